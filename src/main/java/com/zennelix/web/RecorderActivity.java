/*
 * Web screen for /Web/recorder: the bar shows the title extra, and the page can call JsAudioApi as
 * audio.
 */
package com.zennelix.web;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennelix.web.api.JsAudioApi;

/**
 * 智慧助手：extras url、title，标题用传入的 title，页面可录音（JsAudioApi）
 */
@Route(path = "/Web/recorder")
public class RecorderActivity extends WebYsActivity {

    @Override
    protected void addJavascriptObjects() {
        barWeb.setMidText(getIntent().getStringExtra("title"));
        webView.addJavascriptObject(ViewModelProviders.of(this).get(JsAudioApi.class), "audio");
    }

    /**
     * Left empty so the page's own title does not replace the title extra.
     */
    @Override
    public void onGetTitle(String title) {
    }
}
