/*
 * Immutable value pairing a name string with a headImageUrl string, compared by content.
 */
package com.zennelix.module_me.me.bean

data class MiniProgramInfo(val name:String,val headImageUrl:String)
