package com.veldavan.face;

/**
 * Where a verification run stands.
 */
public enum WorkState {
    INIT,
    EXIT
}
