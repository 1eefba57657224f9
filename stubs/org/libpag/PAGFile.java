// Stand-in for libpag's PAGFile (the PAG animation renderer is not here): it only names the
// animation file that a PAGView is given to play.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        return path == null ? null : new PAGFile(path);
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return Load(path);
    }
}
