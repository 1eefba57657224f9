/*
 * A step fragment that reaches its host as a BaseStepActivity by casting the BaseBundleActivity it
 * resolves; a host of another type throws ClassCastException, and the step enter, exit and update
 * hooks are left to subclasses.
 */
package com.talvetra.momo.android.activity;

@Deprecated
public abstract class BaseStepFragment extends BaseBundleFragment {

    protected BaseStepFragment() {
    }

    public BaseStepActivity getStepActivity() {
        return (BaseStepActivity) getBundleActivity();
    }

    public abstract void onStepEnter();

    public abstract void onStepExit();

    public abstract void onStepUpdate();
}
