/*
 * Holds the views of the activity_teenager_close layout (two TextView buttons, a ToolBarView and a
 * PasswordView) as final fields set once by the constructor. Static bind and inflate factories
 * either attach an existing hierarchy or inflate a new one; the short overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads that call
 * ViewDataBinding. Guarded methods let a PatchProxy redirect answer first and otherwise run their
 * body, and every path records a JaCoCo probe in a lazily loaded static array.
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

public abstract class ActivityTeenagerCloseBinding extends ViewDataBinding {
    /**
     * Shared by all instances and filled on the first jacocoProbes() call.
     */
    private static transient boolean[] $jacocoInit;
    /**
     * Given to each PatchProxy.proxy call; the normal body runs only when the returned result
     * reports no support.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final ToolBarView toolBar;

    /**
     * Views arrive in this order, not in field declaration order; cancelButton and confirmButton
     * share a type, so swapping them compiles and wires the wrong button.
     */
    public ActivityTeenagerCloseBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, ToolBarView toolBar, PasswordView passwordView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = jacocoProbes();
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.toolBar = toolBar;
        this.passwordView = passwordView;
        // Probe 0 marks a completed construction, after all four fields are set.
        probes[0] = true;
    }

    // Coverage probes, loaded once and cached.
    private static boolean[] jacocoProbes() {
        // The empty arrays match the no-argument signature, and null with true marks a static
        // call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4332, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = $jacocoInit;
        if (cached != null) {
            return cached;
        }
        // The last argument sizes the array; indices 0 through 6 are set in this class.
        boolean[] probes = Offline.getProbes(2674266931303783939L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerCloseBinding", 7);
        $jacocoInit = probes;
        return probes;
    }

    /**
     * Binds to views that already exist instead of inflating.
     */
    public static ActivityTeenagerCloseBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4331, new Class[]{View.class}, ActivityTeenagerCloseBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerCloseBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Fills in the default component; probe 5 is set only when the delegate returns normally.
        ActivityTeenagerCloseBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bind;
    }

    @Deprecated
    public static ActivityTeenagerCloseBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Looks up the binding for R.layout.activity_teenager_close; the cast fails if that layout
        // maps to another type.
        ActivityTeenagerCloseBinding activityTeenagerCloseBinding = (ActivityTeenagerCloseBinding) ViewDataBinding.bind(component, view, R.layout.activity_teenager_close);
        probes[6] = true;
        return activityTeenagerCloseBinding;
    }

    @NonNull
    public static ActivityTeenagerCloseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4330, new Class[]{LayoutInflater.class}, ActivityTeenagerCloseBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerCloseBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Ends up inflating with a null parent and attachToParent false, so the root is returned
        // detached.
        ActivityTeenagerCloseBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflate;
    }

    @NonNull
    public static ActivityTeenagerCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as Byte 1 for true and Byte 0 for false, while the class array
        // declares boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4329, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTeenagerCloseBinding.class);
        if (proxy.isSupported) {
            return (ActivityTeenagerCloseBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        ActivityTeenagerCloseBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // With attachToParent true the root is added to viewGroup; with false viewGroup only lends
        // layout parameters.
        ActivityTeenagerCloseBinding activityTeenagerCloseBinding = (ActivityTeenagerCloseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_close, viewGroup, attachToParent, component);
        probes[2] = true;
        return activityTeenagerCloseBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Null parent and false: no layout parameters are taken from any parent.
        ActivityTeenagerCloseBinding activityTeenagerCloseBinding = (ActivityTeenagerCloseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_close, null, false, component);
        probes[4] = true;
        return activityTeenagerCloseBinding;
    }
}
