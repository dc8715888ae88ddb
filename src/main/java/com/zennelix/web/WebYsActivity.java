/*
 * Plain web screen for /Web/web/ys, which the other web screens extend. onCreate finds the toolbar
 * and DWebView, makes this activity the view's listener, lets a subclass register page-callable
 * objects, and only then loads the url extra. Page titles go to the toolbar, back steps through
 * the page history before closing, and the view is destroyed with the activity.
 */
package com.zennelix.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.web.api.OnAllListen;
import com.zennelix.web.webview.DWebView;

/**
 * 协议/隐私政策：extra url，只有返回栏和网页；返回先退网页历史。其他网页页面在此之上注册 JS 对象。
 */
@Route(path = "/Web/web/ys")
public class WebYsActivity extends AppCompatActivity implements OnAllListen {
    protected MainToolbar barWeb;
    protected DWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web);
        barWeb = findViewById(R.id.bar_web);
        webView = findViewById(R.id.web_view);
        webView.setOnAllListen(this);
        // Must run before loadUrl so the objects are there when the page's first scripts call
        // them.
        addJavascriptObjects();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The objects the page may call, registered before it loads. */
    protected void addJavascriptObjects() {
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
