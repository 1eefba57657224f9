/*
 * Declares the data-binding class for R.layout.activity_self_setting, exposing fifteen views of
 * that layout as public final fields: three FlexboxLayouts, a ScrollView, the ToolBarView, a
 * BoldTextView title and nine TextViews. Unlike the other bindings here, it has no bindable
 * variable and no setter, so it provides typed access to views plus the usual factory methods. Its
 * static inflate and bind overloads lead into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_self_setting id. They substitute
 * DataBindingUtil.getDefaultComponent() where no component is given, and the non-deprecated ones
 * let PatchProxy answer first.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivitySelfSettingBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order. The constructor assigns each field by name, so only parameter positions matter to
     * callers.
     */
    @NonNull
    public final TextView ageView;
    @NonNull
    public final TextView bioView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final FlexboxLayout flexboxFirst;
    @NonNull
    public final FlexboxLayout flexboxSecond;
    @NonNull
    public final FlexboxLayout flexboxThird;
    @NonNull
    public final TextView heightView;
    @NonNull
    public final TextView hobbyView;
    @NonNull
    public final TextView jobView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final BoldTextView titleView;
    /**
     * A project view type, not a platform widget; the binding only stores the reference.
     */
    @NonNull
    public final ToolBarView toolBar;
    @NonNull
    public final TextView weightView;

    /**
     * Views arrive by position: three flexboxes, the scroll view, toolbar and title, then the nine
     * TextViews for name, email, age, height, weight, city, job, hobby and bio. Most share the
     * TextView type, so reordering the parameters rebinds views without a compile error.
     */
    public ActivitySelfSettingBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout flexboxFirst, FlexboxLayout flexboxSecond, FlexboxLayout flexboxThird, ScrollView scrollView, ToolBarView toolBar, BoldTextView titleView, TextView nameView, TextView emailView, TextView ageView, TextView heightView, TextView weightView, TextView cityView, TextView jobView, TextView hobbyView, TextView bioView) {
        // super must run before any field is assigned; it receives the root view and
        // localFieldCount unchanged.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.flexboxFirst = flexboxFirst;
        this.flexboxSecond = flexboxSecond;
        this.flexboxThird = flexboxThird;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.ageView = ageView;
        this.heightView = heightView;
        this.weightView = weightView;
        this.cityView = cityView;
        this.jobView = jobView;
        this.hobbyView = hobbyView;
        this.bioView = bioView;
        $jacocoInit[0] = true;
    }

    @NonNull
    public static ActivitySelfSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4320, new Class[]{LayoutInflater.class}, ActivitySelfSettingBinding.class);
        if (result.isSupported) {
            return (ActivitySelfSettingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates detached, with no parent and attachToRoot false, so the caller must add
        // getRoot() to a container or pass it to setContentView.
        ActivitySelfSettingBinding inflateDefault = inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateDefault;
    }

    @NonNull
    public static ActivitySelfSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4319, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySelfSettingBinding.class);
        if (result.isSupported) {
            return (ActivitySelfSettingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Keeps the caller's parent and attach choice. When root is non-null, the parent's layout
        // params are applied to the inflated root even if attachToRoot is false.
        ActivitySelfSettingBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @NonNull
    @Deprecated
    public static ActivitySelfSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast to this class depends on inflateInternal building the binding registered for
        // R.layout.activity_self_setting.
        ActivitySelfSettingBinding activitySelfSettingBinding = (ActivitySelfSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_setting, root, attachToRoot, component);
        $jacocoInit[2] = true;
        return activitySelfSettingBinding;
    }

    @NonNull
    @Deprecated
    public static ActivitySelfSettingBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Equivalent to the four-argument inflate with root null and attachToRoot false.
        ActivitySelfSettingBinding activitySelfSettingBinding = (ActivitySelfSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_setting, null, false, component);
        $jacocoInit[4] = true;
        return activitySelfSettingBinding;
    }

    public static ActivitySelfSettingBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4321, new Class[]{View.class}, ActivitySelfSettingBinding.class);
        if (result.isSupported) {
            return (ActivitySelfSettingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Wraps a view that is already inflated, such as one set with setContentView, without
        // inflating it again.
        ActivitySelfSettingBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @Deprecated
    public static ActivitySelfSettingBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Takes the component first, then the view and the layout id, unlike inflateInternal,
        // whose first argument is the inflater.
        ActivitySelfSettingBinding activitySelfSettingBinding = (ActivitySelfSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_self_setting);
        $jacocoInit[6] = true;
        return activitySelfSettingBinding;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4322, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Seven probes, matching the indices 0 to 6 marked by this class's methods.
        boolean[] probes = Offline.getProbes(8579474383361835210L, "com/pelrotia/matchmaker/databinding/ActivitySelfSettingBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
