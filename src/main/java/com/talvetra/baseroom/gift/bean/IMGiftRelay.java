/*
 * Plain Gson-mapped record of six relay fields read from JSON keys such as relay_num and
 * picture_url, with a toString that prints every field.
 */
package com.talvetra.baseroom.gift.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IMGiftRelay {
    @SerializedName(value = "relay_num")
    @Expose
    public int relayNum;
    @SerializedName(value = "relay_level")
    @Expose
    public int relayLevel;
    @SerializedName(value = "groupid")
    @Expose
    public String groupId;
    @SerializedName(value = "momoid")
    @Expose public String momoId;
    @SerializedName(value = "picture_url")
    @Expose
    public String pictureUrl;
    @SerializedName(value = "giftid")
    @Expose
    public String giftId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null'.
        return "IMGiftRelay{" +
                "relayNum=" + relayNum +
                ", relayLevel=" + relayLevel +
                ", groupId='" + groupId + '\'' +
                ", momoId='" + momoId + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", giftId='" + giftId + '\'' +
                '}';
    }
}
