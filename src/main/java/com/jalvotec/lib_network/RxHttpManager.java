/*
 * Configures the shared RxHttp client once at startup and offers callback-style GET helpers on top
 * of it. init builds an OkHttp client with a file-backed cookie store, 30-second timeouts and
 * body-level logging, installs a disk cache, and registers a hook that adds the stored user's
 * token and a JSON content type to each request RxHttp assembles. init has to run, through
 * NetWorkHelp.init, before any request is built, because the helpers rely on the client and hook
 * it installs. The map-based get delivers the response body as a String to an RxHttpCallBack on
 * the Android main thread.
 */
package com.jalvotec.lib_network;

import android.app.Application;

import com.jalvotec.lib_network.entity.Constant;
import com.jalvotec.lib_network.entity.Url;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.loggin.HttpLogger;
import com.jalvotec.lib_network.storage.MmkvHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.Method;

public class RxHttpManager {

    /**
     * Shared FastJson-based converter, created once when the class loads, for requests that select
     * a converter to parse JSON into objects.
     */
    public static IConverter fastJsonConverter = FastJsonConverter.create();

    public static void init(Application mApplication) {
        // Logs full request and response bodies through HttpLogger; the token header is redacted
        // so the user's credential does not appear in logcat.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //令牌不写入日志
        interceptor.redactHeader("X-Auth0-Token");
        // Cookies persist to a file under the app's external cache directory, so they survive
        // restarts but are lost when that cache is cleared.
        File cookieFile = new File(mApplication.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor)
                .build();
        RxHttp.init(client);
        RxHttp.setDebug(true);
        //Cache
        RxHttpPlugins.setCache(new File(mApplication.getExternalCacheDir(), "RxHttpCache"),
                100000L,//缓存大小,字节
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE); //缓存模式
        // Drops the time parameter from cache keys, so requests that differ only in that value
        // share one entry in the 100000-byte cache; with the mode set above, a failed network call
        // falls back to that entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
        //添加公共请求头
        RxHttp.setOnParamAssembly(param -> {
            Method method = param.getMethod();
            if (method.isGet()) {
            } else if (method.isPost()) {
            }
            // The user is read from MMKV on every request rather than held in a field, so a login
            // or logout takes effect on the next call.
            User user = MmkvHelper.getInstance().getObject(Constant.MMKV_USER, User.class);

            // Without a stored user the token header is still sent, as an empty string; the JSON
            // content type is set for every method, GET included.
            return param.addHeader("X-Auth0-Token", user == null ? "" : user.getToken())//令牌Token
                    .addHeader("Content-Type", "application/json; charset=utf-8");
        });

    }


    public static void get(String url, RxHttpCallBack httpCallBack) {
        RxHttp.get(Url.debugUrl + url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Adds every map entry as a request parameter and passes the raw body on as a String; unlike
     * the other overload, no prefix is put in front of url.
     */
    public static void get(String url, Map<String, String> map, RxHttpCallBack httpCallBack) {
        RxHttp.get(url)
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on the subscribing thread, because observeOn only moves later
                        // events such as onNext and onError to the main thread.
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String data) {
                        httpCallBack.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches the callback, so it may be null and
                        // the exception type is lost; RxJava does not call onComplete after
                        // onError, so onFinish is skipped on failure.
                        httpCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpCallBack.onFinish();
                    }
                });

    }

    /**
     * For the map-based get, onStart comes first, then onSuccess for the body, then either onError
     * or onFinish, never both.
     */
    public interface RxHttpCallBack<T> {
        void onStart();

        void onSuccess(T data);

        void onError(String error);

        void onFinish();
    }


}
