/*
 * Sets the recorder's sticker state to true whenever a sticker mask finishes rendering, but only
 * while a sticker callback is set.
 */
package app.beauty;

import com.dorviria.mcamera.mask.Sticker;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

public class StickerFinishListener implements StickerAdjustFilter.StickerMaskFinishListener {
    public final VideoRecorder recorder;

    public StickerFinishListener(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void stickerRenderFinished(int frameIndex, Sticker sticker) {
        // The frame index and sticker are not used.
        if (recorder.stickerCallback != null) {
            recorder.updateStickerState(true);
        }
    }
}
