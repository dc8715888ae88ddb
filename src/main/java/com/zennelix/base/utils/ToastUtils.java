/*
 * Shows short toasts with the application instance as context, so no Activity is needed.
 */
package com.zennelix.base.utils;

import android.widget.Toast;

import com.zennelix.base.base.BaseApplication;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
