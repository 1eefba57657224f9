/*
 * Records a voice message in ChatActivity by dispatching raw touch events to the hold-to-talk view
 * inside AudioPanel, then checks it from the sender's and the receiver's side. The two users
 * follow each other first, with sign-ins switching who each follow is made as; the RECORD_AUDIO
 * grant and TestSupport.realTimeMicrophone() come before the chat opens. The sender's list is
 * polled for rows of display type 107; after switching users with MessageDBService.release() and a
 * new chat, the same audio URL must arrive with direction 1, and each side must hold exactly one
 * voice.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.AudioPanel;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A voice message pressed, held and released on the chat's hold-to-talk button is uploaded and
 * sent, and arrives at the other user as a voice message; a release away from the button sends none.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityVoiceTest {

    /** A finger pressed on the view's centre, held, and lifted at (dx, dy) from it, through the window. */
    private static void pressAndRelease(View view, float dx, float dy) throws InterruptedException {
        // Events go to the root view in window coordinates, so they pass through the parents'
        // dispatch to the button as a real touch would; the finger is held 400 ms of wall time
        // between down and up, then moved and lifted at the offset. A dy of twice the height lifts
        // it well below the button.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(400);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Runs what the release posted on the main looper before the caller checks the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ChatActivity openChat(String with) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", with).putExtra("SESSION_TYPE", "msg");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static ChatAdapter messages(ChatActivity chat) {
        return (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
    }

    /**
     * A fresh list on each call, so a size read later reflects the adapter at that moment.
     */
    private static ArrayList<ChatMessage> voices(ChatAdapter list) {
        ArrayList<ChatMessage> found = new ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            if (list.getMessage(i).getDisplayType() == 107) {
                found.add(list.getMessage(i));
            }
        }
        return found;
    }

    @Test
    public void aVoicePressedHeldAndReleasedOnTheButtonArrivesAtTheFriend() throws Exception {
        ApiService api = TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.realTimeMicrophone();
        String bob = TestSupport.appSignIn("13900000612");
        String ann = TestSupport.appSignIn("13900000611");
        api.attention("userFollow", bob).blockingFirst();
        TestSupport.appSignIn("13900000612");
        api.attention("userFollow", ann).blockingFirst();
        TestSupport.appSignIn("13900000611");
        MessageDBService.release();

        ChatActivity chat = openChat(bob);
        TestSupport.tap(chat.findViewById(R.id.iv_audio));
        ArrayList<View> words = new ArrayList<>();
        // Cleared on every round so words.get(0) comes from the current search; the text must also
        // be on screen, not merely present.
        await(() -> {
            words.clear();
            chat.getWindow().getDecorView().findViewsWithText(words, "按住 说话", View.FIND_VIEWS_WITH_TEXT);
            return !words.isEmpty() && words.get(0).isShown();
        });
        View hold = words.get(0);
        assertTrue(hold.getParent() instanceof AudioPanel);

        // lifted well below the button: cancelled, nothing is sent
        pressAndRelease(hold, 0, hold.getHeight() * 2);
        // Released on the centre, so this press records and sends one voice.
        pressAndRelease(hold, 0, 0);
        ChatAdapter sent = messages(chat);
        // the first message of a chat is listed after 60 ms
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The voice row must reach state 2 before its audio URL is read.
            return !voices(sent).isEmpty() && voices(sent).get(0).getState() == 2;
        });
        String audio = voices(sent).get(0).audioUrl;
        assertTrue(audio != null && !audio.isEmpty());

        TestSupport.appSignIn("13900000612");
        MessageDBService.release();
        // Now signed in as bob, released and reopened, so the list is his view of the chat with
        // ann.
        ChatAdapter received = messages(openChat(ann));
        await(() -> !voices(received).isEmpty());
        assertEquals(audio, voices(received).get(0).audioUrl);
        assertEquals(1, voices(received).get(0).getDirection());
        // by now a voice of the cancelled press would have been sent and listed too
        assertEquals(1, voices(sent).size());
        assertEquals(1, voices(received).size());
    }
}
