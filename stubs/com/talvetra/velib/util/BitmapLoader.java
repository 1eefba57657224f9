// Stand-in for the video-effects library's image loader: decodes a local file (a file:// URL or
// a path); other URLs are not fetched here and give null.
package com.talvetra.velib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class BitmapLoader {
    public static Bitmap load(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        } else if (path.contains("://")) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(String url) {
        return load(url);
    }
}
