/*
 * Holds a named position whose latitude and longitude are strings, so they must be parsed before
 * any numeric use.
 */
package com.jalvotec.lib_common.views.bean.home

data class Position(
    val latitude: String, val longitude: String, val name: String
)
