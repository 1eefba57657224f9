/*
 * Plain JUnit checks of EffectModelBuilder. Cut lists added twice must be appended, not replaced.
 * Audio options must reach both the audio source and the JSON edit command. A builder given only a
 * media path must still yield video and audio effect parts, with no cuts and a null audio source.
 */
package app.editor.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvetra.moment.mediautils.cmds.EffectModel;
import com.talvetra.moment.mediautils.cmds.VideoCut;

import java.util.Collections;

import org.junit.Test;

public class EffectModelBuilderTest {
    @Test
    public void cutsAndAudioGoIntoTheEditCommand() {
        VideoCut cut = new VideoCut();
        cut.setStart(100);
        cut.setEnd(900);
        cut.setMedia("/sdcard/a.mp4");

        // The same one-cut list goes in twice; the count of 2 below shows that each addVideoCuts
        // call appends to the cuts already held.
        EffectModel model = new EffectModelBuilder("/sdcard/a.mp4")
                .addVideoCuts(Collections.singletonList(cut))
                .addVideoCuts(Collections.singletonList(cut))
                .setAudioOptions(0.5f, true)
                .build();

        assertEquals(2, model.getVideoEffects().getVideoCuts().size());
        assertTrue(model.getAudioEffects().getAudioSource().isMuted());
        String cmd = EffectModel.toEffectCmd(model);
        assertTrue(cmd, cmd.contains("\"end\":900") && cmd.contains("\"volume\":0.5"));
    }

    @Test
    public void modelWithoutEffectsStillCarriesBothParts() {
        EffectModel model = new EffectModelBuilder("/sdcard/b.mp4").build();
        assertEquals("/sdcard/b.mp4", model.getMediaPath());
        assertTrue(model.getVideoEffects().getVideoCuts().isEmpty());
        assertEquals(null, model.getAudioEffects().getAudioSource());
    }
}
