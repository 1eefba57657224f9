/*
 * Data holder for a room message that adds a string room id and three int fields (source, target
 * id, room type) to GameBaseMessage. Each has a plain getter and setter; the ints read 0 until
 * they are set.
 */
package com.pelrotia.matchmaker.hongniang.socket.bean;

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

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
