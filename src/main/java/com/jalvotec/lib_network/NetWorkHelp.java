/*
 * Stores the Application passed to init and sets up RxHttpManager with it; getInstance returns
 * null until init has run.
 */
package com.jalvotec.lib_network;

import android.app.Application;
import android.content.Context;

public class NetWorkHelp {
    private static Application mContext;

    public static void init(Application application) {
        mContext = application;
        RxHttpManager.init(mContext);
    }

    public static Context getInstance() {
        return mContext;
    }
}
