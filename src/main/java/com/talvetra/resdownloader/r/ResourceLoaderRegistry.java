/*
 * Builds resource loaders on demand by type code and caches each in a SparseArray, so repeated
 * getLoader calls with the same code return the same instance.
 */
package com.talvetra.resdownloader.r;

import android.util.SparseArray;

import com.talvetra.resdownloader.s.ResourceConfig;

/**
 * 按类型缓存资源加载器
 *
 */
public class ResourceLoaderRegistry {

    private SparseArray<ResourceLoader> loaders;

    /**
     * The map is built on the first getLoader call rather than when the registry is constructed.
     */
    private void ensureLoaders() {
        if (loaders != null) {
            return;
        }
        loaders = new SparseArray<>();
    }

    public ResourceLoader getLoader(int version) {
        ensureLoaders();

        ResourceLoader loader = loaders.get(version);
        if (loader != null) {
            return loader;
        }


        // Code 1 (DEX_RESOURCE) yields a DexResourceLoader and 2 (ALL_ARCHIVE_RESOURCE) an
        // ArchiveLoader; any other code leaves loader null, and that null is stored and returned.
        switch (version) {
            case ResourceConfig.DEX_RESOURCE:
                loader = new DexResourceLoader();
                break;
            case ResourceConfig.ALL_ARCHIVE_RESOURCE:
                loader = new ArchiveLoader();
                break;
        }

        loaders.put(version, loader);
        return loader;
    }
}
