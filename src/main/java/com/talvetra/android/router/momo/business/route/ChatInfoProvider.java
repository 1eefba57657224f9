/*
 * Declares accessors for a chat's id, name and subtitle, each declared non-null.
 */
package com.talvetra.android.router.momo.business.route;

import org.jetbrains.annotations.NotNull;

public interface ChatInfoProvider {
    @NotNull
    String getChatId();

    @NotNull
    String getChatName();

    @NotNull
    String getChatSubtitle();
}
