/*
 * Lets the web page start and stop recording. Each call shows its argument's text as a short toast
 * on the main thread. It then replies at once through the completion handler with a JSON string.
 * Posting only queues the toast, so the reply is sent before the toast appears. stopRecord adds a
 * fixed data object to the same reply shape.
 */
package com.zennelix.web.api;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.zennelix.base.base.BaseApplication;
import com.zennelix.web.webview.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:js-语音
 */
public class JsAudioApi extends AndroidViewModel {

    /**
     * Tied to the main looper so that Toast calls run on the UI thread, not on the thread that
     * calls the interface methods.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public JsAudioApi(Application application) {
        super(application);
    }

    @JavascriptInterface
    public void startRecord(Object msg, final CompletionHandler<String> handler) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), msg.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        JSONObject json = new JSONObject();
        try {
            json.put("code", 0);
            json.put("message", "成功");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is {"code":0,"message":...}. It is sent even after a JSONException, and then
        // holds only the fields put before the failure.
        handler.complete(json.toString());
    }

    @JavascriptInterface
    public void stopRecord(Object msg, final CompletionHandler<String> handler) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), msg.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        JSONObject json = new JSONObject();
        try {
            json.put("code", 0);
            json.put("message", "成功");
            // Each value in data is a fixed string, and time is the text "10", not a number.
            JSONObject json2 = new JSONObject();
            json2.put("localIds", "212121");
            json2.put("path", "filePath");
            json2.put("url", "212121");
            json2.put("time", "10");
            json.put("data", json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(json.toString());
    }
}
