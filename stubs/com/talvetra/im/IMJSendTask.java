// Stand-in for the IM connection library's send task (outside package, not served): a packet that
// IMJConnectionManager.send writes and whose answer (a "ret" packet with the same id) it hands
// back as resultPacket before calling success(); failed() when not connected, on a lost
// connection or when no answer comes within the wait time.
package com.talvetra.im;

public abstract class IMJSendTask {
    protected IMJPacket resultPacket;

    /** The packet to write; it carries the id that the answer names. */
    public abstract IMJPacket getPacket() throws Exception;

    public long getWaitMillis() {
        return 20000;
    }

    public void success() {
    }

    public void failed() {
    }

    /** Called by the manager with the answer (null when none came). */
    public void setResultPacket(IMJPacket resultPacket) {
        this.resultPacket = resultPacket;
    }
}
