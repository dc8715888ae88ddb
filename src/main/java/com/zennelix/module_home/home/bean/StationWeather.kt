/*
 * Holds a LiveWeather reading under the property named 1001002.
 */
package com.zennelix.module_home.home.bean

data class StationWeather(
    val `1001002`: LiveWeather
)
