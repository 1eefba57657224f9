/*
 * Three message-tab tests run against the ApiService from TestSupport.server(). The first builds
 * the PhotonIMMessage that carries a picture and passes it to HnIMMessageReceiver, then opens the
 * message tab (index 3) and the chat that its row starts. The second has two users follow each
 * other, sends a text from ChatActivity, waits until it is no longer sending, then signs in the
 * receiver and checks its row and chat. sessionRow is shared by both: it polls the
 * SessionListAdapter for the conversation and lays the list out so the row has a view holder. The
 * third looks for the tab's controls through ids and words.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.SessionListAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.socket.room.HnIMMessageReceiver;
import com.pelrotia.matchmaker.hongniang.socket.room.MessageFactory;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture received from another user lists their conversation in the message tab; tapping it
 * opens the chat with them, where the picture shows once, as a picture. A text that one user
 * sends in the chat is listed, with the conversation, in the other user's message tab. The tab
 * shows no sort bar, spam tip's close or family tip while its code hides them.
 */
@RunWith(RobolectricTestRunner.class)
public class AllMsgFragmentTest {

    @Test
    public void aReceivedPictureListsItsConversation() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13700000501").get("uid").getAsString();
        JsonObject login = TestSupport.signIn("13700000502");
        String me = login.get("uid").getAsString();
        // The signed-in user is also set on HiGameKit, and MessageDBService is released after this
        // change of user, before any message is stored.
        HiGameKit.getInstance().setUser(new Gson().fromJson(login.getAsJsonObject("user"), User.class));
        MessageDBService.release();

