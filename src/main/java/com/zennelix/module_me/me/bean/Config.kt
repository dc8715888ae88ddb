/*
 * Groups three strings: the miniProgram logo URL, its introduction and its name.
 */
package com.zennelix.module_me.me.bean

data class Config(
    val miniProgramlogoUrl: String,
    val miniProgramIntroduce: String,
    val miniProgramName: String
)
