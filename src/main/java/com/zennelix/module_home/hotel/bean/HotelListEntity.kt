/*
 * One hotel from the list response; HotelAdapter shows name, distance, the first coverPics entry
 * and the tagId labels.
 */
package com.zennelix.module_home.hotel.bean

import com.zennelix.base.bean.response.TagId

data class HotelListEntity(
    val code: String,
    val coverPics: List<CoverPic>,
    val distance: String,
    val hotelLevel: String,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val proposedPrice: Int,
    val spareRoom: Int,
    val tagId: List<TagId>
)
