/*
 * Contract for one page of the beauty panel: callers identify it by position and optional key,
 * host its view, wire it to a BeautyCallback, and show, hide or refresh the entity items it holds.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page;

import android.view.View;

import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BeautyPage{

    int getPosition();

    void reset();

    void setTitle(@NotNull String title);

    void bindOption(@NotNull BeautyCallback beautyOption);

    void showItem(@NotNull ByteDanceEntity item);

    void hideItem(@NotNull ByteDanceEntity item);

    @Nullable
    String getKey();

    @NotNull
    View getView();

    void notifyDataSetChanged();
}
