/*
 * Declares a media sharing contract that combines resource registration by id, setters for share
 * metadata, URL encoding and building, and several share entry points for bitmaps, views and text
 * content.
 */
package com.talvetra.android.router.momo.business.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaShareService {
    /**
     * Width and height are stored against a resource id, and getResource looks a resource up by
     * that same id.
     */
    void setDimensions(@NotNull String id, int width, int height);

    @Nullable
    MediaResource getResource(@NotNull String id);

    void setTitle(@Nullable String title);

    @NotNull
    String encodeUrl(@Nullable String url);

    void addResource(@NotNull MediaResource mediaResource);

    boolean isReady();

    void setCoverUrl(@Nullable String url);

    void setAuthor(@Nullable String author);

    void shareImage(@Nullable Bitmap bitmap, @NotNull Map<String, String> params, @Nullable Context context);

    void setDuration(@Nullable String id, long duration);

    boolean isShared();

    void shareBitmapToUrl(@Nullable Bitmap bitmap, @NotNull Map<String, String> params, @Nullable String url);

    @Nullable
    String readShareUrl(@NotNull Intent intent);

    boolean hasPermission();

    void shareMedia(@NotNull Context context, boolean enabled, @Nullable String title, @Nullable String content, @Nullable String url);

    void clearCache();

    /**
     * The request code and the showAll flag are boxed types, so callers may pass null for either
     * one.
     */
    void showShareDialog(@NotNull Activity activity, @Nullable Integer requestCode, @Nullable String source, @Nullable Boolean showAll, int type);

    /**
     * Builds a URL from a base, a parameter map and a fallback string, all nullable, yet the
     * result is declared non-null.
     */
    @NotNull
    String buildUrl(@Nullable String url, @Nullable Map<String, ? extends Object> params, @Nullable String fallback);

    @Nullable
    String getLastUrl();

    void shareView(@Nullable View view, @NotNull Map<String, String> params, @Nullable Context context);
}
