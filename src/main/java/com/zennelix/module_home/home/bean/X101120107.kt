package com.zennelix.module_home.home.bean

data class X101120107(
    val `1001002`: X1001002
)
