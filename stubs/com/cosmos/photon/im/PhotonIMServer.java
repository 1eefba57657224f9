/*
 * Stand-in for the Photon IM server (not here): an in-process hub on this machine that the
 * PhotonIMClient stand-in talks to. It checks logins, keeps room membership, routes messages
 * addressed to a room to the room's other members, to a group to the group's members as the app's
 * server names them (kept like single-chat ones), and all others (single chat) to the addressed
 * user (or keeps them until that user logs in), and stamps every accepted message with the server
 * time. Heartbeats are taken and carried to no one. The app's server sends its notices and room events through it.
 */
package com.cosmos.photon.im;

import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class PhotonIMServer {
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_BAD_MESSAGE = 400;

    private static final PhotonIMServer INSTANCE = new PhotonIMServer();

    private final Map<String, PhotonIMClient> online = new HashMap<>();
    private final Map<String, List<PhotonIMMessage>> offline = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private Function<String, Set<String>> groups = groupId -> Collections.emptySet();

    public static PhotonIMServer get() {
        return INSTANCE;
    }

    /** The app's server names each group's members (a family's); its group messages reach them. */
    public synchronized void setGroupDirectory(Function<String, Set<String>> directory) {
        groups = directory;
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
        if (isHeartbeat(message)) {
            // a heartbeat ("_": "PI", ImHeartbeatManager's) keeps the connection; it is no message to carry
            return CODE_OK;
        }
        // carried as the app addresses it: to a room's members or a group's when "to" names one
        // (whatever the chatType: a room's chat goes as 4, a family's as 2), else to that user
        Set<String> members = rooms.get(message.to);
        if (message.chatType != 1 && (members != null || !groups.apply(message.to).isEmpty())) {
            if (members != null) {
                for (String member : new ArrayList<>(members)) {
                    PhotonIMClient client = online.get(member);
                    if (client != null && !member.equals(senderId)) {
                        client.deliver(message);
                    }
                }
            }
            for (String member : groups.apply(message.to)) {
                if (!member.equals(senderId) && (members == null || !members.contains(member))) {
                    deliverOrKeep(member, message);
                }
            }
            return CODE_OK;
        }
        deliverOrKeep(message.to, message);
        return CODE_OK;
    }

    /** A notice that the app's server sends a user from one of its own ids (no logged-in sender): a single-chat message with the event as its body. */
    public synchronized void notice(String from, String to, Map<String, Object> event) {
        PhotonIMMessage message = new PhotonIMMessage();
        message.id = UUID.randomUUID().toString();
        message.from = from;
        message.to = to;
        message.chatType = 1;
        message.time = System.currentTimeMillis();
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(event);
        message.body = body;
        deliverOrKeep(to, message);
    }

    /** The app's server tells a room's members of an event (a seat's mic): a room message (chatType 4), once a client. */
    public synchronized void toRoom(String roomId, String content) {
        PhotonIMMessage message = new PhotonIMMessage();
        message.to = roomId;
        message.chatType = 4;
        message.time = System.currentTimeMillis();
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = content;
        message.body = body;
        Set<PhotonIMClient> clients = new HashSet<>();
        for (String member : rooms.getOrDefault(roomId, Collections.emptySet())) {
            if (online.containsKey(member) && clients.add(online.get(member))) {
                online.get(member).deliver(message);
            }
        }
    }

    private static boolean isHeartbeat(PhotonIMMessage message) {
        if (!(message.body instanceof PhotonIMTextBody)) {
            return false;
        }
        try {
            JsonElement tag = JsonParser.parseString(((PhotonIMTextBody) message.body).content).getAsJsonObject().get("_");
            return tag != null && "PI".equals(tag.getAsString());
        } catch (RuntimeException notJson) {
            return false;
        }
    }

    private void deliverOrKeep(String userId, PhotonIMMessage message) {
        PhotonIMClient client = online.get(userId);
        if (client != null) {
            client.deliver(message);
        } else {
            List<PhotonIMMessage> box = offline.get(userId);
            if (box == null) {
                box = new ArrayList<>();
                offline.put(userId, box);
            }
            box.add(message);
        }
    }
}
