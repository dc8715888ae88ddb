/*
 * Checks the village screens and compares rows by id, not by name. The home test covers the nearby
 * list with distances and paging, a header block of villages per city that changes with a tapped
 * city, and a label row that filters the main list. The second test opens the list screen twice
 * from the same header, once by the labels' more link and once by the cities' link, and checks how
 * each mode narrows its list.
 */
package com.zennelix.module_home.village;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.village.list.VillageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VillageTest extends PlacesTestSupport {

    private static List<String> villages(View root, int id) {
        // Rows are compared by their ids.
        return PlacesTestSupport.<VillageEntity>rows(root, id).stream().map(village -> village.getId()).toList();
    }

    @Test
    public void villagesNearByPagedWithCitiesAndLabels() {
        VillageActivity screen = open("/village/strategy");
        View root = screen.getWindow().getDecorView();
        settleUntil(() -> villages(root, R.id.recycle_cultural).size() == 10);
        // The distance is checked as the text served for the first row, unit included.
        assertEquals("17.8km", PlacesTestSupport.<VillageEntity>rows(root, R.id.recycle_cultural).get(0).getDistance());
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycle_cultural)).getAdapter()).getHeaderLayout();
        // Before any tap, the city block holds the first city's five villages.
        assertEquals(List.of("31501", "31502", "31503", "31504", "31512"), villages(header, R.id.rv_ad));   // 济南, the first city
        tapItem(header, R.id.rv_label_city, 1);                              // 青岛
        // Tapping index 1 in the city row swaps the block to three other ids, checked with no
        // wait.
        assertEquals(List.of("31505", "31506", "31507"), villages(header, R.id.rv_ad));

        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> villages(root, R.id.recycle_cultural).size() > 10);
        // Page two adds two rows, 10 + 2 = 12.
        assertEquals(12, villages(root, R.id.recycle_cultural).size());
        tapItem(header, R.id.rv_label, 3);                                   // 采摘
        settleUntil(() -> villages(root, R.id.recycle_cultural).size() == 4);
        // Tapping a label replaces all twelve loaded rows with its four matches, in the served
        // order.
        assertEquals(List.of("31502", "31508", "31507", "31510"), villages(root, R.id.recycle_cultural));
    }

    @Test
    public void moreOpensTheListByLabelsOrByCities() {
        VillageActivity home = open("/village/strategy");
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.recycle_cultural)).getAdapter()).getHeaderLayout();
        // The labels' more link opens the list in label mode.
        header.findViewById(R.id.tv_more).performClick();
        VillageListActivity byLabel = next();
        View root = byLabel.getWindow().getDecorView();
        settleUntil(() -> villages(root, R.id.recycle_cultural).size() == 10);
        assertEquals(List.of("全部", "古村落", "农家乐", "采摘"), labels(byLabel));
        tapItem(root, R.id.rv_label, 1);                                     // 古村落
        // 古村落 narrows the list to four rows.
        settleUntil(() -> villages(root, R.id.recycle_cultural).size() == 4);

        // The home's header is used again to open the list in city mode.
        header.findViewById(R.id.tv_more_city).performClick();
        VillageListActivity byCity = next();
        View cities = byCity.getWindow().getDecorView();
        // City mode starts on the first city with five rows, the same count as the home's block
        // for that city.
        settleUntil(() -> villages(cities, R.id.recycle_cultural).size() == 5);   // 济南, the first city
        tapItem(cities, R.id.rv_label, 2);                                   // 泰安
        settleUntil(() -> villages(cities, R.id.recycle_cultural).size() == 2);
        // Tapping index 2 narrows the list to two ids.
        assertEquals(List.of("31508", "31509"), villages(cities, R.id.recycle_cultural));
    }
}
