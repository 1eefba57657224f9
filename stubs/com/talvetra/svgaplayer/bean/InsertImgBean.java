/*
 * Stand-in for the maker's SVGA player (com.talvetra.svgaplayer): an image to put into the
 * animation's slot named key, optionally cut to a circle.
 */
package com.talvetra.svgaplayer.bean;

public class InsertImgBean {
    public final String key;
    public final String url;
    public final boolean circle;

    public InsertImgBean(String key, String url, boolean circle) {
        this.key = key;
        this.url = url;
        this.circle = circle;
    }
}
