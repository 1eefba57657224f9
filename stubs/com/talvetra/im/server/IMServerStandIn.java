// Stand-in for the IM server (a server: not rebuilt). It carries messages between the clients
// connected on this machine: a socket server on the loopback address (one JSON packet a line,
// as IMJConnectionManager writes them). A client logs in with "auth" (any name is let in);
// "msg" goes to its "to" user, "gmsg" to the users whose chat room list holds its "to",
// "bdmsg" to all others; each is answered with a "ret" (ec 200), kept for "get" queries, and
// queued for its receiver until a "sync" reports it saved (so offline users get it at login).
// "set" withdraw/msgRead go on to the "to" user; chatroomList sets the user's rooms.
package com.talvetra.im.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMServerStandIn {
    private ServerSocket server;
    private final Map<String, Writer> online = new HashMap<>();
    private final Map<String, List<JSONObject>> unsaved = new HashMap<>();
    private final Map<String, Long> lastLv = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final List<JSONObject> history = new ArrayList<>();

    /** Listens on the loopback address; returns the port. */
    public int start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "IMServerStandIn-client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "IMServerStandIn");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public String getHost() {
        return server.getInetAddress().getHostAddress();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve(Socket socket) {
        String user = null;
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject packet = new JSONObject(line);
                String action = packet.optString("_");
                if (user == null) {
                    String name = packet.optString("name");
                    boolean ok = "auth".equals(action) && !name.isEmpty();
                    send(out, answer(packet, ok ? 200 : 403, ok ? "" : "login first"));
                    if (!ok) {
                        return;
                    }
                    user = name;
                    login(user, out);
                    continue;
                }
                switch (action) {
                    case "msg":
                    case "gmsg":
                    case "bdmsg":
                        carry(user, packet, out);
                        break;
                    case "set":
                        set(user, packet, out);
                        break;
                    case "get":
                        query(packet, out);
                        break;
                    case "sync":
                        saved(user, packet.optLong("lv"));
                        break;
                    default:
                        send(out, answer(packet, 400, "unknown action"));
                }
            }
        } catch (IOException | JSONException ignored) {
        } finally {
            if (user != null) {
                synchronized (this) {
                    online.remove(user);
                }
            }
        }
    }

    private synchronized void login(String user, Writer out) {
        online.put(user, out);
        for (JSONObject queued : list(unsaved, user)) {
            send(out, queued);
        }
    }

    private void carry(String from, JSONObject packet, Writer out) throws JSONException {
        packet.put("fr", from).put("t", System.currentTimeMillis());
        String to = packet.optString("to");
        Set<String> receivers = new HashSet<>();
        synchronized (this) {
            history.add(packet);
            String action = packet.optString("_");
            if ("msg".equals(action)) {
                receivers.add(to);
            } else if ("gmsg".equals(action)) {
                for (Map.Entry<String, Set<String>> e : rooms.entrySet()) {
                    if (e.getValue().contains(to)) {
                        receivers.add(e.getKey());
                    }
                }
            } else {
                receivers.addAll(online.keySet());
            }
            receivers.remove(from);
            for (String receiver : receivers) {
                deliver(receiver, new JSONObject(packet.toString()));
            }
        }
        send(out, answer(packet, 200, "").put("msgid", packet.optString("id")));
    }

    /** Queues the packet for the user under sync key "msg" and writes it if the user is online. */
    private void deliver(String user, JSONObject packet) throws JSONException {
        long lv = lastLv.merge(user, 1L, Long::sum);
        packet.put("lt", "msg").put("lv", lv);
        list(unsaved, user).add(packet);
        Writer out = online.get(user);
        if (out != null) {
            send(out, packet);
        }
    }

    private synchronized void saved(String user, long lv) {
        list(unsaved, user).removeIf(p -> p.optLong("lv") <= lv);
    }

    private void set(String user, JSONObject packet, Writer out) throws JSONException {
        String type = packet.optString("type");
        JSONObject data = new JSONObject(packet.optString("data", "{}"));
        synchronized (this) {
            if ("chatroomList".equals(type)) {
                JSONArray list = data.optJSONArray("chatroomList");
                Set<String> ids = new HashSet<>();
                for (int i = 0; list != null && i < list.length(); i++) {
                    ids.add(list.getString(i));
                }
                rooms.put(user, ids);
            } else if (("withdraw".equals(type) || "msgRead".equals(type)) && data.has("to")) {
                JSONObject notice = new JSONObject().put("_", "set").put("type", type).put("data", data.toString());
                deliver(data.getString("to"), notice);
            }
        }
        send(out, answer(packet, 200, ""));
    }

    /** Answers a history query, one "get_ret" a message, "remain" counting down to 0. */
    private void query(JSONObject packet, Writer out) throws JSONException {
        JSONObject q = new JSONObject(packet.optString("ns", "{}"));
        String type = packet.optString("type");
        List<JSONObject> found = new ArrayList<>();
        synchronized (this) {
            for (JSONObject m : history) {
                if (matches(type, q, m)) {
                    found.add(m);
                }
            }
        }
        int limit = q.optInt("limit", 0);
        if (limit > 0 && found.size() > limit) {
            found = found.subList(found.size() - limit, found.size());
        }
        int remain = found.size();
        do {
            JSONObject ret = answer(packet, 200, "").put("_", "get_ret").put("ns", packet.optString("ns"))
                    .put("remain", Math.max(remain - 1, 0));
            if (remain > 0) {
                ret.put("data", found.get(found.size() - remain).toString());
            }
            send(out, ret);
        } while (--remain > 0);
    }

    private static boolean matches(String type, JSONObject q, JSONObject m) {
        boolean group = "gmsg".equals(m.optString("_"));
        if (type.startsWith("group") != group || (!group && !"msg".equals(m.optString("_")))) {
            return false;
        }
        long t = m.optLong("t");
        return same(q, "msgId", m, "id") && same(q, "fromId", m, "fr") && same(q, "toId", m, "to")
                && same(q, "gId", m, "to")
                && t >= q.optLong("starttime", 0) && (q.optLong("endtime", 0) <= 0 || t <= q.optLong("endtime"));
    }

    private static boolean same(JSONObject q, String key, JSONObject m, String field) {
        return !q.has(key) || q.optString(key).equals(m.optString(field));
    }

    private static JSONObject answer(JSONObject packet, int ec, String em) throws JSONException {
        return new JSONObject().put("_", "ret").put("id", packet.optString("id")).put("ec", ec).put("em", em);
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String user) {
        return map.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static void send(Writer out, JSONObject packet) {
        synchronized (out) {
            try {
                out.write(packet.toString());
                out.write('\n');
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
