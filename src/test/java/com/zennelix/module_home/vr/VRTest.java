/*
 * Walks the VR tour screen from the home tab: the full menu of 34 tours, the hint toast for an
 * empty search, searches that narrow the menu by a city or a spot name, and the page a tapped tour
 * opens. rows() reads the menu through the shared list helper, and each search result is read
 * straight after the key press, with no settle in between.
 */
package com.zennelix.module_home.vr;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.vr.bean.VREntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VRTest extends ListTestSupport {

    @Test
    public void aSearchKeepsTheToursOfTheSpotOrCityAndATourOpensItsPage() {
        // The home tab is opened first, since the VR tile lives there.
        openHomeTab();
        ARouter.getInstance().build("/vr/vr").navigation();                    // the VR tile
        VRActivity vr = next();
        assertEquals(34, rows(vr, R.id.rvVRMenuView).size());
        vr.findViewById(R.id.iv_search).performClick();
        // Tapping the search icon with an empty box only toasts the hint.
        assertEquals(vr.getString(R.string.search_hint_search), ShadowToast.getTextOfLatestToast());

        EditText box = vr.findViewById(R.id.edit_name);
        box.setText("威海");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<VREntity> tours = rows(vr, R.id.rvVRMenuView);
        // A city word keeps seven tours, with the spot named below first.
        assertEquals(7, tours.size());
        assertEquals("威海成山头风景区", tours.get(0).getScenicSpot());
        box.setText("刘公岛");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A spot name narrows the menu to one tour.
        assertEquals(1, rows(vr, R.id.rvVRMenuView).size());
        tapItem(vr, R.id.rvVRMenuView, 0);
        // openedUrl() gives the address the tapped tour opened.
        assertEquals("http://203.0.113.10/weihailiugongdao-vr1215/weihailiugongdao-vr.html", openedUrl());
    }
}
