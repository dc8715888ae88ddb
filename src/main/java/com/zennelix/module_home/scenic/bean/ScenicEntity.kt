/*
 * Holds the fields of one scenic spot that ScenicAdapter and ScenicHotAdapter bind into list rows.
 */
package com.zennelix.module_home.scenic.bean

import com.zennelix.base.bean.response.TagId

data class ScenicEntity(
    val distance: String,
    val id: String,
    val introduction: String,
    val minPrice: Int,
    val name: String,
    val replyNum: Int,
    val resourcePics: String,
    val scenicLevel: String,
    val storeCode: String,
    val tagList: List<TagId>,
)
