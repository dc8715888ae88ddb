/*
 * Reaches the food screen from the home tab's first menu tile, then checks city tabs, a detail url
 * and paging. A second test checks that the list screen keeps its type filter and keyword through
 * a pull-to-refresh. Each tap goes through tapItem, which runs later() so loads and animations
 * finish before the next read.
 */
package com.zennelix.module_home.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.food.bean.FoodEntity;
import com.zennelix.module_home.food.ui.FoodActivity;
import com.zennelix.module_home.food.ui.FoodMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodTest extends ListTestSupport {

    /**
     * next() takes the activity the tile started, and later() lets its first load finish before
     * any test reads the list.
     */
    private FoodActivity openFood() {
        tapItem(openHomeTab(), R.id.recMenuView, 0);                                      // 美食
        FoodActivity food = next();
        later();
        return food;
    }

    /**
     * Each row is cast to FoodEntity; a row of another type throws ClassCastException.
     */
    private static List<String> names(Activity screen, int id) {
        List<String> names = new ArrayList<>();
        for (Object food : rows(screen, id)) {
            names.add(((FoodEntity) food).getVariables().getName());
        }
        return names;
    }

    @Test
    public void foodNearTheFirstCityACityTabShowsItsOwnPageByPage() {
        FoodActivity food = openFood();
        // Only the first three names are compared, since the first city's list is longer.
        assertEquals(List.of("把子肉", "油旋", "九转大肠"), names(food, R.id.recycle_food).subList(0, 3));
        tapItem(food, R.id.rv_label, 1);                                                  // 青岛
        assertEquals(List.of("海肠捞饭", "辣炒蛤蜊", "青岛锅贴", "烤鱿鱼"), names(food, R.id.recycle_food));
        tapItem(food, R.id.recycle_food, 1);
        assertTrue(openedUrl().endsWith("detailPage?id=30614&fromModel=destination_bag_food"));

        tapItem(food, R.id.rv_label, 0);                                                  // 济南
        // The first page holds 10 items. Load more appends the next page, so indices 10 and 11 are
        // the first two items of page two.
        assertEquals(10, names(food, R.id.recycle_food).size());
        food.onLoadMore(food.refreshLayout);
        later();
        assertEquals(List.of("济南拉面", "锅贴"), names(food, R.id.recycle_food).subList(10, 12));
    }

    @Test
    public void theFoodListKeepsItsTypeAndSearchOnRefresh() {
        // tvMore opens FoodMoreActivity, the full food list with type and search filters.
        openFood().findViewById(R.id.tvMore).performClick();
        FoodMoreActivity more = next();
        later();
        assertEquals(10, names(more, R.id.res_view).size());

        more.findViewById(R.id.tv_type).performClick();
        tapItem(popup(), R.id.rv_region, 1);                                              // 鲁菜
        // The popup's choice only takes effect on confirm, which reloads the list.
        tapInPopup(R.id.tv_confirm);
        assertEquals(List.of("把子肉", "九转大肠", "糖醋鲤鱼", "爆炒腰花", "奶汤蒲菜", "扒鸡", "泰山豆腐宴"), names(more, R.id.res_view));
        TextView search = more.findViewById(R.id.etSearch);
        search.setText("鱼");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        later();
        assertEquals(List.of("糖醋鲤鱼"), names(more, R.id.res_view));
        // A refresh must reload with the same type and keyword, so the single result must still be
        // the only row.
        more.onRefresh(more.refreshLayout);
        later();
        assertEquals(List.of("糖醋鲤鱼"), names(more, R.id.res_view));
    }
}
