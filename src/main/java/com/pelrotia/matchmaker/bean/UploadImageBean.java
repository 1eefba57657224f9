/*
 * Carries the values for one image upload, all as strings. They are set once through the
 * constructor and then read from the public fields.
 */
package com.pelrotia.matchmaker.bean;

public class UploadImageBean {
        public String bizId;
        public String isUserAvatar;
        public String source;
        public String uid;
        public String msgId;
        public String tempPath;
        public String imageWidth;
        public String imageHeight;

        /**
         * All eight parameters are Strings, so passing them in the wrong order still compiles;
         * keep to the declared order.
         */
        public UploadImageBean(String bizId, String isUserAvatar, String source,
                                String uid, String msgId, String tempPath,
                               String imageWidth, String imageHeight) {
                this.bizId = bizId;
                this.isUserAvatar = isUserAvatar;
                this.source = source;
                this.uid = uid;
                this.msgId = msgId;
                this.tempPath = tempPath;
                this.imageWidth = imageWidth;
                this.imageHeight = imageHeight;
        }
}
