/*
 * Declares a two-method callback contract in which both methods receive a FamilyDelayRedBagBean
 * marked @Nullable, so every implementation must handle a null argument in either call.
 */
package com.pelrotia.matchmaker.hongniang.activity.familychat;

import com.pelrotia.matchmaker.bean.FamilyDelayRedBagBean;

import org.jetbrains.annotations.Nullable;

public interface FamilyDelayRedBagCallback {

    void onRedBagShown(@Nullable FamilyDelayRedBagBean data);

    void onRedBagHidden(@Nullable FamilyDelayRedBagBean data);
}
