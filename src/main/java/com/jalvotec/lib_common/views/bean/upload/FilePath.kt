package com.jalvotec.lib_common.views.bean.upload

//上传结果
data class FilePath(
    val id: String?,
    val url: String?
)
