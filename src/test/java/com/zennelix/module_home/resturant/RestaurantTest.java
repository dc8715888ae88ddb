/*
 * Robolectric tests for the restaurant home and list: nearest-first rows with paging, narrowing by
 * label, a failed page load, and, on the list, search, filter reset and paging. Each test enters
 * through the home tab's menu and calls later() after each action. Names are read through names(),
 * which casts every row to RestaurantEntity.
 */
package com.zennelix.module_home.resturant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.resturant.bean.RestaurantEntity;
import com.zennelix.module_home.resturant.ui.RestaurantActivity;
import com.zennelix.module_home.resturant.ui.RestaurantListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestaurantTest extends ListTestSupport {

    private RestaurantActivity openRestaurants() {
        // The fifth tile of the home menu opens the restaurant home.
        tapItem(openHomeTab(), R.id.recMenuView, 4);                                      // 餐饮
        RestaurantActivity restaurants = next();
        later();
        return restaurants;
    }

    private static List<String> names(Activity screen, int id) {
        List<String> names = new ArrayList<>();
        for (Object restaurant : rows(screen, id)) {
            names.add(((RestaurantEntity) restaurant).getVariables().getName());
        }
        return names;
    }

    @Test
    public void restaurantsNearestFirstAndALabelNarrowsThem() {
        RestaurantActivity restaurants = openRestaurants();
        assertEquals(List.of("宽厚里烧烤", "燕喜堂", "聚丰德饭店"), names(restaurants, R.id.recycle_hot).subList(0, 3));
        assertEquals("0.14km", ((RestaurantEntity) rows(restaurants, R.id.recycle_hot).get(0)).getDistance());
        // Page 2 is loaded before a row is tapped. The count checked after the tap shows that the
        // tap neither reloads nor drops pages: ten plus two.
        restaurants.onLoadMore(restaurants.refreshLayout);
        later();
        tapItem(restaurants, R.id.recycle_hot, 0);
        assertTrue(openedUrl().contains("detailPage?id="));
        assertEquals("a row opens its page and the loaded pages stay", 12, names(restaurants, R.id.recycle_hot).size());
        tapItem(restaurants, R.id.rv_label, 2);                                           // 火锅
        assertEquals(List.of("泉水火锅", "老济南火锅城"), names(restaurants, R.id.recycle_hot));
        tapItem(restaurants, R.id.recycle_hot, 1);
        // The URL carries the tapped row's id and the restaurant fromModel.
        assertTrue(openedUrl().endsWith("detailPage?id=30503&fromModel=destination_bag_restaurant"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        RestaurantActivity restaurants = openRestaurants();
        // The lambda runs with the network off, so the page 2 request fails. It returns null only
        // because offline() takes a lambda that gives back a value.
        offline(() -> {                                                                   // page 2 fails
            restaurants.onLoadMore(restaurants.refreshLayout);
            later();
            return null;
        });
        restaurants.onLoadMore(restaurants.refreshLayout);
        later();
        assertEquals("page 2 again, not page 3", 12, names(restaurants, R.id.recycle_hot).size());
    }

    @Test
    public void aSearchOpensTheListOnItsFirstLabelAnEmptyResultShowsNoneAndResetShowsAllPageByPage() {
        RestaurantActivity restaurants = openRestaurants();
        TextView search = restaurants.findViewById(R.id.etSearch);
        search.setText("店");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RestaurantListActivity list = next();
        later();
        assertEquals(List.of("聚丰德饭店", "百年老店"), names(list, R.id.recycle_restaurant));   // 本地菜 and 店
        restaurants.onRefresh(restaurants.refreshLayout);                                 // the home, pulled: not narrowed
        later();
        // The home's own list keeps its full first page of ten rows.
        assertEquals(10, names(restaurants, R.id.recycle_hot).size());
        TextView name = list.findViewById(R.id.edit_name);
        name.setText("无此店");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        later();
        assertEquals(List.of(), names(list, R.id.recycle_restaurant));                     // an empty page, no crash

        list.findViewById(R.id.tv_sort).performClick();
        tapItem(popup(), R.id.rv_region, 1);                                              // a label ticked, then reset
        tapInPopup(R.id.tv_reset);
        // Reset clears both the ticked label and the earlier word, since the list had been empty
        // under 无此店 and now reloads ten rows.
        assertEquals(10, names(list, R.id.recycle_restaurant).size());
        assertEquals(0, marked(list.getWindow().getDecorView(), R.id.rv_label, R.id.ll_selected));
        list.findViewById(R.id.tv_sort).performClick();
        assertEquals(0, marked(popup(), R.id.rv_region, R.id.im_check));
        // Paging after reset continues from the unfiltered list, giving twenty rows once page 2 is
        // in.
        list.onLoadMore(list.refreshLayout);
        later();
        assertEquals(20, names(list, R.id.recycle_restaurant).size());
    }
}
