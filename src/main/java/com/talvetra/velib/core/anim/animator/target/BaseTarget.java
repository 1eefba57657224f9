/*
 * An empty marker type that limits which targets BaseAnimator accepts.
 */
package com.talvetra.velib.core.anim.animator.target;

public interface BaseTarget {
}
