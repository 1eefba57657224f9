/*
 * Moves a PathTarget along a series of path points. ofPath turns the points into keyframes, and
 * each keyframe's fraction is that point's share of the path length so far, measured with
 * Android's Path and PathMeasure. On each frame, applyFraction finds the pair of keyframes around
 * the current fraction and rescales the fraction to that segment. It then asks the supplied
 * TypeEvaluator for the point between the two values.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.talvetra.velib.core.anim.animator.target.PathTarget;
import com.talvetra.velib.path.PathPoint;

import java.util.Arrays;
import java.util.List;

public class PathAnimator extends BaseAnimator<PathTarget> {

    /**
     * Keyframes in path order, with fractions that never decrease as the distance travelled grows.
     */
    List<Keyframe> keyframes;
    TypeEvaluator evaluator;
    /**
     * The last keyframe's interpolator, used only when there are exactly two keyframes.
     */
    TimeInterpolator interpolator3;
    Keyframe firstKeyframe;
    Keyframe lastKeyframe;
    int keyframeCount;

    /**
     * Needs at least two frames, and ofPath always provides them.
     */
    private PathAnimator(PathTarget target, Keyframe... frames) {
        super(target);

        keyframeCount = frames.length;
        firstKeyframe = frames[0];
        lastKeyframe = frames[keyframeCount - 1];
        keyframes = Arrays.asList(frames);
        interpolator3 = lastKeyframe.getInterpolator();
    }

    /**
     * Pairs a position on the timeline with a path point. Its interpolator, copied from the point,
     * shapes the segment that ends at this keyframe.
     */
    public static class Keyframe {
        TimeInterpolator interpolator;
        float fraction;
        PathPoint value;

        Keyframe(float fraction, PathPoint value) {
            this.fraction = fraction;
            this.value = value;

            // A null point, which ofPath creates for a one-point path, leaves the interpolator
            // null.
            if (value != null) {
                interpolator = value.interpolator;
            }
        }

        static Keyframe of(float fraction, PathPoint pathPoint) {
            return new Keyframe(fraction, pathPoint);
        }

        public float getFraction() {
            return fraction;
        }

        public TimeInterpolator getInterpolator() {
            return interpolator;
        }

        PathPoint getValue() {
            return value;
        }
    }

    /**
     * Rebuilds a Path with the first point as a move and each later point by its operation code,
     * then returns the measured length. It is called once with the whole list for the total, and
     * once per consecutive pair for each segment, where the second point is drawn from the first.
     */
    private static float getPathLength(Object... pathList) {
        Path targetPath = new Path();
        PathPoint start = (PathPoint) pathList[0];
        targetPath.moveTo(start.pointX, start.pointY);

        for (int i = 1; i < pathList.length; i++) {
            PathPoint point = (PathPoint) pathList[i];
            // operation: 0 move, 1 line, 2 quad, 3 cubic
            switch (point.operation) {
                case 0:
                    targetPath.moveTo(point.pointX, point.pointY);
                    break;
                case 1:
                    targetPath.lineTo(point.pointX, point.pointY);
                    break;
                case 2:
                    targetPath.quadTo(point.control0X, point.control0Y, point.pointX, point.pointY);
                    break;
                case 3:
                    targetPath.cubicTo(point.control0X, point.control0Y, point.control1X, point.control1Y, point.pointX, point.pointY);
                    break;
                // Unknown operation codes add nothing to the path, so they add no length.
                default:
                    break;
            }

        }

        PathMeasure pathMeasure = new PathMeasure(targetPath, false);
        return pathMeasure.getLength();
    }

    private void setEvaluator(TypeEvaluator value) {
        evaluator = value;
    }

    /**
     * Every element is cast to PathPoint, and pathList[0] is read, so at least one point is
     * required. A single point gives a null start keyframe at 0 and the point at 1, so the
     * evaluator then receives null as its start value.
     */
    public static PathAnimator ofPath(PathTarget target, TypeEvaluator evaluator, Object... pathList) {
        // At least two slots, so the constructor always has separate first and last keyframes.
        Keyframe[] frames = new Keyframe[Math.max(pathList.length, 2)];
        if (pathList.length == 1) {
            frames[0] = Keyframe.of(0, null);
            frames[1] = Keyframe.of(1, (PathPoint) pathList[0]);
        } else {
            PathPoint pathPoint = (PathPoint) pathList[0];
            frames[0] = Keyframe.of(0, pathPoint);
            float totalDistance = getPathLength(pathList);
            float traveledDistance = 0;

            for (int i = 1; i < pathList.length; i++) {
                pathPoint = (PathPoint) pathList[i];
                // The length of the segment from the previous point to this one, drawn with this
                // point's operation.
                final float distance = getPathLength(pathList[i - 1], pathList[i]);
                traveledDistance += distance;
                // Cumulative share of total length. Example: segments of 30 and 70 give fractions
                // 0.3 and 1.0. If all points coincide, the total is 0 and the fractions are
                // spaced evenly by index instead.
                final float fraction = totalDistance > 0
                        ? traveledDistance / totalDistance
                        : (float) i / (pathList.length - 1);
                frames[i] = Keyframe.of(fraction, pathPoint);
            }
        }

        final PathAnimator animator = new PathAnimator(target, frames);
        animator.setEvaluator(evaluator);

        return animator;
    }

    @Override
    protected void applyFraction(float fraction) {
        // With two keyframes the whole timeline is one segment, shaped by the last keyframe's
        // interpolator.
        if (keyframeCount == 2) {
            float appliedFraction = fraction;
            if (interpolator3 != null) {
                appliedFraction = interpolator3.getInterpolation(fraction);
            }

            target.setPathPoint((PathPoint) evaluator.evaluate(appliedFraction, firstKeyframe.getValue(), lastKeyframe.getValue()));

            return;
        }

        // Fractions at or below 0 can come from BaseAnimator's interpolator. They are placed on
        // the first segment, and the interpolator is applied to the overall fraction before
        // rescaling, so a negative value reaches the evaluator as a negative segment fraction.
        if (fraction <= 0) {
            final Keyframe nextKeyframe = keyframes.get(1);
            final TimeInterpolator interpolator = nextKeyframe.getInterpolator();
            float appliedFraction = fraction;

            if (interpolator != null) {
                appliedFraction = interpolator.getInterpolation(fraction);
            }

            final float segmentLength = nextKeyframe.getFraction() - firstKeyframe.getFraction();

            final float outFraction = (appliedFraction - firstKeyframe.getFraction()) / segmentLength;

            target.setPathPoint((PathPoint) evaluator.evaluate(outFraction, firstKeyframe.getValue(), nextKeyframe.getValue()));

        } else if (fraction >= 1) {
            // Fractions at or above 1 use the last segment. Example with keyframes at 0.3 and 1.0
            // and no interpolator: fraction 1 gives (1 − 0.3) / 0.7 = 1, which is exactly the last
            // point.
            Keyframe prevKeyframe = keyframes.get(keyframeCount - 2);
            final TimeInterpolator interpolator = lastKeyframe.getInterpolator();

            float appliedFraction = fraction;
            if (interpolator != null) {
                appliedFraction = interpolator.getInterpolation(fraction);
            }

            final float segmentLength = lastKeyframe.getFraction() - prevKeyframe.getFraction();
            final float outFraction = (appliedFraction - prevKeyframe.getFraction()) / segmentLength;
            target.setPathPoint((PathPoint) evaluator.evaluate(outFraction, prevKeyframe.getValue(), lastKeyframe.getValue()));
        } else {
            // Walks forward to the first keyframe whose fraction is greater than the current one
            // and rescales within that segment. Here the interpolator shapes the fraction within
            // the segment, not the overall one. Example: with keyframes at 0, 0.3 and 1.0,
            // fraction 0.65 skips the first segment and then gives (0.65 − 0.3) / 0.7 = 0.5 on the
            // second.
            Keyframe prevKeyframe = firstKeyframe;

            for (int i = 1; i < keyframeCount; i++) {
                final Keyframe nextKeyframe = keyframes.get(i);
                // Because the comparison is strict, a keyframe with the same fraction as its
                // predecessor is passed over, so this branch never divides by a zero-length
                // segment.
                if (fraction < nextKeyframe.getFraction()) {
                    final TimeInterpolator interpolator = nextKeyframe.getInterpolator();
                    final float segmentLength = nextKeyframe.getFraction() - prevKeyframe.getFraction();
                    final float outFraction = (fraction - prevKeyframe.getFraction()) / segmentLength;
                    float appliedFraction = outFraction;
                    if (interpolator != null) {
                        appliedFraction = interpolator.getInterpolation(outFraction);
                    }

                    target.setPathPoint((PathPoint) evaluator.evaluate(appliedFraction, prevKeyframe.getValue(), nextKeyframe.getValue()));
                    break;
                }

                prevKeyframe = nextKeyframe;
            }
        }
    }


}
