/*
 * Gives a position and size as floats, along with an anchor string, and ProjectConfig holds one as
 * its location. equals compares the floats with Float.compare and the anchor with Objects.equals,
 * so a null anchor matches only another null anchor.
 */
package com.talvetra.velib.model;

import java.util.Objects;

/**
 * 视频信绑定信息
 * 
 */
public class Location2 {
	
	private String anchor;
	private float x;
    private float y;
    private float width;
    private float height;
	
	
	public String getAnchor() {
		return anchor;
	}
	public float getHeight() {
		return height;
	}
	public float getWidth() {
		return width;
	}
	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}
	
	
	
	@Override
	public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location2 location2 = (Location2) o;

        if (Float.compare(location2.x, x) != 0) return false;
        if (Float.compare(location2.y, y) != 0) return false;
        if (Float.compare(location2.width, width) != 0) return false;
        if (Float.compare(location2.height, height) != 0) return false;
        return Objects.equals(anchor, location2.anchor);
    }
	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}
	public void setHeight(float height) {
		this.height = height;
	}
	public void setWidth(float width) {
		this.width = width;
	}
	@Override
	public int hashCode() {
	    // Objects.hash boxes each float, and Float.hashCode uses the same bits that Float.compare
	    // does, which keeps the hash in step with equals.
	    return Objects.hash(anchor, x, y, width, height);
    }
    public void setX(float x) {
		this.x = x;
	}
	public void setY(float y) {
		this.y = y;
	}
	
	
}
