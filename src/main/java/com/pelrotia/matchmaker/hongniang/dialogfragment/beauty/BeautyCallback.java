/*
 * Receives the beauty panel's events: a selected beauty item, filter or makeup style, a change
 * involving two makeup entries, a clear request and a dismiss request. Every entity argument is
 * annotated not-null.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beauty;

import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity;

import org.jetbrains.annotations.NotNull;

public interface BeautyCallback {
    void onBeautySelected(@NotNull ByteDanceEntity.Beauty beauty);

    void onFilterSelected(@NotNull ByteDanceEntity.Filter.FilterEntity filterEntity, boolean callback);

    void onMakeupStyleSelected(@NotNull ByteDanceEntity.MakeupStyle.MakeupStyleEntity makeupStyleEntity, boolean callback);

    void onMakeupChanged(@NotNull ByteDanceEntity.Makeup makeup, @NotNull ByteDanceEntity.Makeup otherMakeup);

    void onClear();

    void dismiss();
}
