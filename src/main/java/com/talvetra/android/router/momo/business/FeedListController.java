/*
 * Declares a feed list contract: label lookup by key, replacing or clearing items, refresh, and
 * expanded and loading flags.
 */
package com.talvetra.android.router.momo.business;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FeedListController {
    @NotNull String getLabel(@NotNull String key);
    void setItems(@NotNull List<? extends FeedItem> items);
    void clearItems();
    void refresh();

    boolean isExpanded();
    boolean isLoading();

    /**
     * Empty type that items passed to setItems must implement.
     */
    interface FeedItem {}
}
