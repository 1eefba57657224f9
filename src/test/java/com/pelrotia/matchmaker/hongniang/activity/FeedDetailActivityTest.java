/*
 * Opens FeedDetailActivity by "feedId" on feeds and comments made through TestSupport's server,
 * then drives its input, send and like controls. firstComment reads the top entry of the comment
 * list, and each check polls with TestSupport.await because the screen loads asynchronously. Like
 * cases sign in as a second account and confirm the like on the server, both as the feed's
 * thumbNum and as a logged event read by reflection from ApiState. The last case opens a
 * picture-less feed from the profile screen and checks where its like control lies.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** A comment written under a feed is sent, listed at once on top, and listed on top again when the feed reopens; a reply to a comment, tapped in its row, lands under it; a like reaches the server and is logged as a like; a feed without pictures shows its controls under its text. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailActivityTest {

    /**
     * Adapter data excludes header rows, so index 0 is the top comment; null stands for an empty
     * list so callers can poll without a check.
     */
    private static String firstComment(FeedDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_feed_detail);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        return adapter.getData().isEmpty() ? null : ((FeedCommentBean.FeedCommentItem) adapter.getData().get(0)).getText();
    }

    @Test
    public void aSentCommentIsListed() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000011");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "今天爬山", "")).get("feedId").getAsString();
        // One comment exists before the screen opens, so the sent one is listed first only if it
        // is placed above the older one.
        TestSupport.call(api.sendComment("sendComment", feedId, "山顶冷吗", null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_dm_input)).setText("风景真好");
        // a tap within 500 ms of the last one (another test's) counts as a double tap
        Thread.sleep(600);
        activity.findViewById(R.id.btn_sendMessage).performClick();
        TestSupport.await(() -> "风景真好".equals(firstComment(activity)));

        // reopened, the feed lists its comments as they were shown: the newest on top
        FeedDetailActivity again = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> "风景真好".equals(firstComment(again)));
        // After a send the input box must be cleared.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_dm_input)).getText().toString());
    }

    @Test
    public void aLikeIsKeptByTheServer() throws Exception {
        ApiService api = TestSupport.server();
        // The author publishes, then a second account likes, so the like is not on one's own feed.
        TestSupport.signIn("13900000012");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "看海", "")).get("feedId").getAsString();
        TestSupport.signIn("13900000013");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        // The like view acts only once the feed item has loaded, so the tap waits for it and for
        // the double-tap window.
        TestSupport.await(() -> activity.getFeedItem() != null);
        Thread.sleep(600);
        activity.findViewById(R.id.feed_like_view).performClick();
        // Polls the server until thumbNum reaches 1, the like landing there rather than only on
        // screen.
        TestSupport.await(() -> TestSupport.call(api.getFeedInfo("getFeedInfo", feedId)).get("thumbNum").getAsInt() == 1);
    }

    @Test
    public void aLikeIsLoggedAsALike() throws Exception {
        ApiService api = TestSupport.server();
        // This ApiState is the one likeEvents reads logged records from.
        ApiState server = ApiStandIn.start().state();
        TestSupport.signIn("13900000014");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "看日出", "")).get("feedId").getAsString();
        TestSupport.signIn("13900000015");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.getFeedItem() != null);
        Thread.sleep(600);
        activity.findViewById(R.id.feed_like_view).performClick();
        TestSupport.await(() -> !likeEvents(server, feedId).isEmpty());
        // The first wait accepts any like event; this assertion then requires exactly one, with
        // button_id "news_like".
        assertEquals(List.of("news_like"), likeEvents(server, feedId));
    }

    /** The like events that the stand-in server kept for the feed. */
    @SuppressWarnings("unchecked")
    private static List<String> likeEvents(ApiState server, String feedId) {
        // Reads the private "records" list by reflection while holding the ApiState's monitor. It
        // keeps records whose action is "logevent" and whose news_id is this feed, and returns
        // their button_id values in order.
        try {
            Field kept = ApiState.class.getDeclaredField("records");
            kept.setAccessible(true);
            synchronized (server) {
                return ((List<Map<String, String>>) kept.get(server)).stream()
                        .filter(r -> "logevent".equals(r.get("action")) && feedId.equals(r.get("news_id")))
                        .map(r -> r.get("button_id")).collect(Collectors.toList());
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the feed and its comment on one screen
    public void aReplyToACommentLandsUnderIt() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000018");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "下雪了", "")).get("feedId").getAsString();
        // The comment id is kept to ask the server for its replies later.
        String commentId = TestSupport.call(api.sendComment("sendComment", feedId, "好冷", null)).get("commentId").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_feed_detail);
        TestSupport.await(() -> "好冷".equals(firstComment(activity)));
        // Each poll idles the main looper for 50 ms so the comment row is bound before it is
        // searched for.
        TestSupport.await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); return list.findViewById(R.id.tv_feed_comment_content) != null; });
        Thread.sleep(600);
        // A tap on the comment's text makes it the target of the next send; the sleeps before and
        // after keep the taps apart.
        list.findViewById(R.id.tv_feed_comment_content).performClick();
        Thread.sleep(600);
        ((EditText) activity.findViewById(R.id.et_dm_input)).setText("多穿点");
        activity.findViewById(R.id.btn_sendMessage).performClick();
        // Polls the first reply page (offset 0, size 10) until the comment reports one reply.
        TestSupport.await(() -> TestSupport.call(api.getSonCommentsByPage("getSonCommentsByPage", feedId, commentId, 0, 10, "")).get("replyNum").getAsInt() == 1);
        // Runs the UI work posted by the send before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Still one top-level item, with the reply nested in its sons rather than listed as a new
        // comment.
        assertEquals(1, adapter.getData().size());
        assertEquals("多穿点", ((FeedCommentBean.FeedCommentItem) adapter.getData().get(0)).getSons().get(0).getText());
        // On the server too, the feed has one top-level comment, so the reply was not stored as a
        // new one.
        assertEquals(1, TestSupport.call(api.getCommentsByPage("getCommentsByPage", feedId, 0, 20, "")).getAsJsonArray("infos").size());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the profile's feed row on one screen under its header
    public void aFeedWithoutPicturesShowsItsControlsUnderItsText() throws Exception {
        ApiService api = TestSupport.server();
        // appSignIn returns the account id, which the profile opens by as "userId".
        String me = TestSupport.appSignIn("13900000019");
        // "[]" publishes the feed with an empty picture list.
        TestSupport.call(api.publishFeed("publishFeed", "只有文字", "[]"));
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", me)).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        // Tab 1 is the one showing rv_all_feed, the list awaited below.
        profile.setCurrentTab(1);
        TestSupport.await(() -> profile.findViewById(R.id.rv_all_feed) != null && ((RecyclerView) profile.findViewById(R.id.rv_all_feed)).getChildCount() > 0);
        Thread.sleep(600);
        // Tapping the feed's text starts FeedDetailActivity; nextStarted hands over that intent to
        // build the detail screen.
        TestSupport.tapWord(profile.findViewById(R.id.rv_all_feed), "只有文字");

        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, TestSupport.nextStarted(profile, FeedDetailActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // no pictures, no rows: the like under the grid lies in the window
        assertEquals(0, detail.findViewById(R.id.commerce_mv_content).getHeight());
        // getLocationInWindow fills at with x then y, so at[1] is the like view's top, which must
        // lie above the window's bottom edge.
        int[] at = new int[2];
        detail.findViewById(R.id.feed_like_view).getLocationInWindow(at);
        assertTrue(at[1] < detail.getWindow().getDecorView().getHeight());
    }
}
