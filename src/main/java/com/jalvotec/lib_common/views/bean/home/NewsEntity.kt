package com.jalvotec.lib_common.views.bean.home

//资讯文章
data class NewsEntity(
    val id: String?,
    val variables: Variables?
) {
    data class Variables(
        val cover_pics: String?,
        val title: String?,
        val resource: Resource?
    )

    //tag is a list of label names
    data class Resource(
        val tag: Any?
    )
}
