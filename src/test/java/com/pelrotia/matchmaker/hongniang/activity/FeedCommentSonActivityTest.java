/*
 * Opens FeedCommentSonActivity on a comment that TestSupport's server creates, passing it as the
 * "feedComment", "feedId" and "commentId" extras. One case taps the like as a second account and
 * checks the result intent returned on Back. Another sends a reply and checks that it appears once
 * after the list's load-more pass. The last seeds 21 replies so that a first page of 20 shows,
 * picks the first reply, scrolls to the end and waits for the 21st to load.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean;
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A comment liked on its replies page: the like reaches the server and goes back to the feed's page; a reply sent there is listed once; the next page of replies loads after one was picked to answer. */
@RunWith(RobolectricTestRunner.class)
public class FeedCommentSonActivityTest {

    @Test
    public void aLikedCommentReturnsItsLike() throws Exception {
        // The feed and comment are made by one account, then a second account signs in, so the
        // like comes from someone other than the author.
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000014");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "晚霞", "")).get("feedId").getAsString();
        // The sendComment response is parsed straight into FeedCommentItem so the same object can
        // travel as the screen's "feedComment" extra.
        FeedCommentBean.FeedCommentItem comment = new Gson().fromJson(
                TestSupport.call(api.sendComment("sendComment", feedId, "真美", null)), FeedCommentBean.FeedCommentItem.class);
        TestSupport.signIn("13900000015");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedCommentSonActivity.class)
                .putExtra("feedComment", comment).putExtra("feedId", feedId).putExtra("commentId", comment.getCommentId());
        FeedCommentSonActivity activity = Robolectric.buildActivity(FeedCommentSonActivity.class, intent).setup().get();
        // The like icon sits in a row that binds after the data arrives, so it is looked up only
        // once it exists.
        TestSupport.await(() -> activity.findViewById(R.id.iv_feed_comment_zan) != null);
        ImageView zan = activity.findViewById(R.id.iv_feed_comment_zan);
        zan.performClick();
        // Waiting for the icon to switch to feed_like ensures the like has been applied before
        // Back reads the result.
        TestSupport.await(() -> shadowOf(zan.getDrawable()).getCreatedFromResId() == R.drawable.feed_like);
        activity.onBackPressed();
        // -1 is the default, so reading 1 shows the screen put the like into its result intent.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("like", -1));
    }

    @Test
    public void aSentReplyIsListedOnce() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000017");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "日出", "")).get("feedId").getAsString();
        FeedCommentBean.FeedCommentItem comment = new Gson().fromJson(
                TestSupport.call(api.sendComment("sendComment", feedId, "早起", null)), FeedCommentBean.FeedCommentItem.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedCommentSonActivity.class)
                .putExtra("feedComment", comment).putExtra("feedId", feedId).putExtra("commentId", comment.getCommentId());
        FeedCommentSonActivity activity = Robolectric.buildActivity(FeedCommentSonActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_feed_detail);
        TestSupport.await(() -> list.getAdapter() != null && list.findViewById(R.id.iv_feed_comment_zan) != null);
        // A tap within 500 ms of an earlier one counts as a double tap, so the send waits out any
        // previous tap.
        Thread.sleep(600);
        ((EditText) activity.findViewById(R.id.etCommnet)).setText("同感");
        activity.findViewById(R.id.btn_sendMessage).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestSupport.await(() -> !adapter.getData().isEmpty());
        // scrolled to its end, the list binds its load-more row, which asks the server for the page after the last reply shown
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The real sleeps let network threads answer, and idleFor runs what they post to the main
        // looper. Twenty rounds of 50 ms give the load-more request about a second to come back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // One entry, not two: the reply must not be listed again when the next page returns it.
        assertEquals(1, adapter.getData().size());
        assertEquals("同感", ((FeedSonComment.SonCommentItem) adapter.getData().get(0)).text);
    }

    @Test
    public void theNextPageOfRepliesLoadsAfterARowIsPickedToAnswer() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900060310");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "湖边", "")).get("feedId").getAsString();
        FeedCommentBean.FeedCommentItem comment = new Gson().fromJson(
                TestSupport.call(api.sendComment("sendComment", feedId, "好看", null)), FeedCommentBean.FeedCommentItem.class);
        // There is one top-level comment plus 21 replies to it, one more than the first page of 20
        // awaited below.
        for (int i = 0; i < 21; i++) {
            TestSupport.call(api.sendComment("sendComment", feedId, "回复" + i, comment.getCommentId()));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedCommentSonActivity.class)
                .putExtra("feedComment", comment).putExtra("feedId", feedId).putExtra("commentId", comment.getCommentId());
        FeedCommentSonActivity activity = Robolectric.buildActivity(FeedCommentSonActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_feed_detail);
        // The list is ready once the adapter holds exactly the first page of 20.
        TestSupport.await(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 20);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the first reply is picked to answer, then the list is scrolled to its end, which asks for the next page
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Adapter positions count header rows first, so the first reply sits at
        // getHeaderLayoutCount(), not at 0.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        list.scrollToPosition(adapter.getItemCount() - 1);
        // 20 + 1: the next page adds only the 21st reply.
        TestSupport.await(() -> adapter.getData().size() == 21);
    }
}
