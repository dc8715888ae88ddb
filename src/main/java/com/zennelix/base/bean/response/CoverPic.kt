/*
 * Immutable file name and URL pair, held in lists by BannerVariables.
 */
package com.zennelix.base.bean.response

data class CoverPic (

        val filename : String,
        val url : String
)
