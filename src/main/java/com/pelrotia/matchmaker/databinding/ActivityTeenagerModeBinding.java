/*
 * Binds the teenager-mode layout's two text views and its ToolBarView, with no model or presenter
 * variables. The public factories offer each call to PatchProxy first. When no supported result
 * comes back, they inflate activity_teenager_mode via inflateInternal or wrap an inflated view via
 * bind, using DataBindingUtil's default component. Each path then marks one slot of a static
 * boolean array returned by initProbes.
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
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
    /**
     * Shared redirect handed to each PatchProxy.proxy call; because it is static, one value covers
     * every method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Seven slots: 0 for the constructor and 1 to 6 for the six factories, one each.
     */
    private static transient boolean[] probes;
    /**
     * Final view references assigned once in the constructor; no setters exist, so they stay fixed
     * for the binding's life.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ToolBarView toolbar;

    public ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, ToolBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = initProbes();
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        // Marked last, once all three views are assigned.
        probes[0] = true;
    }

    @NonNull
    public static ActivityTeenagerModeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag is boxed as a Byte; with attachToRoot false the array holds inflater, root and
        // Byte 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 4349, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE
        }, ActivityTeenagerModeBinding.class);
        // A supported result short-circuits the method, so no probe slot is marked on that path.
        if (patchProxyResult.isSupported) {
            return (ActivityTeenagerModeBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        ActivityTeenagerModeBinding binding = inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Only reached after inflation returns normally.
        probes[1] = true;
        return binding;
    }

    @NonNull
    public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4350, new Class[]{LayoutInflater.class}, ActivityTeenagerModeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityTeenagerModeBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Delegates to inflateWithComponent, which inflates with no parent.
        ActivityTeenagerModeBinding binding = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }


    @Deprecated
    @NonNull
    public static ActivityTeenagerModeBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                            @Nullable Object component) {
        boolean[] probes = initProbes();
        // Deprecated overload with no proxy check: callers here always reach inflateInternal
        // directly.
        ActivityTeenagerModeBinding binding = inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerModeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        // A null root with attachToRoot false leaves the new root view detached.
        ActivityTeenagerModeBinding binding = inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
        probes[4] = true;
        return binding;
    }


    public static ActivityTeenagerModeBinding bindView(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4351, new Class[]{View.class}, ActivityTeenagerModeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityTeenagerModeBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Wraps an existing view rather than inflating a new one.
        ActivityTeenagerModeBinding binding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    @Deprecated
    public static ActivityTeenagerModeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        // The layout id tells bind which binding to produce, and the cast depends on that binding
        // being this class.
        ActivityTeenagerModeBinding binding = (ActivityTeenagerModeBinding) bind(component, view, R.layout.activity_teenager_mode);
        probes[6] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] initProbes() {
        // The lookup itself is proxied, with its own distinct literal.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4352, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probes = ActivityTeenagerModeBinding.probes;
        // The array is requested once, with length 7 to cover slots 0 to 6, and kept in the static
        // field for later calls.
        if (probes == null) {
            probes = Offline.getProbes(-6257485210897773548L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerModeBinding", 7);
            ActivityTeenagerModeBinding.probes = probes;
        }
        return probes;
    }
}
