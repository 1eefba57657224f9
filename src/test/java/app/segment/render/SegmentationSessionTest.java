/*
 * Drives a SegmentationSession from a bitmap to its render thread and back down. setBitmap
 * resolves the model file under the resource root, sizes the mask and the frame info from the
 * bitmap, and creates a render target. setCallback hands a callback to that target, which picks it
 * up on its own thread. Either release or a second setBitmap ends that thread.
 */
package app.segment.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.core.glcore.util.SegmentHelper;
import com.mm.sysalia.utils.BitmapUtils;
import com.talvetra.resdownloader.manager.ResourceManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sysalia.recorder.render.RenderView;

@RunWith(RobolectricTestRunner.class)
public class SegmentationSessionTest {

    @Test
    public void bitmapGoesToTheSegmenterAndTheRenderThreadRunsTheCallbackUntilRelease() throws Exception {
        File resources = Files.createTempDirectory("res").toFile();
        File model = new File(resources, "mmcv_android_mace_moment_sg_model");
        Files.write(model.toPath(), new byte[]{1, 2, 3});
        // The model file must already exist under this root when setBitmap runs, because the test
        // then expects SegmentHelper to report its absolute path.
        ResourceManager.getInstance().setRoot(resources);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF102030);

        SegmentationSession session = new SegmentationSession();
        session.setBitmap(bitmap);
        assertEquals(model.getAbsolutePath(), SegmentHelper.getModelPath());
        // The mask holds four bytes per pixel, so a 4 x 3 bitmap gives 4 * 3 * 4 = 48 bytes.
        assertEquals(4 * 3 * 4, session.maskData.length);
        assertEquals(4, session.mmcvInfo.width);
        assertEquals(3, session.mmcvInfo.height);

        RenderView view = session.renderTarget;
        RenderView.BitmapCallback callback = b -> { };
        session.setCallback(callback);
        // The render thread sets the request flag on its own schedule, so the test polls for up to
        // five seconds rather than checking once.
        long deadline = System.currentTimeMillis() + 5000;
        while (!view.callbackRequested && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(view.callbackRequested);
        assertSame(callback, view.callback);

        session.release();
        // After release, the render target's thread has ended.
        assertFalse(view.isAlive());
    }

    @Test
    public void aSecondBitmapReplacesTheFirstAndEndsItsRenderThread() throws Exception {
        SegmentationSession session = new SegmentationSession();
        session.setBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        RenderView first = session.renderTarget;
        Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The second bitmap is filled with a colour and has a different size, so the frame data
        // checked below can only have come from this bitmap.
        second.eraseColor(0xFF405060);

        session.setBitmap(second);
        assertFalse(first.isAlive());
        assertArrayEquals(BitmapUtils.toByteArray(second), session.mmcvInfo.frameData);
        session.release();
    }
}
