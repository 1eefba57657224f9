// Stand-in for the IM connection library's connection manager (outside package, not served).
// Keeps one socket to the address that the provider gives (one JSON packet a line), logs in with
// the AuthInfo, hands each received packet to the handler registered for its action, matches
// answers ("ret" packets) to the tasks sent, and reconnects after a lost connection.
package com.talvetra.im;

import android.content.Context;
import android.util.Log;

import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.imjson.client.util.UniqueIDentity;

import org.json.JSONException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IMJConnectionManager {
    private static final String TAG = "IMJConnection";

    private final Map<String, IMessageHandler> actionHandlers = new ConcurrentHashMap<>();
    private final Map<String, IMJSendTask> pending = new ConcurrentHashMap<>();
    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "IMJWriter");
        t.setDaemon(true);
        return t;
    });
    private IMJConnectionAddressProvider addressProvider;
    private IMJEventListener eventListener;
    private AuthInfo authInfo;
    private volatile boolean running;
    private volatile Socket socket;
    private volatile Writer writer;

    public IMJConnectionManager(Context context) {
    }

    public void registerActionHandler(String action, IMessageHandler handler) {
        actionHandlers.put(action, handler);
    }

    public void setAddressProvider(IMJConnectionAddressProvider addressProvider) {
        this.addressProvider = addressProvider;
    }

    public void setIMJEventListener(IMJEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public synchronized void startIMJ() {
        if (running) {
            return;
        }
        running = true;
        Thread thread = new Thread(this::connectLoop, "IMJConnection");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopIMJ() {
        if (!running) {
            return;
        }
        running = false;
        closeSocket();
        event(4, "stopped");
    }

    /** Writes the task's packet; its answer, a lost connection or the wait time ends it. */
    public void send(final IMJSendTask task) {
        io.execute(() -> {
            final IMJPacket packet;
            try {
                packet = task.getPacket();
            } catch (Exception e) {
                task.failed();
                return;
            }
            if (packet.getId() == null) {
                packet.setId(UniqueIDentity.nextId(packet.getAction()));
            }
            final String id = packet.getId();
            pending.put(id, task);
            if (!write(packet.toJson())) {
                if (pending.remove(id, task)) {
                    task.failed();
                }
                return;
            }
            io.schedule(() -> {
                if (pending.remove(id, task)) {
                    task.failed();
                }
            }, task.getWaitMillis(), TimeUnit.MILLISECONDS);
        });
    }

    /** Writes a packet that waits for no answer. */
    public void post(final String json) {
        io.execute(() -> write(json));
    }

    public void notifySyncMsgSaved(Map<String, Long> lastInfo) {
        for (Map.Entry<String, Long> entry : lastInfo.entrySet()) {
            notifySyncMsgSaved(entry.getKey(), entry.getValue());
        }
    }

    /** Tells the server that the messages of key lt are saved up to lv (it re-sends none of them). */
    public void notifySyncMsgSaved(String lt, long lv) {
        try {
            IMJPacket packet = new IMJPacket();
            packet.setAction("sync");
            packet.put("lt", lt);
            packet.put("lv", lv);
            post(packet.toJson());
        } catch (JSONException ignored) {
        }
    }

    private void connectLoop() {
        while (running) {
            Address address = addressProvider.getAddress();
            event(0, null);
            boolean connected = false;
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(address.getHost(), address.getPort()), 10000);
                connected = true;
                socket = s;
                addressProvider.connectSuccess(address);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                if (!write(authPacket().toJson())) {
                    throw new IOException("auth not sent");
                }
                String line = in.readLine();
                if (line == null) {
                    throw new IOException("closed before login");
                }
                IMJPacket answer = new IMJPacket(line);
                if (answer.optInt("ec", -1) != 200) {
                    running = false;
                    event(3, answer.optString("em"));
                    return;
                }
                event(1, null);
                while ((line = in.readLine()) != null) {
                    dispatch(new IMJPacket(line));
                }
            } catch (IOException | JSONException e) {
                if (!connected) {
                    addressProvider.connectFailed(address);
                }
                Log.w(TAG, "connection to " + address.getHost() + ":" + address.getPort() + " ended: " + e);
            } finally {
                writer = null;
                socket = null;
                failPending();
            }
            if (running) {
                event(2, "disconnected");
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private IMJPacket authPacket() throws JSONException {
        IMJPacket packet = new IMJPacket();
        packet.setAction("auth");
        packet.put("ak", authInfo.getAppKey());
        packet.put("version", authInfo.getVersion());
        packet.put("cflag", authInfo.getCflag());
        packet.put("uid", authInfo.getUid());
        packet.put("ct", authInfo.getCt());
        packet.putOpt("data", authInfo.getExtraData());
        packet.put("name", authInfo.getUsername());
        packet.put("token", authInfo.getToken());
        return packet;
    }

    private void dispatch(IMJPacket packet) {
        if ("ret".equals(packet.getAction())) {
            IMJSendTask task = packet.getId() == null ? null : pending.remove(packet.getId());
            if (task != null) {
                task.setResultPacket(packet);
                task.success();
            }
            return;
        }
        IMessageHandler handler = actionHandlers.get(String.valueOf(packet.getAction()));
        if (handler == null) {
            return;
        }
        try {
            handler.matchReceive(packet);
        } catch (Exception e) {
            Log.w(TAG, "packet " + packet.getAction() + " not handled: " + e);
        }
    }

    private boolean write(String json) {
        Writer w = writer;
        if (w == null) {
            return false;
        }
        synchronized (this) {
            try {
                w.write(json);
                w.write('\n');
                w.flush();
                return true;
            } catch (IOException e) {
                closeSocket();
                return false;
            }
        }
    }

    private void failPending() {
        for (String id : new ArrayList<>(pending.keySet())) {
            IMJSendTask task = pending.remove(id);
            if (task != null) {
                task.failed();
            }
        }
    }

    private void closeSocket() {
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void event(int event, String reason) {
        IMJEventListener listener = eventListener;
        if (listener != null) {
            listener.onEvent(event, reason);
        }
    }
}
