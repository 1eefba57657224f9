/*
 * Holds one sent-gift message parsed by Gson: ids and counts, sender and receiver, a video gift
 * description, colour strings and a push text. Fields without @SerializedName use their own names
 * as JSON keys, so gift_color and repeatId are read from keys spelled exactly that way.
 * isVaildForPushingMsg reports whether sender, receiver and video gift all carry a non-empty name.
 */
package com.talvetra.baseroom.gift.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelrotia.matchmaker.bean.eventbean.PagInfo;
import com.pelrotia.matchmaker.bean.eventbean.VideoGiftInfo;

public class SendGiftInfoBean {
    @Expose
    private String id;

    @Expose
    @SerializedName(value = "effect_num")
    private int effectNum;

    @Expose
    private PagInfo pagInfo;

    @Expose
    @SerializedName(value = "gift_num")
    private int giftNum;
    @Expose
    private String repeatId;

    @Expose
    private GiftSenderBean sender;
    @Expose
    private GiftReceiver receiver;

    @Expose
    private String gift_color;

    @Expose
    @SerializedName(value = "vgift_info")
    private VideoGiftInfo videoGiftInfo;

    /**
     * The JSON key text maps to pushMsg, and text_color maps to pushMsgColor.
     */
    @Expose
    @SerializedName(value = "text")
    private String pushMsg;

    @Expose
    @SerializedName(value = "text_color")
    private String pushMsgColor;

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getPushMsgColor() {
        return pushMsgColor;
    }

    public void setPushMsgColor(String pushMsgColor) {
        this.pushMsgColor = pushMsgColor;
    }

    public VideoGiftInfo getVideoGiftInfo() {
        // Never returns null: when no video gift was parsed it hands back a new empty
        // VideoGiftInfo on each call, which is not stored, so changes made to it are not kept.
        return videoGiftInfo == null ? new VideoGiftInfo() : videoGiftInfo;
    }

    public void setVideoGiftInfo(VideoGiftInfo videoGiftInfo) {
        this.videoGiftInfo = videoGiftInfo;
    }

    public GiftReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(GiftReceiver receiver) {
        this.receiver = receiver;
    }

    public GiftSenderBean getSender() {
        return sender;
    }

    public void setSender(GiftSenderBean sender) {
        this.sender = sender;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public PagInfo getPagInfo() {
        return pagInfo;
    }

    public void setPagInfo(PagInfo pagInfo) {
        this.pagInfo = pagInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEffectNum() {
        return effectNum;
    }

    public void setEffectNum(int effectNum) {
        this.effectNum = effectNum;
    }

    public String getGift_color() {
        return gift_color;
    }

    public void setGift_color(String gift_color) {
        this.gift_color = gift_color;
    }

    /**
     * Checks the fields directly, not getVideoGiftInfo, so a missing video gift fails here instead
     * of being replaced by an empty one.
     */
    public boolean isVaildForPushingMsg() {
        // TextUtils.isEmpty is true for both null and an empty string, so either makes the message
        // invalid; the three checks stop at the first that fails.
        if (null == sender || TextUtils.isEmpty(sender.getName())) {
            return false;
        }
        if (null == receiver || TextUtils.isEmpty(receiver.getName())) {
            return false;
        }
        if (null == videoGiftInfo || TextUtils.isEmpty(videoGiftInfo.getName())) {
            return false;
        }
        return true;
    }
}
