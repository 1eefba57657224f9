/*
 * Drives ChatActivity under Robolectric against the server that TestSupport.server() sets up:
 * users sign in with signIn or appSignIn, then the chat opens from an intent carrying
 * userProfileId and SESSION_TYPE "msg". Messages are either written straight into ChatDbManager
 * through MessageConverter or sent through the screen's input, and most checks poll with await
 * because the chat loads and sends off the main thread. The helper standIn reads private maps of
 * ApiState by reflection, so a test can set a user's coins or read who follows whom.
 * MessageDBService.release() is called before a chat opens for a newly signed-in user, and later()
 * and shows() advance the main looper so the chat's posted delays run.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtilTest;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** The chat with a friend opens on their stored messages, a sent text is stored with the session and shown, a received picture opens in the chat's picture preview at it, a user followed from the chat stays followed there, an invite to follow back reads as one in both chats and, accepted in the other's chat, makes them friends, a text refused for want of hearts brings its prompt on a plain card and is sent again by a touch on its mark, the empty header card of a received chat shows nothing, and its cost tip shows as a tip. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void showsTheConversationAndASentText() throws Exception {
        // The returned ApiService is used for follows made outside the UI; each call acts as
        // whoever signed in last.
        ApiService api = TestSupport.server();
        String me = TestSupport.signIn("13900000007").get("uid").getAsString();
        String ann = TestSupport.signIn("13900000008").get("uid").getAsString();
        // Made while ann is the last to sign in, so ann follows me; me then signs in again and
        // follows ann, leaving the two following each other.
        api.attention("userFollow", me).blockingFirst();
        JsonObject user = TestSupport.signIn("13900000007").getAsJsonObject("user");
        api.attention("userFollow", ann).blockingFirst();
        // The current user comes from me's second sign-in, so the chat's own side is me and a
        // message from ann reads as received.
        HiGameKit.getInstance().setUser(new Gson().fromJson(user, User.class));
        MessageDBService.release();

        // Seeded into the store before the screen opens, so the first await proves the chat lists
        // stored messages; the body is JSON whose "text" becomes the listed content "hello".
        PhotonIMMessage hello = new PhotonIMMessage();
        hello.id = "m1";
        hello.from = ann;
        hello.to = me;
        hello.time = 1000;
        hello.chatType = 1;
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = "{\"text\":\"hello\"}";
        hello.body = body;
        ChatDbManager.getInstance().insertMessage(MessageConverter.convert(hello, 0, 1, 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("userProfileName", "Ann").putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatAdapter list = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
        TextView online = chat.findViewById(R.id.tv_online);
        // Both the stored row and the online label arrive asynchronously, so they are awaited
        // together rather than read straight after setup.
        await(() -> list.getItemCount() == 1 && "离线".contentEquals(online.getText()));
        assertEquals("hello", list.getMessage(0).getContent());

        ((EditText) chat.findViewById(R.id.et_input)).setText("are you there?");
        chat.findViewById(R.id.iv_input_btn_send).performClick();
        await(() -> list.getItemCount() == 2);
        assertEquals("are you there?", list.getMessage(1).getContent());
        // A sent message has direction 0; ChatActivityVoiceTest expects 1 for a received one.
        assertEquals(0, list.getMessage(1).getDirection());
        await(() -> {
            // A page of up to 20 messages for session type "msg" with ann; a size of 2 means the
            // seeded text and the sent one are both stored, not just shown.
            List<PhotoMomMessage> stored = MessageDBService.getInstance().getMessagesPage("msg", ann, 20);
            return stored != null && stored.size() == 2;
        });
    }

    @Test
    public void aReceivedPictureOpensInThePreview() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900000010").get("uid").getAsString();
        JsonObject login = TestSupport.signIn("13900000009");
        HiGameKit.getInstance().setUser(new Gson().fromJson(login.getAsJsonObject("user"), User.class));
        MessageDBService.release();
        PhotonIMMessage picture = new PhotonIMMessage();
        picture.id = "p1";
        picture.from = ann;
        picture.to = login.get("uid").getAsString();
        picture.time = 1000;
        picture.chatType = 1;
        PhotonIMTextBody body = new PhotonIMTextBody();
        // The ext value is itself a JSON string nested in the body, hence the double escaping;
        // displayType "110" matches the 110 passed to MessageConverter.convert below.
        body.content = "{\"text\":\"\",\"displayType\":\"110\",\"ext\":\"{\\\"imageBig\\\":\\\"http://127.0.0.1/big.jpg\\\"}\"}";
        picture.body = body;
        PhotonIMMessage hello = new PhotonIMMessage();
        hello.id = "t1";
        hello.from = ann;
        hello.to = picture.to;
        // An earlier time than the picture (900 before 1000) and inserted first, so the text is
        // row 0 and the picture row 1, while the picture is the chat's only image; that is why the
        // preview must open at index 0.
        hello.time = 900;
        hello.chatType = 1;
        PhotonIMTextBody text = new PhotonIMTextBody();
        text.content = "{\"text\":\"hello\"}";
        hello.body = text;
        ChatDbManager.getInstance().insertMessage(MessageConverter.convert(hello, 0, 1, 1));
        ChatDbManager.getInstance().insertMessage(MessageConverter.convert(picture, 0, 110, 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_recycler_view);
        await(() -> messages.getAdapter().getItemCount() == 2);
        // Forces a layout at 480 by 800 so the row for position 1 is bound; its view holder is
        // looked up only after this pass.
        messages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 480, 800);
        messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_item_content).performClick();
        // the chat's one picture, opened at it (not at its row in the chat)
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra(ChatImagePreviewActivity.KEY_VIEW_INDEX, -1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatImagePreviewActivity shown = Robolectric.buildActivity(ChatImagePreviewActivity.class, preview).setup().get();
        // One page: the preview gets the picture alone, without the text row beside it.
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.vp_photos)).getAdapter().getCount());
    }

    @Test
    public void aFollowedUsersChatNoLongerOffersToFollow() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900000411").get("uid").getAsString();
        TestSupport.appSignIn("13900000412");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView follow = chat.findViewById(R.id.follow_button);
        // The label shows "+关注" only once the chat has loaded the relation, so the tap waits for
        // it.
        await(() -> "+关注".contentEquals(follow.getText()));
        TestSupport.tap(follow);
        await(() -> "邀请关注".contentEquals(follow.getText()));
        // Finishing and rebuilding from the same intent makes the second screen read the follow
        // back from the server rather than from the first screen's state.
        chat.finish();

        // back in the chat later: she is followed, so it offers 邀请关注, not +关注
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView button = again.findViewById(R.id.follow_button);
        await(() -> "邀请关注".contentEquals(button.getText()));
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    /**
     * Reads a private field of the ApiState that ApiStandIn.start().state() returns; the map comes
     * back as that object, so a put on it changes what the state holds. The cast is unchecked:
     * callers name the type, Map<String, Integer> for "coins" and Map<String, Set<String>> for
     * "follows".
     */
    @SuppressWarnings("unchecked")
    private static <T> T standIn(String field) throws Exception {
        Field kept = ApiState.class.getDeclaredField(field);
        kept.setAccessible(true);
        return (T) kept.get(ApiStandIn.start().state());
    }

    @Test
    public void anInviteToFollowBackAcceptedByTheOtherMakesThemFriends() throws Exception {
        ApiService api = TestSupport.server();
        String bob = TestSupport.signIn("13900000414").get("uid").getAsString();
        String ann = TestSupport.appSignIn("13900000413");
        // Sent as ann, the last to sign in, so ann follows bob while bob does not follow ann, and
        // her chat offers "邀请关注".
        api.attention("userFollow", bob).blockingFirst();
        // Ann's 10 hearts for the invite's gift, as a paid recharge leaves them (payment answers unpaid here)
        Map<String, Integer> coins = standIn("coins");
        // The invite costs 10 hearts here: starting from 10, the balance must reach 0 once it is
        // sent.
        coins.put(ann, 10);
        Intent toBob = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", bob).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toBob).setup().get();
        TextView invite = chat.findViewById(R.id.follow_button);
        await(() -> "邀请关注".contentEquals(invite.getText()));
        TestSupport.tap(invite);
        // The invite first asks for confirmation; the dialog is awaited until its positive button
        // exists, and that button is tapped.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive) != null);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive));
        // The button's tag turning to Integer 0 marks the invite as sent.
        await(() -> Integer.valueOf(0).equals(invite.getTag()));
        assertEquals(Integer.valueOf(0), coins.get(ann));
        shows(chat, "【发送关注邀请】");
        chat.finish();

        // Bob, in his chat with Ann, touches her invite
        MessageDBService.release();
        TestSupport.appSignIn("13900000414");
        Intent toAnn = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg");
        ChatActivity his = Robolectric.buildActivity(ChatActivity.class, toAnn).setup().get();
        RecyclerView messages = his.findViewById(R.id.chat_recycler_view);
        ChatAdapter list = (ChatAdapter) messages.getAdapter();
        TextView button = his.findViewById(R.id.follow_button);
        // bob does not follow ann yet ("+关注"), and the last row, display type 119, is ann's invite
        // as bob receives it.
        await(() -> "+关注".contentEquals(button.getText()) && list.getItemCount() > 0 && list.getMessage(list.getItemCount() - 1).getDisplayType() == 119);
        TestSupport.tapWord(shows(his, "【收到关注邀请】"), "【收到关注邀请】");
        Map<String, Set<String>> follows = standIn("follows");
        // getOrDefault because bob may have no entry until he accepts; ann's entry exists since
        // she followed bob earlier. Both sets must hold the other.
        await(() -> follows.getOrDefault(bob, Set.of()).contains(ann) && follows.get(ann).contains(bob));
        // With both following each other the follow button is hidden.
        await(() -> button.getVisibility() == View.GONE);
    }

    @Test
    public void aTextRefusedForWantOfHeartsIsResentByATouchOnItsMark() throws Exception {
        TestSupport.server();
        String bob = TestSupport.signIn("13900000452").get("uid").getAsString();
        String ann = TestSupport.appSignIn("13900000451");
        Intent toBob = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", bob).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toBob).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_recycler_view);
        ChatAdapter list = (ChatAdapter) messages.getAdapter();
        // she writes once the chat names him: its answer about him (strangers, so the text costs hearts) is in
        await(() -> ((TextView) chat.findViewById(R.id.tv_chat_title)).length() > 0);
        ((EditText) chat.findViewById(R.id.et_input)).setText("hi Bob");
        TestSupport.tap(chat.findViewById(R.id.iv_input_btn_send));
        // no hearts: the prompt to get some, on a plain card, in order, closed; the text is kept, refused
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The card is the parent of the dialog's title view; an OPAQUE background rules out a
        // translucent or transparent one.
        Drawable card = ((View) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getParent()).getBackground();
        assertTrue(card != null && card.getOpacity() == PixelFormat.OPAQUE);
        AlertUtilTest.assertTitleMessageButtons(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        TestSupport.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        // later() runs first in each poll and always returns true, so the looper advances on every
        // round; the refused text stays as the single row with state 7.
        await(() -> later() && list.getItemCount() == 1 && list.getMessage(0).getState() == 7);

        // with hearts now, her touch on its mark sends it
        Map<String, Integer> coins = standIn("coins");
        coins.put(ann, 10);
        TestSupport.tap(messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item_resend));
        // The balance dropping from 10 to 0 shows the resend was paid; the row count stays 1, so
        // the same row moves from state 7 to state 2 instead of a new row being added.
        await(() -> later() && coins.get(ann) == 0 && list.getItemCount() == 1 && list.getMessage(0).getState() == 2);
        assertEquals("hi Bob", list.getMessage(0).getContent());
    }

    @Test
    public void aReceivedChatShowsNoEmptyBubbleForAHeaderCardWithoutVoiceAndItsCostTipAsATip() throws Exception {
        TestSupport.server();
        String bob = TestSupport.signIn("13900000454").get("uid").getAsString();
        String ann = TestSupport.appSignIn("13900000453");
        Map<String, Integer> coins = standIn("coins");
        coins.put(ann, 10);
        Intent toBob = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", bob).putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toBob).setup().get();
        await(() -> ((TextView) chat.findViewById(R.id.tv_chat_title)).length() > 0);
        ((EditText) chat.findViewById(R.id.et_input)).setText("hello Bob");
        TestSupport.tap(chat.findViewById(R.id.iv_input_btn_send));
        // Sending to a stranger takes ann's 10 hearts, so a zero balance shows the text went
        // through before the chat is left.
        await(() -> coins.get(ann) == 0);
        chat.finish();

        // From here bob is signed in and reads ann's text from his side.
        MessageDBService.release();
        TestSupport.appSignIn("13900000454");
        Intent toAnn = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg");
        ChatActivity his = Robolectric.buildActivity(ChatActivity.class, toAnn).setup().get();
        RecyclerView messages = his.findViewById(R.id.chat_recycler_view);
        ChatAdapter list = (ChatAdapter) messages.getAdapter();
        shows(his, "hello Bob");
        // Row 0 is expected with display type 20; the loop below then requires every shown content
        // bubble, this row's included, to hold text.
        assertEquals(20, list.getMessage(0).getDisplayType());
        // getChildCount counts only the rows laid out on screen, so only bound rows are checked.
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView bubble = messages.getChildAt(i).findViewById(R.id.chat_item_content);
            assertTrue(!bubble.isShown() || bubble.length() > 0);
        }
        // her text's cost tip (LocalMessageHelper.sendCertifyMessage, type 19) is a tip, with no avatar beside it
        ArrayList<View> tip = new ArrayList<>();
        // shows() returns the decor view, not the match, so the tip is searched for again to get
        // its view.
        shows(his, "及时回复消息可以提升你的回复分").findViewsWithText(tip, "及时回复消息可以提升你的回复分", View.FIND_VIEWS_WITH_TEXT);
        // findContainingItemView climbs from the tip's text to its list row; that row has no
        // avatar view.
        assertNull(messages.findContainingItemView(tip.get(0)).findViewById(R.id.chat_item_avatar));
    }

    /** The chat's screen, once it shows the word. */
    private static View shows(ChatActivity chat, String word) throws InterruptedException {
        // found is never cleared: one hit in any round ends the wait, and only emptiness is
        // checked.
        View screen = chat.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            later();
            screen.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return screen;
    }

    /** Lets the chat's short waits pass (it lists its first message 60 ms after sending it). */
    private static boolean later() {
        // 100 ms of main looper time covers the 60 ms delay; returning true lets a call lead an &&
        // chain inside await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }
}
