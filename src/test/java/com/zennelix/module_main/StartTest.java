/*
 * Covers app start and the main screen: the splash agreement dialog, agreeing and refusing, a
 * stored token the server turns down, tab switching by show and hide, a new intent that picks a
 * city and opens the destination tab, and a script call from the discover tab's page that opens
 * login. shownTab() finds the single visible fragment in the content container and fails if a
 * second is visible, so every tab check also proves the other tabs are hidden rather than stacked.
 * Tests that check the stored user read it back under the "user" key after the screens settle.
 */
package com.zennelix.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.module_login.login.LoginActivity;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.AppTestSupport;
import com.zennelix.module_main.main.MainActivity;
import com.zennelix.module_main.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * Returns null when no fragment in the container is visible.
     */
    private static Fragment shownTab(MainActivity main) {
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        Fragment shown = null;
        for (Fragment tab : tabs) {
            // Fragments outside the content container, such as a dialog, are skipped.
            if (tab.getId() == R.id.contentView && !tab.isHidden()) {
                // A second visible tab fails the test here.
                assertEquals("one tab shows at a time", null, shown);
                shown = tab;
            }
        }
        return shown;
    }

    @Test
    public void firstStartAgreesLogsInAsGuestAndShowsTheHomeTab() {
        SplashActivity splash = launch(SplashActivity.class);
        // The agreement dialog is found by its tag "SplashActivity".
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashActivity");
        agreement.requireView().findViewById(R.id.tvRight).performClick();
        // After tvRight accepts, settle() lets the login and the start of the main screen finish.
        settle();

        User user = MmkvHelper.getInstance().getObject("user", User.class);
        // Agreeing leaves a type-0 user stored.
        assertEquals(0, user.getUserType());
        MainActivity main = next();
        assertEquals("com.zennelix.module_home.home.HomeFragment", shownTab(main).getClass().getName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashActivity");
        agreement.requireView().findViewById(R.id.tvLeft).performClick();
        // tvLeft refuses, and the splash is finishing at once, without any settle.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedTokenRefreshFallsBackToGuestLogin() {
        // A stored type-1 user whose token the server does not accept.
        User stale = storeUser(1);
        stale.setToken("unknown-token");
        MmkvHelper.getInstance().putObject("user", stale);

        launch(SplashActivity.class);

        User user = MmkvHelper.getInstance().getObject("user", User.class);
        assertEquals(0, user.getUserType());
        // The rejected token is replaced rather than kept, and the user falls back to type 0.
        assertNotEquals("unknown-token", user.getToken());
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void tabsSwitchByShowAndHideAndAChosenCityOpensTheDestinationTab() {
        storeUser(0);
        // setup() runs the whole lifecycle, so the main screen is resumed before any tab is
        // clicked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        // The first visible tab is kept so that, after switching, the test can see it was hidden
        // and not removed.
        Fragment home = shownTab(main);

        clickTab(main, 3);
        assertEquals("com.zennelix.module_me.MeFragment", shownTab(main).getClass().getName());
        assertTrue(home.isHidden());

        // newIntent hands the running main screen a city: "select" holds its name and "selectId"
        // its id.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("select", "青岛").putExtra("selectId", "c2"));
        settle();
        assertEquals("com.zennelix.module_destination.DestinationFragment", shownTab(main).getClass().getName());
        // The chosen name is saved under "currentCity".
        assertEquals("青岛", MmkvHelper.getInstance().getMmkv().getString("currentCity", null));
        // The main screen stays open and handles the intent in place.
        assertFalse(main.isFinishing());
    }

    @Test
    public void theDiscoverTabsPageAsksForLoginAndTheLoginScreenOpens() throws Exception {
        storeUser(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        clickTab(main, 1);
        // Drains every activity the tab has started so far, so the check below sees only what the
        // bridge call starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // What the page's script does: window._dsbridge.call("goLogin", ...).
        Object bridge = shadowOf((WebView) shownTab(main).requireView().findViewById(R.id.discover_web_view)).getJavascriptInterface("_dsbridge");
        // The bridge object is reached by reflection and its call(String, String) is given the
        // method name and a JSON argument, as the page's script would.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "goLogin", "{}");
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void clickTab(MainActivity main, int index) {
        // The bar's children are read in order, so index n is the nth tab.
        android.view.ViewGroup bar = main.findViewById(R.id.bottomView);
        bar.getChildAt(index).performClick();
        settle();
    }
}
