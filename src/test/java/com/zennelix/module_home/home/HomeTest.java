/*
 * Tests the home tab of MainActivity: served menus and banners, taps that open web pages or
 * screens, weather, the hot-city screen, the full menu with its login prompt for a guest, and the
 * error page with retry. openHomeTab runs inside each test instead of in a @Before method, so the
 * failure test can set a system property before the tab loads. Started activities are read one at
 * a time from Robolectric's queue through nextStarted.
 */
package com.zennelix.module_home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.home.Config;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.youth.banner.Banner;
import com.zennelix.AppTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.more.MoreMenuActivity;
import com.zennelix.module_home.sixteen.SixteenActivity;
import com.zennelix.module_main.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    /**
     * Kept so a test can deliver a new intent to the same MainActivity.
     */
    private ActivityController<MainActivity> controller;
    private View tab;

    /**
     * If several HomeFragment instances exist, the last one found supplies tab.
     */
    private void openHomeTab() {
        storeUser(0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                tab = fragment.requireView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * Rows are Config or IconNavigationConfig; any other type throws ClassCastException.
     */
    private static List<String> names(View root, int id) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter(root, id).getData()) {
            names.add(item instanceof Config ? ((Config) item).getName() : ((IconNavigationConfig) item).getName());
        }
        return names;
    }


    /**
     * Each call consumes one queued intent and returns null when the queue is empty.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheServedHomePage() {
        openHomeTab();
        assertEquals("好客山东欢迎您", text(R.id.tv_top_title));
        // 21 served: scenic_area, hotel, Card_coupon, Points_mall, health_code, intelligent_assistant dropped, 9 kept, 更多 added
        assertEquals(List.of("美食", "直播", "目的地", "温泉", "餐饮", "活动赛事", "资讯", "VR", "视频", "更多"), names(tab, R.id.recMenuView));
        assertEquals(5, adapter(tab, R.id.recClassView).getItemCount());      // 景点 餐饮 住宿 玩乐 购物
        // getData holds every served spot, while the adapter's item count below is capped at
        // three.
        assertEquals(List.of("趵突泉", "大明湖", "千佛山", "泰山"), names(tab, R.id.recScenicView));
        assertEquals(3, adapter(tab, R.id.recScenicView).getItemCount());     // at most 3 shown
        assertEquals(List.of("泉城一日游", "老城慢生活", "亲子研学路线", "济南美食地图"), names(tab, R.id.recStrategyView));
        // getRealCount counts the ads themselves, without the extra pages a looping banner adds.
        assertEquals(3, ((Banner<?, ?>) tab.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((Banner<?, ?>) tab.findViewById(R.id.img_top_banner)).getRealCount());
    }

    @Test
    public void tagsSwapTheirGridsAndTapsOpenWhatTheCodeNames() {
        openHomeTab();
        // Position 3 is 玩乐 in the tag row, and its grid has two items.
        tapItem(tab, R.id.recClassView, 3);                                  // 景点 餐饮 住宿 玩乐 购物
        assertEquals(List.of("夜游大明湖", "芙蓉街夜市"), names(tab, R.id.recScenicView));
        tapItem(tab, R.id.recScenicView, 1);
        assertTrue(nextStarted().getStringExtra("url").endsWith("detailPage?id=33004&linkType=fun"));
        tab.findViewById(R.id.tvScenicMore).performClick();
        settle();
        // The more link is checked by target class name only.
        assertEquals("com.zennelix.module_home.playplace.list.PlayPlaceListActivity", nextStarted().getComponent().getClassName());

        // Position 2 is 线路.
        tapItem(tab, R.id.recStrategyClassView, 2);                          // 玩法 活动 线路
        assertEquals(List.of("泉城三日游", "齐鲁海滨线"), names(tab, R.id.recStrategyView));
        tapItem(tab, R.id.recStrategyView, 0);
        assertTrue(nextStarted().getStringExtra("url").endsWith("recommendRouteDetailPage?id=31401&fromModel=destination_bag_destination_route"));

        ViewPager2 pager = ((Banner<?, ?>) tab.findViewById(R.id.banner)).getViewPager2();
        // In a looping banner, adapter position 0 is an added copy, so positions 1, 2 and 3 hold
        // the first, second and third ads.
        pager.setCurrentItem(3, false);                                      // the third ad, an H5 page
        settle();
        // ViewPager2's first child is its internal RecyclerView, whose view holders carry the page
        // click listeners.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Runs after settle() so the page at position 3 is laid out and has a view holder.
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(nextStarted().getStringExtra("url").endsWith("detailPage?id=30304&linkType=destination_bag_scenic"));
    }

    @Test
    public void weatherShowsTheServedTemperatureAndOpensTheWeatherPage() {
        openHomeTab();
        assertEquals("23℃\n多云", text(R.id.tv_weather));
        tab.findViewById(R.id.tv_weather).performClick();
        // The expected url is built from whatever location is stored, so the test holds for any
        // fix.
        double lon = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
        double lat = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
        // The doubles are joined in their default string form as "lon,lat", so the app must format
        // them the same way.
        assertEquals("https://client.example/weather/weather.html?location=" + lon + "," + lat, nextStarted().getStringExtra("url"));
    }

    @Test
    public void aHotCityChosenOnTheSixteenScreenOpensTheDestinationTab() {
        openHomeTab();
        tab.findViewById(R.id.tvCityMore).performClick();
        SixteenActivity sixteen = next();
        // The activity's content view serves as root for the list lookups.
        View list = sixteen.findViewById(android.R.id.content);
        assertEquals(10, adapter(list, R.id.res_view).getItemCount());
        tapItem(list, R.id.res_view, 1);
        // Tapping a hot city starts MainActivity with the city under the "select" extra.
        Intent back = nextStarted();
        assertEquals("青岛", back.getStringExtra("select"));
        // Delivering the intent to the existing activity is what switches its tab and stores the
        // city.
        controller.newIntent(back);
        settle();
        assertEquals("青岛", MmkvHelper.getInstance().getMmkv().getString("currentCity", null));
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // For each fragment, hidden must equal being a HomeFragment, so only the home tab is
            // hidden after the switch. The class name is the failure message.
            assertEquals(fragment.getClass().getSimpleName(), fragment instanceof HomeFragment, fragment.isHidden());
        }
    }

    @Test
    public void moreOpensTheWholeMenuWhereLiveAsksAGuestToLogIn() {
        openHomeTab();
        // Position 9 is the 更多 entry added after the nine kept tiles.
        tapItem(tab, R.id.recMenuView, 9);                                   // 更多
        MoreMenuActivity more = next();
        View menu = more.findViewById(android.R.id.content);
        assertEquals(List.of("美食", "直播", "目的地", "温泉", "餐饮", "活动赛事", "资讯", "VR", "视频", "乡村旅游", "体育场馆"), names(menu, R.id.rv_travel));
        assertEquals(View.GONE, menu.findViewById(R.id.ll_preferential).getVisibility());
        assertEquals(List.of("一键救助", "厕所", "停车场"), names(menu, R.id.rv_convenient));
        assertEquals(List.of("投诉建议"), names(menu, R.id.rv_public));

        tapItem(menu, R.id.rv_travel, 1);                                    // 直播
        settle();
        // The login prompt is found by its tag, the MoreMenuActivity class name.
        DialogFragment dialog = (DialogFragment) more.getSupportFragmentManager().findFragmentByTag(MoreMenuActivity.class.getName());
        assertEquals("请先登录", ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString());
        // The dialog's right button starts LoginActivity.
        dialog.requireView().findViewById(R.id.tvRight).performClick();
        assertEquals("com.jalvotec.module_login.login.LoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedHomePageShowsTheErrorPageAndRetryLoadsIt() throws Exception {
        // A fresh empty directory, so the load has no data to read.
        File empty = Files.createTempDirectory("no-data").toFile();
        // Set only while the tab opens and cleared in finally, so the retry below and later tests
        // run without it, even if opening throws.
        System.setProperty("backend.data", empty.getPath());
        try {
            openHomeTab();
        } finally {
            System.clearProperty("backend.data");
        }
        View scroll = tab.findViewById(R.id.head_scroll);
        // The content is INVISIBLE while the error page shows in its place.
        assertEquals(View.INVISIBLE, scroll.getVisibility());
        ((ViewGroup) scroll.getParent()).getChildAt(1).performClick();     // the error page
        settle();
        // The retry runs after the property is cleared, so it loads and the content shows again.
        assertEquals(View.VISIBLE, scroll.getVisibility());
        assertEquals("好客山东欢迎您", text(R.id.tv_top_title));
    }
}
