/*
 * Holds one animation for an element: a type tag, an optional list of path points, a duration and
 * start delay, an interpolator name, and paired start and target values for position, scale, alpha
 * and rotation. The class only stores values and has no logic of its own. Most setters return this
 * so calls can be chained, but setRotation, setInterpolator, setPoints and setToRotation return
 * void and so end a chain.
 */
package com.talvetra.velib.model;

import java.util.List;

public class Animation2 {
	//动画
    private String type;
    /**
     * Ordered path points; stays null until setPoints is called.
     */
    private List<PathPoint> points;
    private long duration;
    private long startDelay;
    private String interpolator;
    //起始值
    private float positionX;
    private float positionY;
    private float scale;
    private float alpha;
	private float rotation;
    //平移目标结束位置
    private float toX;
    private float toY;
    private float toScale;
    private float toAlpha;
	private float toRotation;
	
	public Animation2 setToY(float toY) {
		this.toY = toY;
		return this;
	}
	public Animation2 setType(String type) {
		this.type = type;
		return this;
	}
	/**
	 * Writes positionX, which is read back through getPositionX; there is no getX.
	 */
	public Animation2 setX(float x) {
		this.positionX = x;
		return this;
	}
	public Animation2 setY(float y) {
		this.positionY = y;
		return this;
	}
	
	public float getAlpha() {
		return alpha;
	}
	public float getRotation() {
		return rotation;
	}
	public long getDuration() {
		return duration;
	}
	public String getInterpolator() {
		return interpolator;
	}
    public List<PathPoint> getPoints() {
		return points;
	}
	public float getScale() {
		return scale;
	}
	public long getStartDelay() {
		return startDelay;
	}
	public float getToAlpha() {
		return toAlpha;
	}
	public float getToRotation() {
		return toRotation;
	}
	public float getToScale() {
		return toScale;
	}
	public float getToX() {
		return toX;
	}
	public float getToY() {
		return toY;
	}
	public String getType() {
		return type;
	}
	public float getPositionX() {
		return positionX;
	}
	public float getPositionY() {
		return positionY;
	}
	public Animation2 setAlpha(float alpha) {
		this.alpha = alpha;
		return this;
	}
	/**
	 * Returns void, unlike setAlpha, so it cannot sit in the middle of a chained call.
	 */
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
	public Animation2 setDuration(long duration) {
		this.duration = duration;
		return this;
	}
	public void setInterpolator(String interpolator) {
		this.interpolator = interpolator;
	}
	public void setPoints(List<PathPoint> points) {
		this.points = points;
	}
	public Animation2 setScale(float scale) {
		this.scale = scale;
		return this;
	}
	public Animation2 setStartDelay(long startDelay) {
		this.startDelay = startDelay;
		return this;
	}
	public Animation2 setToAlpha(float toAlpha) {
		this.toAlpha = toAlpha;
		return this;
	}
	public void setToRotation(float toRotation) {
		this.toRotation = toRotation;
	}
	public Animation2 setToScale(float toScale) {
		this.toScale = toScale;
		return this;
	}
	public Animation2 setToX(float toX) {
		this.toX = toX;
		return this;
	}
    
    
}
