/*
 * Receives the single scale factor that ScaleAnimator writes on each frame.
 */
package com.talvetra.velib.core.anim.animator.target;

public interface ScaleTarget extends BaseTarget {
    void setScale(float value);
}
