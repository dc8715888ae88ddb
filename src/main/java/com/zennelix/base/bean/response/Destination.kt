/*
 * Immutable place record with an address, id, name, integer type and double coordinates.
 */
package com.zennelix.base.bean.response

data class Destination (

    val address : String,
    val id : String,
    val latitude : Double,
    val longitude : Double,
    val name : String,
    val type : Int
)
