/*
 * Holds a list of Producer entries together with one Config object.
 */
package com.zennelix.module_me.me.bean

data class About(
    val producer: List<Producer>,
    val config: Config
)
