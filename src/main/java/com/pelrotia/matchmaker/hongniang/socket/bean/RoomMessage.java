package com.pelrotia.matchmaker.hongniang.socket.bean;

/**
 * A message tied to a room. The room id is a string, while source, target id and room type are
 * ints that default to 0.
 */
public class RoomMessage extends GameBaseMessage {

    private String roomid;

    private int source;

    private int targetId;

    private int roomType;

    public int getRoomType() {
        return this.roomType;
    }

    public String getRoomid() {
        return this.roomid;
    }

    public int getSource() {
        return this.source;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public void setRoomType(int i) {
        this.roomType = i;
    }

    public void setRoomid(String str) {
        this.roomid = str;
    }

    public void setSource(int i) {
        this.source = i;
    }

    public void setTargetId(int i) {
        this.targetId = i;
    }
}
