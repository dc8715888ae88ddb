package com.jalvotec.lib_common.views.bean.home

/**
 * Background section: config entries, files, weather toggle, greeting text.
 */
data class BackgroundConfig(
    //配置内容
    val config: List<Config>,
    //文件信息
    val fileList: List<BackgroundFile>,
    //是否显示
    val open: Boolean,
    //是否显示天气
    val isShowWeather:Boolean,
    //名字
    val name: String,
    //欢迎词
    val hello:String
)
