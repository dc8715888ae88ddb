/*
 * Holds one immutable record of text, coordinate, status, weight and tag fields, with value-based
 * equals, hashCode, toString and copy generated from every constructor property.
 */
package com.zennelix.module_home.more.spring.bean

import com.zennelix.base.bean.response.TagId

/**
 * Every property is non-null, so each one must be supplied when building an instance; the
 * Any-typed properties accept a value of any non-null type.
 */
data class Variables(
    val account_type: String,
    val address: String,
    val business_hours: String,
    val destination: Destination,
    val english_name: String,
    val examine: Any,
    val hot: Any,
    val introduction: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val notice_browsing: String,
    val phone: String,
    val play_duration: String,
    val play_time: String,
    val resource_pics: String,
    val short_introduce: String,
    val status: Int,
    val tag_id: List<TagId>,
    val ticket_notice: String,
    val top_flag: Any,
    val traffic_info: String,
    val weight: Int
)
