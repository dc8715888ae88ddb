/*
 * Checks the guide screens. The home puts a banner, a label row and a guide block in the hot
 * list's header; it pages the hot list, swaps the block when a label is tapped and opens a guide's
 * page when one is tapped. The search box opens the list screen, where labels narrow the matches,
 * and clearing the word and choosing 全部 brings back the full paged list. guides() takes a root
 * view, so one helper reads both the screen's list and the lists inside the header.
 */
package com.zennelix.module_home.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.youth.banner.Banner;
import com.zennelix.module_home.PlacesTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.strategy.list.StrategyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StrategyTest extends PlacesTestSupport {

    private static List<String> guides(View root, int id) {
        // A root view, not a screen, lets this read lists inside the adapter's header as well as
        // the screen's own list.
        return PlacesTestSupport.<StrategyEntity>rows(root, id).stream().map(guide -> guide.getVariables().getName()).toList();
    }

    @Test
    public void hotGuidesPagedWithBannerLabelsAndTagRow() {
        StrategyActivity screen = open("/strategy/strategy");
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() == 10);
        // The header views are reached through the adapter, which holds the header layout.
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycle_cultural)).getAdapter()).getHeaderLayout();
        assertEquals(2, ((Banner<?, ?>) header.findViewById(R.id.banner)).getRealCount());
        assertEquals(List.of("必打卡", "小众", "亲子", "美食", "摄影"),
                PlacesTestSupport.<LabelUnify>rows(header, R.id.rv_label).stream().map(label -> label.getVariables().getName()).toList());
        // Before any tap, the block shows the first label's guides.
        assertEquals(List.of("泉城一日游", "老城慢生活", "亲子研学路线"), guides(header, R.id.rv_ad));

        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() > 10);
        // Page two adds one row, 10 + 1 = 11.
        assertEquals(11, guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size());   // the hot ones

        tapItem(header, R.id.rv_label, 3);                                   // 美食
        // The block is checked straight after the tap, with no settleUntil in between.
        assertEquals(List.of("济南美食地图", "啤酒街夜游", "烟台樱桃季"), guides(header, R.id.rv_ad));
        tapItem(header, R.id.rv_ad, 0);
        // endsWith pins the guide id and the model tag at the end of the opened page's url.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").endsWith("detailPage?id=31304&fromModel=destination_bag_guideline"));
    }

    @Test
    public void searchOpensTheListWhereLabelsNarrowAndPagesLoad() {
        StrategyActivity home = open("/strategy/strategy");
        ((EditText) home.findViewById(R.id.edit_name)).setText("泰山");
        // Tapping the search icon opens the list screen with the typed word.
        home.findViewById(R.id.iv_search).performClick();
        StrategyListActivity screen = next();
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() == 2);
        assertEquals(List.of("泰山夜爬攻略", "泰安亲子游"), guides(screen.getWindow().getDecorView(), R.id.recycle_cultural));
        // The list puts 全部 before the home's five labels, so each index is shifted by one: index 3
        // is 亲子 here but 美食 on the home.
        assertEquals(List.of("全部", "必打卡", "小众", "亲子", "美食", "摄影"), labels(screen));

        tapItem(screen.findViewById(R.id.rv_label), R.id.rv_label, 3);       // 亲子
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() == 1);
        // Label and word together leave one of the two matches.
        assertEquals(List.of("泰安亲子游"), guides(screen.getWindow().getDecorView(), R.id.recycle_cultural));

        search(screen, "");
        // The empty search first clears the word, then index 0 drops the label, so the list goes
        // back to an unfiltered first page of ten.
        tapItem(screen.findViewById(R.id.rv_label), R.id.rv_label, 0);       // 全部, the name cleared
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() == 10);
        screen.onLoadMore(screen.refreshLayout);
        settleUntil(() -> guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size() > 10);
        // Page two adds two rows, 10 + 2 = 12.
        assertEquals(12, guides(screen.getWindow().getDecorView(), R.id.recycle_cultural).size());
    }
}
