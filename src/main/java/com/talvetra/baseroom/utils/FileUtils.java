/*
 * Static path and file helpers, with a private constructor that throws so they are used only
 * through the class. The name helpers split a path at its last separator and last dot.
 * getParentPath feeds makeParentDirs, and deleteFile removes directory trees recursively.
 * writeBytesToFile creates the target directory, writes the bytes and signals failure by returning
 * null.
 */
package com.talvetra.baseroom.utils;

import com.talvetra.mmutil.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc : {@link FileUtils} 关于文件操作的工具类
 */
@SuppressWarnings("unused")
public class FileUtils {
    /**
     * 文件后缀分隔符，辅助判断文件后缀名
     */
    public static final String EXTENSION_SEPARATOR = ".";

    @SuppressWarnings("ConstantConditions")
    private FileUtils() {
        // Throwing here also blocks instances created through reflection.
        throw new AssertionError();
    }

    /***
     * 功通过文件路径获取文件名 (包含文件后缀名)
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileName(String filePath) {
        // Blank input is returned unchanged, so null stays null and whitespace stays whitespace.
        if (StringUtils.isBlank(filePath)) {
            return filePath;
        }
        int filePosi = filePath.lastIndexOf(File.separator);
        // For "a/b/c.txt" the last separator is at index 3, giving "c.txt"; a path with no
        // separator is returned whole.
        return (filePosi == -1) ? filePath : filePath.substring(filePosi + 1);
    }

    /**
     * 通过文件路径获取文件名 (不包含文件后缀名)
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return filePath;
        }
        int extenPosi = filePath.lastIndexOf(EXTENSION_SEPARATOR);
        int filePosi = filePath.lastIndexOf(File.separator);
        if (filePosi == -1) {
            return (extenPosi == -1 ? filePath : filePath.substring(0, extenPosi));
        }
        if (extenPosi == -1) {
            return filePath.substring(filePosi + 1);
        }
        // The dot counts only when it follows the last separator: "a/b.c.txt" gives "b.c", while
        // "a.b/c" gives "c".
        return (filePosi < extenPosi ?
                filePath.substring(filePosi + 1, extenPosi) : filePath.substring(filePosi + 1));
    }

    /**
     * 通过文件路径获取文件后缀名
     *
     * @param filePath 文件路径
     * @return 文件后缀名
     */
    public static String getFileExtension(String filePath) {
        // Only null or empty is passed through here, so a whitespace-only path goes on to the
        // index checks.
        if (StringUtils.isEmpty(filePath)) {
            return filePath;
        }

        int extenPosi = filePath.lastIndexOf(EXTENSION_SEPARATOR);
        int filePosi = filePath.lastIndexOf(File.separator);
        if (extenPosi == -1) {
            return "";
        }
        // "a/b.tar.gz" gives "gz"; "dir.x/file" gives "" because its last dot lies before the last
        // separator.
        return (filePosi >= extenPosi) ? "" : filePath.substring(extenPosi + 1);
    }

    public static String getParentPath(String path) {
        if (StringUtils.isBlank(path)) {
            return path;
        }
        int filePosi = path.lastIndexOf(File.separator);
        // A bare name gives "", and so does "/file", since its separator is at index 0.
        return (filePosi == -1) ? "" : path.substring(0, filePosi);
    }

    public static boolean isExistingFile(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    public static boolean isExistingDirectory(String directoryPath) {
        if (StringUtils.isEmpty(directoryPath)) {
            return false;
        }
        File file = new File(directoryPath);
        return file.exists() && file.isDirectory();
    }

    /**
     * 自动生成对应的父路径
     *
     * @param filePath 文件路径
     * @return true/false
     */
    public static boolean makeParentDirs(String filePath) {
        String parentPath = getParentPath(filePath);
        if (StringUtils.isBlank(parentPath)) {
            return false;
        }
        File file = new File(parentPath);
        // An existing plain file falls through to mkdirs, which returns false because the path
        // already exists.
        if (file.exists()) {
            if (file.isDirectory()) {
                return true;
            }
        }
        return file.mkdirs();
    }

    /**
     * 自动生成对应的父路径
     *
     * @param filePath 文件路径
     * @return true/false
     */
    public static boolean createParentDirs(String filePath) {
        return makeParentDirs(filePath);
    }

    /**
     * 通过文件路径删除文件(支持直接删除文件夹)
     *
     * @param path 文件路径
     * @return true/false
     */
    public static boolean deleteFile(String path) {
        // An empty or nonexistent path counts as already deleted and returns true.
        if (StringUtils.isEmpty(path))
            return true;
        File file = new File(path);
        if (!file.exists())
            return true;
        if (file.isFile())
            return file.delete();
        if (!file.isDirectory())
            return false;
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read.
        if (children == null)
            return false;
        for (File f : children) {
            if (f.isFile()) {
                // Child results are not checked here; any child left behind makes the final delete
                // of the non-empty directory return false.
                f.delete();
            } else if (f.isDirectory()) {
                deleteFile(f.getAbsolutePath());
            }
        }
        return file.delete();
    }

    /**
     * 获取文件的大小
     *
     * @param filePath 文件路径
     * @return 文件大小
     */
    public static long getFileSize(String filePath) {
        // -1 marks a missing path or a directory, which keeps it apart from an existing empty file
        // of length 0.
        if (StringUtils.isEmpty(filePath))
            return -1;
        File file = new File(filePath);
        return file.exists() && file.isFile() ? file.length() : -1;
    }

    /**
     * 判断是否是目录，并且存在
     *
     * @param path 文件路径
     * @return true/false
     */
    public static boolean isDirectoryPath(String path) {

        // Requires a non-null path; the trailing slash is appended before the File is built.
        if (!path.endsWith("/")) {
            path += "/";
        }
        File file = new File(path);
        if (!file.isDirectory()) {
            return false;
        } else {

            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public static File writeBytesToFile(byte[] bytes, String dirPath, String fileName) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        File file = null;
        try {
            File dir = new File(dirPath);
            // 文件夹不存在时先创建
            if (!dir.exists()) {
                // If mkdirs fails, the FileOutputStream below throws and the method returns null.
                dir.mkdirs();
            }

            // The returned File is null if the write below fails, so callers can tell success
            // from it.
            file = new File(dirPath + File.separator + fileName);

            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            // Closing the buffered stream also closes fos, so the second close has nothing left to
            // release; a close failure does not null the returned file.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }
}
