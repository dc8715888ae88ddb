/*
 * Shows a long toast through the application instance, keeping one shared Toast so each new
 * message replaces the one before it.
 */
package com.zennelix.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.zennelix.base.base.BaseApplication;

public class ToastUtil {
    private static Toast mToast;

    /**
     * 显示长时间toast，并取消上一个
     *
     * @param msg 提示内容，为空时不显示
     */
    public static void show(String msg) {
        try {
            if (BaseApplication.getInstance() == null) {
                return;
            }
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            // Cancelling the old toast first keeps it from lingering while the new one shows.
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_LONG);
            mToast.setText(msg);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
