package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.callback.DataCallback;
import com.pelrotia.matchmaker.hongniang.audio.LoadAudioFileTask;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;

import java.io.File;

/** Loads the profile voice that the chat's header card (display type 20) plays, and hands it on. */
public class HeaderAudioLoadTask extends LoadAudioFileTask {
    public HeaderAudioLoadTask(ChatMessage message, DataCallback<File> callback) {
        super(message, callback::onResult);
    }
}
