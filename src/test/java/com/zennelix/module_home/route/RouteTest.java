/*
 * Robolectric tests for the route home and the route list. PlacesTestSupport's rows() reads them
 * from a root view rather than an activity, so the adapter's header can be searched too. The home
 * shows routes nearest first and pages, its header holds hot scenic spots and labels, and a label
 * opens the list under that label. The whole list pages on, and a route opens its H5 page.
 */
package com.zennelix.module_home.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.route.list.RouteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteTest extends PlacesTestSupport {

    private static List<String> routes(View screen) {
        // Names of the routes in recycle_cultural under the given view, in list order.
        return PlacesTestSupport.<RouteEntity>rows(screen, R.id.recycle_cultural).stream().map(route -> route.getVariables().getName()).toList();
    }

    @Test
    public void routesNearByPagedWithHotSpotsAndLabelsThatOpenTheirList() {
        RouteActivity screen = open("/route/route");
        // The decor view serves as the root, so routes() searches the whole window.
        View root = screen.getWindow().getDecorView();
        settleUntil(() -> routes(root).size() == 10);
        assertEquals("泉水寻踪", routes(root).get(0));                         // the nearest to the location fix
        assertEquals("8.2km", PlacesTestSupport.<RouteEntity>rows(root, R.id.recycle_cultural).get(0).getDistance());
        // Spots and labels sit in the adapter's header layout rather than among its rows, so they
        // are read from there.
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycle_cultural)).getAdapter()).getHeaderLayout();
        assertEquals("趵突泉", PlacesTestSupport.<RouteScenicSpotEntity>rows(header, R.id.rv_ad).get(0).getName());
        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> routes(root).size() > 10);
        assertEquals(12, routes(root).size());

        assertEquals(List.of("经典", "海滨", "自驾", "研学"),
                PlacesTestSupport.<LabelUnify>rows(header, R.id.rv_label).stream().map(label -> label.getVariables().getName()).toList());
        tapItem(header, R.id.rv_label, 1);                                   // 海滨
        RouteListActivity list = next();
        // The list waits for the three routes under 海滨, and its title bar names the label.
        settleUntil(() -> routes(list.getWindow().getDecorView()).size() == 3);
        assertEquals(List.of("齐鲁海滨线", "海岛慢游", "胶东半岛自驾"), routes(list.getWindow().getDecorView()));
        assertTrue(((TextView) list.findViewById(R.id.tv_bar_title)).getText().toString().contains("海滨"));
    }

    @Test
    public void theWholeListPagesOnAndARouteOpensItsPage() {
        RouteListActivity screen = open("/route/route_list");
        View root = screen.getWindow().getDecorView();
        settleUntil(() -> routes(root).size() == 10);
        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> routes(root).size() > 10);
        assertEquals(12, routes(root).size());
        // Position 11 is the last of the twelve rows and comes from page 2. The URL must end with
        // that row's own id.
        tapItem(root, R.id.recycle_cultural, 11);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url")
                .endsWith("recommendRouteDetailPage?id=" + PlacesTestSupport.<RouteEntity>rows(root, R.id.recycle_cultural).get(11).getId() + "&fromModel=destination_bag_destination_route"));
    }
}
