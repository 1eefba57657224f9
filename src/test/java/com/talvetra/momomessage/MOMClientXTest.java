/*
 * Starts a local IM server, logs users in through MOMClientX and checks message delivery and
 * history lookup end to end. login builds each client, records its connection states and incoming
 * single messages into lists the test owns, and starts the session. await polls those lists while
 * idling the main looper so that callbacks posted there run. tearDown deactivates every client
 * before stopping the server.
 */
package com.talvetra.momomessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.talvetra.im.server.IMServerStandIn;
import com.talvetra.momomessage.message.IMomMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Two users log in to the IM server stand-in; one's message reaches the other and its history. */
@RunWith(RobolectricTestRunner.class)
public class MOMClientXTest {
    /**
     * Each test calls start, which returns the port the clients connect to.
     */
    private final IMServerStandIn server = new IMServerStandIn();
    /**
     * Every client made in a test is kept here so that tearDown can deactivate all of them.
     */
    private final List<MOMClientX> clients = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        for (MOMClientX client : clients) {
            client.deactive();
        }
        server.stop();
    }

    static class Msg implements IMomMessage {
        JSONObject packet = new JSONObject();

        /**
         * optString with a null fallback makes getId return null until an id is set.
         */
        public String getId() { return packet.optString("id", null); }
        /**
         * JSONObject.put declares a checked JSONException, which is swallowed here; a null id
         * removes the key.
         */
        public void setId(String id) { try { packet.put("id", id); } catch (Exception ignored) { } }
        public String getAction() { return packet.optString("_"); }
        public JSONObject getPacket() { return packet; }
        /**
         * The whole packet is replaced, so getId and getAction read the new object afterwards.
         */
        public void setMessage(JSONObject p) { packet = p; }
    }

    private MOMClientX login(int port, String user, List<IMomMessage> received, List<Integer> states) {
        MOMClientX client = new MOMClientX(RuntimeEnvironment.getApplication(),
                new MOMConfiguration(server.getHost(), port, "ak", null));
        clients.add(client);
        client.setConnectionListener((state, reason) -> states.add(state));
        client.registerHandler(new OnMOMMessageReceiveListener() {
            public void onMOMSingleMessageReceive(IMomMessage m) { received.add(m); }
            public void onMOMGroupMessageReceive(IMomMessage m) { }
            public void onMOMBroadMessageReceive(IMomMessage m) { }
        }, Msg::new);
        client.activeWithUserId(user, "token-" + user);
        return client;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds. A timeout returns quietly and leaves
        // the failure to the assertions that follow.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void messageReachesItsReceiverAndHistory() throws Exception {
        int port = server.start();
        List<IMomMessage> aliceGot = new ArrayList<>(), bobGot = new ArrayList<>();
        List<Integer> aliceStates = new ArrayList<>(), bobStates = new ArrayList<>();
        MOMClientX alice = login(port, "alice", aliceGot, aliceStates);
        login(port, "bob", bobGot, bobStates);
        // Both users must report state 2 before anything is sent, and the next line requires it to
        // be bob's latest state.
        await(() -> aliceStates.contains(2) && bobStates.contains(2));
        assertEquals(Integer.valueOf(2), bobStates.get(bobStates.size() - 1));

        Msg msg = new Msg();
        msg.packet.put("_", "msg").put("to", "bob").put("text", "hello");
        AtomicReference<Integer> sendState = new AtomicReference<>();
        alice.sendMessage(msg, (id, state, code, text) -> sendState.set(state));
        await(() -> sendState.get() != null && !bobGot.isEmpty());

        assertEquals(Integer.valueOf(2), sendState.get());
        assertEquals(1, bobGot.size());
        assertEquals("hello", bobGot.get(0).getPacket().getString("text"));
        // "fr" was not in the sent packet, so bob's copy gained alice's user id on the way.
        assertEquals("alice", bobGot.get(0).getPacket().getString("fr"));
        // msg.getId() is read after sendMessage, so it compares whatever id the send left on msg
        // with the one bob received.
        assertEquals(msg.getId(), bobGot.get(0).getId());
        // The sender receives no copy of its own message.
        assertEquals(0, aliceGot.size());

        AtomicReference<List<IMomMessage>> history = new AtomicReference<>();
        alice.getUserMsgByFromAndTo("alice", "bob", 0, 0, 10, new IMOMClient.GetHistoryMessageListener() {
            public void onResult(int code, String m, List<IMomMessage> list) { history.set(list); }
            public void onTimeout() { }
        });
        await(() -> history.get() != null);
        assertNotNull(history.get());
        // History for the alice to bob pair holds exactly the one message just sent.
        assertEquals(1, history.get().size());
        assertEquals("hello", history.get().get(0).getPacket().getString("text"));
    }

    @Test
    public void clientWithoutAppKeyGetsHistoryBeforeRegisterHandler() throws Exception {
        int port = server.start();
        List<Integer> aliceStates = new ArrayList<>(), carolStates = new ArrayList<>();
        MOMClientX alice = login(port, "alice", new ArrayList<>(), aliceStates);
        MOMClientX carol = new MOMClientX(RuntimeEnvironment.getApplication(),
                new MOMConfiguration(server.getHost(), port, "", null));
        clients.add(carol);
        carol.setConnectionListener((state, reason) -> carolStates.add(state));
        carol.activeWithUserId("carol", "token-carol");
        await(() -> aliceStates.contains(2) && carolStates.contains(2));

        Msg msg = new Msg();
        // Bob is not logged in during this test, so only the send callback is awaited.
        msg.packet.put("_", "msg").put("to", "bob").put("text", "hello");
        AtomicReference<Integer> sendState = new AtomicReference<>();
        alice.sendMessage(msg, (id, state, code, text) -> sendState.set(state));
        await(() -> sendState.get() != null);

        AtomicReference<List<IMomMessage>> history = new AtomicReference<>();
        carol.getUserMsgByFromAndTo("alice", "bob", 0, 0, 10, new IMOMClient.GetHistoryMessageListener() {
            public void onResult(int code, String m, List<IMomMessage> list) { history.set(list); }
            public void onTimeout() { }
        });
        await(() -> history.get() != null);
        // Carol's lookup only has to return a non-null list; its contents are not checked.
        assertNotNull(history.get());
    }
}
