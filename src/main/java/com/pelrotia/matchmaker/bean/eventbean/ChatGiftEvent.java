/*
 * Event carrying a gift ext string and, depending on the constructor, a PhotoMomMessage or a
 * second string. The constructors never set luckyGiftEffect or mPrice, which stay null unless
 * assigned directly. Price holds audio and video prices, free times and the remote user's sex and
 * uid, all as strings.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

public class ChatGiftEvent {
    /** 需要展示的特效 */
    public String luckyGiftEffect;
    /** 礼物信息 */
    public String ext;
    public PhotoMomMessage momMessage;
    public String extString;
    /** 收费信息更新 */
    public Price mPrice;

    public ChatGiftEvent(String ext) {
        this.ext = ext;
    }

    public ChatGiftEvent(String ext, PhotoMomMessage momMessage) {
        this.ext = ext;
        this.momMessage = momMessage;
    }

    public ChatGiftEvent(String ext, String extString) {
        this.ext = ext;
        this.extString = extString;
    }

    public static class Price {
        public String audioPrice;

        public String videoPrice;

        public String remoteSex;

        public String freeTimes;

        public String remoteUid;
    }
}
