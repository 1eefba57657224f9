/*
 * One keyframe of an element's motion: an int time, an x and y position, a scale, an alpha and an
 * interpolator name. Element2 keeps a list of these. The class only stores values and has no logic
 * of its own.
 */
package com.talvetra.velib.model;

public class KeyFrame {

    private int time;
    private float x;
    private float y;
    private float scale;
    private float alpha;
    private String interpolator;

    public float getAlpha() {
        return alpha;
    }

    public String getInterpolator() {
        return interpolator;
    }

    public float getScale() {
        return scale;
    }

    public int getTime() {
        return time;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * The only setter here that returns this, so it alone can be chained.
     */
    public KeyFrame setInterpolator(String interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
