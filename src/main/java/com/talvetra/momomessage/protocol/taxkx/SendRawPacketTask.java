package com.talvetra.momomessage.protocol.taxkx;

import com.talvetra.im.IMJPacket;
import com.talvetra.im.IMJSendTask;

/** Sends a packet as it is and waits for its answer. */
public class SendRawPacketTask extends IMJSendTask {
    protected int type;
    private final IMJPacket packet;

    public SendRawPacketTask(int type, IMJPacket packet) {
        this.type = type;
        this.packet = packet;
    }

    @Override
    public IMJPacket getPacket() {
        return packet;
    }
}
