package com.pelrotia.matchmaker.hongniang.im.beans;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import java.io.File;

/**
 * A stored message as the one-to-one chat screen shows it: the same row as PhotoMomMessage, read
 * through the chat's names (session type = action, sender = from, receiver = to, direction =
 * receive with 0 sent by this user and 1 received, display type = type, state = sendState,
 * msgId = id, sequence = the row id, action state = the click state).
 */
public class ChatMessage extends PhotoMomMessage {
    public String unlockFunction;
    public String familyId;
    public int width;
    public int height;
    public String imageUrl;
    public String localPath;
    public File cachedFile;
    public boolean isLoading;
    private boolean read;
    private int errorCode;

    /** The chat's view of a stored row. */
    public static ChatMessage of(PhotoMomMessage row) {
        ChatMessage m = new ChatMessage();
        m.setAction(row.getAction());
        m.setType(row.getType());
        m.setFrom(row.getFrom());
        m.setTo(row.getTo());
        m.setTime(row.getTime());
        m.setData(row.getData());
        m.setSendState(row.getSendState());
        m.setExtra1(row.getExtra1());
        m.setContent(row.getContent());
        m.setReceive(row.getReceive());
        m.setEvent(row.getEvent());
        m.setDbId(row.getDbId());
        m.setId(row.getId());
        m.setClickState(row.getClickState());
        m.setLocalFilePath(row.getLocalFilePath());
        // a picture opens from its file on this device, else from its large picture (one received)
        m.localPath = row.getLocalFilePath() != null && !row.getLocalFilePath().isEmpty() ? row.getLocalFilePath() : row.imageBig;
        m.audioUrl = row.audioUrl;
        m.audioTime = row.audioTime;
        m.imageSmall = row.imageSmall;
        m.imageBig = row.imageBig;
        m.imageGif = row.imageGif;
        m.tempFile = row.tempFile;
        m.cardTitle = row.cardTitle;
        m.cardDes = row.cardDes;
        // a family card (117) opens the family that its ext names
        if (row.getType() == 117 && row.getEvent() != null && row.getEvent().getExt() != null) {
            m.familyId = new Gson().fromJson(row.getEvent().getExt(), RoomMessageEvent.class).familyId;
        }
        return m;
    }

    public String getSessionType() {
        return getAction();
    }

    public void setSessionType(String sessionType) {
        setAction(sessionType);
    }

    public String getFromId() {
        return getFrom();
    }

    public String getFromUserId() {
        return getFrom();
    }

    public void setFromId(String fromId) {
        setFrom(fromId);
    }

    public String getToUserId() {
        return getTo();
    }

    public void setToId(String toId) {
        setTo(toId);
    }

    /** The other user of a one-to-one chat: the sender of a received message, else the receiver. */
    public String getRemoteId() {
        return getDirection() == 1 ? getFrom() : getTo();
    }

    public String getSessionUserId() {
        return getRemoteId();
    }

    public int getDirection() {
        return getReceive();
    }

    public void setDirection(int direction) {
        setReceive(direction);
    }

    public int getDisplayType() {
        return getType();
    }

    public void setDisplayType(int displayType) {
        setType(displayType);
    }

    public int getState() {
        return getSendState();
    }

    public void setState(int state) {
        setSendState(state);
    }

    public void setStatus(int status) {
        setSendState(status);
    }

    public String getMsgId() {
        return getId();
    }

    public void setMsgId(String msgId) {
        setId(msgId);
    }

    public int getSequenceId() {
        return getDbId();
    }

    public String getActionState() {
        return getClickState();
    }

    public void setActionState(String actionState) {
        setClickState(actionState);
    }

    public String getContentSource() {
        RoomMessageEvent event = getEvent();
        return event == null ? null : event.getContentSource();
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
