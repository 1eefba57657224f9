package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;

/**
 * PARKED until ChatActivity is in the build (it waits on the HiGameKit cycle): the chat opens on a
 * conversation with its stored messages, and a sent text is stored with the session and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheConversationAndASentText() throws Exception {
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000007");
        Object login = ApiHelper.getApiService().oneKeyLogin(phone, "token", true)
                .compose(ResponseTransformer.handleResult()).blockingFirst();
        JsonObject user = new Gson().toJsonTree(login).getAsJsonObject().getAsJsonObject("user");
        ApiHelper.getInstance().setParamWhenUserChanged(user);
        HiGameKit.getInstance().setUser(new Gson().fromJson(user, User.class));
        String me = HiGameKit.getInstance().getUser().userAccount.uid;

        PhotoMomMessage hello = new PhotoMomMessage();
        hello.setAction("msg");
        hello.setId("m1");
        hello.setFrom("42");
        hello.setTo(me);
        hello.setReceive(1);
        hello.setType(1);
        hello.setContent("hello");
        hello.setTime(1000);
        ChatDbManager.getInstance().insertMessage(ChatMessage.of(hello));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", "42").putExtra("userProfileName", "Ann").putExtra("SESSION_TYPE", "msg");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatAdapter list = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chat_recycler_view)).getAdapter();
        waitFor(() -> list.getItemCount() == 1);
        assertEquals("hello", list.getMessage(0).getContent());

        chat.sendText(null, "are you there?", "-1");
        waitFor(() -> list.getItemCount() == 2);
        assertEquals("are you there?", list.getMessage(1).getContent());
        assertEquals(0, list.getMessage(1).getDirection());
        waitFor(() -> {
            List<PhotoMomMessage> stored = MessageDBService.getInstance().getMessagesPage("msg", "42", 20);
            return stored != null && stored.size() == 2;
        });
    }
}
