/*
 * Builds chats and families through the test server, then opens the main screen's message tab and
 * checks rows in its session list. appSignIn and signInByApp decide which user acts. The first
 * test makes two users follow each other, sends a text from a chat screen and waits until that
 * message reaches state 2 before reading the tab. messageTabRow is the shared step: it taps the
 * tab's word, polls the session adapter for a matching session, lays the list out tall and returns
 * that row's view.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.SessionListAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message tab's rows: a chat the user started reads its last text; the family row names the
 * user's family, or, for a user with no family, the family recommendation, which opens the families.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabRowsTest {

    @Test
    public void theRowOfAChatTheUserStartedReadsItsLastText() throws Exception {
        ApiService api = TestSupport.server();
        // Bob signs in first only so that his uid is known; Ann signs in next, so she is the
        // follower in the call below.
        String bob = TestSupport.appSignIn("13900004542");
        String ann = TestSupport.appSignIn("13900004541");
        api.attention("userFollow", bob).blockingFirst();
        // Bob signs in again to follow Ann back, so each user follows the other.
        TestSupport.appSignIn("13900004542");
        api.attention("userFollow", ann).blockingFirst();
        // signInByApp signs Ann in through the app and returns the main tab activity whose message
        // tab is read at the end.
        MainTabActivity tabs = TestSupport.signInByApp("13900004541");
        MessageDBService.release();

        // userProfileId carries Bob's uid as the chat peer, and SESSION_TYPE is msg.
        Intent toBob = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", bob).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toBob).setup().get();
        ChatAdapter sent = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
        // she writes once the chat names him: its answer about him (that they are friends, so the text is free) is in
        await(() -> ((TextView) chat.findViewById(R.id.tv_chat_title)).length() > 0);
        ((EditText) chat.findViewById(R.id.et_input)).setText("你好");
        // tapWord finds the send word inside the input panel and taps it.
        TestSupport.tapWord(chat.findViewById(R.id.higame_chat_game_input_panel), "发送");
        // Each poll advances the main looper by 100 ms so posted send work runs, then waits for
        // the 你好 message's state to become 2; while the message is missing, the wait goes on.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < sent.getItemCount(); i++) {
                if ("你好".equals(sent.getMessage(i).getContent())) {
                    return sent.getMessage(i).getState() == 2;
                }
            }
            return false;
        });
        chat.finish();

        // Bob's session is matched by fromid; the info line of its row must carry the last text
        // sent.
        View row = messageTabRow(tabs, session -> bob.equals(session.fromid));
        assertEquals("你好", ((TextView) row.findViewById(R.id.tv_messageinfo)).getText().toString());
    }

    @Test
    public void theFamilyRowNamesTheMembersFamily() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900004544");
        // The family is created through the API as the signed-in user; the app sign-in that
        // follows opens the main screen for the same number.
        api.createFamily(Map.of("name", "周二徒步")).compose(ResponseTransformer.handleResult()).blockingFirst();
        MainTabActivity tabs = TestSupport.signInByApp("13900004544");

        // The family row is matched by relation 5 together with the family's name.
        View row = messageTabRow(tabs, session -> session.relation == 5 && "周二徒步".equals(session.name));
        assertEquals("周二徒步", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aUserWithNoFamilyHasTheRecommendationRow() throws Exception {
        TestSupport.server();
        MainTabActivity tabs = TestSupport.signInByApp("13900004545");

        // This user has no family, so the row with session id msg_10007 is expected to be the
        // recommendation.
        View row = messageTabRow(tabs, session -> "msg_10007".equals(session.sessionid));
        assertEquals("家族推荐", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        // nextStarted checks that the click started FamilyRankActivity.
        TestSupport.nextStarted(tabs, FamilyRankActivity.class);
    }

    /** Opens the message tab by its word in the tab bar and gives the laid-out row of the session that matches. */
    private static View messageTabRow(MainTabActivity tabs, Predicate<Session> which) throws InterruptedException {
        // findViewsWithText collects every view whose text contains 消息; the last match is the one
        // tapped as the tab bar's word.
        ArrayList<View> tabWords = new ArrayList<>();
        tabs.getWindow().getDecorView().findViewsWithText(tabWords, "消息", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.tap(tabWords.get(tabWords.size() - 1));
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        // One-element array so the lambda can record the position; -1 means no match has been
        // found yet.
        int[] row = {-1};
        await(() -> {
            SessionListAdapter sessions = (SessionListAdapter) list.getAdapter();
            // A null adapter during setup ends the loop and keeps the wait going; a later match
            // overwrites an earlier one, so the last matching row is taken.
            for (int i = 0; sessions != null && i < sessions.getItemCount(); i++) {
                Session session = sessions.getData().get(i);
                if (session != null && which.test(session)) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        // An exact 480 by 4000 measure and layout leave room for many rows, so the matched
        // position gets a view holder; a position outside the laid-out rows would make
        // findViewHolderForAdapterPosition return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(row[0]).itemView;
    }
}
