/*
 * Handles coupon calls from JavaScript. navDetail reads type and storeCode from a JSON argument
 * and opens the bundled H5 detail page through the /Web/web route. It then replies with code 0
 * whether or not navigation happened. userAuth shows two fields in a main-thread toast and sends
 * no reply.
 */
package com.zennelix.web.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.base.base.BaseApplication;
import com.zennelix.web.webview.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券
 */
public class JsCouponApi {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    @JavascriptInterface
    public void navDetail(Object msg, final CompletionHandler<String> handler) {

        // Any argument that is not a JSONObject skips navigation but still gets the same reply.
        if (msg instanceof JSONObject) {
            JSONObject json = (JSONObject) msg;
            try {
                String type = json.getString("type");
                switch (type) {
                    case "toHotelDetail":
                        ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#" +
                                "/pages/detailPage/detailPage?id=" + json.getString("storeCode") + "&fromModel=destination_bag_hotel").navigation();
                        break;
                    case "toScenicDetail":
                        ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#" +
                                "/pages/detailPage/detailPage?id=" + json.getString("storeCode") + "&fromModel=destination_bag_scenic_area").navigation();
                        break;
                    // Other type values do nothing.
                    default:
                        break;
                }
            } catch (Exception e) {
                // A missing type or storeCode lands here before navigation, and the code goes on
                // to build the reply.
                e.printStackTrace();
            }
        }

        // The reply data carries both message strings, whichever way navigation went.
        JSONObject json = new JSONObject();
        try {
            json.put("code", 0);
            JSONObject json2 = new JSONObject();
            json2.put("msg", "跳转成功");
            json2.put("msg2", "跳转失败");
            json.put("data", json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(json.toString());
    }

    @JavascriptInterface
    public void userAuth(Object msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The type check runs inside the Runnable, so an argument that is not a JSONObject
                // shows nothing.
                if (msg instanceof JSONObject) {
                    JSONObject json = (JSONObject) msg;
                    try {
                        // The int is added to the string as text: jumpType 2 and backUrl "/a" show
                        // "2/a". If either key is missing, no toast is shown.
                        Toast.makeText(BaseApplication.getInstance(), json.getInt("jumpType") + json.getString("backUrl"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
