/*
 * Holds typed references to the views of the dialog_set_cpdd layout and offers static ways to get
 * one, either by inflating a new view tree or by binding an existing one. Each public entry point
 * first passes its call to the Robust PatchProxy through the shared changeQuickRedirect hook, and
 * returns the hook's result when it reports the call as supported. Otherwise it falls through to a
 * deprecated variant that supplies DataBindingUtil's default component. inflate leads to
 * inflateDetached, inflateAttached to inflateWith, and bind to bindWith, and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

/**
 * The class is abstract, so the object cast from inflateInternal or bind must be an instance of a
 * subclass; the nine view fields are final and are set only through the constructor.
 */
public abstract class DialogSetCpddBinding extends ViewDataBinding {
    /**
     * Static hook read by all three PatchProxy.proxy calls in this class; it is public and not
     * final, so it can be replaced from outside, and one value applies to every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final BoldTextView boldText;

    /**
     * Stores the views in the order given; leftImage and rightImage share a type, as do the three
     * RecyclerViews and the two TextViews, so swapping same-typed arguments compiles but binds the
     * wrong views.
     */
    public DialogSetCpddBinding(Object component, View root, int fieldCount, ImageView leftImage, ImageView rightImage, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RelativeLayout container, TextView titleText, TextView contentText, BoldTextView boldText) {
        super(component, root, fieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.boldText = boldText;
    }

    @NonNull
    public static DialogSetCpddBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument values, their Class types and the return type go to the hook; a supported
        // result is cast and returned without inflating anything.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4520, new Class[]{LayoutInflater.class}, DialogSetCpddBinding.class);
        if (result.isSupported) {
            return (DialogSetCpddBinding) result.result;
        }
        // Without a patch the layout is inflated with no parent, so the root is not attached and
        // the caller must add it to a container.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSetCpddBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An Object array cannot hold a primitive, so attachToParent is boxed as a Byte of 1 or 0,
        // while the Class array still records the primitive boolean type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4519, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSetCpddBinding.class);
        if (result.isSupported) {
            return (DialogSetCpddBinding) result.result;
        }
        // With attachToParent true and a non-null parent the root is added to parent; otherwise
        // parent only supplies layout parameters.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetCpddBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // No patch check here; the caller's component, which may be null, goes straight to
        // ViewDataBinding.
        return (DialogSetCpddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_cpdd, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogSetCpddBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWith with a null parent and false, which is why inflate can route here.
        return (DialogSetCpddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_cpdd, null, false, component);
    }

    public static DialogSetCpddBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_set_cpdd instead of creating one; the patch
        // check mirrors inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4521, new Class[]{View.class}, DialogSetCpddBinding.class);
        if (result.isSupported) {
            return (DialogSetCpddBinding) result.result;
        }
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetCpddBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout id.
        return (DialogSetCpddBinding) ViewDataBinding.bind(component, view, R.layout.dialog_set_cpdd);
    }
}
