package com.pelrotia.matchmaker.bean;

/**
 * The answer of getMirrorEffect: the beauty and filter settings the server keeps for the user, and
 * the keys the live engine's log is set up with.
 */
public class BeautyResponseBean {
    private BeautyEffectBean beautyEffect;
    private AgoraLog agoraLog;

    public BeautyEffectBean getBeautyEffect() {
        return beautyEffect;
    }

    public AgoraLog getAgoraLog() {
        return agoraLog;
    }

    public static class AgoraLog {
        private String appKey;
        private String appSecret;
        private String uid;
        private String innerVersion;

        public String getAppKey() {
            return appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getUid() {
            return uid;
        }

        public String getInnerVersion() {
            return innerVersion;
        }
    }
}
