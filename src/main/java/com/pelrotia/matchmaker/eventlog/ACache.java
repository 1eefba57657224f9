package com.pelrotia.matchmaker.eventlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The event log's file store: each key is a file in cacheDir that put() appends to. A file that
 * would grow past maxSize bytes is started afresh, so the log keeps its latest lines.
 */
public class ACache {
    static String cacheDir;
    static int maxSize;
    private static ACache instance;

    private ACache() {
    }

    public static synchronized ACache get() {
        if (cacheDir == null || cacheDir.isEmpty()) {
            throw new IllegalStateException("EventLogUtil.init must set the cache dir first");
        }
        if (instance == null) {
            instance = new ACache();
        }
        return instance;
    }

    public synchronized void put(String key, String value) throws IOException {
        File dir = new File(cacheDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, key);
        byte[] bytes = (value + "\n").getBytes(StandardCharsets.UTF_8);
        boolean append = maxSize <= 0 || file.length() + bytes.length <= maxSize;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(value);
            writer.write('\n');
        }
    }
}
