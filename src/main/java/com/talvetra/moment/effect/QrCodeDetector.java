/*
 * Decodes QR codes from the most recent camera frame on a dedicated handler thread and writes the
 * last decoded text onto later frames. setFrame stores a frame and wraps its bytes. start2 begins
 * a loop in which each handled message decodes the stored frame and posts the next message 40 ms
 * later. stop removes pending messages, ends the thread and drops the buffer.
 */
package com.talvetra.moment.effect;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.core.glcore.cv.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Hashtable;

public class QrCodeDetector {

    private QRCodeReader decoder;
    private ByteBuffer buffer;
    private Frame frame;
    private Result result;

    private final int intervalMs = 40;
    private HandlerThread thread;
    private DecodeHandler handler;
    private static final int MSG_SUCCESS = 0x101;
    private static final int MSG_FAILURE = 0x102;

    public QrCodeDetector() {
        decoder = new QRCodeReader();
    }

    public synchronized void setFrame(Frame frame) {
        if (frame.data == null) {
            return;
        }

        // The text attached here comes from a decode of an earlier frame, or is empty when the
        // last decode failed or none has run.
        if (this.result != null) {
            frame.qrCodeResult = this.result.toString();
        } else {
            frame.qrCodeResult = "";
        }

        buffer = ByteBuffer.wrap(frame.data);
        this.frame = frame;
    }

    private void decodeFrame() {
        Frame frame;
        ByteBuffer buffer;
        synchronized (this) {
            frame = this.frame;
            buffer = this.buffer;
        }
        // With nothing stored yet, the loop keeps polling every 40 ms.
        if (frame == null || buffer == null) {
            this.result = null;
            handler.sendEmptyMessageDelayed(MSG_FAILURE, intervalMs);
            return;
        }

        int width = frame.width;
        int height = frame.height;
        int format = frame.getFormat();

        // 4: packed RGB pixels, 17: YUV
        if (format != 4 && format != 17) {
            buffer.clear();
            return;
        }

        byte[] data = buffer.array();
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        LuminanceSource source;
        if (format == 4) {
            // Packed pixels are read as big-endian ints, four bytes each; for example, a 2 by 2
            // image needs 16 bytes, giving 4 ints.
            IntBuffer ints = ByteBuffer.wrap(data).asIntBuffer();
            int[] pixels = new int[ints.remaining()];
            ints.get(pixels);
            source = new RGBLuminanceSource(width, height, pixels);
        } else {
            source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            this.result = decoder.decode(bitmap, hints);
            handler.sendEmptyMessageDelayed(MSG_SUCCESS, intervalMs);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.result = null;
            handler.sendEmptyMessageDelayed(MSG_FAILURE, intervalMs);
        }

        // clear only resets position and limit; the stored frame stays, so it is decoded again on
        // each pass until setFrame replaces it.
        if (buffer != null) {
            buffer.clear();
        }
    }

    public void start2() {
        if (thread == null) {
            thread = new HandlerThread("qrcode_detector");
            thread.start();
        }

        // After stop, the old handler's looper differs from the new thread's, so a fresh handler
        // is bound.
        if (handler == null || handler.getLooper() != thread.getLooper()) {
            handler = new DecodeHandler(thread.getLooper());
        }

        handler.sendEmptyMessage(MSG_SUCCESS);
    }

    public class DecodeHandler extends Handler {

        public DecodeHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);

            switch (message.what) {
                // Both codes only record the previous outcome; either one triggers the next
                // decode.
                case MSG_SUCCESS:
                case MSG_FAILURE:
                    decodeFrame();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The stored frame and the last result survive; with the buffer gone, a restarted loop polls
     * until setFrame supplies new data.
     */
    public synchronized void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }

        if (buffer != null) {
            buffer.clear();
            buffer = null;
        }
    }
}
