package com.zennelix.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.AppTestSupport;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The cultural venue, play, shopping and sports screens, opened by route as the menu tiles do. */
public abstract class PlacesTestSupport extends AppTestSupport {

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

    /** The items of a list (a header, if any, left out). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View root, int id) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    protected static <T> List<T> rows(Activity screen, int id) {
        return rows(screen.getWindow().getDecorView(), id);
    }

    protected static List<String> labels(Activity screen) {
        return PlacesTestSupport.<LabelUnify>rows(screen, R.id.rv_label).stream().map(label -> label.getVariables().getName()).toList();
    }

    protected static void tapItem(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Types the word into the screen's search box and taps the search icon. */
    protected static void search(Activity screen, String word) {
        ((EditText) screen.findViewById(R.id.edit_name)).setText(word);
        screen.findViewById(R.id.iv_search).performClick();
        settle();
    }
}
