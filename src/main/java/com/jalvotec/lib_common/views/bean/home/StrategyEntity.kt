/*
 * A record with no distance field; its Variables holder adds guideline_summary to cover_pics, name
 * and tag labels.
 */
package com.jalvotec.lib_common.views.bean.home

//攻略
data class StrategyEntity(
    val id: String?,
    val variables: Variables?
) {
    data class Variables(
        val cover_pics: String?,
        val name: String?,
        val guideline_summary: String?,
        val tag_id: List<Label>?
    )

    data class Label(
        val id: String?,
        val name: String?
    )
}
