package com.pelrotia.matchmaker.hongniang.activity.familychat;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.photon.im.PhotonIMClient;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CreateFamilySuccessFragment;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.adapter.SessionListAdapter;
import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.util.AudioUrlUtils;
import com.pelrotia.matchmaker.util.MediaFileUtil;
import com.talvetra.baseroom.utils.AudioPathUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The family chat shows its members' texts, a text sent from it shows at once and is listed on reopening, and one sent with 发送 (counted unread on the family's row of the member's message tab, which names the family, until he opens the chat from there), or a voice held and released on 按住 说话, reaches another member under its sender's name, and the voice plays on the member's tap; its microphone opens hold-to-talk, and a second tap brings the keyboard back; opened after creating a family, it shows the family's name. */
@RunWith(RobolectricTestRunner.class)
public class FamilyChatActivityTest {

    private static String shownText(FamilyChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.chat_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_room_message_name)).getText() + "" + ((TextView) row.findViewById(R.id.tv_room_message_content)).getText();
    }

    /** Taps, as a finger would, the middle of the view in the panel that reads the word. */
    @Test
    public void showsTheTextsAndASentOne() {
        MessageDBService.release();
        HiGameKit.saveCurrentUser("{\"userProfile\":{},\"userAccount\":{\"uid\":\"7\"}}");
        PhotoMomMessage hello = new PhotoMomMessage();
        hello.setAction(PhotoMomMessage.GROUP_MSG_ACTION);
        hello.setId("g1");
        hello.setFrom("8");
        hello.setTo("f42");
        hello.setReceive(1);
        hello.setType(1);
        hello.setTime(1000);
        RoomMessageEvent event = new RoomMessageEvent();
        event.setText("周末去爬山吗");
        hello.setEvent(event);
        MessageDBService.getInstance().insertMessage(hello);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class)
                .putExtra(FamilyChatActivity.EXTRA_FAMILY_ID, "f42").putExtra(FamilyChatActivity.EXTRA_NAME, "周末爬山");
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        assertEquals("周末去爬山吗", shownText(chat, 0));

        View panel = chat.findViewById(R.id.input_panel);
        EditText input = panel.findViewById(R.id.et_sendmessage);
        input.setText("好啊");
        panel.findViewById(R.id.iv_input_btn_send).performClick();
        assertEquals("好啊", shownText(chat, 1));
        assertEquals("", input.getText().toString());

        FamilyChatActivity again = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        assertEquals("好啊", shownText(again, 1));
    }

    @Test
    public void aTextSentInTheFamilyChatReachesAnotherMemberWithTheSendersName() throws Exception {
        String familyId = familyOf("13900000631", "13900000632");
        String senderName = HiGameKit.getInstance().getUser().userProfile.userName;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra(FamilyChatActivity.EXTRA_FAMILY_ID, familyId);
        ActivityController<FamilyChatActivity> sending = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup();
        FamilyChatActivity sender = sending.get();
        View panel = sender.findViewById(R.id.input_panel);
        ((EditText) panel.findViewById(R.id.et_sendmessage)).setText("周六早上八点见");
        TestSupport.tapWord(panel, "发送");
        assertEquals(senderName + ": 周六早上八点见", shownText(sender, 0));
        // he leaves the chat
        sending.pause().stop().destroy();

        // the member's message tab counts the text unread on the family's row; he opens the chat from there, reads it and leaves
        receives("13900000632", familyId);
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra(MainTabActivity.EXTRA_TAB_INDEX, 3)).setup();
        String sessionId = Session.getSessionID(PhotoMomMessage.GROUP_MSG_ACTION, familyId);
        await(() -> "1".contentEquals(unreadOnRow(tabs.get(), sessionId).getText()));
        // the row names the family (its session came with the text, unnamed, and is named once the tab loads the family)
        await(() -> "周末爬山".contentEquals(((TextView) ((View) unreadOnRow(tabs.get(), sessionId).getParent()).findViewById(R.id.tv_name)).getText()));
        TestSupport.tap((View) unreadOnRow(tabs.get(), sessionId).getParent());
        tabs.pause().stop();
        ActivityController<FamilyChatActivity> chat = Robolectric.buildActivity(FamilyChatActivity.class, TestSupport.nextStarted(tabs.get(), FamilyChatActivity.class)).setup();
        assertEquals(senderName + ": 周六早上八点见", receivedText(chat.get()));
        chat.get().onBackPressed();
        chat.pause().stop().destroy();
        tabs.restart().start().resume();
        await(() -> !unreadOnRow(tabs.get(), sessionId).isShown());
        assertEquals(0, HiGameKit.getInstance().getSession(sessionId).unreadCount);
        assertEquals(0, SessionDBService.getInstance().getSession(sessionId).unreadCount);
    }

    /** The unread count on the message tab's row of the session, scrolled into view (a view not shown while the row is not listed). */
    private static TextView unreadOnRow(MainTabActivity tabs, String sessionId) {
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        List<Session> sessions = ((SessionListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i) != null && sessionId.equals(sessions.get(i).sessionid)) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_unreadmsg_count);
            }
        }
        return new TextView(tabs);
    }

    /** The owner (signed in through the app) makes a family that the member joins; gives its id, with the owner signed in again and the member off line. */
    private static String familyOf(String owner, String member) throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn(member);
        TestSupport.appSignIn(owner);
        Map<String, Object> family = new HashMap<>();
        family.put("name", "周末爬山");
        String familyId = TestSupport.call(api.createFamily(family)).get("familyId").getAsString();
        TestSupport.appSignIn(member);
        api.familyJoinReq(familyId, "", "").blockingFirst();
        // the member's phone goes off line (the app's IM logout): this process's one IM client then serves the
        // owner alone, and the member gets the family's messages at its next sign-in
        HiGameKit.stopGameSocket();
        await(() -> PhotonIMClient.getInstance().getLoggedInUserId() == null);
        TestSupport.appSignIn(owner);
        MessageDBService.release();
        return familyId;
    }

    /** Signs the member in through the app and opens the family chat once a message from another member has come. */
    private static FamilyChatActivity openAsMember(String member, Intent intent) throws Exception {
        receives(member, intent.getStringExtra(FamilyChatActivity.EXTRA_FAMILY_ID));
        return Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
    }

    /** Signs the member in through the app, until a message from another member has come. */
    private static void receives(String member, String familyId) throws Exception {
        // the sender goes off line first (its messages are sent before), so that none comes in while the database is released
        HiGameKit.stopGameSocket();
        await(() -> PhotonIMClient.getInstance().getLoggedInUserId() == null);
        MessageDBService.release();
        TestSupport.appSignIn(member);
        await(() -> {
            List<PhotoMomMessage> stored = MessageDBService.getInstance().getMessages(PhotoMomMessage.GROUP_MSG_ACTION, familyId, -1, 20);
            return stored != null && stored.stream().anyMatch(m -> m.getReceive() == 1);
        });
    }

    /** The row of the message that came from another member (both users' messages share this process's database). */
    private static String receivedText(FamilyChatActivity chat) {
        List<PhotoMomMessage> rows = chat.getViewModel().getMessages().getValue();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getReceive() == 1) {
                return shownText(chat, i);
            }
        }
        return null;
    }

    /** A touch of the view's centre through the window, as a finger's press or release. */
    private static void touch(View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVoiceHeldAndReleasedInTheFamilyChatReachesAnotherMemberWithTheSendersName() throws Exception {
        String familyId = familyOf("13900000634", "13900000635");
        String senderName = HiGameKit.getInstance().getUser().userProfile.userName;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.realTimeMicrophone();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra(FamilyChatActivity.EXTRA_FAMILY_ID, familyId);
        FamilyChatActivity sender = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
        View panel = sender.findViewById(R.id.input_panel);
        TestSupport.tapWord(panel, "语音");
        ArrayList<View> hold = new ArrayList<>();
        panel.findViewsWithText(hold, "按住 说话", View.FIND_VIEWS_WITH_TEXT);
        touch(hold.get(0), MotionEvent.ACTION_DOWN);
        Thread.sleep(400);
        touch(hold.get(0), MotionEvent.ACTION_UP);
        await(() -> ((RecyclerView) sender.findViewById(R.id.chat_list)).getAdapter().getItemCount() == 1);
        String shown = shownText(sender, 0);
        assertTrue(shown, shown.startsWith(senderName + ": [语音] "));

        FamilyChatActivity member = openAsMember("13900000635", intent);
        assertEquals(shown, receivedText(member));

        // the member taps the voice: it comes from the server into the voice cache, A's recording, and plays
        List<PhotoMomMessage> rows = member.getViewModel().getMessages().getValue();
        PhotoMomMessage voice = rows.stream().filter(m -> m.getReceive() == 1).findFirst().get();
        File cached = MediaFileUtil.getCacheFile(AudioUrlUtils.getFileName(voice.audioUrl));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        TestSupport.tap(((RecyclerView) member.findViewById(R.id.chat_list)).findViewHolderForAdapterPosition(rows.indexOf(voice)).itemView);
        await(() -> AudioMessagePlayer.getInstance().isPlaying(voice));
        File[] recorded = new File(AudioPathUtils.getRecordPath()).getParentFile().listFiles();
        assertArrayEquals(Files.readAllBytes(recorded[0].toPath()), Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void theMicrophoneTappedTwiceOpensHoldToTalkThenTheKeyboardAgain() throws Exception {
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra(FamilyChatActivity.EXTRA_FAMILY_ID, "f42");
            FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, intent).setup().get();
            View panel = chat.findViewById(R.id.input_panel);
            TestSupport.tapWord(panel, "语音");
            ArrayList<View> hold = new ArrayList<>();
            panel.findViewsWithText(hold, "按住 说话", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(hold.get(0).isShown());

            // the keyboard is asked for the input (the panel gives way to it once the keyboard answers)
            TestSupport.tapWord(panel, "语音");
            assertEquals(List.of(), thrown);
            assertTrue(panel.findViewById(R.id.et_sendmessage).isFocused());
            assertTrue(shadowOf(chat.getSystemService(InputMethodManager.class)).isSoftInputVisible());
            // the chat's load of family f42 answers (家族不存在, a toast) in this case, not in the next one's set-up
            TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theChatOpenedAfterCreatingAFamilyShowsItsName() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900000633");
        CreateFamliyActivity create = Robolectric.buildActivity(CreateFamliyActivity.class).setup().get();
        HashMap<String, Object> family = new HashMap<>();
        family.put("name", "周末钓鱼");
        family.put("desc", "湖边见");
        family.put("icon", "g1");
        create.getViewModel().createRoom(family);
        CreateFamilySuccessFragment[] success = new CreateFamilySuccessFragment[1];
        await(() -> (success[0] = (CreateFamilySuccessFragment) create.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreateFamilySuccessFragment && f.getView() != null).findFirst().orElse(null)) != null);
        success[0].getBinding().roundCornerLayout.performClick();

        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, TestSupport.nextStarted(create, FamilyChatActivity.class)).setup().get();
        await(() -> "周末钓鱼".contentEquals(chat.getBinding().nameText.getText()));
    }
}
