/*
 * Holds the anchor's beauty-filter factors as text, so any numeric use needs parsing first.
 */
package com.pelrotia.matchmaker.bean;

/**
 *description： 主播美颜设置实体类
 */

public class MirrorEffect {
    /**
     * bigEyeFactor : 0
     * skinSmoothingFactor : 0.1
     * skinWhitenFactor : 0
     */

    public String bigEyeFactor;
    public String skinSmoothingFactor;
    public String skinWhitenFactor;
    public String thinFaceFactor;

    public MirrorEffect() {}
}
