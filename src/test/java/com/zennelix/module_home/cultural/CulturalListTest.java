/*
 * Opens the cultural venue list by route and, in one test, checks its first page and the paging,
 * then narrows it by label, by region from a popup and by keyword until the empty view shows. Each
 * step waits with settleUntil for the venue count it expects, since loads finish over several
 * looper rounds.
 */
package com.zennelix.module_home.cultural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.cultural.list.CulturalListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CulturalListTest extends PlacesTestSupport {

    /**
     * Maps the list's adapter data to venue names, so assertions compare names rather than entity
     * objects.
     */
    private static List<String> venues(CulturalListActivity screen) {
        return PlacesTestSupport.<CulturalEntity>rows(screen, R.id.recycle_cultural).stream().map(venue -> venue.getVariables().getName()).toList();
    }

    @Test
    public void venuesNearByPagedThenNarrowedByLabelRegionAndKeywordUntilNoneIsLeft() {
        CulturalListActivity screen = open("/cultural/cultural_list");
        // The first page is loaded asynchronously after open, so nothing is read until at least
        // one venue is there.
        settleUntil(() -> !venues(screen).isEmpty());
        assertEquals(List.of("全部", "博物馆", "图书馆", "美术馆"), labels(screen));
        assertEquals(10, venues(screen).size());
        assertEquals("李清照纪念堂", venues(screen).get(0));                 // the nearest to the location fix
        assertEquals("420m", PlacesTestSupport.<CulturalEntity>rows(screen, R.id.recycle_cultural).get(0).getDistance());
        // Calls the load-more callback directly with the screen's own refresh layout, in place of
        // a scroll to the bottom.
        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> venues(screen).size() > 10);
        // 12 = the 10 venues of the first page plus 2 on the second.
        assertEquals(12, venues(screen).size());

        // The list is passed as its own root. findViewById on a view returns that view when the id
        // matches.
        tapItem(screen.findViewById(R.id.rv_label), R.id.rv_label, 1);   // 博物馆
        settleUntil(() -> venues(screen).size() == 6);
        assertEquals(6, venues(screen).size());

        screen.findViewById(R.id.tv_sort).performClick();
        // The tv_sort click shows a popup window; its content view holds the region list.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        tapItem(pop, R.id.rv_region, 1);                                   // 青岛
        settleUntil(() -> venues(screen).size() == 2);
        assertEquals(List.of("青岛市博物馆", "青岛啤酒博物馆"), venues(screen));
        // The chosen region's name replaces tv_sort's text, which is how the current region shows
        // on screen.
        assertEquals("青岛", ((TextView) screen.findViewById(R.id.tv_sort)).getText().toString());

        search(screen, "啤酒");
        settleUntil(() -> venues(screen).size() == 1);
        assertEquals(List.of("青岛啤酒博物馆"), venues(screen));

        search(screen, "不存在");                                           // none left: the list empties, the empty view shows
        settleUntil(() -> venues(screen).isEmpty());
        assertTrue(venues(screen).isEmpty());
        // Besides an empty data list, the adapter must have an empty view set, which is what the
        // user sees.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycle_cultural)).getAdapter()).hasEmptyView());
    }
}
