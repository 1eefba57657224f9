/*
 * Stand-in for the Photon IM server (not here): an in-process hub on this machine that the
 * PhotonIMClient stand-in talks to. It checks logins, keeps room membership, routes single-chat
 * messages to the logged-in user (or keeps them until that user logs in) and room messages to
 * the room's other members, and stamps every accepted message with the server time.
 */
package com.cosmos.photon.im;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhotonIMServer {
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_BAD_MESSAGE = 400;

    private static final PhotonIMServer INSTANCE = new PhotonIMServer();

    private final Map<String, PhotonIMClient> online = new HashMap<>();
    private final Map<String, List<PhotonIMMessage>> offline = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();

    public static PhotonIMServer get() {
        return INSTANCE;
    }

    synchronized int login(String userId, String token, PhotonIMClient client) {
        if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
            return CODE_FORBIDDEN;
        }
        online.put(userId, client);
        List<PhotonIMMessage> pending = offline.remove(userId);
        if (pending != null) {
            for (PhotonIMMessage m : pending) {
                client.deliver(m);
            }
        }
        return CODE_OK;
    }

    synchronized void logout(String userId) {
        online.remove(userId);
        for (Set<String> members : rooms.values()) {
            members.remove(userId);
        }
    }

    synchronized int joinRoom(String userId, String roomId) {
        if (!online.containsKey(userId)) {
            return CODE_NOT_LOGGED_IN;
        }
        Set<String> members = rooms.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            rooms.put(roomId, members);
        }
        members.add(userId);
        return CODE_OK;
    }

    synchronized int quitRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null) {
            members.remove(userId);
        }
        return online.containsKey(userId) ? CODE_OK : CODE_NOT_LOGGED_IN;
    }

    synchronized boolean inRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.contains(userId);
    }

    /** Routes one message from a logged-in sender; returns the result code. */
    synchronized int send(String senderId, PhotonIMMessage message) {
        if (senderId == null || !online.containsKey(senderId)) {
            return CODE_NOT_LOGGED_IN;
        }
        if (message == null || message.to == null || message.to.isEmpty()) {
            return CODE_BAD_MESSAGE;
        }
        message.from = senderId;
        message.time = System.currentTimeMillis();
        if (message.chatType == 2) {
            Set<String> members = rooms.get(message.to);
            if (members != null) {
                for (String member : new ArrayList<>(members)) {
                    PhotonIMClient client = online.get(member);
                    if (client != null && !member.equals(senderId)) {
                        client.deliver(message);
                    }
                }
            }
            return CODE_OK;
        }
        PhotonIMClient client = online.get(message.to);
        if (client != null) {
            client.deliver(message);
        } else {
            List<PhotonIMMessage> box = offline.get(message.to);
            if (box == null) {
                box = new ArrayList<>();
                offline.put(message.to, box);
            }
            box.add(message);
        }
        return CODE_OK;
    }
}
