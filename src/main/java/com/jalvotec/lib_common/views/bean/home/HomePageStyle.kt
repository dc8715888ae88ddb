/*
 * Holds one list of style entries per home page section; as a data class, instances compare, hash
 * and copy by their nine lists.
 */
package com.jalvotec.lib_common.views.bean.home

data class HomePageStyle(
    val advertisement: List<AdvertisementStyle>,
    val announcement: List<AnnouncementStyle>,
    val banner: List<BannerStyle>,
    val calendar: List<CalendarStyle>,
    val iconNavigation: List<IconNavigationStyle>,
    val mustPlay: List<MustPlayStyle>,
    val province: List<ProvinceStyle>,
    val recommendedLine: List<RecommendedLine>,
    val thematicStrategy: List<ThematicStrategy>
)
