/*
 * Holds a gift's video path, either set directly or resolved from a JSON config against a base
 * directory.
 */
package com.dorviria.xeengine.gift;

import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * 视频礼物描述符
 */
public final class VideoGiftDescriptor {
    private String videoPath;
    
    /**
     * Stores the path as given, without checking that the file exists.
     */
    public static VideoGiftDescriptor create(String videoPath) {
        VideoGiftDescriptor descriptor = new VideoGiftDescriptor();
        descriptor.videoPath = videoPath;
        return descriptor;
    }
    
    public String getVideoPath() {
        return videoPath;
    }
    
    /**
     * Returns null instead of throwing when "video" is missing or empty, when the file is absent,
     * or when anything else fails.
     */
    public static VideoGiftDescriptor create(String basePath, JSONObject configJson) {
        try {
            String videoPathField = configJson.getString("video");
            if (TextUtils.isEmpty(videoPathField)) {
                return null;
            }
            
            // Joined with a plain slash: base /data/gift and video a.mp4 give /data/gift/a.mp4.
            String fullPath = basePath + "/" + videoPathField;
            File videoFile = new File(fullPath);
            if (!videoFile.exists()) {
                return null;
            }
            
            VideoGiftDescriptor descriptor = new VideoGiftDescriptor();
            descriptor.videoPath = videoFile.getAbsolutePath();
            return descriptor;
        } catch (Exception e) {
            return null;
        }
    }
}
