package com.zennelix.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennelix.AppTestSupport;
import com.zennelix.module_home.home.HomeFragment;
import com.zennelix.module_main.main.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** The hotel, food and restaurant screens as a phone reaches them: the app started, then a tap. */
public abstract class ListTestSupport extends AppTestSupport {

    /** The app started as the launcher does (it stores the location); the home tab's view. */
    protected View openHomeTab() {
        storeUser(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).findFirst().get().requireView();
    }

    /** settle() with the clock run on, for the refresh layout's animations and posted delays. */
    protected static void later() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            settle();
        }
    }

    /** The items of a list (a header, if any, left out). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(View root, int id) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    protected static <T> List<T> rows(Activity screen, int id) {
        return rows(screen.getWindow().getDecorView(), id);
    }

    protected static void tapItem(View root, int id, int position) {
        laidOut(root, id).findViewHolderForAdapterPosition(position).itemView.performClick();
        later();
    }

    protected static void tapItem(Activity screen, int id, int position) {
        tapItem(screen.getWindow().getDecorView(), id, position);
    }

    /** How many items of a list show their view markId (a tick, a highlight). */
    protected static int marked(View root, int listId, int markId) {
        RecyclerView list = laidOut(root, listId);
        int marked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            marked += list.getChildAt(i).findViewById(markId).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marked;
    }

    /** The view of the popup shown last (date picker, filter pop-up). */
    protected View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    protected void tapInPopup(int id) {
        popup().findViewById(id).performClick();
        later();
    }

    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The url of the web page the app opened last. */
    protected String openedUrl() {
        return shadowOf(app).getNextStartedActivity().getStringExtra("url");
    }
}
