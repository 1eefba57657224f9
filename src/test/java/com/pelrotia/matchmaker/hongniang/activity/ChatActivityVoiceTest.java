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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.AudioPanel;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice message held and released in the chat is uploaded and sent, and arrives at the other user as a voice message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityVoiceTest {

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    private static AudioPanel findPanel(View view) {
        if (view instanceof AudioPanel) {
            return (AudioPanel) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AudioPanel found = findPanel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in through the app (the main tabs log the user in to IM); gives the user's id. */
    private static String signIn(String phone) throws InterruptedException {
        TestSupport.signInByApp(phone);
        return HiGameKit.getInstance().getUser().userAccount.uid;
    }

    private static ChatActivity openChat(String with) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", with).putExtra("SESSION_TYPE", "msg");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static ChatAdapter messages(ChatActivity chat) {
        return (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
    }

    private static ChatMessage lastVoice(ChatAdapter list) {
        for (int i = list.getItemCount() - 1; i >= 0; i--) {
            if (list.getMessage(i).getDisplayType() == 107) {
                return list.getMessage(i);
            }
        }
        return null;
    }

    @Test
    public void aHeldAndReleasedVoiceArrivesAsAVoiceMessage() throws Exception {
        ApiService api = TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String bob = signIn("13900000612");
        String ann = signIn("13900000611");
        api.attention("userFollow", bob).blockingFirst();
        signIn("13900000612");
        api.attention("userFollow", ann).blockingFirst();
        signIn("13900000611");
        MessageDBService.release();

        ChatActivity chat = openChat(bob);
        View hold = findPanel(chat.getWindow().getDecorView()).getChildAt(0);
        touch(hold, MotionEvent.ACTION_DOWN);
        Thread.sleep(400);
        touch(hold, MotionEvent.ACTION_UP);
        ChatAdapter sent = messages(chat);
        // the first message of a chat is listed after 60 ms
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return lastVoice(sent) != null;
        });
        String audio = lastVoice(sent).audioUrl;
        assertTrue(audio != null && !audio.isEmpty());

        signIn("13900000612");
        MessageDBService.release();
        ChatAdapter received = messages(openChat(ann));
        await(() -> lastVoice(received) != null);
        assertEquals(audio, lastVoice(received).audioUrl);
        assertEquals(1, lastVoice(received).getDirection());
    }
}
