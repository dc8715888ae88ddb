package com.zennelix.base.utils

import android.util.Log
import android.util.MalformedJsonException
import com.google.gson.JsonParseException
import com.zennelix.base.bean.ErrorResp
import com.zennelix.base.utils.constant.BaseConstants.NET_ERROR
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * @desc 网络请求-异常 工具类
 */

object ErrorUtils {
    /**
     * Maps a request failure to an ErrorResp. Exception types not listed get no errMsg and
     * keep the default code. isShow goes into resp.isShow in every case.
     */
    fun getError(e: Throwable, isShow: Boolean = true): ErrorResp {
        val resp = ErrorResp()
        when (e) {
            is JsonParseException -> resp.errMsg = "JsonParseException"
            is JSONException -> resp.errMsg = "JSONException"
            is ParseException -> resp.errMsg = "ParseException"
            is MalformedJsonException -> resp.errMsg = "MalformedJsonException"
            is ConnectException -> {
                // Connection failures and timeouts both get NET_ERROR. Every other branch except
                // HttpStatusCodeException keeps the default code.
                resp.code = NET_ERROR
                resp.errMsg = "ConnectException"
            }
            is HttpStatusCodeException -> {
                // The HTTP status becomes the response code.
                resp.code = e.statusCode
                resp.errMsg = e.message
            }
            is SSLException -> resp.errMsg = "SSLException"
            is SocketTimeoutException -> {
                resp.code = NET_ERROR
                resp.errMsg = "SocketTimeoutException"
            }
            is UnknownHostException -> resp.errMsg = "UnknownHostException"
        }
        // Logs only when errMsg is non-null.
        resp.errMsg?.let {
            Log.e("请求异常 >>", it)
        }
        resp.isShow = isShow
        return resp
    }

    /**
     * Wraps a plain message with no exception, so the code stays at its default.
     */
    fun getErrorMsg(errMsg:String?, isShow: Boolean = true):ErrorResp{
        val resp = ErrorResp()
        resp.errMsg = errMsg
        resp.isShow = isShow
        return resp
    }

}
