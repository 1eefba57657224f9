package com.talvetra.doki.media.entity;

/**
 * One detected face as the beauty filters take it: its 104- and 137-point landmarks and the
 * matching vertex coordinates, as flat x, y arrays.
 */
public class FaceParameter {
    public float[] pointLandMark104;
    public float[] pointLandMark137;
    public float[] pointVertexCoord104;
    public float[] pointVertexCoord137;
}
