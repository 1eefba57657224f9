// Stand-in for the utility library's file helpers: read, write, copy, delete and unzip files.
package com.talvetra.mmutil;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil extends BaseFileUtil {

    /** The app's own files folder, where its files live. */
    public static File getRootDir() throws Exception {
        Context context = com.talvetra.mmutil.app.AppContext.getContext();
        return context.getFilesDir();
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String readString(File file) throws IOException {
        return new String(readBytes(file), StandardCharsets.UTF_8);
    }

    public static String readStr(File file) throws IOException {
        return readString(file);
    }

    public static boolean writeBytes(byte[] data, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeStr(File file, String text) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    public static void copyFile(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteDir(File dir) {
        return deleteFile(dir);
    }

    /** Refuses a zip entry name that climbs out of the target folder. */
    public static void checkZipEntryName(String name) {
        if (name != null && (name.contains("../") || name.contains("..\\"))) {
            throw new SecurityException("unsafe zip entry: " + name);
        }
    }

    public static void unzip(String zipPath, String outDir) throws IOException {
        unzip(zipPath, outDir, false);
    }

    /** Unpacks the zip into outDir; with clean, whatever outDir held goes first. */
    public static void unzip(String zipPath, String outDir, boolean clean) throws IOException {
        File out = new File(outDir);
        if (clean) {
            deleteFile(out);
        }
        out.mkdirs();
        try (InputStream in = new BufferedInputStream(new FileInputStream(zipPath));
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                checkZipEntryName(entry.getName());
                File target = new File(out, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(target)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
