/*
 * Opens the event list by the route of its menu tile after the app has started, then checks in one
 * test the paging of this year's events, the month and label filters, and a reset that widens it
 * to every year.
 */
package com.zennelix.module_home.hot;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.hot.bean.HotEventEntity;
import com.zennelix.module_home.hot.ui.HotEventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotEventTest extends ListTestSupport {

    /**
     * Maps the list's rows to event names.
     */
    private static List<String> names(HotEventActivity screen) {
        return ListTestSupport.<HotEventEntity>rows(screen, R.id.recycle_hot).stream().map(event -> event.getVariables().getName()).toList();
    }

    @Test
    public void thisYearsEventsPagedThenNarrowedByMonthAndLabelAndReset() {
        openHomeTab();
        // openHomeTab runs first so the app is set up as on a phone before the route is used.
        ARouter.getInstance().build("/hot/hot").navigation();                 // the 活动赛事 tile
        HotEventActivity hot = next();
        later();
        assertEquals(10, names(hot).size());
        hot.onLoadMore(hot.refreshLayout);
        later();
        assertEquals(11, names(hot).size());                                 // this year's; last year's are left out

        hot.findViewById(R.id.tv_status).performClick();
        // Each popup choice takes effect only on confirm, which reloads the list.
        tapItem(popup(), R.id.rv_region, 15);                                 // 九月
        tapInPopup(R.id.tv_confirm);
        assertEquals(List.of("泰山国际登山节", "千佛山庙会"), names(hot));
        hot.findViewById(R.id.tv_filter).performClick();
        // The label filter narrows the month's two events to the one sports event.
        tapItem(popup(), R.id.rv_region, 0);                                  // 体育赛事
        tapInPopup(R.id.tv_confirm);
        assertEquals(List.of("泰山国际登山节"), names(hot));

        // Any of the filter popups offers reset; here tv_sort's is used.
        hot.findViewById(R.id.tv_sort).performClick();
        tapInPopup(R.id.tv_reset);                                            // every year, any time, any label
        // After the reset the list starts again from its first page, and a load more brings it to
        // 14.
        hot.onLoadMore(hot.refreshLayout);
        later();
        assertEquals(14, names(hot).size());
        hot.findViewById(R.id.tv_filter).performClick();
        // marked counts only the rows laid out, each one whose tick view is visible.
        assertEquals(0, marked(popup(), R.id.rv_region, R.id.im_check));      // no label ticked
        tapItem(hot, R.id.recycle_hot, 0);
        // The whole url is compared, not just its end, so the page's local asset path is checked
        // too.
        assertEquals("file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=31101&fromModel=destination_bag_activity", openedUrl());
    }
}
