/*
 * Declares read-only accessors for a media resource's title, type, URL, author, size, icon, name
 * and version, with no setters declared.
 */
package com.talvetra.android.router.momo.business.media;

import org.jetbrains.annotations.Nullable;

public interface MediaResource {
    @Nullable
    String getTitle();

    int getType();

    @Nullable
    String getUrl();

    @Nullable
    String getAuthor();

    long getSize();

    @Nullable
    String getIcon();

    @Nullable
    String getName();

    long getVersion();
}
