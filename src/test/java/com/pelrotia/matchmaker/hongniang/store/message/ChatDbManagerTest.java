/*
 * Builds two outgoing texts from user 7 to user 42 with MessageConverter and stores them through
 * the ChatDbManager singleton. It then asks for a page of the "msg" session with 42 and captures
 * the page that arrives on a main-thread Handler as MSG_PAGE. The page must hold both messages,
 * with m2 (time 2000) ahead of m1 (time 1000). Its fields must also come back from storage as they
 * were written.
 */
package com.pelrotia.matchmaker.hongniang.store.message;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text the chat sends is stored in its session and comes back, newest first, when the chat opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatDbManagerTest {

    /**
     * The text is wrapped as the JSON object {"text": ...} inside a PhotonIMTextBody; getContent
     * later returns just the inner text, so the converter unwraps it. The three numbers passed to
     * convert are 0, 1 and 0.
     */
    private static ChatMessage text(String id, String text, long time) {
        PhotonIMMessage im = new PhotonIMMessage();
        im.id = id;
        im.from = "7";
        im.to = "42";
        im.time = time;
        im.chatType = 1;
        Map<String, Object> content = new HashMap<>();
        content.put("text", text);
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(content);
        im.body = body;
        return MessageConverter.convert(im, 0, 1, 0);
    }

    /** The message store is bound to this test's app, as after a sign-out (its static outlives a test). */
    @Before
    public void bindToThisApp() {
        MessageDBService.release();
        // The chat's user is 7, who sends these texts (direction 0).
        HiGameKit.saveCurrentUser("{\"userProfile\":{},\"userAccount\":{\"uid\":\"7\"}}");
    }

    @Test
    public void aSentTextIsStoredAndLoadedWithItsSession() throws Exception {
        Object[] page = new Object[1];
        // Only MSG_PAGE is kept, and any other what code is ignored, so page[0] becomes non-null
        // only when a page is delivered.
        Handler screen = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ChatDbManager.MSG_PAGE) {
                    page[0] = msg.obj;
                }
            }
        };
        ChatDbManager store = ChatDbManager.getInstance();
        store.setHandler(screen);
        store.insertMessage(text("m1", "hello", 1000));
        store.insertMessage(text("m2", "are you there?", 2000));
        // The id 42 matches the messages' to field, so this loads the session the two inserts went
        // into.
        store.loadMessages("msg", "42", -1, 20);
        // The page arrives later through the handler, so await polls until page[0] is set.
        await(() -> page[0] != null);
        List<ChatMessage> messages = (List<ChatMessage>) page[0];
        assertEquals(2, messages.size());
        // m2 comes first because its time of 2000 is newer than m1's 1000.
        assertEquals("m2", messages.get(0).getMsgId());
        assertEquals("are you there?", messages.get(0).getContent());
        // The remote id is the recipient 42, since the sender 7 is the current user.
        assertEquals("42", messages.get(1).getRemoteId());
    }
}
