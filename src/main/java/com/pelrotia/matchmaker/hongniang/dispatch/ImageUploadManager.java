package com.pelrotia.matchmaker.hongniang.dispatch;

import com.pelrotia.matchmaker.bean.UploadImageBean;
import com.pelrotia.matchmaker.hongniang.im.PictureSendUtils;

/**
 * Uploads the chat's pictures one after another (compressed first); each result comes back as a
 * ChatPictureEvent with the message id, its URLs empty when the upload failed.
 */
public class ImageUploadManager {

    public static class Holder {
        private static final ImageUploadManager INSTANCE = new ImageUploadManager();

        public static ImageUploadManager getInstance() {
            return INSTANCE;
        }
    }

    public void upload(UploadImageBean image) {
        PictureSendUtils.getInstance().addSendPicture(image);
    }
}
