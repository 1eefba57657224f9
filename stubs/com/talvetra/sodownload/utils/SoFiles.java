// Stand-in for the so-download SDK's file helpers (com.talvetra.sodownload.utils): delete, free
// space, and reading or unpacking entries of a zip, through java.util.zip.
package com.talvetra.sodownload.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SoFiles {
    private SoFiles() {
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Free bytes on the data partition. */
    public static long availableMemory() {
        return Environment.getDataDirectory().getUsableSpace();
    }

    /** The text of one entry of the zip, or null when the zip has no such entry. */
    public static String readZipEntry(String zipPath, String entryName) throws IOException {
        try (ZipFile zip = new ZipFile(zipPath)) {
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(in, out);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }

    /** Unpacks the whole zip into destDir. */
    public static void unzip(String zipPath, String destDir) throws IOException {
        unzipFile(zipPath, destDir, true, null);
    }

    /**
     * Unpacks into destDir the entries named (relative to a top folder of the zip) in only's keys,
     * or all entries when all is true.
     */
    public static void unzipFile(String zipPath, String destDir, boolean all, Map<String, String> only) throws IOException {
        File root = new File(destDir).getCanonicalFile();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                String inner = name.indexOf('/') >= 0 ? name.substring(name.indexOf('/') + 1) : name;
                if (!all && (only == null || !only.containsKey(inner))) {
                    continue;
                }
                File target = new File(root, name).getCanonicalFile();
                if (!target.getPath().startsWith(root.getPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
