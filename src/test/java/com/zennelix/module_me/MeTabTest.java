/*
 * Checks the 我的 tab of the main screen: logging out a stored user, the login prompt a guest gets
 * from a menu that needs login, and the about screen with its agreement links. openMeTab()
 * launches the main screen, taps the fourth bottom tab and returns the MeFragment found among its
 * fragments. text() and tapMenu() read and tap views inside that fragment. Each test stores a user
 * of the type it needs before the tab opens.
 */
package com.zennelix.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.AppTestSupport;
import com.zennelix.module_main.main.MainActivity;
import com.zennelix.module_me.me.about.MeAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends AppTestSupport {

    /** The main screen with its 我的 tab chosen. */
    private MeFragment openMeTab() {
        // The user must already be stored before launch, since the tab shows it when it opens.
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(com.zennelix.module_main.R.id.bottomView)).getChildAt(3).performClick();
        settle();
        // Looks through the main screen's fragments for the tab and fails with an AssertionError
        // if none is a MeFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        throw new AssertionError("no Me tab");
    }

    private static String text(MeFragment me, int id) {
        return ((TextView) me.requireView().findViewById(id)).getText().toString();
    }

    /** Taps item n of a menu grid. */
    private static void tapMenu(MeFragment me, int grid, int n) {
        RecyclerView list = me.requireView().findViewById(grid);
        // Only items already laid out have a view holder; any other position gives null here and
        // throws NullPointerException.
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        settle();
    }

    @Test
    public void logoutClearsTheUserAndLogsInAsAGuest() {
        storeUser(1);
        MeFragment me = openMeTab();
        // A stored type-1 user shows its name and the logout label.
        assertEquals("测试用户", text(me, R.id.tv_user_name));
        assertEquals("退出登录", text(me, R.id.tv_me_out_login));

        me.requireView().findViewById(R.id.tv_me_out_login).performClick();
        // settle() lets the guest login finish.
        settle();

        User user = MmkvHelper.getInstance().getObject("user", User.class);
        // The stored user is replaced by a type-0 one, and the same fragment now shows the guest
        // name and the login label.
        assertEquals(0, user.getUserType());
        assertEquals("游客", text(me, R.id.tv_user_name));
        assertEquals("登录", text(me, R.id.tv_me_out_login));
    }

    @Test
    public void aGuestTappingAMenuThatNeedsLoginIsAskedToLogIn() {
        storeUser(0);
        MeFragment me = openMeTab();
        RecyclerView list0 = me.requireView().findViewById(R.id.rvList0MenuView);
        assertEquals("server menu: 我的收藏 (我的卡券 is filtered out)", 1, list0.getAdapter().getItemCount());

        // The single item left in the first grid is the one tapped at index 0.
        tapMenu(me, R.id.rvList0MenuView, 0);
        // The prompt dialog is tagged with MeFragment's class name in the parent fragment manager.
        DialogFragment dialog = (DialogFragment) me.getParentFragmentManager().findFragmentByTag(MeFragment.class.getName());
        // tvRight confirms the prompt, which starts the login screen.
        dialog.requireView().findViewById(com.jalvotec.lib_common.R.id.tvRight).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalvotec.module_login.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheAppAndOpensTheAgreements() {
        storeUser(0);
        MeFragment me = openMeTab();
        // Index 2 of the fifth grid opens the about screen.
        tapMenu(me, R.id.rvList4MenuView, 2);

        MeAboutActivity about = next();
        // The about screen shows the app name from its resources.
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        assertEquals("版本 1.0.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());

        about.findViewById(R.id.about_privacy).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        // The privacy link passes its address in the "url" extra and names a component, so a
        // specific screen opens it.
        assertEquals("http://www.portal.example/index.php/News/view/id/2.html", web.getStringExtra("url"));
        assertNotEquals(null, web.getComponent());
    }
}
