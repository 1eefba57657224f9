/*
 * Holds the two FrameLayout containers of the fragment_gift_wall layout as final fields set once
 * by the constructor. Static bind and inflate factories attach existing views or inflate the
 * layout, with the short overloads adding DataBindingUtil's default component and delegating to
 * deprecated overloads that call ViewDataBinding. Guarded methods return a PatchProxy result when
 * one is supported, and each path sets a JaCoCo probe in a static array loaded on first use.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentGiftWallBinding extends ViewDataBinding {
    /**
     * One array for all instances, filled by the first jacocoProbes() call.
     */
    private static transient boolean[] $jacocoInit;
    /**
     * A supported PatchProxy result for this redirect takes the place of the guarded method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both containers share the FrameLayout type, so only argument order decides which one is left
     * and which is right.
     */
    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    /**
     * leftContainer must come before rightContainer; reversing them compiles and swaps the two
     * sides.
     */
    public FragmentGiftWallBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = jacocoProbes();
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        // Set after both fields are assigned, so probe 0 means construction finished.
        probes[0] = true;
    }

    // Coverage probes, loaded once and cached.
    private static boolean[] jacocoProbes() {
        // Static call: null target, true static flag and empty arrays for the empty parameter
        // list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4622, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = $jacocoInit;
        if (cached != null) {
            return cached;
        }
        // The last argument sizes the array for the 7 probe indices, 0 through 6, set in this
        // class.
        boolean[] probes = Offline.getProbes(-5896110160895054881L, "com/pelrotia/matchmaker/databinding/FragmentGiftWallBinding", 7);
        $jacocoInit = probes;
        return probes;
    }

    /**
     * Binds views that already exist instead of inflating them.
     */
    public static FragmentGiftWallBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4621, new Class[]{View.class}, FragmentGiftWallBinding.class);
        if (proxy.isSupported) {
            return (FragmentGiftWallBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // The default component is supplied here; probe 5 is set only on a normal return.
        FragmentGiftWallBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bind;
    }

    @Deprecated
    public static FragmentGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // The cast assumes the binding found for R.layout.fragment_gift_wall is this type.
        FragmentGiftWallBinding fragmentGiftWallBinding = (FragmentGiftWallBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gift_wall);
        probes[6] = true;
        return fragmentGiftWallBinding;
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4620, new Class[]{LayoutInflater.class}, FragmentGiftWallBinding.class);
        if (proxy.isSupported) {
            return (FragmentGiftWallBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Resolves to an inflate with no parent and no attaching, so the caller places the root.
        FragmentGiftWallBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflate;
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag is boxed as Byte 1 for true or 0 for false; the class array still declares
        // boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4619, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGiftWallBinding.class);
        if (proxy.isSupported) {
            return (FragmentGiftWallBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        FragmentGiftWallBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // viewGroup provides layout parameters; the root joins it only when attachToParent is
        // true.
        FragmentGiftWallBinding fragmentGiftWallBinding = (FragmentGiftWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gift_wall, viewGroup, attachToParent, component);
        probes[2] = true;
        return fragmentGiftWallBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Null parent and false give a detached root without parent layout parameters.
        FragmentGiftWallBinding fragmentGiftWallBinding = (FragmentGiftWallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gift_wall, null, false, component);
        probes[4] = true;
        return fragmentGiftWallBinding;
    }
}
