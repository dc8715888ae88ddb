/*
 * Writes each OkHttp log line to logcat at debug level under the HttpLogInfo tag.
 */
package com.jalvotec.lib_network.loggin;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogInfo", message);
    }
}
