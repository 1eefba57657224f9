/*
 * Checks external storage through Android's Environment: whether it is mounted, and whether its
 * free space is larger than a given byte count.
 */
package com.talvetra.downloader.util;

import android.os.Environment;
import android.os.StatFs;

import com.talvetra.mmutil.log.Log4Android;

public class StorageUtil {

    /**
     * 判断sdcard是否可用
     * @param needLength 文件大小，如果sdcard空间小于文件大小，返回false
     * @return
     */
    public static boolean  hasAvailableSpace(long needLength){
        try {
            StatFs statFs=new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize=statFs.getBlockSize();
            // Free bytes are available blocks times block size. The space must be strictly larger
            // than needLength, so an exact fit returns false.
            if (statFs.getAvailableBlocks()*blockSize>needLength){
                return true;
            }
        }catch (Exception e){
            // Any failure, such as storage that can't be read, is logged and then reported as no
            // space.
            Log4Android.getInstance().error(e);
        }
        return false;
    }

    /**
     * 判断sdcard是否存在
     * @return
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }
}
