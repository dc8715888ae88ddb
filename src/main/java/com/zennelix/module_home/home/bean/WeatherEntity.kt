package com.zennelix.module_home.home.bean

//天气数据
data class WeatherEntity(
    val identification: String,
    val observe: Observe
)
