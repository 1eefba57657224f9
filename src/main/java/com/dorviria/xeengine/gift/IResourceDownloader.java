package com.dorviria.xeengine.gift;

/**
 * Downloads one gift resource to a temporary file; ResourceChecker moves the file into place.
 * The host app sets its downloader through {@link GiftSDKPreferences#setDownloader}.
 */
public interface IResourceDownloader {

    void downloadResourceWithURL(String url, DownloadCallback callback);

    interface DownloadCallback {
        /**
         * @param success      whether the download finished
         * @param tempFilePath the downloaded temporary file
         */
        void onResult(boolean success, String tempFilePath);
    }
}
