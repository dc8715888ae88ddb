/*
 * A place record with nullable id, distance and a Variables holder that uses cover_pics, name and
 * tag labels.
 */
package com.jalvotec.lib_common.views.bean.home

//玩乐
data class PlayPlaceEntity(
    val id: String?,
    val distance: String?,
    val variables: Variables?
) {
    data class Variables(
        val cover_pics: String?,
        val name: String?,
        val tag_id: List<Label>?
    )

    data class Label(
        val id: String?,
        val name: String?
    )
}
