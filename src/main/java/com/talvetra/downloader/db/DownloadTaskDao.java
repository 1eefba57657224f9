package com.talvetra.downloader.db;

import com.talvetra.downloader.database.DatabaseManager;

/**
 * Reads stored downloads by their key, through the framework database.
 */
public class DownloadTaskDao {
    private static final DownloadTaskDao INSTANCE = new DownloadTaskDao();

    public static DownloadTaskDao getInstance() {
        return INSTANCE;
    }

    public <T> T get(Object key, Class<T> clazz) {
        return DatabaseManager.getInstance().load2(key, clazz);
    }
}
