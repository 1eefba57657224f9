/*
 * Receives the path point that PathAnimator's evaluator computes on each frame.
 */
package com.talvetra.velib.core.anim.animator.target;

import com.talvetra.velib.path.PathPoint;

public interface PathTarget extends BaseTarget {
    void setPathPoint(PathPoint value);
}
