/*
 * Opens the hotel screen by route after starting the app. One test checks the list order, a label
 * filter, a detail url and the date picker's night count. The other checks that the full list
 * pages, that its price and sort popups reload it, and that reset clears the filters, the sort and
 * the search box.
 */
package com.zennelix.module_home.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.hotel.bean.HotelListEntity;
import com.zennelix.module_home.hotel.ui.HotelActivity;
import com.zennelix.module_home.hotel.ui.MoreHotelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HotelTest extends ListTestSupport {

    /** No home tile shows hotels with the served home page: opened by the route the tiles use. */
    private HotelActivity openHotel() {
        // The app is started first so the location is stored before the route opens HotelActivity.
        openHomeTab();
        ARouter.getInstance().build("/hotel/Hotel").navigation();
        HotelActivity hotel = next();
        later();
        return hotel;
    }

    private static List<String> names(android.app.Activity screen) {
        List<String> names = new ArrayList<>();
        for (Object hotel : rows(screen, R.id.res_view)) {
            names.add(((HotelListEntity) hotel).getName());
        }
        return names;
    }

    @Test
    public void recommendedHotelsNearestFirstALabelNarrowsThemAHotelOpensItsPageAndTheDatesGiveTheNights() {
        HotelActivity hotel = openHotel();
        // The order is nearest first, so the first hotel also has the smallest distance shown
        // below.
        assertEquals(List.of("趵突泉宾馆", "大明湖畔客栈", "泉城大酒店", "千佛山度假酒店", "舜耕山庄", "章丘温泉酒店", "泰山脚下民宿"), names(hotel));
        assertEquals("0.7km", ((HotelListEntity) rows(hotel, R.id.res_view).get(0)).getDistance());
        // Position 2 of the label menu is 温泉酒店, which keeps two hotels.
        tapItem(hotel, R.id.recMenuView, 2);                                              // 温泉酒店
        assertEquals(List.of("千佛山度假酒店", "章丘温泉酒店"), names(hotel));
        tapItem(hotel, R.id.res_view, 0);
        assertTrue(openedUrl().endsWith("detailPage?id=30404&fromModel=destination_bag_hotel"));

        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        // Check-in is tomorrow. Adding two more days makes check-out three days from today, two
        // nights after check-in.
        day.add(Calendar.DAY_OF_MONTH, 1);
        String in = ymd.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 2);
        hotel.findViewById(R.id.tv_startDate).performClick();
        // withText searches the popup's views depth first for an exact text match. If no view
        // shows the formatted date, it returns null and the click throws NullPointerException.
        withText(popup(), in).performClick();
        withText(popup(), ymd.format(day.getTime())).performClick();
        // Two nights between check-in and check-out show as 共2天.
        assertEquals("共2天", ((TextView) hotel.findViewById(R.id.tv_time)).getText().toString());
        // For a date of the form yyyy-MM-dd, substring(5, 7) is MM and substring(8) is dd, giving
        // 入MM月dd日 with leading zeros kept.
        assertEquals("入" + in.substring(5, 7) + "月" + in.substring(8) + "日", ((TextView) hotel.findViewById(R.id.tv_startDate)).getText().toString());
    }

    @Test
    public void theHotelListPagesAndItsPriceAndSortFiltersReloadItAndResetShowsAll() {
        openHotel().findViewById(R.id.tvMore).performClick();
        MoreHotelActivity more = next();
        later();
        // The first page holds 10 hotels. Load more appends two, at indices 10 and 11.
        assertEquals(10, names(more).size());
        more.onLoadMore(more.refreshLayout);
        later();
        assertEquals(List.of("泰山脚下民宿", "青岛海景酒店"), names(more).subList(10, 12));

        more.findViewById(R.id.tv_star).performClick();
        // Position 1 of the price popup is the second price range.
        tapItem(popup(), R.id.rv_region, 1);                                              // ¥150-200
        tapInPopup(R.id.tv_confirm);
        assertEquals(List.of("大明湖畔客栈", "泰山脚下民宿"), names(more));
        more.findViewById(R.id.tv_sort).performClick();
        tapItem(popup(), R.id.rv_region, 2);                                              // 价格最高
        tapInPopup(R.id.tv_confirm);
        // Sorting by highest price reverses the two hotels of that range.
        assertEquals(List.of("泰山脚下民宿", "大明湖畔客栈"), names(more));

        tapItem(more, R.id.res_view, 0);
        // After the sort, row 0 is 泰山脚下民宿, so its id is in the url.
        assertTrue(openedUrl().endsWith("detailPage?id=30412&fromModel=destination_bag_hotel"));

        TextView word = more.findViewById(R.id.etSearch);
        word.setText("泉");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        later();
        more.findViewById(R.id.tv_sort).performClick();
        // Reset clears the price filter, the sort and the keyword, so the first 10 hotels show
        // again.
        tapInPopup(R.id.tv_reset);                                                        // all hotels, as the tabs and box say
        assertEquals(10, names(more).size());
        // The tabs return to their default labels and the search box is emptied.
        assertEquals(List.of("排序", "价格", ""), List.of(((TextView) more.findViewById(R.id.tv_sort)).getText().toString(),
                ((TextView) more.findViewById(R.id.tv_star)).getText().toString(), word.getText().toString()));
    }
}
