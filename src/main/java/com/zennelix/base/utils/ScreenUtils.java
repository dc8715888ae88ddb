/*
 * Sizes a view to the system status bar's height, which it reads from the platform's
 * status_bar_height dimen.
 */
package com.zennelix.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtils {

    /**
     * Makes the view as tall as the status bar.
     */
    public static void setViewStatusHeight(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // An id of 0 means the dimen was not found, so the height falls back to 0.
        params.height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }
}
