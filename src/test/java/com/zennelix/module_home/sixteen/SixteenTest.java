/*
 * Checks that when the city list fails to load, the screen ends on the error page and not the
 * loading page. offline() wraps the launch, and the test walks up from the list to the frame
 * holding the state pages and reads the text of the top page's last child.
 */
package com.zennelix.module_home.sixteen;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennelix.AppTestSupport;
import com.zennelix.module_home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SixteenTest extends AppTestSupport {

    @Test
    public void aFailedCityListShowsTheErrorPage() {
        SixteenActivity cities = offline(() -> launch(SixteenActivity.class));
        // Two parents up from the list is the frame that stacks the pages; a change in that
        // nesting breaks this walk.
        ViewGroup frame = (ViewGroup) cities.findViewById(R.id.res_view).getParent().getParent();     // the list, its screen, LoadSir
        // The last child of the frame is the page drawn on top.
        ViewGroup page = (ViewGroup) frame.getChildAt(frame.getChildCount() - 1);
        View last = page.getChildAt(page.getChildCount() - 1);
        // Both the view type and the exact text must match, so the loading page or any other
        // message fails with this message.
        assertTrue("the error page, not the loading one", last instanceof TextView && "加载失败，点击重试".contentEquals(((TextView) last).getText()));
    }
}
