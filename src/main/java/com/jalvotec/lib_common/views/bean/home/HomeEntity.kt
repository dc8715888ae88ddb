/*
 * Immutable record bundling a home page, its style, position, name and theme skins.
 */
package com.jalvotec.lib_common.views.bean.home

data class HomeEntity(
    val destinationType: String,
    val homePage: HomePage,
    val homePageStyle: HomePageStyle,
    val name: String,
    val position: Position,
    val themeSkins: List<ThemeSkin>
)
