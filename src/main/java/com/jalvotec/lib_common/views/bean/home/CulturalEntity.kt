/*
 * A venue record whose id, distance, picture text (resource_pics), name and tag labels may all be
 * null.
 */
package com.jalvotec.lib_common.views.bean.home

//文化场馆
data class CulturalEntity(
    val id: String?,
    val distance: String?,
    val variables: Variables?
) {
    data class Variables(
        val resource_pics: String?,
        val name: String?,
        val tag_id: List<Label>?
    )

    data class Label(
        val id: String?,
        val name: String?
    )
}
