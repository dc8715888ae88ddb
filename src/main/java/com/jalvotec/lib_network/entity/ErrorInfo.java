/*
 * Turns any Throwable from a request into a message for the user, plus a numeric code when it is a
 * ParseException. The constructor checks the exception type in a fixed order and picks a localized
 * string resource, a fixed Chinese message or the exception's own text. Resources are read through
 * the Application stored by NetWorkHelp, so that must be initialized before any ErrorInfo is
 * built.
 */
package com.jalvotec.lib_network.entity;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.jalvotec.lib_network.ExceptionHelper;
import com.jalvotec.lib_network.NetWorkHelp;
import com.jalvotec.lib_network.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private Throwable throwable;
    private String errorMsg;
    /**
     * Stays 0 unless the throwable is a ParseException.
     */
    private int errorCode;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String errorMsg;
        // Looks up connectivity to choose between two resource messages, depending on whether the
        // device currently has an active network.
        if (throwable instanceof UnknownHostException) {
            if (!ExceptionHelper.isNetworkConnected(NetWorkHelp.getInstance())) {
                errorMsg = getString(R.string.network_error);
            } else {
                errorMsg = getString(R.string.notify_no_network);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            errorMsg = getString(R.string.time_out_please_try_again_later);
        } else if (throwable instanceof ConnectException) {
            errorMsg = getString(R.string.esky_service_exception);
        } else if (throwable instanceof HttpStatusCodeException) {
            //请求失败异常,当服务器返回的状态码不是200时，走此异常
            String state = throwable.getLocalizedMessage();
            // The localized message is taken as the status code: "416" gets a fixed
            // range-not-satisfiable message, and any other status keeps the exception's plain
            // message.
            if ("416".equals(state)) {
                errorMsg = "请求范围不符合要求";
            } else {
                errorMsg = throwable.getMessage();
            }
        } else if (throwable instanceof JsonSyntaxException) {
            // 数据解析异常
            errorMsg = "数据解析失败,请稍后再试";
        }else if( throwable instanceof ParseException){
            //定制错误
            String errorCode=throwable.getLocalizedMessage();
            // The localized message has to parse as an int; for example, a ParseException with
            // localized message "3" and an empty message gives errorCode 3 and errorMsg "3".
            this.errorCode=Integer.parseInt(errorCode);
            errorMsg = throwable.getMessage();
            if( TextUtils.isEmpty(errorMsg)) errorMsg=errorCode;
        }else{
            errorMsg=throwable.getMessage();
        }
        this.errorMsg=errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean show(){
        return true;
    }

    public boolean show(int errorCode){
        return true;
    }

    public boolean show(String msg){
        return true;
    }

    /**
     * Reads through the Application held by NetWorkHelp, so it throws NullPointerException if
     * NetWorkHelp.init has not run.
     */
    public String getString(int r) {
        return NetWorkHelp.getInstance().getString(r);
    }
}
