/*
 * Plays one voice message at a time through a single shared instance from getInstance. A caller
 * stores a callback with prepare or setCallback, then calls play or playWav. Each of these stops
 * the current player, routes sound by audioType, builds a new IAudioPlayer on the message's
 * tempFile and starts it. One listener, built once, forwards player events to whatever callback
 * and message are current when the event fires, and takes or drops audio focus. resume and
 * changeAudioType replay the stored message from a given position.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import android.content.Context;
import android.media.AudioManager;

import com.cosmos.mdlog.MDLog;
import com.talvetra.momo.audio.IAudioPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

/**
 * 语音消息播放器
 */
public class AudioMessagePlayer {
    /**
     * Receives playback events; every method except onAudioTypeChanged gets the message current at
     * event time, which is null after release.
     */
    public interface PlayerCallback {
        void onPrepare(PhotoMomMessage msg);

        void onPlayStart(PhotoMomMessage msg);

        void onPlayStop(PhotoMomMessage msg);

        /**
         * 播放完毕后回调
         */
        void onPlayComplete(PhotoMomMessage msg);

        void onPlayError(PhotoMomMessage msg);

        /**
         * Called from play and playWav before the new player exists; zero means speakerphone off,
         * any other value speakerphone on.
         */
        void onAudioTypeChanged(int type);

    }

