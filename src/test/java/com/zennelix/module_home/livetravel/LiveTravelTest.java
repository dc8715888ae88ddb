/*
 * Robolectric tests drive the live and video travel screens through ARouter paths: the listing in
 * its two modes, the detail page with stream, comments, likes and collection, and the add, list
 * and detail pages of comments. Each test stores a user, opens a screen with open(), then uses
 * settleUntil() to advance the main looper's clock until the expected data is in the lists.
 * rows(), text(), tap() and shows() read or touch views by id, while nextDetail() and
 * shadowOf(app) read the intents that taps start. storeUser(0) stands for a guest and storeUser(1)
 * for a logged-in user, as the tests' own checks show.
 */
package com.zennelix.module_home.livetravel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.module_login.login.LoginActivity;
import com.zennelix.AppTestSupport;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.allcomment.AllCommentActivity;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;
import com.zennelix.module_home.livetravel.ui.AddCommentActivity;
import com.zennelix.module_home.livetravel.ui.CommentDetailActivity;
import com.zennelix.module_home.livetravel.ui.LiveTravelActivity;
import com.zennelix.module_home.livetravel.ui.LiveTravelDetailActivity;
import com.zennelix.module_home.livetravel.ui.VideoLibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveTravelTest extends AppTestSupport {

    /**
     * Starts the route the postcard describes and returns whatever next() yields. The result type
     * is inferred from the caller's variable, so asking for the wrong activity fails with a
     * ClassCastException at that assignment.
     */
    private <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return next();
    }

    /**
     * Opens the detail page the way the listing does, with type and id packed in a Bundle under
     * the extra "bundle", the same shape nextDetail() reads back.
     */
    private LiveTravelDetailActivity detail(String type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        return open(ARouter.getInstance().build("/livetravel/livetravel_detail").withBundle("bundle", bundle));
    }

    /** settle() with the clock run on, for the refresh layout's animation, which then ends too. */
    private static void settleUntil(BooleanSupplier shown) {
        // Runs at most 20 rounds of 500 ms, so the condition gets up to ten seconds of simulated
        // time. The condition is tested before the first round, so one that already holds costs no
        // time.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settle();
        }
        assertTrue(shown.getAsBoolean());
        // One more second is run after success, so work started by the same load ends before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    private static List<?> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An empty list while no adapter is set lets settleUntil() poll before the screen has
        // loaded. An adapter that is not a BaseQuickAdapter throws on the cast.
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the item, or the view childId in it (0: the item). */
    private static void tap(Activity activity, int listId, int position, int childId) {
        RecyclerView list = activity.findViewById(listId);
        // The list is measured 1080 px wide and at most 4000 px tall, then laid out, so its items
        // get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only items that fit in that height are bound; a position outside them gives null here
        // and then a NullPointerException.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        settle();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for a TextView whose text equals the string exactly, so a value drawn
        // somewhere inside a widget is found without knowing its layout.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private Bundle nextDetail() {
        // getNextStartedActivity() takes the intent off Robolectric's queue, so each call sees the
        // next start and never the same one twice.
        return shadowOf(app).getNextStartedActivity().getBundleExtra("bundle");
    }

    @Test
    public void liveModeShowsLabelsHotBannerAndTheGridOfTheLabel() {
        storeUser(1);
        LiveTravelActivity live = open(ARouter.getInstance().build("/livetravel/livetravel").withString("from", "LIVE"));
        // LIVE mode waits for the four grid items of the first label before reading the labels and
        // the banner.
        settleUntil(() -> rows(live, R.id.recMenuView).size() == 4);
        assertEquals(List.of("全部", "慢直播", "活动直播"), rows(live, R.id.rv_label));
        // The banner widget's first child is its ViewPager; its two pages are the two banner
        // items.
        ViewPager banner = (ViewPager) ((ViewGroup) live.findViewById(R.id.bannerView)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(shows(banner, "https://live.travelguide.example/baotuquan.m3u8"));     // the item's stream

        // Choosing the third label reloads the grid, which shrinks to the one live under it.
        tap(live, R.id.rv_label, 2, 0);                                                    // 活动直播
        settleUntil(() -> rows(live, R.id.recMenuView).size() == 1);
        // Tapping that item starts the detail page with type LIVEDATA and the item's id in the
        // "bundle" extra.
        tap(live, R.id.recMenuView, 0, 0);
        Bundle bundle = nextDetail();
        assertEquals("LIVEDATA", bundle.getString("type"));
        assertEquals("31603", bundle.getString("id"));
    }

    @Test
    public void videoModeSearchOpensTheLibraryFilteredByTheWord() {
        storeUser(0);
        LiveTravelActivity videos = open(ARouter.getInstance().build("/livetravel/livetravel").withString("from", "VIDEO"));
        settleUntil(() -> rows(videos, R.id.recMenuView).size() == 4);
        // In VIDEO mode the label row is hidden.
        assertEquals(View.GONE, videos.findViewById(R.id.rv_label).getVisibility());
        EditText box = videos.findViewById(R.id.edit_name);
        box.setText("泰山");
        // The keyboard's search action, not a button, opens the video library with the typed word.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        VideoLibraryActivity library = next();
        settleUntil(() -> rows(library, R.id.recycle_cultural).size() == 1);
        assertEquals("泰山云海", ((VideoLibraryEntity) rows(library, R.id.recycle_cultural).get(0)).getName());
        EditText word = library.findViewById(R.id.edit_name);
        // The word is carried into the library's own search box.
        assertEquals("泰山", word.getText().toString());
        word.setText("青岛");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A second search inside the library reloads it in place. The wait is on the first row's
        // name, because the row count alone may not change.
        settleUntil(() -> "青岛栈桥海鸥".equals(((VideoLibraryEntity) rows(library, R.id.recycle_cultural).get(0)).getName()));
        tap(library, R.id.recycle_cultural, 0, 0);
        // A library row starts the detail page; only its id is checked.
        assertEquals("31704", nextDetail().getString("id"));
    }

    @Test
    public void aUserSeesTheLiveWithItsStreamAndCommentsLikesAndCollectsIt() {
        storeUser(1);
        LiveTravelDetailActivity detail = detail("LIVEDATA", "31601");
        settleUntil(() -> !rows(detail, R.id.rv_comment).isEmpty());
        assertEquals("趵突泉慢直播", text(detail, R.id.tv_detail_name));
        assertTrue(shows(detail.findViewById(R.id.videoView), "https://live.travelguide.example/baotuquan.m3u8"));
        assertEquals("三股水还是那么旺。", ((Comments) rows(detail, R.id.rv_comment).get(0)).getContent());

        // The like count is read from the screen first, so the check holds for whatever count the
        // backend starts with; one tap must add exactly one.
        int likes = Integer.parseInt(text(detail, R.id.tv_dianzhan));
        detail.findViewById(R.id.iv_dianzhan).performClick();                             // the live's own id
        settleUntil(() -> text(detail, R.id.tv_dianzhan).equals(String.valueOf(likes + 1)));
        assertEquals(String.valueOf(likes + 1), text(detail, R.id.tv_dianzhan));

        // The collect icon is tapped twice, and only the latest toast is checked, so the state
        // after the second tap is what counts.
        detail.findViewById(R.id.iv_detail_collection).performClick();
        settle();
        detail.findViewById(R.id.iv_detail_collection).performClick();
        settle();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsAskedToLogInOnLikeAndOnceLoggedInTheLikeCounts() {
        storeUser(0);
        LiveTravelDetailActivity detail = detail("VIDEODATA", "31701");
        // A guest still sees the like count once the video detail has loaded.
        settleUntil(() -> text(detail, R.id.tv_dianzhan).length() > 0);
        detail.findViewById(R.id.iv_dianzhan).performClick();
        settle();
        // The login prompt is found as a CommonDialog among the activity's fragments; get() fails
        // the test if none was shown.
        CommonDialog dialog = (CommonDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CommonDialog).findFirst().get();
        assertEquals("请先登录", ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString());
        // The dialog's right button starts LoginActivity.
        dialog.requireView().findViewById(R.id.tvRight).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        storeUser(1);                                                                     // logged in, back on the page
        int likes = Integer.parseInt(text(detail, R.id.tv_dianzhan));
        // The page is not reopened, so this like only counts if the logged-in state is read when
        // the tap happens.
        detail.findViewById(R.id.iv_dianzhan).performClick();
        settleUntil(() -> text(detail, R.id.tv_dianzhan).equals(String.valueOf(likes + 1)));
    }

    @Test
    public void aCommentCarriesTheNameOfWhoeverIsLoggedInWhenItIsSent() {
        storeUser(0);
        // The first comment is sent as a guest. The second is sent after a logged-in user is
        // stored, and that user's name is kept for the check.
        comment("31703", "游客先说");
        String name = storeUser(1).getUserName();
        comment("31703", "登录再说");
        AllCommentActivity all = open(ARouter.getInstance().build("/comment/all").withString("resId", "31703"));
        settleUntil(() -> rows(all, R.id.recycle_cultural).size() == 2);
        // Content is mapped to author name, so the check does not depend on the list's order. The
        // two contents must differ, or one entry would overwrite the other.
        Map<String, String> authors = new HashMap<>();
        for (Object row : rows(all, R.id.recycle_cultural)) {
            authors.put(((Comments) row).getContent(), ((Comments) row).getUserName());
        }
        // The guest's comment carries 游客 as its author name.
        assertEquals(Map.of("游客先说", "游客", "登录再说", name), authors);
    }

    /**
     * Posts a comment on the resource through the add page, then waits until that page is
     * finishing, which the tests take as the sign that the send went through.
     */
    private void comment(String resId, String text) {
        AddCommentActivity add = open(ARouter.getInstance().build("/comment/add").withString("id", resId).withString("name", "泰山"));
        ((EditText) add.findViewById(R.id.aet_comment_context)).setText(text);
        add.findViewById(R.id.tv_comment_publish).performClick();
        settleUntil(add::isFinishing);
    }

    @Test
    public void aCommentWithAPhotoIsListedWithItsPictureUrl() throws Exception {
        storeUser(1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File picture = new File("stubs/data/images/home-spot-3.png");
        // EasyPhotos.PICK, set as a system property, points the photo pick at a local image. The
        // finally block clears it, so later tests do not inherit it.
        System.setProperty(EasyPhotos.PICK, picture.getAbsolutePath());
        try {
            AddCommentActivity add = open(ARouter.getInstance().build("/comment/add").withString("id", "31602").withString("name", "大明湖"));
            // Publishing with empty text stops at the empty-content toast and leaves the page
            // open.
            add.findViewById(R.id.tv_comment_publish).performClick();
            settle();
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

            ((EditText) add.findViewById(R.id.aet_comment_context)).setText("荷花开得正好");
            // The counter shows characters typed against the 500 limit: 荷花开得正好 is six characters.
            assertEquals("6/500", text(add, R.id.tv_comment_listener));
            tap(add, R.id.rv_img, 0, 0);                                                   // the add cell
            // After the pick, the image list holds two rows.
            assertEquals(2, rows(add, R.id.rv_img).size());
            add.findViewById(R.id.tv_comment_publish).performClick();
            settleUntil(add::isFinishing);
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(EasyPhotos.PICK);
        }

        AllCommentActivity all = open(ARouter.getInstance().build("/comment/all").withString("resId", "31602"));
        settleUntil(() -> !rows(all, R.id.recycle_cultural).isEmpty());
        Comments mine = (Comments) rows(all, R.id.recycle_cultural).get(0);
        assertEquals("荷花开得正好", mine.getContent());
        // The comment's first picture URL is fetched and must return the same bytes as the local
        // file, so the upload is checked end to end.
        try (InputStream served = new URL(mine.pics.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
        tap(all, R.id.recycle_cultural, 0, R.id.btn_huifu);                               // a row's reply: its page
        // The started intent's id extra must equal the comment's id.
        assertEquals(mine.getId(), shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aReplyAppearsUnderItsCommentAndLikeToggles() {
        storeUser(1);
        CommentDetailActivity comment = open(ARouter.getInstance().build("/comment/detail").withString("id", "31802"));
        // Waits for the comment's text before reading its name and like count.
        settleUntil(() -> text(comment, R.id.tv_content).length() > 0);
        assertEquals("旅行者", text(comment, R.id.tv_name));
        int likes = Integer.parseInt(text(comment, R.id.tv_dianzan));
        // A tap on the like count likes the comment: the toast is 点赞成功 and the count goes up by
        // one.
        comment.findViewById(R.id.tv_dianzan).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(likes + 1), text(comment, R.id.tv_dianzan));

        comment.findViewById(R.id.btn_huifu).performClick();
        AddCommentActivity reply = next();
        // Replies are written on the add page with the image list hidden.
        assertEquals(View.GONE, reply.findViewById(R.id.rv_img).getVisibility());
        ((EditText) reply.findViewById(R.id.aet_comment_context)).setText("同感");
        reply.findViewById(R.id.tv_comment_publish).performClick();
        settleUntil(reply::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        // Opening the page again reloads it, so the reply, the reply count and the like must all
        // come from stored data.
        CommentDetailActivity again = open(ARouter.getInstance().build("/comment/detail").withString("id", "31802"));
        settleUntil(() -> !rows(again, R.id.rv_huifu).isEmpty());
        assertEquals("同感", ((Comments) rows(again, R.id.rv_huifu).get(0)).getContent());
        assertEquals("1条回复", text(again, R.id.tv_huifu));
        assertEquals(String.valueOf(likes + 1), text(again, R.id.tv_dianzan));              // kept by the backend
        // A second tap undoes the like: the toast is 取消点赞 and the count returns to where it
        // started.
        again.findViewById(R.id.tv_dianzan).performClick();
        settle();
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(likes), text(again, R.id.tv_dianzan));
    }
}
