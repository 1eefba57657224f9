/*
 * Registers one command under the key "chat" for event id 4001 on the MessageManage singleton and
 * dispatches both 4001 and 4002. It then drains the main looper before asserting, because delivery
 * happens there. It unregisters by the same key and checks that a further 4001 is no longer
 * delivered. init() is called before register.
 */
package com.pelrotia.matchmaker.hongniang.socket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.pelrotia.matchmaker.hongniang.socket.dispatcher.MessageManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** IM events reach, on the main thread, the commands registered for their event id, until unregistered. */
@RunWith(RobolectricTestRunner.class)
public class MessageManageTest {

    @Test
    public void dispatchReachesOnlyTheEventsCommandsUntilUnregistered() {
        MessageManage.INSTANCE.init();
        List<String> got = new ArrayList<>();
        // The command gets the bundle and the event id, and it records "id:data", so a single
        // string checks both the routing and the payload.
        MessageManage.INSTANCE.register("chat", (data, key) -> got.add(key + ":" + data.getString(MessageManage.DATA_KEY)), "4001");
        Bundle bundle = new Bundle();
        bundle.putString(MessageManage.DATA_KEY, "hello");

        MessageManage.INSTANCE.dispatch(bundle, "4001");
        MessageManage.INSTANCE.dispatch(bundle, "4002");
        // Idling runs everything queued on the main looper; without it the deliveries would not
        // have reached got yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("4001:hello"), got);

        MessageManage.INSTANCE.unregister("chat");
        MessageManage.INSTANCE.dispatch(bundle, "4001");
        shadowOf(Looper.getMainLooper()).idle();
        // The size stays 1 because unregister("chat") removed the only command, so the third
        // dispatch reaches nothing.
        assertEquals(1, got.size());
    }
}
