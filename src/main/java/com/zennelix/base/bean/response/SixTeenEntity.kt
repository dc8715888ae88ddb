/*
 * Holds Variables together with an id and a Long lastModifyDate.
 */
package com.zennelix.base.bean.response

data class SixTeenEntity (
    val id: String,
    val lastModifyDate: Long,
    val variables: Variables,
) {
    /**
     * Sets the id empty and lastModifyDate to 0.
     */
    constructor(variables: Variables) : this("", 0, variables)
}
