/*
 * Holds an optional process-wide AudioRecorderCallback delegate and a debug flag in static fields.
 * configure sets both, setDebug changes only the flag, and release drops the delegate. Each
 * forwarding method checks for a delegate first and does nothing, or returns null, when none is
 * set, so calls before configure or after release are silently ignored.
 */
package com.talvetra.momo.audio.opus.helper;

import android.text.TextUtils;

import com.talvetra.momo.audio.AudioRecorderCallback;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class OpusHelper {

    /**
     * Null both before the first configure and after release; isReleased reports exactly this
     * state.
     */
    private static AudioRecorderCallback delegate = null;

    public static boolean debugEnabled = true;

    /**
     * Accepts null and swallows IOException from close, but runtime exceptions thrown by close
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ex) {
        }
    }

    /**
     * This keeps the current delegate, because configure is given the callback that is already
     * set.
     */
    public static void setDebug(boolean debug) {
        configure(debug, delegate);
    }

    public static void setDelegateMode(int mode) {
        // With no delegate the mode is dropped, not stored for a later configure.
        if (delegate == null) {
        } else {
            delegate.setMode(mode);
        }
    }

    /**
     * Returns null when no delegate is set, so callers must null-check; exceptions from the
     * delegate pass through.
     */
    public static File getCacheFile(String prefix) throws Exception {
        if (delegate != null) {
            return delegate.getCacheFile(prefix);
        }
        return null;
    }

    public static void configure(boolean debug, AudioRecorderCallback d) {
        debugEnabled = debug;
        delegate = d;
    }

    public static boolean fileExists(String file) {
        // Null or empty paths return false without touching the file system.
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        return new File(file).exists();
    }

    public static boolean isReleased() {
        // Also true before configure has ever been called, not only after release.
        return delegate == null;
    }

    public static void release() {
        delegate = null;
    }

    public static void writeData(String path, byte[] data) {
        // Data written while no delegate is set is discarded, not queued.
        if (delegate == null) {

        } else {
            delegate.writeData(path, data);
        }
    }

    public static void sendCommand(String command) {
        if (delegate == null) {

        } else {
            delegate.sendCommand(command);
        }
    }

    public static void logDebug(String msg, String log) {
        if (debugEnabled) {
        }
    }

    public static void logError(String tag, Throwable t) {
        if (debugEnabled) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);

            sw.toString();
        }
    }

    public static void logInfo(String msg, String log) {
        if (debugEnabled) {
        }
    }
}
