/*
 * Application subclass that, after the base setup, initializes the network helper and MMKV
 * key-value storage with this context.
 */
package com.jalvotec.module_login.debug;

import com.jalvotec.lib_network.NetWorkHelp;
import com.tencent.mmkv.MMKV;
import com.zennelix.base.base.BaseApplication;

public class LoginApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        NetWorkHelp.init(this);
        MMKV.initialize(this);
    }
}
