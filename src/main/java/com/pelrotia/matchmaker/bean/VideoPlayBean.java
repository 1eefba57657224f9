/*
 * Pairs a play-mode flag with a video URL; the one constructor requires both, though the fields
 * stay public and writable.
 */
package com.pelrotia.matchmaker.bean;

public class VideoPlayBean {

    public boolean isPlayVideo;//是否是切换到了播放视频页面
    public String videoUrl;

    public VideoPlayBean(boolean isPlayVideo,String videoUrl) {
        this.isPlayVideo = isPlayVideo;
        this.videoUrl = videoUrl;
    }
}
