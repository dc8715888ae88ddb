/*
 * Carries a strategy's detail fields. The two secondary constructors build placeholder records
 * that hold only a name, plus an approval status in one of them. In those placeholders strings are
 * empty, numbers are -1 or 0.0, and lists are null.
 */
package com.zennelix.base.bean.response

data class Variables(
    val approve_status: Any,
    val cover_pics: String,
    val pics: String,
    val resource_pics: String,
    val english_name: String,
    val hot: Any,
    val introduction: String,
    val name: String,
    val status: Int,
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val tag_id: List<TagId>?,
    val watermark: List<Any>?,
    val weight: Int,
    val participate_status: Int,
    val article_summary: String,
    val tag: List<String>?
) {
    /**
     * approve_status is typed Any, so a String fits. The two unnamed empty strings fill cover_pics
     * and pics by position.
     */
    constructor(status: String, name: String) : this(
        approve_status = status,
        "",
        "",
        resource_pics = "",
        english_name = "",
        hot = "",
        introduction = "",
        name = name,
        status = -1,
        type = -1,
        latitude = 0.0,
        longitude = 0.0,
        tag_id = null,
        watermark = null,
        weight = -1,
        participate_status = -1,
        article_summary = "",
        tag = null
    )

    /**
     * Same placeholder as above, except approve_status is empty text.
     */
    constructor(name: String) : this(
        approve_status = "",
        "",
        "",
        resource_pics = "",
        english_name = "",
        hot = "",
        introduction = "",
        name = name,
        status = -1,
        type = -1,
        latitude = 0.0,
        longitude = 0.0,
        tag_id = null,
        watermark = null,
        weight = -1,
        participate_status = -1,
        article_summary = "",
        tag = null
    )
}
