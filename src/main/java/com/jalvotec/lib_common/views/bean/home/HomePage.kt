package com.jalvotec.lib_common.views.bean.home

/**
 * Home page data, one field per module; order gives the sequence in which the modules appear.
 */
data class HomePage(
    val advertisement: Advertisement, // 广告并排
    val announcement: Announcement, // 公告
    val banner: Banner, // banner滚播
    val calendar: HomeMenuChild, // 演出日历
    val hotSearch: HotSearch, //热门标签
    val iconNavigation: IconNavigation, //导航
    val line: HomeMenuChild, //线下演出推荐
    val mustPlay: MustPlay, //必玩项目
    val order: List<Order>, //首页模块顺序
    val playStrategy: HomeMenuChild, //游玩攻略推荐
    val province: Province, //热门演唱会
    val BackgroundConfig: BackgroundConfig
)
