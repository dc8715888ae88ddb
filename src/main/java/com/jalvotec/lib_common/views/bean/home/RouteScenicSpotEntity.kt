package com.jalvotec.lib_common.views.bean.home

//线路页的热门景点 (wlruntime/scenicSpot/findList)
data class RouteScenicSpotEntity(
    val id: String?,
    val resourcePics: String?,
    val name: String?,
    val introduction: String?
)
