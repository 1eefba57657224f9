/*
 * Registers a lambda ActionReceiver with ActionDispatcher under "receive_action_42" and posts one
 * PhotoMomMessage through MessageTransmitter three times. The message goes to that action, to
 * "receive_action_43", and again to "receive_action_42" after unregistering. Exactly one delivery
 * must arrive, and it must be a ChatMessage built from the posted fields.
 */
package com.pelrotia.matchmaker.hongniang.dispatch;

import static org.junit.Assert.assertEquals;

import com.pelrotia.matchmaker.hongniang.im.MessageTransmitter;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A received message that the IM posts for a session reaches the chat open on it, as the chat's message, and no other. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    @Test
    public void aReceivedMessageReachesTheOpenChatUntilItCloses() {
        List<Object> shown = new ArrayList<>();
        ActionReceiver chat = (action, obj) -> shown.add(obj);
        String[] actions = {"receive_action_42"};
        // The same array and receiver are passed to unregister below.
        ActionDispatcher.getInstance().register(actions, chat);

        PhotoMomMessage received = new PhotoMomMessage();
        received.setAction("msg");
        received.setFrom("42");
        received.setTo("7");
        received.setReceive(1);
        received.setType(1);
        received.setId("m1");
        received.setContent("hi");
        MessageTransmitter.getInstance().postEvent("receive_action_42", received);
        // A different session's action must not reach this receiver.
        MessageTransmitter.getInstance().postEvent("receive_action_43", received);
        ActionDispatcher.getInstance().unregister(actions, chat);
        // After unregister, even the registered action delivers nothing, which the size check of 1
        // confirms.
        MessageTransmitter.getInstance().postEvent("receive_action_42", received);

        assertEquals(1, shown.size());
        // The converted message carries id as msgId, from as remoteId, receive 1 as direction 1,
        // and action as sessionType.
        ChatMessage message = (ChatMessage) shown.get(0);
        assertEquals("m1", message.getMsgId());
        assertEquals("42", message.getRemoteId());
        assertEquals(1, message.getDirection());
        assertEquals("msg", message.getSessionType());
        assertEquals("hi", message.getContent());
    }
}
