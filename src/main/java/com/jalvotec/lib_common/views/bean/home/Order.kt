/*
 * An immutable record of an id, name and type; here id is an Int, not a String.
 */
package com.jalvotec.lib_common.views.bean.home

data class Order(
    val id: Int, val name: String, val type: String
)
