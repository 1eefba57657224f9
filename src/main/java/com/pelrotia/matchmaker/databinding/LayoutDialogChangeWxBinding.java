/*
 * Declares the view fields of the layout_dialog_change_wx layout and the static factories that
 * produce its binding. The seven views are one FrameLayout, two ImageViews, one LinearLayout, two
 * TextViews and the app's BoldTextView, all final and set only in the constructor. bind and
 * inflateWithComponent/bindWithComponent end in ViewDataBinding.bind or inflateInternal for this
 * layout id, and the result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and are guarded by PatchProxy, while the deprecated
 * component overloads run their bodies directly.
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract, with no variables or setters; only the views are exposed.
 */
public abstract class LayoutDialogChangeWxBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    /**
     * Typed as the app's BoldTextView rather than TextView, so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final BoldTextView boldTextView;
    /**
     * Robust hook shared by the guarded factories and $jacocoInit.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments are stored by position, so imageView becomes imageView1 and textView becomes
     * textView1. Passing two ImageViews or two TextViews in the wrong order still compiles but
     * swaps the fields.
     */
    public LayoutDialogChangeWxBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, BoldTextView boldTextView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] zArrProbes = $jacocoInit();
        this.frameLayout = frameLayout;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.boldTextView = boldTextView;
        zArrProbes[0] = true;
    }

    /**
     * Wraps an existing view, unlike the inflate methods, which create a new tree.
     */
    public static LayoutDialogChangeWxBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4870, new Class[]{View.class}, LayoutDialogChangeWxBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (LayoutDialogChangeWxBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Delegates with the default component; the name here is bindWithComponent, unlike the
        // two-argument bind used for other layouts.
        LayoutDialogChangeWxBinding layoutDialogChangeWxBindingBindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        zArrProbes[5] = true;
        return layoutDialogChangeWxBindingBindWithComponent;
    }

    @Deprecated
    public static LayoutDialogChangeWxBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // The layout id tells ViewDataBinding.bind which binding class to build for this view.
        LayoutDialogChangeWxBinding layoutDialogChangeWxBinding = (LayoutDialogChangeWxBinding) ViewDataBinding.bind(component, view, R.layout.layout_dialog_change_wx);
        zArrProbes[6] = true;
        return layoutDialogChangeWxBinding;
    }

    @NonNull
    public static LayoutDialogChangeWxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4869, new Class[]{LayoutInflater.class}, LayoutDialogChangeWxBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (LayoutDialogChangeWxBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        LayoutDialogChangeWxBinding layoutDialogChangeWxBindingInflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArrProbes[3] = true;
        return layoutDialogChangeWxBindingInflateWithComponent;
    }

    @NonNull
    public static LayoutDialogChangeWxBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent travels to PatchProxy as a Byte of 1 or 0.
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4868, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutDialogChangeWxBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (LayoutDialogChangeWxBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Forwards to the four-argument overload, which is not guarded, with the default
        // component.
        LayoutDialogChangeWxBinding layoutDialogChangeWxBindingInflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        zArrProbes[1] = true;
        return layoutDialogChangeWxBindingInflateWithParentAndComponent;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogChangeWxBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // attachToParent decides whether the inflated root is attached to viewGroup, and viewGroup
        // may be null.
        LayoutDialogChangeWxBinding layoutDialogChangeWxBinding = (LayoutDialogChangeWxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_change_wx, viewGroup, attachToParent, component);
        zArrProbes[2] = true;
        return layoutDialogChangeWxBinding;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogChangeWxBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // With a null parent and false, the root gets no parent layout params and is not attached.
        LayoutDialogChangeWxBinding layoutDialogChangeWxBinding = (LayoutDialogChangeWxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_change_wx, null, false, component);
        zArrProbes[4] = true;
        return layoutDialogChangeWxBinding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4871, new Class[0], boolean[].class);
        if (patchProxyResultProxy.isSupported) {
            return (boolean[]) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoData;
        if (zArrProbes == null) {
            // The first call fetches a 7-slot array for this class name; later calls return the
            // cached one.
            zArrProbes = Offline.getProbes(-8693503666481784031L, "com/pelrotia/matchmaker/databinding/LayoutDialogChangeWxBinding", 7);
            $jacocoData = zArrProbes;
        }
        return zArrProbes;
    }
}
