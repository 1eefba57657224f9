/*
 * Declares navigation calls that each take a context and open a screen, some with a nullable id,
 * text or URL. It also declares a mode switch, a release call, and lookups of a fragment, a header
 * view and a label for an activity.
 */
package com.talvetra.android.router.momo.business;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Deprecated;

public interface MomoRouter {
    void openHome(@NotNull Context context);
    void openChat(@NotNull Context context);
    void openTab(@NotNull Context context, @Nullable String url, int flags);
    void openLegacyPage(@NotNull Context context);
    void openWebPage(@NotNull Context context, @Nullable String url);
    void openPost(@NotNull Context context, @Nullable String id, @Nullable String extra);
    void openPhoto(@NotNull Context context, @Nullable String id, @Nullable String extra);
    void openGroup(@NotNull Context context, @Nullable String id);
    void openProfile(@NotNull Context context);
    void openSettings(@NotNull Context context);
    void openSearch(@NotNull Context context, @Nullable String text);
    /**
     * Marked with Kotlin's Deprecated annotation, so Kotlin callers get a warning carrying the
     * message. Implementations must still provide the method.
     */
    @Deprecated(message = "use PayRouter instead")
    void openWallet(@NotNull Context context);
    void openUser(@NotNull Context context, @Nullable String momoId);
    void openTopic(@NotNull Context context, @Nullable String topicId);
    void switchMode(@Nullable Activity activity, boolean enabled);
    void releaseAll();

    /**
     * Both lookups may return null, so callers must check the result before using it.
     */
    @Nullable Fragment getFragment(@Nullable Activity activity);
    @Nullable View getHeaderView(@Nullable Activity activity);
    /**
     * Unlike the nullable lookups, returns a non-null string built from the activity, the text and
     * an int index.
     */
    @NotNull String buildLabel(@NotNull Activity activity, @NotNull String text, int index);
}
