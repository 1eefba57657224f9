/*
 * Keeps a per-page Bundle of typed parameters that survives recreation. onCreate restores it from
 * saved state under "params" or starts empty before calling super, onSaveInstanceState writes it
 * back, and onRestoreInstanceState fills it only if it is still null. Subclasses get
 * onBeforeResume and onBeforePause hooks that run before the superclass lifecycle callbacks.
 */
package com.talvetra.momo.android.activity;

import android.os.Bundle;

public abstract class BaseBundleActivity extends BaseActivity {

    /**
     * Bundle参数
     */
    protected Bundle params;

    protected BaseBundleActivity() {
    }

    public void putStringParam(String key, String value) {
        // params exists only from onCreate on; every param accessor throws NullPointerException
        // before that.
        params.putString(key, value);
    }

    /**
     * @see com.talvetra.momo.android.activity.BaseActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("params")) {
            params = savedInstanceState.getBundle("params");
        } else {
            params = new Bundle();
        }
        // params is assigned before super.onCreate so anything the base onCreate triggers can
        // already read it.
        super.onCreate(savedInstanceState);
    }

    /**
     * 在当前页面对用户可见前触发此方法
     */
    public abstract void onBeforeResume();

    /**
     * 在onPause前触发此方法
     */
    protected abstract void onBeforePause();

    @Override
    public void onPause() {
        onBeforePause();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // onCreate has normally set params already, so this acts only when it is still null.
        if (params == null) {
            if (state != null && state.containsKey("params")) {
                params = state.getBundle("params");
            } else {
                params = new Bundle();
            }
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onResume() {
        onBeforeResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the framework saves it with the rest of the state.
        outState.putBundle("params", params);
        super.onSaveInstanceState(outState);
    }

    public boolean getBooleanParam(String key) {
        return params.getBoolean(key);
    }

    public boolean getBooleanParamOr(String key, boolean defaution) {
        return params.getBoolean(key, defaution);
    }

    public int getIntParam(String key) {
        // A missing key yields the Bundle default: 0 here, false for getBooleanParam.
        return params.getInt(key);
    }

    public int getIntParamOr(String key, int defaultVall) {
        return params.getInt(key, defaultVall);
    }

    public Bundle getParams() {
        return params;
    }

    public String getStringParam(String key) {
        return params.getString(key);
    }

    public String getStringParamOr(String key, String defaultVall) {
        String data = params.getString(key);
        // Also returns the default when the key is stored with a null string.
        if (data != null) {
            return data;
        } else {
            return defaultVall;
        }
    }

    public void putBooleanParam(String key, boolean value) {
        params.putBoolean(key, value);
    }

    public void putIntParam(String key, int value) {
        params.putInt(key, value);
    }

}
