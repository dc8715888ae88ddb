package com.jalvotec.lib_common.views.bean.home

/**
 * Banner section: open switches display, config lists ConfigXX items.
 */
data class Banner(
    //配置内容
    val config: List<ConfigXX>,
    //是否显示
    val open: Boolean
)
