/*
 * Robolectric tests for the scenic screen opened from the home tab's more link: a hot row, a
 * nearest-first list that a label narrows, a search by word, and a sort popup that reorders the
 * results. names() maps ScenicEntity rows to names in order, and later() follows each action so
 * loads finish.
 */
package com.zennelix.module_home.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.scenic.bean.ScenicEntity;
import com.zennelix.module_home.scenic.ui.ScenicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScenicTest extends ListTestSupport {

    private static List<String> names(ScenicActivity screen, int id) {
        return ListTestSupport.<ScenicEntity>rows(screen, id).stream().map(ScenicEntity::getName).toList();
    }

    private ScenicActivity openScenic() {
        openHomeTab().findViewById(R.id.tvScenicMore).performClick();       // 必玩: 景点 is the first tag
        ScenicActivity scenic = next();
        later();
        return scenic;
    }

    @Test
    public void theHomeTabsScenicMoreOpensHotSpotsAndTheListNearestFirstALabelNarrowsItASpotOpensItsPage() {
        ScenicActivity scenic = openScenic();
        // Hot spots and the full list are separate lists, each with its own order.
        assertEquals(List.of("千佛山", "大明湖", "趵突泉", "泰山"), names(scenic, R.id.res_hot_view));
        assertEquals(List.of("千佛山", "黑虎泉", "大明湖", "趵突泉", "五龙潭公园", "灵岩寺", "泰山", "蓬莱阁"), names(scenic, R.id.res_view));
        assertEquals("7.2km", ListTestSupport.<ScenicEntity>rows(scenic, R.id.res_view).get(0).getDistance());
        tapItem(scenic, R.id.recMenuView, 1);                                 // 泉水
        assertEquals(List.of("黑虎泉", "趵突泉", "五龙潭公园"), names(scenic, R.id.res_view));
        // The label keeps nearest-first order. Tapping the first narrowed row, 黑虎泉, opens its
        // detail page with id 30305.
        tapItem(scenic, R.id.res_view, 0);
        assertTrue(openedUrl().endsWith("detailPage?id=30305&fromModel=destination_bag_scenic_area"));
    }

    @Test
    public void aSearchListsTheSpotsNamedWithTheWordAndTheSortReordersThem() {
        ScenicActivity scenic = openScenic();
        ((EditText) scenic.findViewById(R.id.edit_name)).setText("泉");
        // The search icon narrows the list on this screen; no new screen is opened.
        scenic.findViewById(R.id.iv_search).performClick();
        later();
        assertEquals(List.of("黑虎泉", "趵突泉"), names(scenic, R.id.res_view));
        scenic.findViewById(R.id.tv_sort).performClick();
        tapItem(popup(), R.id.rv_region, 2);                                  // 价格最高
        tapInPopup(R.id.tv_confirm);
        // The third sort option puts the two matches in the reverse order.
        assertEquals(List.of("趵突泉", "黑虎泉"), names(scenic, R.id.res_view));
    }
}
