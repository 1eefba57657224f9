/*
 * Abstract binding for the activity_beauty_girl_square layout. It exposes that layout's swipe
 * refresh layout, linear layout and recycler view, and stores a SquareCallback as mViewModel,
 * leaving setViewModel to a subclass. The static inflate and bind overloads all end in the
 * library's inflateInternal or bind with that layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. Only the non-deprecated methods,
 * getViewModel and getProbes first ask the PatchProxy hook and return its result when it reports
 * support.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityBeautyGirlSquareBinding extends ViewDataBinding {

    /**
     * The subclass passes in the views it mapped; they are stored after super returns, so the
     * final fields are set exactly once.
     */
    public ActivityBeautyGirlSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        final boolean[] probes = getProbes();
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        probes[0] = true;
    }

    @Nullable
    public com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity.SquareCallback getViewModel() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3913, new Class[0], BeautyGirlSquareActivity.SquareCallback.class);
        if (proxyResult.isSupported) {
            return (com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity.SquareCallback) proxyResult.result;
        }
        ActivityBeautyGirlSquareBinding.getProbes()[1] = true;
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity.SquareCallback beautyGirlSquareActivityViewModel);

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity.SquareCallback mViewModel;

    @NonNull
    public static ActivityBeautyGirlSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, in the argument array handed to the patch hook.
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3914, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityBeautyGirlSquareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBeautyGirlSquareBinding) proxyResult.result;
        }
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // Forwards to the deprecated four-argument overload with the default component.
        final ActivityBeautyGirlSquareBinding binding = inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        probes[2] = true;
        return binding;
    }

    @NonNull
    public static ActivityBeautyGirlSquareBinding inflate(@NonNull LayoutInflater inflater) {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3915, new Class[]{LayoutInflater.class}, ActivityBeautyGirlSquareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBeautyGirlSquareBinding) proxyResult.result;
        }
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        final ActivityBeautyGirlSquareBinding binding = inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        probes[4] = true;
        return binding;
    }

    public static ActivityBeautyGirlSquareBinding bind(@NonNull View view) {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3916, new Class[]{(Class) View.class}, ActivityBeautyGirlSquareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBeautyGirlSquareBinding) proxyResult.result;
        }
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // Wraps an already inflated view of this layout, using the default component.
        final ActivityBeautyGirlSquareBinding binding = bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        probes[6] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityBeautyGirlSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // inflateInternal inflates the layout id into root as attachToRoot directs and returns its
        // binding typed as this class.
        final ActivityBeautyGirlSquareBinding binding = androidx.databinding.ViewDataBinding.<ActivityBeautyGirlSquareBinding>inflateInternal(inflater, com.pelrotia.matchmaker.R.layout.activity_beauty_girl_square, root, attachToRoot, component);
        probes[3] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityBeautyGirlSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // With a null parent and attachToRoot false, the returned root has no parent, and no
        // parent-generated layout params are applied.
        final ActivityBeautyGirlSquareBinding binding = androidx.databinding.ViewDataBinding.<ActivityBeautyGirlSquareBinding>inflateInternal(inflater, com.pelrotia.matchmaker.R.layout.activity_beauty_girl_square, null, false, component);
        probes[5] = true;
        return binding;
    }

    @Deprecated
    public static ActivityBeautyGirlSquareBinding bind(@NonNull View view, @Nullable Object component) {
        final boolean[] probes = ActivityBeautyGirlSquareBinding.getProbes();
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        final ActivityBeautyGirlSquareBinding binding = (ActivityBeautyGirlSquareBinding)bind(component, view, com.pelrotia.matchmaker.R.layout.activity_beauty_girl_square);
        probes[7] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] getProbes() {
        // Caches the 8-entry probe array in probes on the first unpatched call; a supported patch
        // result bypasses the cache.
        final ChangeQuickRedirect redirect = changeQuickRedirect;
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, redirect, true, 3917, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-7808410188910447740L, "com/pelrotia/matchmaker/databinding/ActivityBeautyGirlSquareBinding", 8);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;
}
