/*
 * A route record that differs from the place records by carrying pics and scenic_names beside name
 * and tag labels; all of them are nullable.
 */
package com.jalvotec.lib_common.views.bean.home

//线路
data class RouteEntity(
    val id: String?,
    val distance: String?,
    val variables: Variables?
) {
    data class Variables(
        val pics: String?,
        val name: String?,
        val scenic_names: String?,
        val tag_id: List<Label>?
    )

    data class Label(
        val id: String?,
        val name: String?
    )
}
