/*
 * Immutable value wrapping a single logoUrl string, compared by content.
 */
package com.zennelix.module_me.me.bean

data class Producer(val logoUrl:String)
