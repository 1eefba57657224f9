/*
 * Declares sharing controls: setting the mode and text, dismiss and reset, and toggling with
 * success and failure callbacks. It adds an async share that returns a coroutine Job, getters for
 * the URL, channel, title and description, and per-activity checks and a view lookup.
 */
package com.talvetra.android.router.momo.business.share;

import android.app.Activity;
import android.view.View;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareRouter {
    void setShareMode(int params);
    void setShareText(@Nullable String params);
    void dismiss();
    void reset();

    void toggleShare(boolean params, @Nullable Function0<Unit> level, @Nullable Function1<? super Exception, Unit> desc);
    /**
     * Deprecated through Kotlin's annotation. The returned Job lets callers cancel or join the
     * share, and either callback may be null.
     */
    @Deprecated(message = "use ShareRouter instead")
    @NotNull Job shareAsync(@Nullable String shareUrl, @Nullable String url, @Nullable Function0<Unit> listener,
                            @Nullable Function1<? super Exception, Unit> level);

    @Nullable String getShareUrl(@Nullable String extra);
    @NotNull String getShareChannel();
    @Nullable String getShareTitle();
    @Nullable String getShareDesc();

    /**
     * Takes twelve arguments, ten of them booleans in a fixed order, so positional mix-ups are
     * easy. It declares a checked Exception, which Java callers must catch or rethrow.
     */
    @Deprecated(message = "use ShareRouter instead")
    void shareWithOptions(@Nullable String id, @Nullable String text,
                          boolean link, boolean download, boolean title, boolean key,
                          boolean label, boolean subtitle, boolean value,
                          boolean type, boolean share, boolean bundle) throws Exception;

    boolean isSharing(@Nullable Activity activity);

    boolean canShare(@Nullable Activity activity);

    /**
     * May return null, so callers must check it before use.
     */
    @Nullable
    View getShareView(@Nullable Activity activity);
}
