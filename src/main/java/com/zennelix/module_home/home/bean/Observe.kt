/*
 * Wraps one StationWeather. The backticks let a numeric key serve as the property name.
 */
package com.zennelix.module_home.home.bean

data class Observe(
    val `101120107`: StationWeather
)
