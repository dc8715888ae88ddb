/*
 * Pairs an id and Variables with mutable selection flags.
 */
package com.zennelix.base.bean.response

data class BaseLabelEntity(
    val id: String,
    val variables: Variables,
    var isSelect: Boolean,
    var isSingleSelect: Boolean,
) {
    /**
     * Leaves the id empty and starts unselected.
     */
    constructor(variables: Variables, isSingleSelect: Boolean) : this("", variables, false, isSingleSelect)
}
