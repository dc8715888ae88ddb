package com.jalvotec.lib_common.views.bean.home

/**
 * Style entries for each home module, each held as a list that may be empty.
 */
data class HomePageStyle(
    val advertisement: List<AdvertisementX>,
    val announcement: List<AnnouncementX>,
    val banner: List<BannerX>,
    val calendar: List<CalendarX>,
    val iconNavigation: List<IconNavigationX>,
    val mustPlay: List<MustPlayX>,
    val province: List<ProvinceX>,
    val recommendedLine: List<RecommendedLine>,
    val thematicStrategy: List<ThematicStrategy>
)
