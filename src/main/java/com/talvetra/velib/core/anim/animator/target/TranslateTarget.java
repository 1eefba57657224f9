/*
 * Receives the x and y positions that TranslateAnimator writes separately on each frame.
 */
package com.talvetra.velib.core.anim.animator.target;

public interface TranslateTarget extends BaseTarget {
    void setX(float x);

    void setY(float y);
}
