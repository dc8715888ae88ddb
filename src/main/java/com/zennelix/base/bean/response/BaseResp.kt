/*
 * Generic wrapper pairing an integer code and message with a payload of type T.
 */
package com.zennelix.base.bean.response

data class BaseResp<T>(
    val code: Int,
    val msg : String,
    val data: T
)
