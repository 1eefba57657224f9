/*
 * Plays a voice message through the shared AudioMessagePlayer under Robolectric's
 * ShadowMediaPlayer and checks the order of its callbacks. The message's temp file is registered
 * with a 2000 ms duration. Advancing the main looper by three seconds then carries playback past
 * its end. The callback records each event in a list, and the test expects prepare, start and
 * complete in that order, with start and complete given the same message object.
 */
package com.pelrotia.matchmaker.hongniang.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A voice message plays from its file and the chat hears when it starts and when it has played out. */
@RunWith(RobolectricTestRunner.class)
public class AudioMessagePlayerTest {

    @Test
    public void playsAVoiceMessageToTheEnd() throws Exception {
        PhotoMomMessage voice = new PhotoMomMessage();
        voice.tempFile = File.createTempFile("voice", ".opus");
        // ShadowMediaPlayer needs MediaInfo for a data source before it will play it, so the temp
        // file's path is registered first. MediaInfo(2000, 0) means a 2000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.tempFile.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<String> events = new ArrayList<>();
        AudioMessagePlayer player = AudioMessagePlayer.getInstance();
        player.prepare(voice, new AudioMessagePlayer.PlayerCallback() {
            public void onPrepare(PhotoMomMessage msg) { events.add("prepare"); }
            // "start?" and "complete?" record a callback that fired for some other message object,
            // which would make the final list check fail.
            public void onPlayStart(PhotoMomMessage msg) { events.add(msg == voice ? "start" : "start?"); }
            public void onPlayStop(PhotoMomMessage msg) { events.add("stop"); }
            public void onPlayComplete(PhotoMomMessage msg) { events.add(msg == voice ? "complete" : "complete?"); }
            public void onPlayError(PhotoMomMessage msg) { events.add("error"); }
            public void onAudioTypeChanged(int type) { }
        });

        player.play(voice, 0);
        assertTrue(player.isPlaying(voice));

        // Three seconds is 1000 ms past the 2000 ms duration, so completion is reached within this
        // one idle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertFalse(player.isPlayerPlaying());
        assertEquals(List.of("prepare", "start", "complete"), events);
    }
}
