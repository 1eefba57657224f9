/*
 * Plays gifts through the IEffectPlayer that MatchMakerPlayerFactory builds, while Robolectric's
 * ShadowMediaPlayer supplies the video's duration. Every listener appends to one shared list, so
 * the assertions check both which callbacks fired and their order. Preparation, completion and
 * errors arrive through the main looper, which each test advances before asserting.
 */
package com.dorviria.xeengine.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvetra.baseroom.gift.widget.MatchMakerPlayerFactory;
import com.talvetra.velib.effect.IEffectPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A gift played through the room's effect player: its folder's video plays to the end; a missing one fails. */
@RunWith(RobolectricTestRunner.class)
public class GiftPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private IEffectPlayer player() {
        IEffectPlayer player = new MatchMakerPlayerFactory.Builder(RuntimeEnvironment.getApplication()).build();
        player.setOnPreparedListener(() -> events.add("prepared"));
        player.setOnVideoCompleteListener(() -> events.add("completed"));
        player.setOnErrorListener((p, what, extra) -> events.add("error " + what));
        return player;
    }

    @Test
    public void giftFolderVideoPlaysToTheEnd() throws Exception {
        File gift = tmp.newFolder("rose");
        File video = new File(gift, "rose.mp4");
        Files.write(video.toPath(), new byte[]{1});
        // config.json names the video file inside the folder. The player is given the folder, not
        // the video path.
        Files.write(new File(gift, "config.json").toPath(), "{\"video\":\"rose.mp4\"}".getBytes(StandardCharsets.UTF_8));
        // Registers this path with ShadowMediaPlayer, giving it a 1000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        IEffectPlayer player = player();
        player.setDataSource(gift.getAbsolutePath(), 0);
        player.startPlay(null);
        // Advancing the looper by 1500 ms passes the 1000 ms duration, so completion fires. The
        // test expects exactly "prepared" and then "completed", with no error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(List.of("prepared", "completed"), events);
    }

    @Test
    public void missingGiftReportsResourceNotFound() {
        IEffectPlayer player = player();
        // This folder is never created.
        player.setDataSource(new File(tmp.getRoot(), "none").getAbsolutePath(), 0);
        player.startPlay(null);
        shadowOf(Looper.getMainLooper()).idle();

        // The check uses contains rather than equals, because other events may come along with the
        // error. The message prints all events on failure.
        assertTrue(events.toString(), events.contains("error " + XEGiftErrorCode.ERROR_CODE_RESOURCE_NOT_FOUND));
    }
}
