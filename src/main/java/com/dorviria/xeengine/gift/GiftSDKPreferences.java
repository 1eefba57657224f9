package com.dorviria.xeengine.gift;

import java.io.File;

/**
 * Settings of the gift player: the downloader of its resources and the folder they are kept in.
 */
public final class GiftSDKPreferences {
    private static final GiftSDKPreferences INSTANCE = new GiftSDKPreferences();

    private volatile IResourceDownloader downloader;
    private volatile File resourceDir = new File(System.getProperty("java.io.tmpdir"), "xegift");

    private GiftSDKPreferences() {
    }

    public static GiftSDKPreferences getInstance() {
        return INSTANCE;
    }

    public IResourceDownloader getDownloader() {
        return downloader;
    }

    public void setDownloader(IResourceDownloader downloader) {
        this.downloader = downloader;
    }

    public File getResourceDir() {
        return resourceDir;
    }

    public void setResourceDir(File resourceDir) {
        this.resourceDir = resourceDir;
    }
}
