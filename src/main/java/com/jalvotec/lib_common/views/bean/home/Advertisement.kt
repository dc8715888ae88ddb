/*
 * Advertisement section: Config entries plus an open flag for display.
 */
package com.jalvotec.lib_common.views.bean.home

data class Advertisement(
    //配置内容
    val config: List<Config>,
    //是否显示
    val open: Boolean
)
