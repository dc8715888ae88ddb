/*
 * Robolectric tests of WebActivity: a menu tap and a bridge call from a page each start a
 * WebActivity, and the test checks the URL its web view loaded. Other tests check the JavaScript
 * the activity sends back to a page callback, and that back steps through the web view's history
 * before closing. Every check reads the web view's Robolectric shadow, which records loaded URLs,
 * evaluated scripts and goBack calls.
 */
package com.zennelix.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.adapter.MoreMenuAdapter;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.AppTestSupport;
import com.zennelix.web.webview.DWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends AppTestSupport {
    /**
     * Ends in '#', so each page path is a hash route: H5 + "/pages/my/myTicket/index" gives
     * "...index.html#/pages/my/myTicket/index".
     */
    private static final String H5 = "file:///android_asset/h5/index.html#";

    private static ShadowWebView web(AppCompatActivity activity) {
        return shadowOf((DWebView) activity.findViewById(R.id.web_view));
    }

    /** What the page's script does: window._dsbridge.call(method, args). */
    private static void callFromPage(AppCompatActivity activity, String method, String args) throws Exception {
        Object bridge = web(activity).getJavascriptInterface("_dsbridge");
        // setAccessible is needed because invoke refuses a public method of a class that is not
        // itself public, which the bridge's class may be.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The args string is the JSON the page sends: the payload under "data", and under
        // "_dscbstub" the name of the callback the answer goes to.
        call.invoke(bridge, method, args);
        settle();
    }

    @Test
    public void menuLinkOpensTheWebPageWithItsUrl() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        MoreMenuAdapter menu = new MoreMenuAdapter();
        // The listener does nothing, so the WebActivity asserted below must be started by the
        // adapter's own click handling.
        menu.setOnItemClickListener((adapter, view, position) -> { });
        list.setAdapter(menu);
        host.setContentView(list);
        menu.setList(Collections.singletonList(new IconNavigationConfig("", "", "", "", "Card_coupon", 0, "Card_coupon", "卡券", "", "卡券")));
        // RecyclerView only creates item views during layout, so without this measure and layout
        // pass getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();

        WebActivity page = next();
        assertEquals(H5 + "/pages/my/myTicket/index", web(page).getLastLoadedUrl());
    }

    @Test
    public void navDetailFromThePageOpensTheDetailForTheStoreCode() throws Exception {
        WebActivity page = open(WebActivity.class, H5 + "/pages/my/myTicket/index");

        callFromPage(page, "coupon.navDetail", "{\"data\":{\"type\":\"toHotelDetail\",\"storeCode\":\"H001\"},\"_dscbstub\":\"cb1\"}");

        WebActivity detail = next();
        // The storeCode H001 becomes the detail page's id parameter, with fromModel fixed to
        // destination_bag_hotel for type toHotelDetail.
        assertEquals(H5 + "/pages/detailPage/detailPage?id=H001&fromModel=destination_bag_hotel", web(detail).getLastLoadedUrl());
        // The answer reaches the page as a JSON string inside a JavaScript string literal, so its
        // quotes arrive escaped: cb1("{\"code\":0...
        assertTrue(web(page).getLastEvaluatedJavascript().contains("cb1(\"{\\\"code\\\":0"));
    }

    @Test
    public void locationAnswersWithTheStoredCoordinates() throws Exception {
        // Stored before the activity opens, so the location answer can only come from these saved
        // values.
        MmkvHelper.getInstance().getMmkv().encode("latitude", 36.65);
        MmkvHelper.getInstance().getMmkv().encode("longitude", 117.12);
        WebActivity page = open(WebActivity.class, H5 + "/pages/discoverPage/discoverPage?parkJump=true");

        callFromPage(page, "location.getCurrentLoction", "{\"data\":null,\"_dscbstub\":\"cb2\"}");

        String answer = web(page).getLastEvaluatedJavascript();
        // The script is the assertion's message, so a failure prints what was actually sent back.
        assertTrue(answer, answer.contains("\\\"lng\\\":117.12") && answer.contains("\\\"lat\\\":36.65"));
    }

    @Test
    public void backGoesThroughThePageHistoryThenCloses() {
        WebActivity page = open(WebActivity.class, H5 + "/pages/my/complaint/complaint");
        // Two history entries let the first back press step back in the page instead of closing
        // the activity.
        web(page).pushEntryToHistory(H5 + "/pages/my/complaint/complaint");
        web(page).pushEntryToHistory(H5 + "/pages/my/seekHelp/seekHelp");

        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(1, web(page).getGoBackInvocations());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    private static <T extends AppCompatActivity> T open(Class<T> type, String url) {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        // WebActivity takes its page URL from the "url" extra.
        intent.putExtra("url", url);
        return AppTestSupport.open(intent);
    }
}
