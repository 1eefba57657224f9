package com.talvetra.sodownload.h;

/**
 * An entry of the old resource list, which is known by its legacy name.
 */
public class LegacyResource extends ResourceEntry {
    private String legacyName;

    public String getLegacyName() {
        return legacyName;
    }

    public void setLegacyName(String legacyName) {
        this.legacyName = legacyName;
    }
}
