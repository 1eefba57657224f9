/*
 * Holds the six views of the activity_teenager_mode_check layout: four TextViews, a ToolBarView
 * and a PasswordView, with no bindable variables. Instances come from the static inflate,
 * inflateNoAttach and bindView methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_teenager_mode_check. Unless a component is passed
 * in, DataBindingUtil's default component is used. The non-deprecated factories first ask the
 * Robust PatchProxy whether a patch handles the call, and they return the patch's result when
 * isSupported is true. Otherwise each body marks its JaCoCo probe in the shared seven-slot
 * $jacocoData array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.PasswordView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityTeenagerModeCheckBinding extends ViewDataBinding {
    /**
     * Hook that every PatchProxy.proxy call in this class consults; when the result is not
     * supported, the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on first use by $jacocoInit with 7 slots; each method sets its own slot once it has
     * done its work.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ToolBarView toolBar;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (tipText, hintText, toolBar, titleText, subtitleText, passwordView)
     * differs from the field order. Swapping two of the four TextView arguments still compiles but
     * stores the wrong view in a field, so callers must keep this exact order.
     */
    public ActivityTeenagerModeCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView tipText, TextView hintText, ToolBarView toolBar, TextView titleText, TextView subtitleText, PasswordView passwordView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.tipText = tipText;
        this.hintText = hintText;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordView = passwordView;
        // Probe 0 is marked only after all six fields are set.
        $jacocoInit[0] = true;
    }

    /**
     * Goes through inflateNoAttach, so the view tree is inflated without a parent and is not
     * attached.
     */
    @NonNull
    public static ActivityTeenagerModeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4360, new Class[]{LayoutInflater.class}, ActivityTeenagerModeCheckBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerModeCheckBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding inflateNoAttach = inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateNoAttach;
    }

    /**
     * attachToRoot goes into the proxy's argument array as a Byte of 1 or 0, with Boolean.TYPE as
     * its declared class. If no patch answers, the default component is filled in and the call is
     * forwarded to the four-argument overload.
     */
    @NonNull
    public static ActivityTeenagerModeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4359, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTeenagerModeCheckBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerModeCheckBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding activityTeenagerModeCheckBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return activityTeenagerModeCheckBinding;
    }

    /**
     * This overload makes no proxy check of its own. The cast assumes that inflateInternal returns
     * an ActivityTeenagerModeCheckBinding for this layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityTeenagerModeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding activityTeenagerModeCheckBinding = (ActivityTeenagerModeCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode_check, root, attachToRoot, component);
        $jacocoInit[2] = true;
        return activityTeenagerModeCheckBinding;
    }

    /**
     * Uses the default component; since bind is given this layout's id, view is expected to be the
     * root of an activity_teenager_mode_check layout.
     */
    public static ActivityTeenagerModeCheckBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4361, new Class[]{View.class}, ActivityTeenagerModeCheckBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerModeCheckBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding bindViewWithComponent = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindViewWithComponent;
    }

    /**
     * Equivalent to the four-argument inflate with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityTeenagerModeCheckBinding inflateNoAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding activityTeenagerModeCheckBinding = (ActivityTeenagerModeCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_mode_check, null, false, component);
        $jacocoInit[4] = true;
        return activityTeenagerModeCheckBinding;
    }

    /**
     * Has no proxy check and passes the caller's component, which may be null, straight to
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static ActivityTeenagerModeCheckBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerModeCheckBinding activityTeenagerModeCheckBinding = (ActivityTeenagerModeCheckBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_teenager_mode_check);
        $jacocoInit[6] = true;
        return activityTeenagerModeCheckBinding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Even the probe lookup is proxied. Without a patch, Offline.getProbes runs only while
        // $jacocoData is null, and its array is kept for every later call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4362, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6989231800043436213L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerModeCheckBinding", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
