// Stand-in for the downloader library's connection maker: a ranged GET through the request
// executor of DownloadManager2's config (okhttp by default).
package com.talvetra.file.mmdownloader.connection;

import com.talvetra.file.mmdownloader.DownloadManager2;
import com.talvetra.file.mmdownloader.config.ResponseEntity;
import com.talvetra.file.mmdownloader.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

public class ConnectionFactory {
    /** GET with "Range: bytes=from-to" (open-ended when to is not above 0); null on failure. */
    public static ResponseEntity connect(String url, long from, long to) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Range", "bytes=" + from + "-" + (to > 0 ? String.valueOf(to) : ""));
        try {
            HttpResponse response = DownloadManager2.getConfig().executor.execute(url, headers, false);
            return response == null ? null : new ResponseEntity(response);
        } catch (Exception e) {
            return null;
        }
    }

    public static ResponseEntity connectWithOption(String url, long from, long to, boolean needCookie) {
        return connect(url, from, to);
    }
}
