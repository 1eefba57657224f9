/*
 * Packs a file or directory tree into one zip archive. zip checks the source, creates the target's
 * parent directories and opens the archive stream. zipRecursive walks directories depth-first, and
 * writeEntry copies each regular file into an entry. Directories get no entry of their own, so
 * empty ones do not appear in the archive.
 */
package com.mm.coverage.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    public static final String TAG = "ZipUtil";
    
    private ZipUtil() {
    }

    /**
     * make file to zip
     */
    public static void zip(File resFile, File destFile) throws IOException {
        // A missing source only logs and returns: no archive is created and no exception is
        // thrown.
        if (!resFile.exists()) {
            CoverageLog.logInfoWithTag(TAG, "文件路径不存在!");
            return;
        }
        // destFile must include a parent path, because getParentFile returns null for a bare file
        // name.
        File file = destFile.getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        ZipOutputStream outputStream = null;
        try {
            // 初始化weite流
            outputStream = new ZipOutputStream(new FileOutputStream(destFile));
            // 递归目录写到压缩包中去
            zipRoot(resFile, outputStream);
        } finally {
            // 关闭流
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    public static void zipRoot(final File f, ZipOutputStream outputStream) throws IOException {
        zipRecursive(f, outputStream, "");
    }

    public static void zipRecursive(final File f, final ZipOutputStream outputStream, String relativePath) throws IOException {
        if (f.isDirectory()) {
            File[] fileList = f.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File file : fileList) {
                    // The listed directory's own name is appended, so entries start with the
                    // source folder's name. For example, zipping "cov" containing sub/b.txt gives
                    // the entry "cov/sub/b.txt", while zipping a single file gives just its name.
                    String tempRelativePath = f.getName();
                    if (!"".equals(relativePath)) {
                        tempRelativePath = relativePath + File.separator + tempRelativePath;
                    }
                    zipRecursive(file, outputStream, tempRelativePath);
                }
            }
        } else {
            writeEntry(f, outputStream, relativePath);
        }
    }

    /**
     * 压缩文件路径
     */
    public static void zipPaths(String resFilePath, String destFilePath) throws IOException {
        File res = new File(resFilePath);
        File desc = new File(destFilePath);
        zip(res, desc);
    }

    /**
     * 写入Entry（实体）
     *
     * @param relativePath 相对路径
     */
    public static void writeEntry(final File sFile, final ZipOutputStream outputStream, String relativePath) throws IOException {
        FileInputStream in = null;
        try {
            String entryName = sFile.getName();
            if (!"".equals(relativePath)) {
                // Entry names use the platform's File.separator between path parts.
                entryName = relativePath + File.separator + entryName;
            }
            // putNextEntry also closes the previous entry, so entries are never closed explicitly
            // here; the last one is closed when zip closes the stream.
            ZipEntry entry = new ZipEntry(entryName);
            // 放入实体
            outputStream.putNextEntry(entry);
            // 读取文件
            int len = 0;
            byte[] buffer = new byte[1024];
            in = new FileInputStream(sFile);
            while ((len = in.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
                // 写入文件数据
                outputStream.flush();
            }
        } finally {
            try {
                // 关闭流
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // A failure to close the input file is only logged, so the archive keeps being
                // written.
                CoverageLog.logVerboseWithTag(TAG, "inputStream close IOException:" + e.getMessage());
            }
        }
    }

    public static void main(String[] args) throws IOException {
    }

}
