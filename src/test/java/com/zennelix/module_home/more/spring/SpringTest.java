/*
 * Robolectric tests for the hot-spring screens: the home with its hot row, label tabs and search,
 * and the list with its filter popup, reset and paging. Each test reaches a screen through open(),
 * which opens the home tab first and then routes. later() follows every action so loads finish
 * before the checks, and names() turns a list's rows into spring names in order.
 */
package com.zennelix.module_home.more.spring;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.more.spring.bean.SpringEntity;
import com.zennelix.module_home.more.spring.ui.SpringActivity;
import com.zennelix.module_home.more.spring.ui.SpringListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpringTest extends ListTestSupport {

    private static List<String> names(Activity screen, int id) {
        // Reads the SpringEntity rows of the list and keeps their order, so order checks work on
        // the result.
        return ListTestSupport.<SpringEntity>rows(screen, id).stream().map(spring -> spring.getVariables().getName()).toList();
    }

    /** As the 温泉 tile of the menu and the list's links open them. */
    private <T extends Activity> T open(String path) {
        // later() lets the first load finish before the screen is handed back.
        openHomeTab();
        ARouter.getInstance().build(path).navigation();
        T screen = next();
        later();
        return screen;
    }

    @Test
    public void hotSpringsNearestFirstALabelReloadsTheRowAndASearchOpensTheList() {
        SpringActivity spring = open("/spring/spring");
        assertEquals(List.of("九如山温泉", "雪野湖温泉度假区", "泰山温泉城"), names(spring, R.id.recycle_hot));
        assertEquals("28.4km", ListTestSupport.<SpringEntity>rows(spring, R.id.recycle_hot).get(0).getDistance());
        assertEquals(8, names(spring, R.id.recycle_spring).size());          // the first label, 亲子温泉
        // Choosing the third label replaces the lower list with the five springs under it.
        tapItem(spring, R.id.rv_label, 2);                                    // 度假酒店
        assertEquals(List.of("雪野湖温泉度假区", "天颐湖温泉", "蓬莱温泉", "莱芜雪野温泉小镇", "即墨温泉"), names(spring, R.id.recycle_spring));

        EditText box = spring.findViewById(R.id.etSearch);
        box.setText("龙山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action opens the list screen, narrowed to the word.
        SpringListActivity list = next();
        later();
        assertEquals(List.of("龙山温泉"), names(list, R.id.recycle_spring));
        spring.onRefresh(spring.refreshLayout);                               // back on the home, pulled
        later();
        // Refreshing the home after the search brings back the same hot row.
        assertEquals(List.of("九如山温泉", "雪野湖温泉度假区", "泰山温泉城"), names(spring, R.id.recycle_hot));
    }

    @Test
    public void theListIsNarrowedByLabelAndRegionThenResetAndPaged() {
        SpringListActivity list = open("/spring/springList");
        assertEquals(List.of("龙山温泉", "天颐湖温泉", "平阴玫瑰温泉", "宁阳温泉", "招远温泉", "即墨温泉"), names(list, R.id.recycle_spring));
        list.findViewById(R.id.tv_sort).performClick();
        tapItem(popup(), R.id.rv_region, 2);                                  // 度假酒店
        tapItem(popup(), R.id.rv_filter, 2);                                  // 泰安
        // Label and region apply together on confirm, leaving one spring.
        tapInPopup(R.id.tv_confirm);
        assertEquals(List.of("天颐湖温泉"), names(list, R.id.recycle_spring));

        list.findViewById(R.id.tv_sort).performClick();
        tapInPopup(R.id.tv_reset);
        // Reset drops both filters and reloads the first page of ten rows.
        assertEquals(10, names(list, R.id.recycle_spring).size());
        assertEquals(0, marked(list.getWindow().getDecorView(), R.id.rv_label, R.id.ll_selected));  // none highlighted
        list.findViewById(R.id.tv_sort).performClick();
        assertEquals(0, marked(popup(), R.id.rv_region, R.id.im_check));                  // none ticked
        // Loading more after reset adds the second page's one row, 11 in all.
        list.onLoadMore(list.refreshLayout);
        later();
        assertEquals(11, names(list, R.id.recycle_spring).size());
    }
}
