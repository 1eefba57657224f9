/*
 * Receives the alpha value that AlphaAnimator writes on each frame.
 */
package com.talvetra.velib.core.anim.animator.target;

public interface AlphaTarget extends BaseTarget {
    void setAlpha(float alpha);
}
