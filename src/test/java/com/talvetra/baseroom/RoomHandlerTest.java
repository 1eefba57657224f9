/*
 * Exercises RoomHandler's request paths through a recording RoomCallback: a forwarded server
 * reply, a failed request, and a mic request made with no room id.
 */
package com.talvetra.baseroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.talvetra.baseroom.api.RoomCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room handler answers each room request through the caller's callback: the reply as text, or failure. */
@RunWith(RobolectricTestRunner.class)
public class RoomHandlerTest {

    /**
     * Records whichever callback method fires. code starts at -1 so that a callback that never
     * fires can be told apart from the codes checked below.
     */
    static class Answer implements RoomCallback {
        int code = -1;
        String msg;
        Map<String, Object> data;
        String text;

        @Override
        public void callback(int code, String msg, Map<String, Object> data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        @Override
        public void callbackOb(int code, String msg, String data) {
            this.code = code;
            this.msg = msg;
            this.text = data;
        }
    }

    @Test
    public void requestAnswersReachTheCallerAndLeavingWithoutARoomIsRefused() throws Exception {
        RoomHandler handler = new RoomHandler();

        Answer ok = new Answer();
        // The reply's ec and em become code and message, and its data object comes back as JSON
        // text through callbackOb.
        new ResultForwardSubscriber(handler, ok).onNext(new JSONObject("{\"ec\":0,\"em\":\"ok\",\"data\":{\"seat\":3}}"));
        assertEquals(0, ok.code);
        assertEquals("ok", ok.msg);
        assertEquals("{\"seat\":3}", ok.text);

        Answer failed = new Answer();
        new ApplyUpSeatSubscriber(handler, failed).onError(new IOException("timeout"));
        // An error answers with code 10000 and the exception's message, and the data map stays
        // null.
        assertEquals(10000, failed.code);
        assertEquals("timeout", failed.msg);
        assertNull(failed.data);

        Answer exit = new Answer();
        // With an empty parameter map and no room joined, the request is refused with code 10000
        // and the handler stays unconnected.
        handler.requestMicApply(new HashMap<>(), exit);
        assertEquals(10000, exit.code);
        assertEquals("roomid为空", exit.msg);
        assertFalse(handler.isConnected());
    }
}
