/*
 * File helpers over java.io.File for the coverage package: create a file with its parent
 * directories, delete a file or a whole directory tree, and test existence, size or emptiness.
 * Checked exceptions are caught and logged rather than thrown.
 */
package com.mm.coverage.util;

import java.io.File;
import java.io.IOException;

public class FileUtil2 {

    public static final String TAG = "FileUtil";

    /**
     * 去创建文件和目录
     *
     * @param file
     */
    public static void createFile(File file) {
        // Does nothing if the file already exists; otherwise creates the missing parent
        // directories first, because createNewFile needs them.
        if (!file.exists()) {
            try {
                //因为我们保存内容的文件必须要在文件夹内，所以我们要先判断文件夹是否存在，然后再创建文件
                //获得到文件的目录
                File filePath = file.getParentFile();
                if (!filePath.exists()) {
                    //表示文件不存在，我们可以去创建
                    filePath.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                CoverageLog.logInfoWithTag(TAG, "close failed");
            }
        }
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Plain files are deleted directly; a directory is emptied depth first and then removed,
        // since File.delete only removes empty directories.
        if (file.isFile()) {
            CoverageLog.logInfoWithTag(TAG, "del file:" + file.getAbsoluteFile().toString());
            file.delete();
            return;
        }
        String[] childPaths = file.list();
        // list returns null for a path that does not exist or is not a directory, so such a path
        // is left alone.
        if (childPaths == null) {
            return;
        }
        for (String childPath : childPaths) {
            File childFile = new File(file.getAbsoluteFile() + "/" + childPath);
            deleteFile(childFile);
        }
        file.delete();
    }

    /**
     * 判断文件是否存在
     *
     * @param fileName
     * @return
     */
    public static Boolean fileExists(String fileName) {
        File mFile = new File(fileName);
        if (!mFile.exists()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取文件大小
     *
     * @param filePath
     * @return
     */
    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        // A missing file reports 0, the same as an empty file.
        if (!file.exists()) {
            return 0L;
        } else {
            return file.length();
        }
    }

    /**
     * fileName - file path
     * return true - file is null
     */
    public static Boolean isFileEmpty(String fileName) {
        // Missing and zero-length files both count as empty; CoverageUploader relies on this to
        // skip absent or empty coverage, zip and config files alike.
        boolean isFileEmpty = false;
        File mFile = new File(fileName);
        if (!mFile.exists()) {
            isFileEmpty = true;
        } else if (mFile.length() == 0) {
            //如果文件为空或长度为0，则判断为空文件
            isFileEmpty = true;
        } else {
            isFileEmpty = false;
        }

        return isFileEmpty;
    }
}
