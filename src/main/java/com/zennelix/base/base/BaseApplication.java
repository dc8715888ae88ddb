package com.zennelix.base.base;

import android.app.Application;

/**
 * The app's Application: the one instance of this process, for code that has no Context at hand.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
