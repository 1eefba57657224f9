package com.welnotec.handsg;

/**
 * Input settings of one hand segmentation pass, read by the native detector.
 */
public class HandsgParams {
}
