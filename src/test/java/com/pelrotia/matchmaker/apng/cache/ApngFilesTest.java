/*
 * Builds small animated PNGs chunk by chunk in a temporary folder and checks three readers of
 * them: the PNGJ APNG reader's frame controls, the splitting of frames into one PNG file each, and
 * the decoder and span that play a file. The helpers ints, image and chunk assemble bytes in the
 * PNG chunk layout, and oneFrame reuses them for a single-frame file on mounted storage. waitFor
 * drives Robolectric's main looper while the decoder works on its own thread.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import com.pelrotia.matchmaker.apng.ApngDrawable;
import com.pelrotia.matchmaker.view.textview.gif.GifSpan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import ar.com.hjg.pngj.PngReaderApng;
import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.chunks.PngChunkACTL;
import ar.com.hjg.pngj.chunks.PngChunkFCTL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An animated PNG as the APNG decoder reads it: its frame controls, and one PNG per frame. */
@RunWith(RobolectricTestRunner.class)
public class ApngFilesTest {
    /**
     * Gives each test a fresh folder that JUnit deletes afterwards; the split frame files are
     * expected in this same folder, beside the source file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void framesAreSplitAndTheirControlsRead() throws Exception {
        File apng = folder.newFile("heart.png");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(apng))) {
            // The eight-byte PNG signature comes first, then IHDR: 4 x 4 pixels, bit depth 8,
            // colour type 6 (RGBA), and compression, filter and interlace all 0.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ints(4, 4), new byte[]{8, 6, 0, 0, 0});
            // acTL holds 2 frames and 3 plays. Each fcTL holds sequence number, width, height, x
            // and y offset, then two-byte delay numerator and denominator, dispose op and blend
            // op. So frame 0 is 4 x 4 at 0,0 for 1/10 s, and frame 1 is 2 x 2 at 1,1 for 3/10 s
            // with dispose 1 and blend 1.
            chunk(out, "acTL", ints(2, 3));
            chunk(out, "fcTL", ints(0, 4, 4, 0, 0), new byte[]{0, 1, 0, 10, 0, 0});
            chunk(out, "IDAT", image(4, 4));
            chunk(out, "fcTL", ints(1, 2, 2, 1, 1), new byte[]{0, 3, 0, 10, 1, 1});
            // fdAT starts with sequence number 2, because fcTL 0, fcTL 1 and this fdAT share one
            // counter.
            chunk(out, "fdAT", ints(2), image(2, 2));
            chunk(out, "IEND");
        }

        PngReaderApng reader = new PngReaderApng(apng);
        // Reading to the end of the file puts the chunks that follow the image data into the chunk
        // list as well.
        reader.readSkippingAllRows();
        int plays = -1;
        int frames = 0;
        for (PngChunk c : reader.getChunksList().getChunks()) {
            if (c instanceof PngChunkACTL) {
                plays = ((PngChunkACTL) c).getNumPlays();
            } else if (c instanceof PngChunkFCTL && frames++ == 1) {
                assertEquals(1, ((PngChunkFCTL) c).getxOff());
                assertEquals(3, ((PngChunkFCTL) c).getDelayNum());
                assertEquals(1, ((PngChunkFCTL) c).getBlendOp());
            }
        }
        assertEquals(3, plays);
        assertEquals(2, frames);

        // checkFile writes each frame as its own PNG beside the source file, named by
        // frameFileName with the frame index appended.
        ApngFiles.checkFile(apng);
        File second = new File(folder.getRoot(), ApngFiles.frameFileName(apng, 1));
        assertEquals("heart_1.png", second.getName());
        assertTrue(new File(folder.getRoot(), "heart_0.png").exists());
        // With inJustDecodeBounds set, only the header is read, so outWidth 2 shows that
        // heart_1.png holds the 2 x 2 fdAT image and not the 4 x 4 canvas.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(second.getPath(), size);
        assertEquals(2, size.outWidth);
    }

    @Test
    public void aZeroDelayDenominatorCountsHundredthsOfASecond() throws Exception {
        // The frame's delay is 10 over 0. APNG reads a zero denominator as 100, giving 10/100 s,
        // which is why getFrameDelay(0) is expected to be 100, in milliseconds.
        File apng = oneFrame("wave.png", 0);

        ApngInfoPathCache decoder = new ApngInfoPathCache(apng.getPath(), true);
        waitFor(decoder::isLoaded);
        assertEquals(100, decoder.getFrameDelay(0));
    }

    @Test
    public void aSpanAddedBackBeforeTheFileLoadsStillPlays() throws Exception {
        File apng = oneFrame("spark.png", 100);
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        GifSpan span = new GifSpan(view.getContext(), apng.getPath(), 20, true);

        // The span is attached, detached and attached again before the decoder has finished
        // loading, and the drawable must still end up running.
        span.setDrawableCallback(view);
        span.setDrawableCallback(null);
        span.setDrawableCallback(view);
        waitFor(((ApngDrawable) span.getDrawable())::isRunning);
    }

    /** A one-frame 4 x 4 APNG whose frame lasts 10 / delayDen s, on mounted storage (the cache reads only there). */
    private File oneFrame(String name, int delayDen) throws Exception {
        File apng = folder.newFile(name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(apng))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ints(4, 4), new byte[]{8, 6, 0, 0, 0});
            chunk(out, "acTL", ints(1, 0));
            // delayDen is written as two big-endian bytes after the numerator 10, so delayDen 100
            // gives 10/100 s.
            chunk(out, "fcTL", ints(0, 4, 4, 0, 0), new byte[]{0, 10, (byte) (delayDen >> 8), (byte) delayDen, 0, 0});
            chunk(out, "IDAT", image(4, 4));
            chunk(out, "IEND");
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return apng;
    }

    /** The decoder works on its own thread and posts to the main looper, whose clock moves on here. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds, each moving the looper clock 50 ms and letting 50 ms of real time
        // pass for the decoder thread, so about 5 s pass before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static byte[] ints(int... values) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int v : values) {
            // Each value is written big-endian in four bytes, and write(int) keeps only the low
            // eight bits, so ints(2, 3) gives 00 00 00 02 00 00 00 03.
            b.write(v >>> 24);
            b.write(v >>> 16);
            b.write(v >>> 8);
            b.write(v);
        }
        return b.toByteArray();
    }

    /** Zlib data of a w x h RGBA image, each row with filter byte 0. */
    private static byte[] image(int w, int h) {
        // Each row is one filter byte plus 4 bytes per pixel, so a 4 x 4 image takes 4 * 17 = 68
        // bytes, with 0 at offsets 0, 17, 34 and 51 and 0xC0 in every other byte.
        byte[] raw = new byte[h * (1 + 4 * w)];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = i % (1 + 4 * w) == 0 ? 0 : (byte) 0xC0;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[256];
        // A single deflate call after finish is taken as the whole zlib stream, which holds as
        // long as the compressed output fits in the 256-byte buffer.
        int n = deflater.deflate(buf);
        byte[] out = new byte[n];
        System.arraycopy(buf, 0, out, 0, n);
        return out;
    }

    private static void chunk(DataOutputStream out, String type, byte[]... parts) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            body.write(p);
        }
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        // The chunk is written as a four-byte data length, the four-byte type, the data, then a
        // CRC-32 over type and data but not the length. With no parts, as for IEND, the length is
        // 0.
        out.writeInt(body.size());
        out.write(t);
        out.write(body.toByteArray());
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body.toByteArray());
        out.writeInt((int) crc.getValue());
    }
}
