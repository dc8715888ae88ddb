/*
 * Answers the page's location query with coordinates fixed when the object is built. The reply has
 * code 0, a message and data {lng, lat}.
 */
package com.zennelix.web.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zennelix.web.webview.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:js-地理位置相关
 */
public class JsLocationApi {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private double lat;
    private double lon;

    /**
     * Stored once, so each call reports these values rather than a new location.
     */
    public JsLocationApi(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @JavascriptInterface
    public void getCurrentLoction(Object msg, final CompletionHandler<String> handler) throws JSONException {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        JSONObject result = new JSONObject();
        JSONObject json = new JSONObject();
        // The lng key takes the lon field.
        json.put("lng", lon);
        json.put("lat", lat);
        result.put("data", json);
        result.put("code", 0);
        result.put("message", "定位成功");
        Log.d("jsonPrise", result.toString());
        // Completes on the calling thread and does not wait for the posted Runnable.
        handler.complete(result.toString());
    }

}
