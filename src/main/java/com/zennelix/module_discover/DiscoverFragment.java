/*
 * Hosts a DWebView that shows the discover page from the app's bundled H5 assets. Before loading
 * the page, it registers two JavaScript objects, coupon and location, and seeds location with the
 * latitude and longitude stored in MMKV. It listens for page events, and a login request from the
 * page opens the login route.
 */
package com.zennelix.module_discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.tencent.mmkv.MMKV;
import com.zennelix.web.api.JsCouponApi;
import com.zennelix.web.api.JsLocationApi;
import com.zennelix.web.api.OnAllListen;
import com.zennelix.web.webview.DWebView;

/**
 * 发现：H5 发现页
 */
@Route(path = "/discover/discover")
public class DiscoverFragment extends Fragment implements OnAllListen {
    private DWebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discover_fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.discover_web_view);
        webView.setOnAllListen(this);
        // decodeDouble returns a default when no coordinates were stored, so in that case the page
        // gets a default location.
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        webView.addJavascriptObject(new JsCouponApi(), "coupon");
        webView.addJavascriptObject(new JsLocationApi(mmkv.decodeDouble("latitude"), mmkv.decodeDouble("longitude")), "location");
        // The objects are added before loadUrl so the page's scripts can find them from the start.
        webView.loadUrl("file:///android_asset/h5/index.html#/pages/discoverPage/discoverPage");
    }

    /** The tab has no title bar: the page's title is not shown. */
    @Override
    public void onGetTitle(String title) {
    }

    @Override
    public void onGoLogin() {
        ARouter.getInstance().build("/login/login").navigation();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed with the fragment's view, before super; onViewCreated builds a
        // new one if the view is created again.
        webView.destroy();
        super.onDestroyView();
    }
}
