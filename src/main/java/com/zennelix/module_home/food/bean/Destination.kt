/*
 * Holds a named place with address, id, coordinates and an integer type.
 */
package com.zennelix.module_home.food.bean

data class Destination(
    val address: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val type: Int
)
