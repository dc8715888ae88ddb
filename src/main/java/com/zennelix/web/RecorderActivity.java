package com.zennelix.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.web.api.JsAudioApi;
import com.zennelix.web.webview.DWebView;

/**
 * 智慧助手：extras url、title，页面可录音（JsAudioApi）
 */
@Route(path = "/Web/recorder")
public class RecorderActivity extends AppCompatActivity {
    private DWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web);
        MainToolbar barWeb = findViewById(R.id.bar_web);
        barWeb.setMidText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.addJavascriptObject(ViewModelProviders.of(this).get(JsAudioApi.class), "audio");
        webView.loadUrl(getIntent().getStringExtra("url"));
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
