/*
 * Abstract binding for the fragment_distance_set layout that holds four views, set once in the
 * constructor: two TextViews, a MomoSwitchButton and a LinearLayout. Binding logic such as
 * executeBindings is left to a subclass. Each non-deprecated bind or inflate overload first lets
 * PatchProxy supply the result. Otherwise it forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin calls ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_distance_set and casts the result.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.MomoSwitchButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentDistanceSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final MomoSwitchButton switchButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final LinearLayout container;
    /**
     * Public patch hook read by the PatchProxy calls; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array, fetched once by $jacocoInit and reused afterwards.
     */
    private static transient boolean[] $jacocoData;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public FragmentDistanceSetBinding(Object bindingComponent, View root, int localFieldCount, TextView distanceText, MomoSwitchButton switchButton, TextView tipText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.distanceText = distanceText;
        this.switchButton = switchButton;
        this.tipText = tipText;
        this.container = container;
        zArr[0] = true;
    }

    public static FragmentDistanceSetBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4581, new Class[]{View.class}, FragmentDistanceSetBinding.class);
        if (proxy.isSupported) {
            return (FragmentDistanceSetBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // it may be null.
        FragmentDistanceSetBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @NonNull
    public static FragmentDistanceSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4580, new Class[]{LayoutInflater.class}, FragmentDistanceSetBinding.class);
        if (proxy.isSupported) {
            return (FragmentDistanceSetBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentDistanceSetBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @Deprecated
    public static FragmentDistanceSetBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Builds the binding over an already inflated view; the layout id selects the binding
        // class, and the cast assumes the view came from this layout.
        FragmentDistanceSetBinding fragmentDistanceSetBinding = (FragmentDistanceSetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_distance_set);
        $jacocoInit[6] = true;
        return fragmentDistanceSetBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentDistanceSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // With a null parent and false, the root is inflated detached and gets no layout params
        // from a parent.
        FragmentDistanceSetBinding fragmentDistanceSetBinding = (FragmentDistanceSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_distance_set, null, false, component);
        $jacocoInit[4] = true;
        return fragmentDistanceSetBinding;
    }

    @NonNull
    public static FragmentDistanceSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // still lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4579, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDistanceSetBinding.class);
        if (proxy.isSupported) {
            return (FragmentDistanceSetBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentDistanceSetBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static FragmentDistanceSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToParent only takes effect with a non-null viewGroup; otherwise the caller
        // receives a detached root.
        FragmentDistanceSetBinding fragmentDistanceSetBinding = (FragmentDistanceSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_distance_set, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return fragmentDistanceSetBinding;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4582, new Class[0], boolean[].class);
        // A patch may supply the probe array itself, which bypasses the cache.
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests 7 probes, one for each index from 0 to 6 marked in this class.
        boolean[] probes = Offline.getProbes(4402764936971259447L, "com/pelrotia/matchmaker/databinding/FragmentDistanceSetBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
