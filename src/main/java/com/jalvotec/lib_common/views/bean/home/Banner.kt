package com.jalvotec.lib_common.views.bean.home

/**
 * Banner section: open switches display, config lists BannerConfig items.
 */
data class Banner(
    //配置内容
    val config: List<BannerConfig>,
    //是否显示
    val open: Boolean
)
