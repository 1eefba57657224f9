// Stand-in for the resource downloader's manager (com.talvetra.resdownloader.manager): the download
// server is not here; resources are the files already under the app's files/resources directory,
// looked up by name.
package com.talvetra.resdownloader.manager;

import com.talvetra.mmutil.app.AppContext;

import java.io.File;

public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    private File root;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized File getRoot() {
        if (root == null) {
            root = new File(AppContext.getContext().getFilesDir(), "resources");
        }
        return root;
    }

    public synchronized void setRoot(File root) {
        this.root = root;
    }

    /** The downloaded file or directory of this name, or null while it is not there. */
    public File getFile(String name) {
        File file = new File(getRoot(), name);
        return file.exists() ? file : null;
    }

    public File findFile(String name) {
        return getFile(name);
    }

    public File getModelFile(String name) {
        return getFile(name);
    }

    public File findModelFile(String name) {
        return getFile(name);
    }
}
