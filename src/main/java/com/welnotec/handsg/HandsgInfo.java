package com.welnotec.handsg;

/**
 * Result of one hand segmentation pass, filled by the native detector.
 */
public class HandsgInfo {
}
