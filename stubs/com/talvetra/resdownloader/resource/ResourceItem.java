// Stand-in for the resource downloader's item (com.talvetra.resdownloader.resource): one file that
// the downloader fetches to a path.
package com.talvetra.resdownloader.resource;

public abstract class ResourceItem {
    public abstract String getPath();

    public abstract boolean isRequired();
}
