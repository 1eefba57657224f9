/*
 * Stand-in for the Photon IM SDK (com.cosmos.photon.im): one IM message. chatType 1 is a single
 * chat, 2 a group or room; to is the peer's user id or the room id.
 */
package com.cosmos.photon.im;

import com.cosmos.photon.im.messagebody.PhotonIMBaseBody;

public class PhotonIMMessage {
    public String id;
    public String from;
    public String to;
    public long time;
    public int chatType;
    public int messageType;
    public int status;
    public PhotonIMBaseBody body;
}
