/*
 * Uses the PhotonIMClient owned by RoomSocketManager, feeding state changes as strings and
 * received messages as PhotonIMMessage objects into one bounded queue. Each step polls that queue
 * with a five-second limit. The order is fixed: login must report state 1, then the join callback
 * must report code 0, then a text addressed to u1 is sent. Since the client is logged in as u1,
 * the same client also receives that text. This class runs without Robolectric.
 */
package com.pelrotia.matchmaker.hongniang.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomSocketManager;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The room socket carries messages over the IM client: a join is acked, a chat message reaches its addressee. */
public class RoomSocketManagerTest {

    @Test
    public void joinsTheRoomAndDeliversTheMessageToItsAddressee() throws Exception {
        // A capacity of 10 leaves room for the handful of events the steps produce; add throws if
        // the queue is ever full.
        BlockingQueue<Object> events = new ArrayBlockingQueue<>(10);
        PhotonIMClient client = RoomSocketManager.Companion.getInstance().getClient();
        // The listener turns a state number into a string, so state 1 arrives as "state1".
        client.setPhotonIMStateListener((state, code, msg) -> events.add("state" + state));
        client.setPhotonIMMessageReceiver(events::add);
        client.login("u1", "token-1", new HashMap<>());
        assertEquals("state1", events.poll(5, TimeUnit.SECONDS));

        HnSendMessageInstance.getInstance().sendJoinRoom("room-7", (code, msg, time) -> events.add("join" + code));
        assertEquals("join0", events.poll(5, TimeUnit.SECONDS));

        PhotonIMMessage message = new PhotonIMMessage();
        message.id = "m1";
        message.to = "u1";
        message.chatType = 1;
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = "{\"text\":\"hi\"}";
        message.body = body;
        RoomSocketManager.instance.getSocket().send(message, (code, msg, time) -> events.add("sent" + code));

        // The send acknowledgement and the incoming message may arrive in either order, so both
        // are polled and whichever is not "sent0" is taken as the received message.
        Object first = events.poll(5, TimeUnit.SECONDS);
        Object second = events.poll(5, TimeUnit.SECONDS);
        assertTrue(first + " " + second, "sent0".equals(first) || "sent0".equals(second));
        PhotonIMMessage received = (PhotonIMMessage) ("sent0".equals(first) ? second : first);
        // The sender is u1 because u1 sent the message to itself.
        assertEquals("u1", received.from);
        assertEquals("{\"text\":\"hi\"}", ((PhotonIMTextBody) received.body).content);
    }
}
