package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.hongniang.audio.LoadAudioFileThread;
import com.pelrotia.matchmaker.hongniang.im.beans.CacheInitTask;

/**
 * Loads the file of a voice (cached, else downloaded) before it plays: the listener hears before
 * the load and after it; when no file comes, the voice counts as played out and may be tried again.
 */
public class AudioInitTask extends LoadAudioFileThread {
    private final CacheInitTask item;
    private final AudioPlayer.OnAudioInitListener listener;

    public AudioInitTask(CacheInitTask item, AudioPlayer.OnAudioInitListener listener) {
        super(item, file -> {
            if (file != null) {
                listener.afterInit();
            } else {
                listener.afterPlayFinish(item);
                item.playing = false;
            }
        });
        this.item = item;
        this.listener = listener;
    }

    @Override
    protected void onPreTask() {
        listener.beforeInit();
    }

    @Override
    protected void onTaskError(Exception e) {
        listener.afterPlayFinish(item);
        item.playing = false;
    }
}
