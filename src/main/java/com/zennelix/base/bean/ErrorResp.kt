/*
 * Error result with optional code and message; isShow defaults to true unless set.
 */
package com.zennelix.base.bean

data class ErrorResp(var code: Int? = null, var errMsg: String? = null, var isShow: Boolean = true)
