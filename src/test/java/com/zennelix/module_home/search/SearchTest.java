/*
 * Exercises the search flow on Robolectric: each test opens the search screen through the router,
 * types a word and fires the keyboard's search action, then checks the result screen's list, tabs,
 * paging, saved history or the empty-box case. The helpers chain together: search() calls
 * openSearch(), fills the box, then waits until rows() sees the first page. rows() and names()
 * read from the list's adapter, so assertions check the data the adapter holds rather than what is
 * drawn. signIn() stores a user before every test.
 */
package com.zennelix.module_home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennelix.AppTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.search.bean.SearchResultEntity;
import com.zennelix.module_home.search.ui.SearchActivity;
import com.zennelix.module_home.search.ui.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    /**
     * Runs before each test, so every screen opens with a type-0 user already stored.
     */
    @Before
    public void signIn() {
        storeUser(0);
    }

    /** As the home and destination tabs open it. */
    private SearchActivity openSearch() {
        // Navigates by route path rather than by class, so the router's mapping for the path is
        // part of what is tested; next() then takes the started screen.
        ARouter.getInstance().build("/search/search").navigation();
        return next();
    }

    /** Types the word (as a keyboard does, into the box's text) and presses the search key. */
    private SearchResultActivity search(String word) {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.etSearch);
        box.getText().append(word);
        // Lets the text change finish its work before the suggestion view is checked.
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.res_prompt_view).getVisibility());   // suggestions
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = next();
        // Waits on the first page rather than on a fixed time; until data arrives the list has no
        // adapter and rows() returns an empty list.
        settleUntil(() -> !rows(result).isEmpty());
        return result;
    }

    /** settle() with the clock run on, for the refresh layout's animation. */
    private static void settleUntil(BooleanSupplier shown) {
        // Stops after 20 rounds of 500 ms, at most ten simulated seconds, without failing, so the
        // caller's assertion reports what actually loaded. The condition is tested before each
        // round, so one that already holds costs no clock time.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settle();
        }
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        // The view must be a RecyclerView holding a BaseQuickAdapter; any other type throws
        // ClassCastException, and a list with no adapter gives null.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The result rows; the list gets its adapter with the first page. */
    @SuppressWarnings("unchecked")
    private static List<SearchResultEntity> rows(SearchResultActivity result) {
        BaseQuickAdapter<?, ?> adapter = adapter(result.getWindow().getDecorView(), R.id.res_view);
        // A null adapter means no page has arrived yet, so an empty list is returned instead of
        // throwing.
        return adapter == null ? List.of() : (List<SearchResultEntity>) adapter.getData();
    }

    private static List<String> names(SearchResultActivity result) {
        List<String> names = new ArrayList<>();
        for (SearchResultEntity row : rows(result)) {
            // Each name comes from the row's variables, in adapter order.
            names.add(row.getVariables().getName());
        }
        return names;
    }


    @Test
    public void aWordFindsTheServedItemsThatHoldItInTheirTab() {
        SearchResultActivity result = search("泉");
        // The first page holds exactly ten rows, the page size the load-more test builds on.
        assertEquals(10, rows(result).size());
        for (SearchResultEntity row : rows(result)) {
            // A row passes if either its name or its introduction holds the word, so rows matched
            // only through the introduction are accepted.
            assertTrue(row.getVariables().getName().contains("泉") || row.getVariables().getIntroduction().contains("泉"));
        }
        assertEquals("趵突泉", names(result).get(0));

        View root = result.getWindow().getDecorView();
        tapItem(root, R.id.res_tab_view, 2);                 // 线路: its first child, 景区线路
        // Waits for exactly two rows because the earlier ten stay in the adapter until the tab's
        // reply replaces them.
        settleUntil(() -> rows(result).size() == 2);
        assertEquals(List.of("趵突泉-大明湖半日游", "泉城夜游线"), names(result));
    }

    @Test
    public void loadMoreBringsTheNextPage() {
        SearchResultActivity result = search("泉");
        // Calling the listener directly asks for the next page without scrolling.
        result.onLoadMore(result.refreshLayout);             // what the layout calls at the list's end
        settleUntil(() -> rows(result).size() > 10);
        // Ten rows from page one plus three from page two gives 13; subList(10, 13) shows the
        // second page is appended after the first.
        assertEquals(13, rows(result).size());
        assertEquals(List.of("濯缨泉", "芙蓉泉", "大明湖"), names(result).subList(10, 13));
        tapItem(result.getWindow().getDecorView(), R.id.res_view, 0);   // a result opens its page
        // Only the detail path in the "url" extra is checked, not the host.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").contains("detailPage?id="));
        // Two simulated seconds and a settle give any late refresh time to run, so the unchanged
        // count of 13 shows that opening a result leaves the list as it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle();
        assertEquals(13, rows(result).size());
    }

    @Test
    public void clearingEmptiesTheHistory() {
        search("泉");
        SearchActivity search = openSearch();
        // A fresh search screen lists the word searched earlier, so the history outlives the
        // screen that saved it.
        assertEquals(List.of("泉"), adapter(search.getWindow().getDecorView(), R.id.res_his_view).getData());

        search.findViewById(R.id.ivClear).performClick();
        settle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(adapter(search.getWindow().getDecorView(), R.id.res_his_view).getData().isEmpty());
        // The clear icon is made INVISIBLE, not GONE, once the history is empty.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.ivClear).getVisibility());
    }

    @Test
    public void searchingWithAnEmptyBoxOnlyToasts() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With nothing typed, the search key shows the hint as a toast and starts no screen, as
        // the null next activity shows.
        settle();
        assertEquals(search.getString(R.string.hint_search), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
