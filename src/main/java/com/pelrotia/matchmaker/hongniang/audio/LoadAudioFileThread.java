/*
 * Background task that gets the local file for one voice message and hands it back. executeTask
 * runs loadAudio, which returns the cached file named from audioUrl if it exists, or else
 * downloads into that same cache path. onTaskSuccess then stores the result on the message's
 * tempFile, which AudioMessagePlayer plays, and passes it to the callback.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.momo.audio.IAudioPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.callback.Callback;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.net.util.HttpUtil;
import com.pelrotia.matchmaker.util.AudioUrlUtils;
import com.pelrotia.matchmaker.util.MediaFileUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.io.IOException;

public class LoadAudioFileThread extends TaskExecutor.Task {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same callback is also given to the superclass; here it receives the file in
     * setAudioFile.
     */
    private Callback<File> callback;
    private PhotoMomMessage audioMessage = null;

    public LoadAudioFileThread(PhotoMomMessage audioMessage, Callback<File> callback) {
        super(callback);
        this.callback = callback;
        this.audioMessage = audioMessage;
    }

    /**
     * If the cache lookup throws IOException, it is logged and a download is still tried. Download
     * failures are printed and null is returned.
     */
    public File loadAudio(Object... params) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 15225, new Class[]{Object[].class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        try {
            File file = MediaFileUtil.getCacheFile(AudioUrlUtils.getFileName(audioMessage.audioUrl));
            if (file.exists()) {
                Log4Android.getInstance().info("LoadAudioThread ---has load a audio:" + file.getAbsolutePath());
                return file;
            }
        } catch (IOException e) {
            Log4Android.getInstance().error(e);
        }
        File file = null;
        try {
            // The suffix parameter is wav only when the message suffix matches the lowercased WAV
            // format name, ignoring case; otherwise it is empty.
            file = HttpUtil.getInstance().downloadAudio("https://api.app.example/marry/common/download/getVoice?guid=" + audioMessage.audioUrl + "&type=voice" + "&suffix=" + (StringUtils.equalsIgnoreCase(audioMessage.suffix, IAudioPlayer.PlayFormat.WAV.toString().toLowerCase())? "wav" : ""), MediaFileUtil.getCacheFile(AudioUrlUtils.getFileName(audioMessage.audioUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * tempFile is set before the callback runs, so the callback can play the message right away.
     */
    public void setAudioFile(File audioFile) {
        if (PatchProxy.proxy(new Object[]{audioFile}, this, changeQuickRedirect, false, 15226, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        audioMessage.tempFile = audioFile;
        callback.accept(audioFile);
    }

    @Override
    public Object executeTask(Object[] params) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 15228, new Class[]{Object[].class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return loadAudio(params);
    }

    @Override
    public void onTaskSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15227, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null from a failed download goes through unchanged, so tempFile becomes null and the
        // callback receives null.
        setAudioFile((File) result);
    }
}
