/*
 * Gives typed access to the subtitle and title text views of the view_gift_select_repeat_item
 * layout, with static factories that inflate that layout or attach to an existing view. Each
 * public factory first asks Robust whether a loaded patch supplies the result. Only when no patch
 * does, it marks a JaCoCo probe and forwards to its deprecated overload, passing the default
 * binding component. Those overloads call ViewDataBinding to build the binding. All methods share
 * one static probe array, fetched on first use by coverageProbes.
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, so it cannot be created directly; the factories return whatever concrete binding
 * ViewDataBinding builds for the layout, cast to this type.
 */
public abstract class GiftSelectRepeatItemBinding extends ViewDataBinding {
    /**
     * Every PatchProxy.proxy call in the class reads this field; while no patch claims a method,
     * the proxy reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;
    /**
     * Seven probes are requested, so slots 0 to 6 are the only valid ones: the constructor uses 0
     * and the six factories use 1 to 6.
     */
    private static transient boolean[] probes;

    /**
     * Both fields are plain TextViews, so swapping subtitleView and titleView would still compile
     * but bind the wrong views.
     */
    public GiftSelectRepeatItemBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probeHits = coverageProbes();
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        // The flag is set only after both fields are assigned, so it records a constructor that
        // ran to completion.
        probeHits[0] = true;
    }

    @NonNull
    public static GiftSelectRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4948, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GiftSelectRepeatItemBinding.class);
        // The boolean goes into the argument array as a Byte of 1 or 0, while the type array still
        // lists boolean. A patched result returns here before any probe is marked.
        if (patchProxyResult.isSupported) {
            return (GiftSelectRepeatItemBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // With attachToParent true the inflated root is added to parent; with a null parent the
        // root's layout params are not resolved against a container.
        GiftSelectRepeatItemBinding giftSelectRepeatItemBindingInflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        probeHits[1] = true;
        return giftSelectRepeatItemBindingInflate;
    }

    @Deprecated
    @NonNull
    public static GiftSelectRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // registered for that layout id.
        GiftSelectRepeatItemBinding giftSelectRepeatItemBinding = (GiftSelectRepeatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_select_repeat_item, parent, attachToParent, component);
        probeHits[2] = true;
        return giftSelectRepeatItemBinding;
    }

    @NonNull
    public static GiftSelectRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4949, new Class[]{LayoutInflater.class}, GiftSelectRepeatItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (GiftSelectRepeatItemBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        GiftSelectRepeatItemBinding giftSelectRepeatItemBindingInflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probeHits[3] = true;
        return giftSelectRepeatItemBindingInflate;
    }

    @Deprecated
    @NonNull
    public static GiftSelectRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // A null parent and false attach mean the root comes back detached, and the caller must
        // add it to a hierarchy.
        GiftSelectRepeatItemBinding giftSelectRepeatItemBinding = (GiftSelectRepeatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gift_select_repeat_item, null, false, component);
        probeHits[4] = true;
        return giftSelectRepeatItemBinding;
    }

    public static GiftSelectRepeatItemBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4950, new Class[]{View.class}, GiftSelectRepeatItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (GiftSelectRepeatItemBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Binds to a view already inflated from this layout instead of inflating a new one.
        GiftSelectRepeatItemBinding giftSelectRepeatItemBindingBind = bind(view, DataBindingUtil.getDefaultComponent());
        probeHits[5] = true;
        return giftSelectRepeatItemBindingBind;
    }

    @Deprecated
    public static GiftSelectRepeatItemBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        GiftSelectRepeatItemBinding giftSelectRepeatItemBinding = (GiftSelectRepeatItemBinding) ViewDataBinding.bind(component, view, R.layout.view_gift_select_repeat_item);
        probeHits[6] = true;
        return giftSelectRepeatItemBinding;
    }

    // Lazily fetches and caches the JaCoCo probe array of this class
    private static boolean[] coverageProbes() {
        boolean[] result;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4951, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached != null) {
            result = cached;
        } else {
            // Only the first call, or one that finds the cache still null, asks the agent; later
            // calls reuse the stored array.
            result = Offline.getProbes(-6913803789696366116L, "com/pelrotia/matchmaker/databinding/ViewGiftSelectRepeatItemBinding", 7);
            probes = result;
        }
        return result;
    }
}
