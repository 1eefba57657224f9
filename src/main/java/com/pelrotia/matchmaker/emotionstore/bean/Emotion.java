/*
 * Works out where an emotion package keeps its large and middle images on disk, with one folder
 * pair per package id, and writes a resized middle copy of a source image. Before returning a
 * path, the directory getters try to create the folder if it is missing, and the file getters go
 * through them. File names get a suffix appended rather than being used as given.
 */
package com.pelrotia.matchmaker.emotionstore.bean;

import android.graphics.Bitmap;

import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.pelrotia.matchmaker.AppStorage;
import com.pelrotia.matchmaker.util.BitmapUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Emotion {
    public static final String LargeDirName = "large";
    public static final String MiddleDirName = "middle";
    public static final String FileSaveExt = "_";
    /**
     * Both parts are compile-time constants, so the value is ".png_" even though MiddleExt is
     * declared below this line.
     */
    public static final String MiddleSaveExt = Emotion.MiddleExt + FileSaveExt;
    public static final String MiddleExt = ".png";
    /**
     * Side length in pixels of the square middle image, computed from the screen density once,
     * when the class loads.
     */
    public static final int MiddleSize = ScreenUtils.dpToPx(47.0F);

    /**
     * Matches a square-bracketed token with no nested brackets that contains an "|et|" segment,
     * optionally followed by more "|"-ended parts before the closing bracket.
     */
    public static final String RegexPattern = "(\\[[.[^\\[\\]]]*?\\|et\\|([.[^\\[\\]]]*?\\|)*[.[^\\[\\]]]*?\\])";

    public static File getEmoteLargeDir(String pid) {
        File dir = new File(AppStorage.getEmotionDir(), pid + File.separator + LargeDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Example: fileName "abc" and pid "p1" give <emotion dir>/p1/large/abc_, and the middle file
     * would be abc.png_ under p1/middle.
     */
    public static File getEmoteLargeFile(String fileName, String pid) {
        return new File(getEmoteLargeDir(pid), fileName + FileSaveExt);
    }

    public static File getEmoteMiddleDir(String pid) {
        File dir = new File(AppStorage.getEmotionDir(), pid + File.separator + MiddleDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getEmoteMiddleFile(String fileName, String pid) {
        return new File(getEmoteMiddleDir(pid), fileName + MiddleSaveExt);
    }

    /**
     * Does nothing when the source file is missing or cannot be decoded. The source bitmap is
     * recycled right after resizing and the resized one after compressing, and the stream is
     * closed on every path. Write errors are logged, not thrown.
     */
    public static void saveMiddleBitmap(File bm, File outFile) {
        if (bm.exists()) {
            Bitmap bitmap = BitmapUtils.decodeFile(bm.getPath());
            if (bitmap != null) {
                Bitmap bite = BitmapUtils.resizeBitmap(bitmap, MiddleSize, MiddleSize);
                bitmap.recycle();
                BufferedOutputStream bos = null;
                if (bite != null) {
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(outFile));
                        // PNG is lossless, so the quality value of 85 has no effect on the output.
                        bite.compress(Bitmap.CompressFormat.PNG, 85, bos);
                        bite.recycle();
                    } catch (Exception e) {
                        Log4Android.getInstance().error(e);
                    } finally {
                        IoUtils.closeQuietly(bos);
                    }
                }
            }
        }
    }
}
