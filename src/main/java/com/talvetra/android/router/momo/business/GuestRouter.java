/*
 * Declares navigation and UI entry points: opening screens from a context, showing a popup,
 * tracking an event by key, and binding a click handler to a view. A nested dialog contract
 * supplies show and clear, with a callback for dismissal. GuestKeys holds the related string key
 * constants.
 */
package com.talvetra.android.router.momo.business;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GuestRouter {

    void openGuest(@NotNull Context context, @NotNull String key);

    void openSelectSex(@NotNull Context context, @NotNull String guide, @NotNull String source);

    void openFromFeed(@NotNull Context context, @NotNull String feedId,
                      @NotNull TextBundle bundle, @NotNull String source);

    void showPopup(@Nullable Context context, @Nullable String url, int flags, @NotNull String extra);

    /**
     * Returns a non-null dialog manager. Its show takes a nullable activity and callback, and
     * clear is a separate call.
     */
    @NotNull GuestDialog getDialogManager();

    interface GuestDialog {
        void show(@Nullable Activity params, @Nullable DialogCallback callback);

        void clear();

        interface DialogCallback {
            void onDismiss();
        }
    }

    void trackEvent(@NotNull String key);

    /**
     * The Kotlin function type receives the clicked view and returns Unit, so a Java lambda must
     * return Unit.INSTANCE.
     */
    void bindClick(@NotNull View view, @NotNull Function1<? super View, Unit> params, @NotNull String extra);


    /**
     * Constants holder with a private constructor, so instance is the only object ever created.
     */
    final class GuestKeys {
        private GuestKeys() {}

        public static final GuestKeys instance = new GuestKeys();
        @NotNull
        public static final String isShow = "guest_select_sex_is_show";
        @NotNull
        public static final String show = "guest_select_sex";
        @NotNull
        public static final String pop = "guest_pop";
    }
}
