/*
 * Forwards typed parameter reads and writes to the host BaseBundleActivity's Bundle, so all
 * fragments in one activity share one parameter set. The host is cast and cached on first use or
 * in onResume and cleared in onDetach; a host of another type fails the cast with
 * ClassCastException. onBeforeResume and onBeforePause run before the superclass callbacks.
 */
package com.talvetra.momo.android.activity;

import android.os.Bundle;

public abstract class BaseBundleFragment extends BaseFragment {

    /**
     * 当前所属的activity
     */
    protected BaseBundleActivity activity = null;

    protected BaseBundleFragment() {
    }

    public BaseBundleActivity getBundleActivity() {
        // Cached on first use and cleared when the fragment detaches.
        if (activity == null) {
            // getActivity is null before attach and after detach, so the param methods need an
            // attached fragment.
            activity = (BaseBundleActivity) getActivity();

        }
        return activity;
    }

    public boolean getBooleanParam(String key) {
        return getBundleActivity().getBooleanParam(key);
    }

    public boolean getBooleanParamOr(String key, boolean defaution) {
        return getBundleActivity().getBooleanParamOr(key, defaution);
    }

    public int getIntParam(String key) {
        return getBundleActivity().getIntParam(key);
    }

    public int getIntParamOr(String key, int defaultVall) {
        return getBundleActivity().getIntParamOr(key, defaultVall);
    }

    public Bundle getParams() {
        return getBundleActivity().getParams();
    }

    public String getStringParam(String key) {
        return getBundleActivity().getStringParam(key);
    }

    public String getStringParamOr(String key, String defaultVall) {
        return getBundleActivity().getStringParamOr(key, defaultVall);
    }

    /**
     * 在当前页面对用户可见前触发此方法
     */
    public abstract void onBeforeResume();

    /**
     * 在onPause前触发此方法
     */
    protected abstract void onBeforePause();

    public void putBooleanParam(String key, boolean value) {
        getBundleActivity().putBooleanParam(key, value);
    }

    public void putIntParam(String key, int value) {
        getBundleActivity().putIntParam(key, value);
    }

    public void putStringParam(String key, String value) {
        getBundleActivity().putStringParam(key, value);
    }

    @Override
    public void onPause() {
        onBeforePause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (activity == null) {
            activity = (BaseBundleActivity) getActivity();
        }
        onBeforeResume();
        super.onResume();
    }

    @Override
    public void onDetach() {
        // Cleared so a detached fragment keeps no reference to the old activity and the next
        // attach resolves the new host.
        activity = null;
        super.onDetach();
    }

}
