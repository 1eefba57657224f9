/*
 * Keeps one MomoEventListener for each receiver, together with the set of action names that
 * receiver holds. Both maps are guarded by the instance lock. register builds a receiver's
 * listener on first use and reuses it for later actions, so each receiver is wrapped only once.
 * unregister detaches that listener from MessageTransmitter for the given actions and forgets the
 * receiver once it has no actions left.
 */
package com.pelrotia.matchmaker.hongniang.dispatch;

import com.pelrotia.matchmaker.hongniang.im.MessageTransmitter;
import com.pelrotia.matchmaker.hongniang.im.MomoEventListener;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands the IM events that MessageTransmitter posts under an action name ("receive_action_<id>"
 * for a message of a session) to the receivers registered for it; a stored message reaches them as
 * the ChatMessage the chat screen shows.
 */
public class ActionDispatcher {
    private static final ActionDispatcher INSTANCE = new ActionDispatcher();
    private final Map<ActionReceiver, MomoEventListener> listeners = new HashMap<>();
    private final Map<ActionReceiver, Set<String>> registeredActions = new HashMap<>();

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String[] actions, ActionReceiver receiver) {
        MomoEventListener listener = listeners.get(receiver);
        if (listener == null) {
            // A PhotoMomMessage that is not already a ChatMessage is converted with
            // ChatMessage.of. Every other object is passed through unchanged.
            listener = (action, obj) -> receiver.onActionReceived(action,
                    obj instanceof PhotoMomMessage && !(obj instanceof ChatMessage) ? ChatMessage.of((PhotoMomMessage) obj) : obj);
            listeners.put(receiver, listener);
        }
        Set<String> held = registeredActions.get(receiver);
        if (held == null) {
            held = new HashSet<>();
            registeredActions.put(receiver, held);
        }
        held.addAll(Arrays.asList(actions));
        MessageTransmitter.getInstance().registerTypedListener(actions, listener);
    }

    public synchronized void unregister(String[] actions, ActionReceiver receiver) {
        // A receiver with no stored listener was never registered, so the call does nothing.
        MomoEventListener listener = listeners.get(receiver);
        if (listener != null) {
            MessageTransmitter.getInstance().unregisterTypedListener(actions, listener);
            Set<String> remaining = registeredActions.get(receiver);
            if (remaining != null) {
                remaining.removeAll(Arrays.asList(actions));
            }
            // Example: a receiver registered for A and B that unregisters A is left holding {B}
            // and keeps its listener. Unregistering B then empties the set and removes both
            // entries, so a later register builds a new wrapper.
            if (remaining == null || remaining.isEmpty()) {
                listeners.remove(receiver);
                registeredActions.remove(receiver);
            }
        }
    }
}
