/*
 * A settable record of one sound: a remote file url, a local file path, a numeric sound id, a loop
 * value and a flag for whether it is pushed to the stream.
 */
package com.talvetra.baseroom.media;

import androidx.annotation.Keep;

@Keep
public class MusicBean {
    private String fileUrl; //文件url
    private String filePath; //文件路径

    //id值
    private int soundId;
    private int loop;
    // 是否推流
    private boolean publish;

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getLoop() {
        return loop;
    }

    public int getSoundId() {
        return soundId;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }
}
