/*
 * Robolectric tests for the play-place home and list screens, using PlacesTestSupport helpers:
 * open() by route, settleUntil() to wait for rows, labels(), search() and tapItem(). The home is
 * checked for its banner, labels, the block under the selected label, and a nearest-first list
 * that pages. The list is checked for paging, then for narrowing by label and then by keyword.
 */
package com.zennelix.module_home.playplace;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.youth.banner.Banner;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.playplace.list.PlayPlaceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayPlaceTest extends PlacesTestSupport {

    private static List<String> names(Activity screen, int list) {
        // Maps a list's PlayPlaceEntity rows to their names, keeping order.
        return PlacesTestSupport.<PlayPlaceEntity>rows(screen, list).stream().map(place -> place.getVariables().getName()).toList();
    }

    @Test
    public void homeShowsBannerLabelBlockAndHotPlacesNearbyAndSearchOpensTheList() {
        PlayPlaceActivity home = open("/playplace/playplace");
        settleUntil(() -> names(home, R.id.recycle_cultural).size() == 10);
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(List.of("推荐", "主题乐园", "户外游玩", "水上乐园"), labels(home));
        // The block under the first label holds three places.
        assertEquals(3, names(home, R.id.rv_ad).size());
        assertEquals("大明湖游船", names(home, R.id.recycle_cultural).get(0));     // the nearest
        home.onLoadMore(home.refreshLayout);
        // Waits until the second page has come in; it adds one row.
        settleUntil(() -> names(home, R.id.recycle_cultural).size() > 10);
        assertEquals(11, names(home, R.id.recycle_cultural).size());            // the hot ones

        tapItem(home.findViewById(R.id.rv_label), R.id.rv_label, 3);           // 水上乐园
        // The label tap reloads only the block, so the wait is on a name that appears only in the
        // new block.
        settleUntil(() -> names(home, R.id.rv_ad).contains("金沙滩水上乐园"));
        assertEquals(List.of("泉城海洋极地世界", "金沙滩水上乐园", "青岛极地海洋公园"), names(home, R.id.rv_ad));

        search(home, "海洋");
        PlayPlaceListActivity list = next();
        settleUntil(() -> !names(list, R.id.recycle_cultural).isEmpty());
        // The search word is carried into the list's own box.
        assertEquals("海洋", ((TextView) list.findViewById(R.id.edit_name)).getText().toString());
        assertEquals(List.of("泉城海洋极地世界", "青岛极地海洋公园"), names(list, R.id.recycle_cultural));
    }

    @Test
    public void listPagesAndNarrowsByLabelAndKeyword() {
        PlayPlaceActivity home = open("/playplace/playplace");
        home.findViewById(R.id.tv_more).performClick();
        PlayPlaceListActivity list = next();
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 10);
        // The list's labels start with 全部, where the home's start with 推荐.
        assertEquals(List.of("全部", "主题乐园", "户外游玩", "水上乐园"), labels(list));
        list.onLoadMore(list.refreshLayout);
        settleUntil(() -> names(list, R.id.recycle_cultural).size() > 10);
        assertEquals(12, names(list, R.id.recycle_cultural).size());

        tapItem(list.findViewById(R.id.rv_label), R.id.rv_label, 2);           // 户外游玩
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 4);
        assertEquals(4, names(list, R.id.recycle_cultural).size());
        search(list, "山");
        // The keyword narrows within the chosen label, leaving three of its four places.
        settleUntil(() -> names(list, R.id.recycle_cultural).size() == 3);
        assertEquals(List.of("千佛山登山步道", "泰山夜爬", "崂山徒步"), names(list, R.id.recycle_cultural));
    }
}
