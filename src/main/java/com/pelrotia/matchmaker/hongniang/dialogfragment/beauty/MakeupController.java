/*
 * Declares the effect operations a beauty engine wrapper must accept: switching beauty on or off,
 * choosing a filter and its strength, and setting, updating or removing makeup by style and item
 * name.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beauty;

public interface MakeupController {
    void setBeautyEnabled(boolean enabled);

    void setFilter(String filterName);

    void setIntensity(float intensity);

    boolean setMakeupStyleItem(String makeupStyle, String itemName, float intensity);

    boolean updateMakeupValue(String makeupStyle, String itemName, float intensity);

    boolean updateMakeupStyleValue(String makeupStyle, String itemName, float intensity);

    boolean removeMakeupStyle(String makeupStyle, String itemName);

    boolean removeMakeup(String makeupStyle);
}