        // what the IM client hands the app when Ann's picture arrives (as ChatActivity.buildImageMessage sends it)
        PhotonIMMessage picture = MessageFactory.createMessage(ann, me);
        picture.time = System.currentTimeMillis();
        Map<String, Object> content = MessageFactory.buildContent(ann, me, "收到一条图片消息，请升级版本后查看", 1, "-1", "0", "2", false, "", "0");
        content.put("ext", Map.of("imageBig", "http://127.0.0.1/big.jpg", "imageSmall", "http://127.0.0.1/small.jpg"));
        // displayType 110 is the value the second chat item is checked for below.
        content.put("displayType", "110");
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(content);
        picture.body = body;
        // The message is handed to the receiver directly, the same way the IM client would deliver
        // it.
        new HnIMMessageReceiver().onReceiveMessage(picture);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra(MainTabActivity.EXTRA_TAB_INDEX, 3);
        MainTabActivity tab = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        sessionRow(tab, ann).itemView.performClick();
        // Robolectric records the intent instead of starting the activity, so the test reads the
        // intent and builds the chat from it.
        Intent chat = shadowOf(tab).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ann, chat.getStringExtra("userProfileId"));

        ChatActivity opened = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        ChatAdapter messages = (ChatAdapter) ((RecyclerView) opened.findViewById(R.id.chat_recycler_view)).getAdapter();
        await(() -> messages.getItemCount() > 0);
        // the header card that a conversation's first received message brings, then the picture
        assertEquals(2, messages.getItemCount());
        assertEquals(20, messages.getMessage(0).getDisplayType());
        assertEquals(110, messages.getMessage(1).getDisplayType());
    }

    /** The message tab's row of the conversation with that user, laid out. */
    private static RecyclerView.ViewHolder sessionRow(MainTabActivity tab, String with) throws InterruptedException {
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        SessionListAdapter sessions = (SessionListAdapter) list.getAdapter();
        int[] row = {-1};
        await(() -> {
            for (int i = 0; i < sessions.getItemCount(); i++) {
                Session session = sessions.getData().get(i);
                // Null sessions are skipped, and a match on fromid gives the row; if several rows
                // match, the last one is kept.
                if (session != null && with.equals(session.fromid)) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        // Without layout, findViewHolderForAdapterPosition has no holder to return for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(row[0]);
    }

    @Test
    public void aTextSentInTheChatListsItsConversationAtTheOtherUser() throws Exception {
        ApiService api = TestSupport.server();
        // Bob signs in first only to get his uid; the alternating sign-ins then let each user
        // follow the other through attention.
        String bob = TestSupport.appSignIn("13700000504");
        String ann = TestSupport.appSignIn("13700000503");
        api.attention("userFollow", bob).blockingFirst();
        TestSupport.appSignIn("13700000504");
        api.attention("userFollow", ann).blockingFirst();
        TestSupport.appSignIn("13700000503");
        // The DB service is released after the user switches back to Ann, and again after the
        // switch to Bob below.
        MessageDBService.release();

        Intent toBob = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", bob).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toBob).setup().get();
        ChatAdapter sent = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
        // she writes once the chat names him: its answer about him (that they are friends, so the text is free) is in
        await(() -> ((TextView) chat.findViewById(R.id.tv_chat_title)).length() > 0);
        ((EditText) chat.findViewById(R.id.et_input)).setText("周末有空吗");
        // tapWord taps the view that shows 发送 inside the chat's input panel.
        TestSupport.tapWord(chat.findViewById(R.id.higame_chat_game_input_panel), "发送");
        // the IM server took it: the chat's first text (listed after 60 ms) is no longer sending
        await(() -> {
            // Advances the paused main looper by 100 ms on each poll, so delayed posts such as the
            // 60 ms listing can run; only the first message with the sent text decides the result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < sent.getItemCount(); i++) {
                if ("周末有空吗".equals(sent.getMessage(i).getContent())) {
                    return sent.getMessage(i).getState() == 2;
                }
            }
            return false;
        });

        TestSupport.appSignIn("13700000504");
        MessageDBService.release();
        Intent messagesTab = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra(MainTabActivity.EXTRA_TAB_INDEX, 3);
        MainTabActivity tab = Robolectric.buildActivity(MainTabActivity.class, messagesTab).setup().get();
        RecyclerView.ViewHolder row = sessionRow(tab, ann);
        // Bob's row shows the last text of the conversation.
        assertEquals("周末有空吗", ((TextView) row.itemView.findViewById(R.id.tv_messageinfo)).getText().toString());
        row.itemView.performClick();
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ann, opened.getStringExtra("userProfileId"));
        ChatActivity withAnn = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        ChatAdapter received = (ChatAdapter) ((RecyclerView) withAnn.findViewById(R.id.chat_recycler_view)).getAdapter();
        await(() -> received.getItemCount() > 0);
        // Bob's chat holds exactly one item, the received text, with direction 1 as for received
        // messages in ActionDispatcherTest.
        assertEquals(1, received.getItemCount());
        assertEquals("周末有空吗", received.getMessage(0).getContent());
        assertEquals(1, received.getMessage(0).getDirection());
    }

    @Test
    public void theMessageTabShowsNoControlsThatItsCodeHides() throws Exception {
        TestSupport.server();
        MainTabActivity tabs = TestSupport.signInByApp("13700000505");
        ArrayList<View> tabWords = new ArrayList<>();
        tabs.getWindow().getDecorView().findViewsWithText(tabWords, "消息", View.FIND_VIEWS_WITH_TEXT);
        // The last view found with 消息 is the one tapped, because more than one view can carry that
        // text.
        TestSupport.tap(tabWords.get(tabWords.size() - 1));
        await(() -> tabs.findViewById(R.id.recyclerview) != null && tabs.findViewById(R.id.recyclerview).isShown());
        // the sort bar (hidden on load), the spam tip's close and the family tip (both shown only when there is a tip)
        for (int id : new int[]{R.id.ll_sort, R.id.rl_online, R.id.tv_online, R.id.rl_time, R.id.tv_time, R.id.iv_close, R.id.tv_tip}) {
            assertFalse(tabs.getResources().getResourceEntryName(id), tabs.findViewById(id).isShown());
        }
        for (String word : new String[]{"在线排序", "时间排序", "关闭"}) {
            ArrayList<View> found = new ArrayList<>();
            // The search starts from the list's root view, so the whole window is covered, not
            // just the list.
            tabs.findViewById(R.id.recyclerview).getRootView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                assertFalse(word, view.isShown());
            }
        }
    }
}
