package com.pelrotia.matchmaker.framework.location;

import android.app.Activity;

/** Result codes of the location picker screen. */
public enum LocationResultCode {
    RESULT_CODE_OK(Activity.RESULT_OK);

    private final int value;

    LocationResultCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
