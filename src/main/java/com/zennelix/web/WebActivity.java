package com.zennelix.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_common.views.MainToolbar;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.tencent.mmkv.MMKV;
import com.zennelix.web.api.JsAudioApi;
import com.zennelix.web.api.JsCouponApi;
import com.zennelix.web.api.JsLocationApi;
import com.zennelix.web.api.OnAllListen;
import com.zennelix.web.webview.DWebView;

/**
 * 网页：extra url（H5 页或 http 地址），标题取自页面，返回先退网页历史
 */
@Route(path = "/Web/web")
public class WebActivity extends AppCompatActivity implements OnAllListen {
    private MainToolbar barWeb;
    private DWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web);
        barWeb = findViewById(R.id.bar_web);
        webView = findViewById(R.id.web_view);
        webView.setOnAllListen(this);
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        webView.addJavascriptObject(new JsCouponApi(), "coupon");
        webView.addJavascriptObject(new JsLocationApi(mmkv.decodeDouble("latitude"), mmkv.decodeDouble("longitude")), "location");
        webView.addJavascriptObject(ViewModelProviders.of(this).get(JsAudioApi.class), "audio");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onGetTitle(String title) {
        barWeb.setMidText(title);
    }

    @Override
    public void onGoLogin() {
        ARouter.getInstance().build("/login/login").navigation();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
