package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.callback.DataCallback;
import com.pelrotia.matchmaker.hongniang.audio.LoadAudioFileThread;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;

import java.io.File;

/** Loads the file of a chat voice message (from the cache, else the server) and hands it on. */
public class AudioLoadTask extends LoadAudioFileThread {
    public AudioLoadTask(ChatMessage message, DataCallback<File> callback) {
        super(message, callback::onResult);
    }
}
