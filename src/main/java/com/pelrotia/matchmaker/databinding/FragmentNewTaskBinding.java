/*
 * Declares the view fields of the fragment_new_task layout and the static factories that produce
 * its binding. It holds 30 views: six FrameLayouts, six ImageViews, one LinearLayout, thirteen
 * TextViews and four plain View dividers, all final and set only by the constructor. It declares
 * no binding variables or setters. Each factory ends in ViewDataBinding.inflateInternal, which
 * inflates the layout, or ViewDataBinding.bind, which wraps a view that already exists. Either one
 * yields a concrete subclass that is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Only the
 * overloads without a component are guarded by PatchProxy.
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

/**
 * Abstract: instances come only from the factories below or from a subclass constructor.
 */
public abstract class FragmentNewTaskBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final FrameLayout frameLayout5;
    @NonNull
    public final FrameLayout frameLayout6;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    /**
     * The dividers are typed as plain View, so only base View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    /**
     * Robust hook read by each guarded factory and by $jacocoInit.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Views are stored by position, so callers must pass them in field order. frameLayout lands in
     * frameLayout1, imageView in imageView1 and textView in textView1, while the four View arguments
     * become divider1 through divider4. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    public FragmentNewTaskBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, View divider1, View divider2, View divider3, View divider4) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        boolean[] zArrProbes = $jacocoInit();
        this.frameLayout1 = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        zArrProbes[0] = true;
    }

    /**
     * Inflates fragment_new_task under viewGroup and attaches it only when attachToParent is true.
     * Both viewGroup and component may be null. This overload has no PatchProxy check, so it always
     * runs the body shown.
     */
    @Deprecated
    @NonNull
    public static FragmentNewTaskBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // Same call as inflate(layoutInflater, component), except that viewGroup and
        // attachToParent are passed through instead of null and false.
        FragmentNewTaskBinding fragmentNewTaskBinding = (FragmentNewTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_task, viewGroup, attachToParent, component);
        zArrProbes[2] = true;
        return fragmentNewTaskBinding;
    }

    /**
     * Binds a view that is already inflated instead of making a new one.
     */
    public static FragmentNewTaskBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4731, new Class[]{View.class}, FragmentNewTaskBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (FragmentNewTaskBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Forwards the default component to the two-argument bind.
        FragmentNewTaskBinding fragmentNewTaskBindingBind = bind(view, DataBindingUtil.getDefaultComponent());
        zArrProbes[5] = true;
        return fragmentNewTaskBindingBind;
    }

    @Deprecated
    public static FragmentNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // The layout id tells ViewDataBinding.bind which binding class to build for the view.
        FragmentNewTaskBinding fragmentNewTaskBinding = (FragmentNewTaskBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_task);
        zArrProbes[6] = true;
        return fragmentNewTaskBinding;
    }

    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4730, new Class[]{LayoutInflater.class}, FragmentNewTaskBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (FragmentNewTaskBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        FragmentNewTaskBinding fragmentNewTaskBindingInflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        zArrProbes[3] = true;
        return fragmentNewTaskBindingInflate;
    }

    @NonNull
    public static FragmentNewTaskBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean flag is boxed as a Byte of 1 or 0 in the argument array, while the type
        // array still lists Boolean.TYPE.
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4729, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNewTaskBinding.class);
        if (patchProxyResultProxy.isSupported) {
            return (FragmentNewTaskBinding) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Delegates to the deprecated four-argument overload with the default component.
        FragmentNewTaskBinding fragmentNewTaskBindingInflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        zArrProbes[1] = true;
        return fragmentNewTaskBindingInflateWithParentAndComponent;
    }

    @Deprecated
    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] zArrProbes = $jacocoInit();
        // Passing null and false gives a detached root that gets no layout params from any parent.
        FragmentNewTaskBinding fragmentNewTaskBinding = (FragmentNewTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_task, null, false, component);
        zArrProbes[4] = true;
        return fragmentNewTaskBinding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4732, new Class[0], boolean[].class);
        if (patchProxyResultProxy.isSupported) {
            return (boolean[]) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoData;
        if (zArrProbes == null) {
            // Fetched once, a 7-slot array for this class; it is then cached in $jacocoData.
            zArrProbes = Offline.getProbes(-798121527635749775L, "com/pelrotia/matchmaker/databinding/FragmentNewTaskBinding", 7);
            $jacocoData = zArrProbes;
        }
        return zArrProbes;
    }
}
