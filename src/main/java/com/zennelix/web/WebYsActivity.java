package com.zennelix.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.web.api.OnAllListen;
import com.zennelix.web.webview.DWebView;

/**
 * 协议/隐私政策：extra url，只有返回栏和网页
 */
@Route(path = "/Web/web/ys")
public class WebYsActivity extends AppCompatActivity implements OnAllListen {
    private MainToolbar barWeb;
    private DWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web);
        barWeb = findViewById(R.id.bar_web);
        webView = findViewById(R.id.web_view);
        webView.setOnAllListen(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onGetTitle(String title) {
        barWeb.setMidText(title);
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
