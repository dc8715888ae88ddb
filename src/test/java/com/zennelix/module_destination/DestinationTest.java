/*
 * Robolectric tests for the destination tab of MainActivity. The setup method stores a user,
 * builds the activity, clicks the third bottom-bar entry, picks out DestinationFragment's view and
 * waits until its tab list has items. Tests read adapter counts and texts, tap items, and take the
 * "url" extra of the next started activity. To switch city, a test starts SelectCityActivity from
 * the intent the app queued, taps a city, and then either hands the picker's result back to
 * MainActivity through receiveResult or delivers the picker's started intent through newIntent.
 */
package com.zennelix.module_destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.AppTestSupport;
import com.zennelix.module_main.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DestinationTest extends AppTestSupport {
    /**
     * Kept in a field so a test can pause and stop the same MainActivity and later deliver a new
     * intent to it and restart and resume it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the DestinationFragment. It stays null if no such fragment is among the
     * manager's fragments, and the first count(tab, ...) then throws NullPointerException.
     */
    private View tab;

    @Before
    public void openDestinationTab() {
        // Called before the activity is built, so whatever it stores is already in place when
        // setup() creates MainActivity.
        storeUser(0);
        // setup() takes the activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main = controller.get();
        ((ViewGroup) main.findViewById(com.zennelix.module_main.R.id.bottomView)).getChildAt(2).performClick();
        settle();
        // The loop has no break, so if several DestinationFragment instances exist, the last one
        // found wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DestinationFragment) {
                tab = fragment.requireView();
            }
        }
        // The tab list can still be empty after one settle(), so this waits for the first served
        // tabs before any test starts.
        settleUntil(() -> count(tab, R.id.rv_scenic) > 0);
    }

    /** settle() until the screen shows what a test waits for (a run's first requests can outlast settle's quiet time). */
    private static void settleUntil(BooleanSupplier shown) {
        // The condition is checked before each round, so nothing runs when it already holds. After
        // 30 rounds the loop ends silently and the caller's own assertion reports the failure.
        for (int i = 0; i < 30 && !shown.getAsBoolean(); i++) {
            settle();
        }
    }

    private static int count(View root, int id) {
        // Throws ClassCastException if the id is not a RecyclerView, and NullPointerException if
        // the view or its adapter is missing. getItemCount counts every adapter row, not only
        // those laid out.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }


    private String city() {
        // tv_sort shows the current city's name and is also the view the tests click to open the
        // city picker.
        return ((TextView) tab.findViewById(R.id.tv_sort)).getText().toString();
    }

    private String nextUrl() {
        // getNextStartedActivity removes the intent it returns from the queue, so each call
        // consumes one started activity. With none queued it returns null and this throws
        // NullPointerException.
        return shadowOf(app).getNextStartedActivity().getStringExtra("url");
    }

    private SelectCityActivity openCities(Intent intent) {
        SelectCityActivity select = open(intent);
        // Waits for all 10 cities of the picker before any tap, because a tap at a position that
        // is not yet laid out finds no view holder.
        settleUntil(() -> count(select.getWindow().getDecorView(), R.id.res_view) == 10);
        return select;
    }

    @Test
    public void showsThePageOfTheFirstServedCity() {
        assertEquals("济南", city());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.res_banner).getVisibility());
        assertEquals(7, count(tab, R.id.rv_label));        // 9 served, scenic_area and hotel left out
        assertEquals(3, count(tab, R.id.recycle_des));     // 4 served, at most 3 shown
        assertEquals(4, count(tab, R.id.rv_scenic));
        assertEquals(3, count(tab, R.id.rv_str_grid));
        // Item 1 of the second tab's grid is expected to open a web page whose url carries the
        // scenic spot's id.
        tapItem(tab, R.id.rv_str_grid, 1);
        assertTrue(nextUrl().endsWith("detailPage?id=30302&linkType=scenic_area"));
    }

    @Test
    public void tappingATabSwapsTheGrid() {
        // Tab 2 of rv_scenic replaces the grid's three items with two route items.
        tapItem(tab, R.id.rv_scenic, 2);
        assertEquals(2, count(tab, R.id.rv_str_grid));
        tapItem(tab, R.id.rv_str_grid, 0);
        assertTrue(nextUrl().endsWith("recommendRouteDetailPage?id=33012&fromModel=destination_bag_destination_route"));
    }

    @Test
    public void pickingAnotherCityShowsItsPage() {
        // Leaves the page on its third tab, so the later tap on tab 1 after the city change shows
        // the new page's own second tab.
        tapItem(tab, R.id.rv_scenic, 2);
        tab.findViewById(R.id.tv_sort).performClick();
        // The intent the tv_sort click started is kept, because receiveResult needs the same
        // request object to route the result back.
        Intent request = shadowOf(app).getNextStartedActivity();
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // queued intent.
        SelectCityActivity select = openCities(request);
        tapItem(select.getWindow().getDecorView(), R.id.res_view, 1);

        // Hands the picker's result code and result intent to MainActivity as the answer to the
        // request, as the system would on finishing SelectCityActivity.
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settleUntil(() -> count(tab, R.id.rv_scenic) == 2);
        assertEquals("青岛", city());
        // The pick is also persisted under "currentCity" in MMKV, not only shown on the page.
        assertEquals("青岛", MmkvHelper.getInstance().getMmkv().getString("currentCity", ""));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.videoView).getVisibility());
        assertEquals(2, count(tab, R.id.rv_scenic));        // the hotel tab is closed, play strategy empty
        tapItem(tab, R.id.rv_scenic, 1);                    // the new page starts again on its first tab
        assertEquals(1, count(tab, R.id.rv_str_grid));
    }

    @Test
    public void aCityPickedFromTheMenuOpensTheDestinationTabWithThatCity() {
        tapItem(tab, R.id.rv_label, 0);                     // 目的地
        // Pausing and stopping MainActivity mirrors the app leaving for the picker. The picked
        // city here comes back by a new intent, not an activity result.
        controller.pause().stop();
        SelectCityActivity select = openCities(shadowOf(app).getNextStartedActivity());
        tapItem(select.getWindow().getDecorView(), R.id.res_view, 2);

        // The picker's tap queued an intent to MainActivity. newIntent delivers it to the existing
        // activity, then restart and resume bring it to the front again.
        controller.newIntent(shadowOf(app).getNextStartedActivity()).restart().resume();
        settleUntil(() -> count(tab, R.id.rv_str_grid) == 1);
        assertEquals("泰安", city());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.scrollView).getVisibility());
        tapItem(tab, R.id.rv_str_grid, 0);                  // its first tab's only scenic spot, 泰山
        assertTrue(nextUrl().endsWith("detailPage?id=30304&linkType=scenic_area"));

        tab.findViewById(R.id.tv_sort).performClick();     // 北京: a picture, no tabs, so no grid of 泰安's
        Intent request = shadowOf(app).getNextStartedActivity();
        select = openCities(request);
        tapItem(select.getWindow().getDecorView(), R.id.res_view, 4);
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Waiting for zero tabs only holds once 北京's page has replaced 泰安's, which had one tab.
        settleUntil(() -> count(tab, R.id.rv_scenic) == 0);
        assertEquals("北京", city());
        assertEquals(0, count(tab, R.id.rv_str_grid));
    }

    @Test
    public void searchingFiltersTheCitiesAndAnEmptyNameToasts() {
        // Opened with a plain intent because this test reads no result from the picker.
        SelectCityActivity select = openCities(new Intent(app, SelectCityActivity.class));
        AppCompatEditText search = select.findViewById(R.id.etSearch);
        // With the box still empty, the search action shows the hint string as a toast instead of
        // searching.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(select.getString(R.string.search_hint_city), ShadowToast.getTextOfLatestToast());

        search.setText("青");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settleUntil(() -> count(select.getWindow().getDecorView(), R.id.res_view) == 1);
        // Asserted again because settleUntil ends silently when its wait runs out.
        assertEquals(1, count(select.getWindow().getDecorView(), R.id.res_view));
    }
}
