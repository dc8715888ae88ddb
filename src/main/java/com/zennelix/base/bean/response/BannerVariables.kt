/*
 * Immutable banner record: a list of cover pictures, text fields, and integer status and weight.
 */
package com.zennelix.base.bean.response

data class BannerVariables (

    val cover_pics : List<CoverPic>,
    val document_id : String,
    val document_name : String,
    val form_code : String,
    val resource_pics : String,
    val status : Int,
    val subtitle : String,
    val title : String,
    val weight : Int

)
