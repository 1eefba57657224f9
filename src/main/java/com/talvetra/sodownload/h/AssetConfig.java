/*
 * Resource entry whose sort order is fixed when it is constructed.
 */
package com.talvetra.sodownload.h;

public class AssetConfig extends ResourceEntry {
    
    public AssetConfig(int order) {
        super();
        setOrder(order);
    }
    
}
