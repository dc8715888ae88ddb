/*
 * General web screen for /Web/web. Before the page loads, it registers coupon, location and audio
 * objects the page can call. A goLogin call from the page opens the /login/login route.
 */
package com.zennelix.web;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.tencent.mmkv.MMKV;
import com.zennelix.web.api.JsAudioApi;
import com.zennelix.web.api.JsCouponApi;
import com.zennelix.web.api.JsLocationApi;

/**
 * 网页：extra url（H5 页或 http 地址），标题取自页面，返回先退网页历史
 */
@Route(path = "/Web/web")
public class WebActivity extends WebYsActivity {

    @Override
    protected void addJavascriptObjects() {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        webView.addJavascriptObject(new JsCouponApi(), "coupon");
        // The stored latitude and longitude are read once, at registration, so the page gets the
        // values held at that moment.
        webView.addJavascriptObject(new JsLocationApi(mmkv.decodeDouble("latitude"), mmkv.decodeDouble("longitude")), "location");
        webView.addJavascriptObject(ViewModelProviders.of(this).get(JsAudioApi.class), "audio");
    }

    @Override
    public void onGoLogin() {
        ARouter.getInstance().build("/login/login").navigation();
    }
}
