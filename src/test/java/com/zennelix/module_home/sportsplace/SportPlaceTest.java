/*
 * Checks the sport-place home and list screens against served data. The home test covers the
 * banner, the label row, the nearest-first hot list with its paging, the block that changes with a
 * tapped label, and a search that opens the list with the word in its box. The list test opens the
 * list by the more link, then pages it and narrows it by a label and then by a keyword. names()
 * maps rows to their names through the shared rows() helper, and each check first waits in
 * settleUntil() for the expected size or name.
 */
package com.zennelix.module_home.sportsplace;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.youth.banner.Banner;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.sportsplace.list.SportPlaceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SportPlaceTest extends PlacesTestSupport {

    private static List<String> names(Activity screen, int list) {
        // The type witness chooses the entity type for rows(); rows of another type throw
        // ClassCastException when mapped.
        return PlacesTestSupport.<SportPlaceEntity>rows(screen, list).stream().map(place -> place.getVariables().getName()).toList();
    }

    @Test
    public void homeShowsBannerLabelBlockAndHotPlacesNearbyAndSearchOpensTheList() {
        SportPlaceActivity home = open("/sportplace/sportplace");
        // Waits for the first page of ten before the header parts are read.
        settleUntil(() -> names(home, R.id.recycle_cultural).size() == 10);
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(List.of("推荐", "体育馆", "游泳馆", "球场"), labels(home));
        assertEquals("济南市游泳馆", names(home, R.id.recycle_cultural).get(0));     // the nearest
        home.onLoadMore(home.refreshLayout);
        settleUntil(() -> names(home, R.id.recycle_cultural).size() > 10);
        // Page two adds one row, 10 + 1 = 11.
        assertEquals(11, names(home, R.id.recycle_cultural).size());

        tapItem(home.findViewById(R.id.rv_label), R.id.rv_label, 3);           // 球场
        settleUntil(() -> names(home, R.id.rv_ad).contains("五四广场篮球场"));
        // Waits for a name from the tapped label's block, then checks the whole block in order.
        assertEquals(List.of("泉城足球公园", "青岛国信体育场", "五四广场篮球场"), names(home, R.id.rv_ad));

        search(home, "游泳");
        SportPlaceListActivity list = next();
        settleUntil(() -> !names(list, R.id.recycle_cultural).isEmpty());
        assertEquals("游泳", ((TextView) list.findViewById(R.id.edit_name)).getText().toString());
        // All four matches carry the word, and the nearest-first order seen on the home holds here
        // too.
        assertEquals(List.of("济南市游泳馆", "济南奥体中心游泳馆", "泰安游泳馆", "青岛体育中心游泳馆"), names(list, R.id.recycle_cultural));
    }

    @Test
    public void listPagesAndNarrowsByLabelAndKeyword() {
        SportPlaceActivity home = open("/sportplace/sportplace");
        home.findViewById(R.id.tv_more).performClick();
        SportPlaceListActivity list = next();
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 10);
        // The list swaps the home's 推荐 for 全部; the other labels are the same.
        assertEquals(List.of("全部", "体育馆", "游泳馆", "球场"), labels(list));
        list.onLoadMore(list.refreshLayout);
        settleUntil(() -> names(list, R.id.recycle_cultural).size() > 10);
        // Page two adds two rows here, 10 + 2 = 12.
        assertEquals(12, names(list, R.id.recycle_cultural).size());

        tapItem(list.findViewById(R.id.rv_label), R.id.rv_label, 3);           // 球场
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 3);
        assertEquals(3, names(list, R.id.recycle_cultural).size());
        search(list, "篮球");
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 1);
        // The keyword narrows within the label: one of the three rows holds it.
        assertEquals(List.of("五四广场篮球场"), names(list, R.id.recycle_cultural));
    }
}
