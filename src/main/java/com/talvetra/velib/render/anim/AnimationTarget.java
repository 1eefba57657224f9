/*
 * Receiver of animated values, with setters for alpha, X and Y translation, and uniform scale.
 */
package com.talvetra.velib.render.anim;

/**
 * 动画目标
 */

public interface AnimationTarget<T> {
    void setAlpha(float alpha);
    void setTranslationY(float translationY);
    void setTranslationX(float translationX);
    void setScale(float scale);
}
