/*
 * Connects the activity_gift_wall layout to a data-binding object that exposes a single view,
 * rootLayout. Callers get an instance by inflating the layout through either inflate overload, or
 * by wrapping an already inflated view with bindView. Each of these forwards to a Deprecated
 * variant that takes an explicit component, filling it with DataBindingUtil.getDefaultComponent().
 * The public entry points and $jacocoInit first hand the call to PatchProxy and return its result
 * when it reports support. Every other method body marks its own slot in one shared probe array
 * that is fetched lazily.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so every instance is a subclass obtained from ViewDataBinding.bind or inflateInternal
 * through the static factories.
 */
public abstract class ActivityGiftWallBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Passed to each PatchProxy.proxy call. Whenever that call's result reports isSupported, the
     * method returns proxy.result and its own body never runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * localFieldCount goes unchanged to the ViewDataBinding constructor. The only view kept is the root
     * RelativeLayout, set once here.
     */
    public ActivityGiftWallBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.rootLayout = rootLayout;
        $jacocoInit[0] = true;
    }

    public static ActivityGiftWallBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4057, new Class[]{View.class}, ActivityGiftWallBinding.class);
        if (proxy.isSupported) {
            return (ActivityGiftWallBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityGiftWallBinding bindViewWith = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        // Reached only when bindViewWith returns normally; if binding throws, slot 5 stays false.
        $jacocoInit[5] = true;
        return bindViewWith;
    }

    @Deprecated
    public static ActivityGiftWallBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The layout id given to bind is activity_gift_wall, so the view passed in is expected to
        // be that layout's root.
        ActivityGiftWallBinding activityGiftWallBinding = (ActivityGiftWallBinding) ViewDataBinding.bind(component, view, R.layout.activity_gift_wall);
        $jacocoInit[6] = true;
        return activityGiftWallBinding;
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4056, new Class[]{LayoutInflater.class}, ActivityGiftWallBinding.class);
        if (proxy.isSupported) {
            return (ActivityGiftWallBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // With no parent supplied, the inflated root comes back unattached to any view tree.
        ActivityGiftWallBinding inflateWithDefaults = inflateWithDefaults(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWithDefaults;
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while the type array
        // still lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4055, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGiftWallBinding.class);
        if (proxy.isSupported) {
            return (ActivityGiftWallBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityGiftWallBinding inflateWith = inflateWith(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflateWith;
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // When attachToParent is true the inflated root is added to viewGroup. With a null
        // viewGroup, LayoutInflater ignores the layout params of the root element.
        ActivityGiftWallBinding activityGiftWallBinding = (ActivityGiftWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_gift_wall, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return activityGiftWallBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallBinding inflateWithDefaults(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityGiftWallBinding activityGiftWallBinding = (ActivityGiftWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_gift_wall, null, false, component);
        $jacocoInit[4] = true;
        return activityGiftWallBinding;
    }

    /**
     * Fetches the probe array from the coverage agent on first use and caches it in $jacocoData;
     * later calls reuse it. Seven slots are requested, one for each of indices 0 to 6, used by the
     * constructor and the six factory methods.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4058, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7889960108433440898L, "com/pelrotia/matchmaker/databinding/ActivityGiftWallBinding", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
