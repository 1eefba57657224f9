/*
 * Holds the views of the dialog_five_rmb layout: two text views, a frame container, an icon and a
 * LinearLayout, as final fields set once by the constructor. Static factories either bind existing
 * views or inflate the layout; the short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that call ViewDataBinding. Guarded methods let a PatchProxy
 * redirect answer first, and every path sets a JaCoCo probe in a static array loaded on first use.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class DialogFiveRmbBinding extends ViewDataBinding {
    /**
     * Cached after the first jacocoProbes() call and shared by every instance.
     */
    private static transient boolean[] $jacocoInit;
    /**
     * Consulted by each guarded method; a supported PatchProxy result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nullness is not checked on assignment; these references are non-null only if the caller
     * passes non-null views.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout id_button_layout;

    @NonNull
    public final TextView priceText;

    /**
     * Order here differs from field declaration order; priceText and descriptionText are both
     * TextView, so swapping them compiles and shows text in the wrong view.
     */
    public DialogFiveRmbBinding(Object bindingComponent, View root, int localFieldCount, TextView priceText, TextView descriptionText, FrameLayout container, ImageView icon, LinearLayout id_button_layout) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = jacocoProbes();
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.container = container;
        this.icon = icon;
        this.id_button_layout = id_button_layout;
        // Probe 0 is set only after all five fields are assigned.
        probes[0] = true;
    }

    // Coverage probes, loaded once and cached.
    private static boolean[] jacocoProbes() {
        // A static call, so the target is null and the static flag is true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4492, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Reads the field once so the check and the return use the same array.
        boolean[] cached = $jacocoInit;
        if (cached != null) {
            return cached;
        }
        // The array size comes from the last argument; indices 0 to 6 are used here.
        boolean[] probes = Offline.getProbes(-6624923821371442533L, "com/pelrotia/matchmaker/databinding/DialogFiveRmbBinding", 7);
        $jacocoInit = probes;
        return probes;
    }

    /**
     * Attaches to an existing hierarchy instead of inflating new views.
     */
    public static DialogFiveRmbBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4491, new Class[]{View.class}, DialogFiveRmbBinding.class);
        if (proxy.isSupported) {
            return (DialogFiveRmbBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Probe 5 is left unset if the delegate throws.
        DialogFiveRmbBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bind;
    }

    @Deprecated
    public static DialogFiveRmbBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // ViewDataBinding.bind resolves the binding for R.layout.dialog_five_rmb; the cast assumes
        // it is this type.
        DialogFiveRmbBinding dialogFiveRmbBinding = (DialogFiveRmbBinding) ViewDataBinding.bind(component, view, R.layout.dialog_five_rmb);
        probes[6] = true;
        return dialogFiveRmbBinding;
    }

    @NonNull
    public static DialogFiveRmbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4490, new Class[]{LayoutInflater.class}, DialogFiveRmbBinding.class);
        if (proxy.isSupported) {
            return (DialogFiveRmbBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        // Goes through the overload that inflates with no parent, so the root must be attached by
        // the caller.
        DialogFiveRmbBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflate;
    }

    @NonNull
    public static DialogFiveRmbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is packed as Byte 1 or 0, e.g. false becomes Byte 0, while the class list
        // names boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4489, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogFiveRmbBinding.class);
        if (proxy.isSupported) {
            return (DialogFiveRmbBinding) proxy.result;
        }
        boolean[] probes = jacocoProbes();
        DialogFiveRmbBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static DialogFiveRmbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // viewGroup supplies layout parameters, and the root is added to it only when
        // attachToParent is true.
        DialogFiveRmbBinding dialogFiveRmbBinding = (DialogFiveRmbBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_five_rmb, viewGroup, attachToParent, component);
        probes[2] = true;
        return dialogFiveRmbBinding;
    }

    @Deprecated
    @NonNull
    public static DialogFiveRmbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = jacocoProbes();
        // Passing null and false yields a detached root with no parent-derived layout parameters.
        DialogFiveRmbBinding dialogFiveRmbBinding = (DialogFiveRmbBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_five_rmb, null, false, component);
        probes[4] = true;
        return dialogFiveRmbBinding;
    }
}
