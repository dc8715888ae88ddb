package com.jalvotec.lib_common.views.bean.banner

//通用 banner: variables.cover_pics[0] is the picture shown, document_id the content it opens
data class BannerUnify(
    val id: String?,
    val variables: Variables?
) {
    data class Variables(
        val cover_pics: List<BannerItem>?,
        val document_id: String?
    )

    data class BannerItem(
        val url: String?,
        var id: String?
    )
}
