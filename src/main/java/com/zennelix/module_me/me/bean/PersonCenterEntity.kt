/*
 * Groups one About, a mutable list of PersonalCenter entries and one MiniProgramInfo.
 */
package com.zennelix.module_me.me.bean

data class PersonCenterEntity(val about:About,val personalCenter:MutableList<PersonalCenter>
                              ,val miniProgramInfo:MiniProgramInfo)
