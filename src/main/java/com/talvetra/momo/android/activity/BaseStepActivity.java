/*
 * Tracks the current step index and mirrors it into the params Bundle under currentIndex, so the
 * step survives recreation along with the other params. onCreate restores it after
 * BaseBundleActivity has rebuilt params; a fresh start yields 0.
 */
package com.talvetra.momo.android.activity;

import android.os.Bundle;

@Deprecated
public abstract class BaseStepActivity extends BaseBundleActivity {

    private static final String CURRENT_INDEX_KEY = "currentIndex";

    private int currentIndex = 0;

    protected BaseStepActivity() {
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Writing into params is what gets the index saved; params is null before onCreate, so
        // this must not be called earlier.
        params.putInt(CURRENT_INDEX_KEY, currentIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentIndex(params.getInt(CURRENT_INDEX_KEY));
    }

    protected boolean canGoBack() {
        return false;
    }

    public abstract void onStepHidden();

    public abstract void onStepShown();

    public abstract void onStepChanged(int page);
}
