package com.zennelix.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;


import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The cultural venue, play, shopping and sports screens, opened by route as the menu tiles do. */
public abstract class PlacesTestSupport extends ListTestSupport {

    protected <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /**
     * settle() with the clock run on, for the refresh layout's animations and posted delays, until
     * the screen shows what is awaited and the layout has closed again (a busy layout refuses to
     * refresh, as it does on a phone).
     */
    protected static void settleUntil(BooleanSupplier shown) {
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    protected static List<String> labels(Activity screen) {
        return PlacesTestSupport.<LabelUnify>rows(screen, R.id.rv_label).stream().map(label -> label.getVariables().getName()).toList();
    }

    /** Types the word into the screen's search box and taps the search icon. */
    protected static void search(Activity screen, String word) {
        ((EditText) screen.findViewById(R.id.edit_name)).setText(word);
        screen.findViewById(R.id.iv_search).performClick();
        settle();
    }
}
