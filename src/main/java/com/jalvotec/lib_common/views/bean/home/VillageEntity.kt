/*
 * A record whose Variables holder has no labels and carries resource_pics, name and introduction.
 */
package com.jalvotec.lib_common.views.bean.home

//乡村旅游
data class VillageEntity(
    val id: String?,
    val distance: String?,
    val variables: Variables?
) {
    data class Variables(
        val resource_pics: String?,
        val name: String?,
        val introduction: String?
    )
}
