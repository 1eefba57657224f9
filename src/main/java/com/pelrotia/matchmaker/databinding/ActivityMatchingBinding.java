/*
 * Declares the data-binding class for R.layout.activity_matching. It exposes the layout's title
 * TextView and SVGA animation view as final fields and holds a bindable MatchingViewModel that is
 * set through the abstract setViewModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the one-argument inflate
 * uses no parent and no attach. The non-deprecated entry points first give PatchProxy a chance to
 * answer; the deprecated component overloads do not.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityMatchingBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @Bindable
    protected MatchingViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MomoSVGAImageView svgaImageView;

    public abstract void setViewModel(@Nullable MatchingViewModel matchingViewModel);

    /**
     * The two views are stored exactly as passed. Their types differ, so swapping titleView and
     * svgaImageView at the call site would not compile.
     */
    public ActivityMatchingBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, MomoSVGAImageView svgaImageView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.titleView = titleView;
        this.svgaImageView = svgaImageView;
        $jacocoInit[0] = true;
    }

    @Nullable
    public MatchingViewModel getViewModel() {
        // If a patch handles this call, its result is returned in place of the field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4091, new Class[0], MatchingViewModel.class);
        if (result.isSupported) {
            return (MatchingViewModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MatchingViewModel matchingViewModel = this.viewModel;
        $jacocoInit[1] = true;
        return matchingViewModel;
    }

    @NonNull
    public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4093, new Class[]{LayoutInflater.class}, ActivityMatchingBinding.class);
        if (result.isSupported) {
            return (ActivityMatchingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to inflateDefault, which inflates with a null parent and attachToRoot false.
        // The returned root therefore has no parent, and no parent layout params are applied to
        // it.
        ActivityMatchingBinding inflateDefault = inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflateDefault;
    }

    @NonNull
    public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4092, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMatchingBinding.class);
        if (result.isSupported) {
            return (ActivityMatchingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Passes the caller's parent through: with attachToRoot true the inflated root is added to
        // that parent, and when root is null attachToRoot has no effect.
        ActivityMatchingBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    @Deprecated
    public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // inflateInternal builds the binding from the layout id, and the cast relies on that id
        // being the layout this class binds.
        ActivityMatchingBinding activityMatchingBinding = (ActivityMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching, root, attachToRoot, component);
        $jacocoInit[3] = true;
        return activityMatchingBinding;
    }

    @NonNull
    @Deprecated
    public static ActivityMatchingBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Same as the four-argument inflate with root null and attachToRoot false.
        ActivityMatchingBinding activityMatchingBinding = (ActivityMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching, null, false, component);
        $jacocoInit[5] = true;
        return activityMatchingBinding;
    }

    public static ActivityMatchingBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4094, new Class[]{View.class}, ActivityMatchingBinding.class);
        if (result.isSupported) {
            return (ActivityMatchingBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Wraps a view that is already inflated instead of inflating a new one; the view should be
        // the root of an activity_matching layout.
        ActivityMatchingBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bind;
    }

    @Deprecated
    public static ActivityMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The argument order here is component first, then view and layout id, unlike
        // inflateInternal, which takes the inflater first.
        ActivityMatchingBinding activityMatchingBinding = (ActivityMatchingBinding) ViewDataBinding.bind(component, view, R.layout.activity_matching);
        $jacocoInit[7] = true;
        return activityMatchingBinding;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4095, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Eight probes, matching the indices 0 to 7 that this class's methods mark.
        boolean[] probes = Offline.getProbes(-3512813691809089524L, "com/pelrotia/matchmaker/databinding/ActivityMatchingBinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
