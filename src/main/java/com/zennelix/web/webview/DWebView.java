/*
 * Lets page scripts call Java objects registered by namespace, through one bridge object exposed
 * as _dsbridge. Each call is resolved to an object and an annotated method. The method either
 * returns at once or gets a completion handler, and the answer is a JSON object whose code is 0 on
 * success and -1 otherwise. Title changes and the page's goLogin call reach the screen through the
 * OnAllListen it is given.
 */
package com.zennelix.web.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennelix.web.api.OnAllListen;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a js bridge: the page calls window._dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":"cb"}').
 * A registered object's @JavascriptInterface method (Object) answers at once; a method
 * (Object, CompletionHandler) answers later through window.cb(result).
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Bridge methods run on a WebView background thread, so page callbacks and listener calls are
     * posted here to reach the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnAllListen onAllListen;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Links open in this view, so that back can go through the page history.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onAllListen != null) {
                    onAllListen.onGetTitle(title);
                }
            }
        });
        // Uses super because this class's own addJavascriptObject only fills the namespace map;
        // the bridge is the one object handed to WebView itself.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptObject(), "");
    }

    /**
     * @param namespace the page calls the object's methods as "namespace.method"; "" or null: as "method"
     */
    public void addJavascriptObject(Object object, String namespace) {
        // null is stored as "", so null and "" name the same namespace, and a later object
        // replaces an earlier one.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void setOnAllListen(OnAllListen onAllListen) {
        this.onAllListen = onAllListen;
    }

    private void callbackToPage(String callback, Object retValue) {
        // The result is turned into a string and JSON-quoted, so the page always gets a string: 42
        // becomes "42", and null becomes "null". The callback is deleted after one use, and errors
        // thrown inside it are swallowed.
        String script = "try{window." + callback + "(" + JSONObject.quote(String.valueOf(retValue)) + ");"
                + "delete window." + callback + ";}catch(e){}";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                // Everything before the last dot is the namespace. "a.b.m" uses namespace "a.b"
                // and method "m". "goLogin" has no dot (dot is -1), so it uses namespace "", and
                // substring(0) keeps the whole name.
                int dot = methodName.lastIndexOf('.');
                Object object = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                // A missing or empty argument string counts as {}, so arg is null and there is no
                // callback name.
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object arg = args.opt("data");
                String callback = args.optString("_dscbstub", null);
                if (object == null) {
                    Log.e("DWebView", "no js object for " + methodName);
                    return ret.toString();
                }
                Method method;
                boolean async = true;
                // The (Object, CompletionHandler) form is tried first, so an object with both
                // forms is always called async. getMethod finds only public methods.
                try {
                    method = object.getClass().getMethod(name, Object.class, CompletionHandler.class);
                } catch (NoSuchMethodException e) {
                    method = object.getClass().getMethod(name, Object.class);
                    async = false;
                }
                // Only annotated methods may be called; without this check, for example, the
                // inherited equals(Object) would match the one-argument lookup.
                if (method.getAnnotation(JavascriptInterface.class) == null) {
                    Log.e("DWebView", methodName + " is not a @JavascriptInterface method");
                    return ret.toString();
                }
                if (async) {
                    // Code 0 here only means the call started. The result goes to window[callback]
                    // later and is dropped if the page sent no _dscbstub.
                    method.invoke(object, arg, (CompletionHandler<Object>) retValue -> {
                        if (callback != null) {
                            callbackToPage(callback, retValue);
                        }
                    });
                    ret.put("code", 0);
                } else {
                    Object value = method.invoke(object, arg);
                    ret.put("code", 0);
                    // JSONObject.put with a null value removes the key, so a method that returns
                    // null answers {"code":0} with no data.
                    ret.put("data", value);
                }
            } catch (Exception e) {
                Log.e("DWebView", "js call " + methodName + " failed", e);
            }
            return ret.toString();
        }
    }

    /**
     * Calls that belong to the screen rather than to a registered object.
     */
    private class InnerJavascriptObject {
        @JavascriptInterface
        public void goLogin(Object msg) {
            mainHandler.post(() -> {
                if (onAllListen != null) {
                    onAllListen.onGoLogin();
                }
            });
        }
    }
}
