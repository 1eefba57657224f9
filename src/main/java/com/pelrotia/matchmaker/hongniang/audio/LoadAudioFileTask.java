/*
 * Fetches a profile voice clip for a message as a File, reusing a cached copy when one exists.
 * executeTask delegates to loadVoiceFile, which checks the cache file named from the message's
 * audio URL and otherwise downloads into that file through HttpUtil. onTaskSuccess casts the
 * result back to File and passes it to handleLoadedFile, which stores it on the message and then
 * invokes the callback. A failed download yields null, and that null still reaches both the
 * message and the callback.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.momo.audio.IAudioPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.callback.Callback;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.net.util.HttpUtil;
import com.pelrotia.matchmaker.util.AudioUrlUtils;
import com.pelrotia.matchmaker.util.MediaFileUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * 加载资料语音文件的异步任务
 */
public class LoadAudioFileTask extends TaskExecutor.Task {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the audio URL and suffix, and receives the loaded file in its tempFile field.
     */
    private PhotoMomMessage voiceMessage = null;
    /**
     * Kept alongside the copy given to the superclass so handleLoadedFile can deliver the file
     * directly.
     */
    private Callback<File> callback;
    
    public LoadAudioFileTask(PhotoMomMessage message, Callback<File> callback) {
        super(callback);
        this.callback = callback;
        this.voiceMessage = message;
    }

    /**
     * 优先使用本地缓存，没有则从服务器下载语音文件
     */
    public File loadVoiceFile(Object... params) throws Exception {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 15230, new Class[]{Object[].class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 15230, new Class[]{Object[].class}, File.class);
        }
        try {
            // The cache file is named from the audio URL, so this lookup and the download target
            // below resolve the same name.
            String originalUrl = AudioUrlUtils.getCacheName(voiceMessage.audioUrl);
            File cachedFile = MediaFileUtil.getCacheFile(originalUrl);
            if (cachedFile.exists()) {
                Log4Android.getInstance().i("LoadAudioThread ---has load a audio:" + cachedFile.getAbsolutePath());
                return cachedFile;
            }
        } catch (IOException ex) {
            // A failed cache lookup is only logged; control falls through to the download.
            Log4Android.getInstance().e(ex);
        }

        File localAudioFile = null;
        try {
            String url = AudioUrlUtils.getCacheName(voiceMessage.audioUrl);
            File audioFile = MediaFileUtil.getCacheFile(url);
            // The suffix parameter is sent empty unless the message suffix equals the lowercased
            // WAV format name, in which case wav is requested.
            String formatStart = "&suffix=";
            if (StringUtils.isEqual(voiceMessage.suffix, IAudioPlayer.PlayFormat.WAV.toString().toLowerCase())) {
                formatStart =  "&suffix=wav";
            }
            //下载文件
            String fullUrl = "https://api.example/common/download/getVoice?guid="
                    + voiceMessage.audioUrl + "&type=profilevoice" + formatStart;
            // The cache file is passed as the download target, and whatever downloadAudio returns
            // becomes the result.
            localAudioFile = HttpUtil.getInstance().downloadAudio(fullUrl, audioFile);
        } catch (Exception e) {
            e.printStackTrace();
            // If downloadAudio throws, the assignment above never completed, so this returns null.
            return localAudioFile;
        }

        return localAudioFile;
    }

    /**
     * 保存语音文件并回调
     */
    public void handleLoadedFile(File loadfile) {
        if (PatchProxy.isSupport(new Object[]{loadfile}, this, changeQuickRedirect, false, 15231, new Class[]{File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loadfile}, this, changeQuickRedirect, false, 15231, new Class[]{File.class}, Void.TYPE);
            return;
        }
        // The file, possibly null, is attached to the message before the callback runs, so the
        // callback sees the message already updated.
        voiceMessage.tempFile = loadfile;
        callback.accept(loadfile);
    }

    /**
     * 工作线程完成
     */
    @Override
    public void onTaskSuccess(Object result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15232, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15232, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // executeTask returns loadVoiceFile's result unless patched, so the value here is a File
        // or null.
        handleLoadedFile((File) result);
    }

    /**
     * 执行后台下载任务
     */
    @Override
    public Object executeTask(Object[] objects) throws Exception {
        if (PatchProxy.isSupport(new Object[]{objects}, this, changeQuickRedirect, false, 15233, new Class[]{Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{objects}, this, changeQuickRedirect, false, 15233, new Class[]{Object[].class}, Object.class);
        }
        return loadVoiceFile(objects);
    }
}
