/*
 * Collects total and available external storage once per process through a lazily created
 * singleton whose constructor fills two static fields. It first queries StatFs on the external
 * storage directory, which needs a permission named by a decoded string. If either figure is still
 * zero, it falls back to running a shell command through ShellUtils and parsing the output with a
 * decoded regular expression. Only the total has a getter.
 */
package com.talvetra.momosec.deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.AppContextHolder;
import com.talvetra.momosec.support.ShellUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StorageInfo {
    private static StorageInfo instance;
    private static long totalStorage;
    private static long availableStorage;

    private StorageInfo() {
        readStorageStats();
        // A zero covers a denied permission, a missing directory and a StatFs failure, since each
        // of these leaves or resets the fields to zero.
        if (totalStorage == 0 || availableStorage == 0) {
            parseStorageStats();
        }
    }

    public static StorageInfo getInstance() {
        if (instance == null) {
            instance = new StorageInfo();
        }
        return instance;
    }

    private void readStorageStats() {
        Context context = AppContextHolder.getAppContext();
        String perm = StringDecoder.decode(new byte[]{});
        int result = ContextCompat.checkSelfPermission(context, perm);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            File sdcard = Environment.getExternalStorageDirectory();
            if (sdcard != null && sdcard.exists()) {
                try {
                    StatFs stats = new StatFs(sdcard.getPath());
                    // Below API 18 the sizes are block counts times block size, cast to long first
                    // so the product cannot overflow an int.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        totalStorage = stats.getTotalBytes();
                        availableStorage = stats.getAvailableBytes();
                    } else {
                        totalStorage = (long) stats.getBlockCount() * stats.getBlockSize();
                        availableStorage = (long) stats.getAvailableBlocks() * stats.getBlockSize();
                    }
                } catch (Exception e) {
                    totalStorage = 0;
                    availableStorage = 0;
                }
            }
        }
    }

    private void parseStorageStats() {
        String[] command = new String[]{
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        };
        String[] lines = ShellUtils.execArray(command, false).output.split("\n");
        for (String line : lines) {
            // Lines containing a decoded marker are skipped. On the others, group 1 of the pattern
            // is read as the total and group 3 as the available amount. Each matching line
            // overwrites the previous values, so the last match wins.
            String check = StringDecoder.decode(new byte[]{});
            boolean ignore = line.contains(check);
            if (!ignore) {
                String pattern = StringDecoder.decode(new byte[]{});
                Matcher matcher = Pattern.compile(pattern).matcher(line);
                if (matcher.find()) {
                    totalStorage = Long.parseLong(matcher.group(1));
                    availableStorage = Long.parseLong(matcher.group(3));
                }
            }
        }

    }

    /**
     * Returns the static total boxed as a Long. It stays 0 when neither source produced a value.
     */
    public Long getTotalStorage() {
        return totalStorage;
    }
}
