package com.talvetra.velib.gl.filter;

/**
 * The parameters a render host sets and creates its renderer with.
 */
public class RenderParams {
}