    /**
     * PatchProxy reads this at the start of each method; when it reports isSupported, the method
     * returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first getInstance call and never set back to null by this class.
     */
    private static AudioMessagePlayer instance = null;
    private AudioManager audioManager;
    private IAudioPlayer player = null;
    /**
     * Defaults to 0 until setAudioType runs; it is passed to the player, to requestAudioFocus as
     * the stream type, and decides speakerphone routing.
     */
    private int audioType;
    /**
     * Only logs focus changes; losing focus doesn't stop playback.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (PatchProxy.proxy(new Object[]{new Integer(focusChange)}, this, changeQuickRedirect, false, 15223, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }
            MDLog.i("onAudioFocusChange: ", focusChange + "");
        }
    };
    /**
     * 当前播放的语音消息
     */
    private PhotoMomMessage audioMessage = null;
    /**
     * Built on first use and reused by every later player, so its events read audioMessage and
     * callback as they are when the event fires, not as they were at play time.
     */
    private IAudioPlayer.OnStateChangedListener playerListener = null;
    private PlayerCallback callback;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private AudioMessagePlayer() {
        audioManager = (AudioManager) HiGameKit.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Synchronized so two threads can't both see null and create two instances.
     */
    public synchronized static AudioMessagePlayer getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15195, new Class[0], AudioMessagePlayer.class);
        if (result.isSupported) {
            return (AudioMessagePlayer) result.result;
        }
        if (instance == null) {
            instance = new AudioMessagePlayer();
        }
        return instance;
    }

    /**
     * Tells whether getInstance has run, without creating the instance.
     */
    public static boolean hasInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15196, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return instance != null;
    }

    /**
     * 准备当前播放
     */
    public void prepare(PhotoMomMessage audioMessage, PlayerCallback callback) {
        if (PatchProxy.proxy(new Object[]{audioMessage, callback}, this, changeQuickRedirect, false, 15197, new Class[]{PhotoMomMessage.class, PlayerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only stores the message and callback; nothing is loaded or played here.
        this.audioMessage = audioMessage;
        this.callback = callback;
    }

    /**
     * Position is passed straight to seekTo after play starts; for example, resume(3000) calls
     * play(msg, 3000), which starts the new player and then seeks to 3000.
     */
    public void play(PhotoMomMessage audioMessage, long position) {
        if (PatchProxy.proxy(new Object[]{audioMessage, new Long(position)}, this, changeQuickRedirect, false, 15198, new Class[]{PhotoMomMessage.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null message returns before pause, so whatever is playing keeps playing.
        if (audioMessage == null) {
            return;
        }
        //停止前一个播放
        pause();

        // Both notifications run before routing changes and before the new player is built.
        if (callback != null) {
            callback.onPrepare(audioMessage);
            callback.onAudioTypeChanged(audioType);
        }
        // Mode is reset to normal on every play, whatever mode was set before.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // Only the speaker-on branch is guarded; a Throwable there is printed and playback still
        // starts.
        if (audioType != 0) {
            try {
                audioManager.setSpeakerphoneOn(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            audioManager.setSpeakerphoneOn(false);
        }

        // Stored before the player starts, so this player's events report this message.
        this.audioMessage = audioMessage;
        // A fresh player is built on every call; the previous one was only stopped and is dropped.
        player = IAudioPlayer.create(true, null);
        player.setAudioFile(audioMessage.tempFile);
        player.setAudioType(audioType);
        player.setOnStateChangedListener(getPlayerListener());
        player.play();
        // Zero or negative positions skip the seek, so play(msg, 0) starts from the beginning.
        if (position > 0) {
            player.seekTo(position);
        }
    }


    /**
     * Same steps as play, but the player is built for the WAV format and there is no seek, so
     * playback always starts at the beginning.
     */
    public void playWav(PhotoMomMessage audioMessage) {
        if (PatchProxy.proxy(new Object[]{audioMessage}, this, changeQuickRedirect, false, 15199, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (audioMessage == null) {
            return;
        }
        //停止前一个播放
        pause();

        if (callback != null) {
            callback.onPrepare(audioMessage);
            callback.onAudioTypeChanged(audioType);
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (audioType != 0) {
            try {
                audioManager.setSpeakerphoneOn(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            audioManager.setSpeakerphoneOn(false);
        }

        this.audioMessage = audioMessage;
        player = IAudioPlayer.create(false, IAudioPlayer.PlayFormat.WAV);

        player.setAudioFile(audioMessage.tempFile);
        player.setAudioType(audioType);
        player.setOnStateChangedListener(getPlayerListener());
        player.play();

    }

    /**
     * Returns the cached listener, building it on the first call.
     */
    private IAudioPlayer.OnStateChangedListener getPlayerListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15210, new Class[0], IAudioPlayer.OnStateChangedListener.class);
        if (result.isSupported) {
            return (IAudioPlayer.OnStateChangedListener) result.result;
        }
        if (playerListener != null) {
            return playerListener;
        }
        playerListener = new IAudioPlayer.OnStateChangedListener() {
            @Override
            public void onStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15217, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onPlayStart(audioMessage);
                }
                // Focus is requested after the callback runs, using audioType as the stream type.
                audioManager.requestAudioFocus(focusListener, audioType,
                        AudioManager.AUDIOFOCUS_GAIN);
            }

            @Override
            public void onStop() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15221, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onPlayStop(audioMessage);
                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15218, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only releases focus; stop, completion and error reach the callback through the
                // other methods.
                audioManager.abandonAudioFocus(focusListener);
            }

            @Override
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15220, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onPlayComplete(audioMessage);
                }
            }

            // The error code x is not passed on; the callback only learns which message failed.
            @Override
            public void onError(int x) {
                if (PatchProxy.proxy(new Object[]{new Integer(x)}, this, changeQuickRedirect, false, 15219, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onPlayError(audioMessage);
                }
            }
        };
        return playerListener;
    }

    /**
     * Clears the callback and message but leaves the player alone, so later events reach no
     * callback and resume does nothing, because play returns on a null message.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.callback = null;
        this.audioMessage = null;
    }

    /**
     * Does nothing, not even storing the type, unless something is playing. At position 5000, for
     * example, it stops the player, stores the type, and resume(5000) rebuilds the player with the
     * new routing and seeks back to 5000.
     */
    public void changeAudioType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 15201, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AudioMessagePlayer player = AudioMessagePlayer.getInstance();
        if (!player.isPlayerPlaying()) {
            return;
        }
        // 切换音频类型后从原位置继续播放
        long playPosition = player.getCurrentPosition();
        player.pause();
        player.setAudioType(type);
        player.resume(playPosition);

    }

    /**
     * Rebuilds a player through play instead of continuing the stopped one.
     */
    public void resume(long position) {
        if (PatchProxy.proxy(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 15200, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        play(audioMessage, position);
    }

    /**
     * Takes effect on the next play, playWav or resume; the running player keeps its type.
     */
    public void setAudioType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 15205, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.audioType = type;
    }

    public int getAudioType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15206, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return audioType;
    }

    /**
     * Stops rather than pauses, and keeps the player reference, so isPlayerPlaying and
     * getCurrentPosition still query the stopped player.
     */
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            player.stop();
        }
    }

    /**
     * True only while a player is playing and the stored message equals the given one.
     */
    public boolean isPlaying(PhotoMomMessage audioMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{audioMessage}, this, changeQuickRedirect, false, 15203, new Class[]{PhotoMomMessage.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (!isPlayerPlaying()) {
            return false;
        } else if (this.audioMessage == null) {
            return false;
        } else {
            return this.audioMessage.equals(audioMessage);
        }
    }

    public boolean isPlayerPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15204, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (player == null) {
            return false;
        } else return player.isPlaying();
    }

    /**
     * Returns 0 until the first player has been built.
     */
    public long getCurrentPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return player == null ? 0 : player.getCurrentPosition();
    }

    /**
     * Replaces only the callback; the shared listener uses it from the next event on.
     */
    public void setCallback(PlayerCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 15202, new Class[]{PlayerCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.callback = callback;
    }
}
