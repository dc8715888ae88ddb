/*
 * Holds one banner entry as an immutable data class whose fields are all non-null, including its
 * BannerFile list.
 */
package com.jalvotec.lib_common.views.bean.home

data class BannerConfig(
    val H5Url: String,
    val appId: String,
    val documentId: String,
    val fileList: List<BannerFile>,
    val forwardType: String,
    val icon: String,
    val url: String,
    val name: String,
    val pagePath: String,
    val showName: String,
    val subheading: String,
    val title: String,
    val video: String,
    val videoName: String
)
