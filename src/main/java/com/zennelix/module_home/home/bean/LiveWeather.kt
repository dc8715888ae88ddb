package com.zennelix.module_home.home.bean

//实况天气: 001 天气现象编码, 002 气温
data class LiveWeather(
    val `001`: String,
    val `002`: String
)
