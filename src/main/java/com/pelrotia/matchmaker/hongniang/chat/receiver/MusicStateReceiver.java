/*
 * Listens for play-state and metadata broadcasts from several music players, and sends the obtain
 * and release media actions as in-process local broadcasts. It can also send a system-wide pause
 * command to a music service. Registration covers only the player actions, and received intents go
 * to whatever callback or handleReceive override BaseReceiver is given.
 */
package com.pelrotia.matchmaker.hongniang.chat.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelrotia.matchmaker.AppKit;

public class MusicStateReceiver extends BaseReceiver {

    private final String tag = "MusicStateReceiver";

    //Android原生播放器
    public static final String PLAYSTATE_ANDROID = "com.android.music.playstatechanged";
    //欧呗
    public static final String PLAYSTATE_OPPO = "com.oppo.music.service.playstate_changed";
    //HTC
    public static final String PLAYSTATE_HTC = "com.htc.music.playstatechanged";
    //小米
    public static final String METACHANGED_MIUI = "com.miui.player.metachanged";
    //索爱
    public static final String PLAYSTATE_SONY = "com.sonyericsson.music.playstatechanged";
    //Rdio
    public static final String PLAYSTATE_RDIO = "com.rdio.android.playstatechanged";
    //RealPlayer
    public static final String PLAYSTATE_REAL = "com.real.IMP.playstatechanged";
    //三星
    public static final String PLAYSTATE_SAMSUNG = "com.samsung.sec.android.MusicPlayer.playstatechanged";
    //占用媒体
    public static final String OBTAIN_MEDIA_ACTION = "com.talvetra.momo.media.obtain";
    //释放媒体
    public static final String RELEASE_MEDIA_ACTION = "com.talvetra.momo.media.release";


    /**
     * These values go into the "type" extra of the media broadcasts; obtainMedia and releaseMedia
     * both send STATE_STOPPED.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_BUFFERING = 4;
    public static final int STATE_ERROR = 5;

    public MusicStateReceiver(Context context) {
        // The plain constructor registers nothing, so the eight player actions below go into a
        // single filter that addActions registers.
        super(context);
        addActions(PLAYSTATE_ANDROID,
                PLAYSTATE_OPPO,
                PLAYSTATE_HTC,
                METACHANGED_MIUI,
                PLAYSTATE_SONY,
                PLAYSTATE_RDIO,
                PLAYSTATE_REAL,
                PLAYSTATE_SAMSUNG
        );
    }


    public static void obtainMedia() {
        sendMediaBroadcast(OBTAIN_MEDIA_ACTION, STATE_STOPPED);
    }

    public static void releaseMedia() {
        sendMediaBroadcast(RELEASE_MEDIA_ACTION, STATE_STOPPED);
    }


    public static void sendMediaBroadcast(String action, int state) {
        Intent intent = new Intent(action);
        if (AppKit.getContext() == null) {
            return;
        }
        intent.putExtra("type", state);
        // LocalBroadcastManager delivers only within this process, and only to receivers
        // registered with it rather than with Context.registerReceiver.
        LocalBroadcastManager.getInstance(AppKit.getContext()).sendBroadcast(intent);
    }

    public static void pauseMusic() {
        if (AppKit.getContext() == null) {
            return;
        }
        // Unlike the media broadcasts, this is a system-wide broadcast that asks a service
        // listening for the music service command action to pause.
        Intent intent = new Intent("com.android.music.musicservicecommand");
        intent.putExtra("command", "pause");
        AppKit.getContext().sendBroadcast(intent);
    }
}
