/*
 * Implements MediaResource as a plain holder whose getters return private fields directly. Nothing
 * in the class assigns those fields, so each instance reports the Java defaults: null for every
 * string and zero for type, version and size.
 */
package com.talvetra.android.router.momo.business.media;

import org.jetbrains.annotations.Nullable;

public class MediaResourceImpl implements MediaResource {
    @Nullable
    private String name;

    @Nullable
    private String icon;

    @Nullable
    private String url;

    @Nullable
    private String title;

    @Nullable
    private String author;

    /**
     * Numeric kind code; the class defines no allowed values or range for it.
     */
    private int type;

    /**
     * Stored as a long, like size below, so values beyond the int range fit.
     */
    private long version;

    private long size;

    @Override
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    @Nullable
    public String getUrl() {
        return this.url;
    }

    @Override
    @Nullable
    public String getAuthor() {
        return this.author;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    @Nullable
    public String getIcon() {
        return this.icon;
    }

    @Override
    @Nullable
    public String getName() {
        return this.name;
    }

    @Override
    public long getVersion() {
        return this.version;
    }
}
