/*
 * Drives one room's IM connection: a config arriving through onSuccess is stored, the adapter is
 * told authentication passed, and the config's transport is opened for the room. The transport is
 * taken from the config only while none is held, so later applies reuse it until disconnect
 * releases it. Incoming packets reach the adapter through matches. onStart tears everything down
 * by dropping the adapter, releasing the transport and cancelling tasks tagged for this instance.
 */
package com.talvetra.baseroom.im;

import com.google.gson.Gson;
import com.talvetra.baseroom.im.adapter.AbsRoomImAdapter;
import com.talvetra.baseroom.packet.Packet;
import com.talvetra.baseroom.transport.PacketFilter;
import com.talvetra.baseroom.transport.Transport;
import com.talvetra.baseroom.transport.TransportListener;
import com.talvetra.baseroom.api.ImConfig;
import com.talvetra.baseroom.api.ResultListener;
import com.talvetra.mmutil.task.TaskUtils;

public class RoomIMXService implements ResultListener, PacketFilter {

    private ImServiceConfig config;

    private AbsRoomImAdapter adapter;

    private Gson gson = new Gson();

    private Transport client;

    private RoomImCallback listener;

    private int mode;

    private String roomId;


    @Override
    public void onSuccess(ImConfig config) {
        // The cast throws ClassCastException if a different ImConfig implementation is delivered.
        applyConfig((ImServiceConfig) config);
    }

    @Override
    public void onStart() {
        adapter = null;
        disconnect();
        TaskUtils.cancelTasksByTag(createTag());
    }

    /**
     * The tag embeds this object's hashCode, as in "IMXService#1234", so tasks queued under
     * another service's tag are normally left running.
     */
    private Object createTag() {
        return "IMXService#" + hashCode();
    }

    @Override
    public boolean matches(Packet pack) throws Exception {
        if (adapter != null) {
            return adapter.dispatchMessage(pack);
        }
        // With no adapter attached the packet is not claimed.
        return false;
    }

    private void sendToAdapter(String eventType, Packet packet) {
        if (adapter != null) {
            adapter.onEventReceived(eventType, packet);
        }
    }

    private void notifyAdapter(String msg) {
        if (adapter != null) {
            adapter.onError(msg);
        }
    }

    private void notifyConnectionChanged(boolean reconnect) {
        listener.onConnectionChanged(reconnect);
    }

    private void notifyRoomEvent(String roomId, String eventName, int errorMsg) {
        listener.onRoomEvent(roomId, eventName, errorMsg);
    }

    public AbsRoomImAdapter getAdapter() {
        return adapter;
    }

    public void applyConfig(ImServiceConfig config) {
        this.config = config;
        roomId = config.getRoomId();
        mode = config.getMode();
        if (adapter != null) {
            // Reported before the transport is opened, with error code 0.
            adapter.onAuthResult(true, 0, null);
        }
        // Host, port, token and uid come from the config; an unset host or port reads as its
        // default.
        connectRoom(config.getHost(), config.getPort(), roomId, config.getAccessToken(), config.getUid(), mode);
    }

    private void connectRoom(String host, int port, String room, String token, String uid, int mode) {
        // First connect only: the adapter is posted WHAT_CONNECT, which its handler turns into
        // onAuthResult(true, 0, null) on the main thread, and the transport is fetched from the
        // config; if the config holds none, open below throws NullPointerException.
        if (client == null) {
            if (adapter != null) {
                adapter.sendMessage(com.talvetra.baseroom.im.adapter.AbsRoomImAdapter.WHAT_CONNECT, 0, 0);
            }
            client = config.getCallback();
        }
        client.open(host, port, room, token, mode);

    }

    public void disconnect() {
        if (client == null) {
            return;
        }
        // Leaves the room before the transport is released and dropped, so the next applyConfig
        // fetches a transport from its config again.
        client.connect(roomId);
        client.release();
        client = null;
    }

    public void reconnect(ImServiceConfig config) {
        // leaveRoom keeps the transport, so applyConfig reopens that same transport with the new
        // settings.
        leaveRoom();
        applyConfig(config);
    }

    public void setImListener(TransportListener imSocketListener) {
        // Needs a held transport; before the first applyConfig or after disconnect, client is null
        // and this throws NullPointerException.
        client.setListener(imSocketListener);
    }

    public void setAdapter(AbsRoomImAdapter adapter) {
        this.adapter = adapter;
    }

    public void leaveRoom() {
        if (client == null) {
            return;
        }
        // Only leaves the room; the transport stays held for a later applyConfig.
        client.connect(roomId);
    }

    /**
     * The room's own packet: the transport carries no packets from this side, so it goes to the
     * room adapter as received, which shows it in the room.
     */
    public void sendPacket(Packet packet) throws Exception {
        matches(packet);
    }
}
