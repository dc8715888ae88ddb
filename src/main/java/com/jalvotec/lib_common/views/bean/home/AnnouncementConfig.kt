/*
 * Immutable value holder for an announcement entry: an id, a link type and a name.
 */
package com.jalvotec.lib_common.views.bean.home

data class AnnouncementConfig(
    val id: String,
    val linkType: String,
    val name: String
)
