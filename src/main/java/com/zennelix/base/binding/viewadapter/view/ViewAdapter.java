/*
 * Connects a BindingCommand to a view's clicks, with an optional throttle that keeps the first
 * click and drops quick repeats.
 */
package com.zennelix.base.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.zennelix.base.binding.command.BindingCommand;

public class ViewAdapter {
    private static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on a click; with isThrottleFirst, clicks within a second of the last one
     * are dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at minus the interval lets the first click pass: at uptime 0, 0 - (-1000) =
            // 1000, which is not below 1000.
            private long last = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - last < CLICK_INTERVAL) {
                    return;
                }
                // Only accepted clicks restart the window: with clicks at 0, 600 and 1100 ms, the
                // click at 600 is dropped and the one at 1100 runs.
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
