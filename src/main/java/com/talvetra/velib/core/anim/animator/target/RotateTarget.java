/*
 * Receives the angle in degrees that RotateAnimator writes on each frame.
 */
package com.talvetra.velib.core.anim.animator.target;

public interface RotateTarget extends BaseTarget {
    void setRotation(float degrees);
}
