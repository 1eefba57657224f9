/*
 * Gson data holder for the result of sending a gift: the new balance, the repeat count and id of a
 * combo, the display texts, and what remains of a package gift. errMsg and rawData carry no
 * @Expose, so Gson set to require that annotation neither reads nor writes them. The caller fills
 * those two fields after parsing. The class is Serializable, so a whole result can be passed
 * through Java serialization.
 */
package com.talvetra.baseroom.gift.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * removing fields changes it.
 */
public class CommonSendGiftResult implements Serializable {

    @Expose private long balance;
    /**
     * The snake_case JSON keys repeat_times and repeat_id are mapped onto camelCase fields.
     */
    @Expose @SerializedName("repeat_times") private int repeatTimes;
    @Expose @SerializedName("repeat_id") private String repeatId;
    @Expose private String token;
    @Expose @SerializedName("gift_text1") private String giftText1;
    @Expose @SerializedName("gift_text2") private String giftText2;

    @Expose @SerializedName("next_package_id") @Deprecated private String nextPackageId;
    @Expose @SerializedName("package_remain") private int packageRemain;
    @Expose private String label;

    // 本地扩充
    private String errMsg;
    /**
     * Not part of the JSON mapping. It is set by hand, for example to the response text it was
     * parsed from.
     */
    private String rawData;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Deprecated
    public String getNextPackageId() {
        return nextPackageId;
    }

    @Deprecated
    public void setNextPackageId(String nextPackageId) {
        this.nextPackageId = nextPackageId;
    }

    public int getPackageRemain() {
        return packageRemain;
    }

    public void setPackageRemain(int packageRemain) {
        this.packageRemain = packageRemain;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public String getGiftText1() {
        return giftText1;
    }

    public void setGiftText1(String giftText1) {
        this.giftText1 = giftText1;
    }

    public String getGiftText2() {
        return giftText2;
    }

    public void setGiftText2(String giftText2) {
        this.giftText2 = giftText2;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }
}
