package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat opens on a conversation with its stored messages, and a sent text is stored with the session and shown. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void showsTheConversationAndASentText() throws Exception {
        TestSupport.server();
        JsonObject user = TestSupport.signIn("13900000007").getAsJsonObject("user");
        HiGameKit.getInstance().setUser(new Gson().fromJson(user, User.class));
        String me = HiGameKit.getInstance().getUser().userAccount.uid;
        MessageDBService.release();

        PhotonIMMessage hello = new PhotonIMMessage();
        hello.id = "m1";
        hello.from = "42";
        hello.to = me;
        hello.time = 1000;
        hello.chatType = 1;
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = "{\"text\":\"hello\"}";
        hello.body = body;
        ChatDbManager.getInstance().insertMessage(MessageConverter.convert(hello, 0, 1, 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", "42").putExtra("userProfileName", "Ann").putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatAdapter list = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
        await(() -> list.getItemCount() == 1);
        assertEquals("hello", list.getMessage(0).getContent());

        chat.sendText(null, "are you there?", "-1");
        await(() -> list.getItemCount() == 2);
        assertEquals("are you there?", list.getMessage(1).getContent());
        assertEquals(0, list.getMessage(1).getDirection());
        await(() -> {
            List<PhotoMomMessage> stored = MessageDBService.getInstance().getMessagesPage("msg", "42", 20);
            return stored != null && stored.size() == 2;
        });
    }
}
