/*
 * Checks the shopping-place home and list screens against served data. The home test covers the
 * banner, the label row, the nearest-first hot list with its paging, the block that changes with a
 * tapped label, and a search that opens the list carrying the word. The list test opens the list
 * by the more link, then pages it and narrows it by a label and then by a keyword. names() maps a
 * list's rows to their names through the shared rows() helper, and every check waits in
 * settleUntil() for its expected count first.
 */
package com.zennelix.module_home.shoppingplace;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.youth.banner.Banner;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.shoppingplace.list.ShoppingPlaceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShoppingPlaceTest extends PlacesTestSupport {

    private static List<String> names(Activity screen, int list) {
        // The type witness chooses the entity type for rows(); rows of any other type throw
        // ClassCastException when mapped.
        return PlacesTestSupport.<ShoppingPlaceEntity>rows(screen, list).stream().map(place -> place.getVariables().getName()).toList();
    }

    @Test
    public void homeShowsBannerLabelBlockAndHotPlacesNearbyAndSearchOpensTheListWithTheWord() {
        ShoppingPlaceActivity home = open("/shoppingplace/shoppingplace");
        // Waits for ten names, the first page, before anything else is read.
        settleUntil(() -> names(home, R.id.recycle_cultural).size() == 10);
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(List.of("推荐", "商圈", "特产", "老字号"), labels(home));
        assertEquals("宽厚里", names(home, R.id.recycle_cultural).get(0));         // the nearest
        home.onLoadMore(home.refreshLayout);
        settleUntil(() -> names(home, R.id.recycle_cultural).size() > 10);
        // Page two adds one row, 10 + 1 = 11.
        assertEquals(11, names(home, R.id.recycle_cultural).size());

        tapItem(home.findViewById(R.id.rv_label), R.id.rv_label, 3);           // 老字号
        // Waits for a name from the tapped label's block, then checks the whole block in order.
        settleUntil(() -> names(home, R.id.rv_ad).contains("劈柴院"));
        assertEquals(List.of("宽厚里", "劈柴院", "泰安老街"), names(home, R.id.rv_ad));

        search(home, "特产");
        ShoppingPlaceListActivity list = next();
        settleUntil(() -> !names(list, R.id.recycle_cultural).isEmpty());
        // The list screen's box holds the word passed from the home, and its rows are only the
        // matches.
        assertEquals("特产", ((TextView) list.findViewById(R.id.edit_name)).getText().toString());
        assertEquals(List.of("芙蓉街", "济南阿胶特产店", "青岛特产城"), names(list, R.id.recycle_cultural));
    }

    @Test
    public void listPagesAndNarrowsByLabelAndKeyword() {
        ShoppingPlaceActivity home = open("/shoppingplace/shoppingplace");
        // The more link opens the list with no keyword, so it starts on the full first page.
        home.findViewById(R.id.tv_more).performClick();
        ShoppingPlaceListActivity list = next();
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 10);
        // The list's first label reads 全部 where the home's reads 推荐; the other three are the same.
        assertEquals(List.of("全部", "商圈", "特产", "老字号"), labels(list));
        list.onLoadMore(list.refreshLayout);
        settleUntil(() -> names(list, R.id.recycle_cultural).size() > 10);
        // Here page two adds two rows, 10 + 2 = 12, not the home's one.
        assertEquals(12, names(list, R.id.recycle_cultural).size());

        tapItem(list.findViewById(R.id.rv_label), R.id.rv_label, 3);           // 老字号
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 3);
        // The same label gives three rows here, in a different order from the home's block.
        assertEquals(List.of("宽厚里", "泰安老街", "劈柴院"), names(list, R.id.recycle_cultural));
        search(list, "老街");
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 2);
        // The keyword narrows within the chosen label: two of its three rows hold the word, so
        // label and keyword apply together.
        assertEquals(List.of("泰安老街", "劈柴院"), names(list, R.id.recycle_cultural));
    }
}
