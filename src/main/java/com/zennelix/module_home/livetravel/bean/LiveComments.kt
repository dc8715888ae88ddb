/*
 * Holds one comment as immutable values: text, star rating as a string, picture list, author name
 * and avatar.
 */
package com.zennelix.module_home.livetravel.bean

data class LiveComments(val id:String,
                        val applicationModelCode:String,
                        val formModelCode:String,
val content:String,
val star:String,
val pics:List<String>,
val userName:String,
val avatar:String
)
