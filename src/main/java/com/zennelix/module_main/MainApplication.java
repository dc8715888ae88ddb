package com.zennelix.module_main;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_network.NetWorkHelp;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.zennelix.base.base.BaseApplication;
import com.zennelix.base.loadsir.EmptyCallback;
import com.zennelix.base.loadsir.ErrorCallback;
import com.zennelix.base.loadsir.LoadingCallback;
import com.zennelix.base.service.DataRequestService;
import com.zennelix.base.utils.Utils;

/**
 * The app: networking, storage, routing and the loading pages are set up before any screen opens.
 */
public class MainApplication extends BaseApplication {

    static {
        // The lists' pull to refresh and load more show these unless a layout names its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NetWorkHelp.init(this);
        MMKV.initialize(this);
        ARouter.init(this);
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        Utils.init(this);
        // Refreshes the stored user's token a while after each start.
        startService(new Intent(this, DataRequestService.class));
    }
}
