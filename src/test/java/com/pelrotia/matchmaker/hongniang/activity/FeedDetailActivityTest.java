package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A comment written under a feed is sent, listed at once, and listed again when the feed reopens; a like reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailActivityTest {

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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_dm_input)).setText("风景真好");
        // a tap within 500 ms of the last one (another test's) counts as a double tap
        Thread.sleep(600);
        activity.findViewById(R.id.btn_sendMessage).performClick();
        TestSupport.await(() -> "风景真好".equals(firstComment(activity)));

        FeedDetailActivity again = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> "风景真好".equals(firstComment(again)));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_dm_input)).getText().toString());
    }

    @Test
    public void aLikeIsKeptByTheServer() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000012");
        String feedId = TestSupport.call(api.publishFeed("publishFeed", "看海", "")).get("feedId").getAsString();
        TestSupport.signIn("13900000013");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity.class).putExtra("feedId", feedId);
        FeedDetailActivity activity = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.getFeedItem() != null);
        Thread.sleep(600);
        activity.findViewById(R.id.feed_like_view).performClick();
        TestSupport.await(() -> TestSupport.call(api.getFeedInfo("getFeedInfo", feedId)).get("thumbNum").getAsInt() == 1);
    }
}
