/*
 * Holds one named place with address, coordinates, id and numeric type.
 */
package com.zennelix.module_home.resturant.bean

data class Destination(
    val address: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val type: Int
)
