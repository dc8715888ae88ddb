package com.zennelix.module_home.scenic;

import static org.junit.Assert.assertEquals;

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

    @Test
    public void theHomeTabsScenicMoreOpensHotSpotsAndTheListNearestFirstALabelNarrowsIt() {
        openHomeTab().findViewById(R.id.tvScenicMore).performClick();       // 必玩: 景点 is the first tag
        ScenicActivity scenic = next();
        later();
        assertEquals(List.of("千佛山", "大明湖", "趵突泉", "泰山"), names(scenic, R.id.res_hot_view));
        assertEquals(List.of("千佛山", "黑虎泉", "大明湖", "趵突泉", "五龙潭公园", "灵岩寺", "泰山", "蓬莱阁"), names(scenic, R.id.res_view));
        assertEquals("7.2km", ListTestSupport.<ScenicEntity>rows(scenic, R.id.res_view).get(0).getDistance());
        tapItem(scenic, R.id.recMenuView, 1);                                 // 泉水
        assertEquals(List.of("黑虎泉", "趵突泉", "五龙潭公园"), names(scenic, R.id.res_view));
    }
}
