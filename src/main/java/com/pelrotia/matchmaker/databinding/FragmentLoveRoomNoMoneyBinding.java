/*
 * Holds typed references to the five views of the fragment_love_room_no_money layout, plus static
 * methods to inflate that layout or bind an existing view. Every public entry point first offers
 * the call to Robust's PatchProxy through the changeQuickRedirect hook and returns its result if
 * supported. Otherwise inflate goes to inflateDetached, inflateAttached to inflateWith, and bind
 * to bindWith, each with DataBindingUtil's default component.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Abstract, so instances handed back by ViewDataBinding and cast here are subclass instances; the
 * view fields are final and set once in the constructor.
 */
public abstract class FragmentLoveRoomNoMoneyBinding extends ViewDataBinding {
    /**
     * Shared, publicly writable hook consulted by the three PatchProxy.proxy calls below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BoldTextView firstBoldText;
    @NonNull
    public final BoldTextView secondBoldText;
    @NonNull
    public final TextView footerText;

    /**
     * Parameters map one to one onto fields; firstBoldText and secondBoldText share a type, as do
     * titleText and footerText, so a swapped argument still compiles.
     */
    public FragmentLoveRoomNoMoneyBinding(Object component, View root, int fieldCount, ImageView imageView, TextView titleText, BoldTextView firstBoldText, BoldTextView secondBoldText, TextView footerText) {
        super(component, root, fieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstBoldText = firstBoldText;
        this.secondBoldText = secondBoldText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentLoveRoomNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook result replaces the normal path entirely, so nothing is inflated in
        // that case.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4650, new Class[]{LayoutInflater.class}, FragmentLoveRoomNoMoneyBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomNoMoneyBinding) result.result;
        }
        // Inflates with no parent, leaving the root detached for the caller to place.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoveRoomNoMoneyBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the hook as a Byte of 1 or 0, since the Object array cannot
        // hold a primitive.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4649, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLoveRoomNoMoneyBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomNoMoneyBinding) result.result;
        }
        // With a null parent nothing can be attached whatever attachToParent says.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoveRoomNoMoneyBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Goes straight to ViewDataBinding with no patch check and with the caller's component as
        // given.
        return (FragmentLoveRoomNoMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_no_money, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoveRoomNoMoneyBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflateWith with a null parent and false.
        return (FragmentLoveRoomNoMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_no_money, null, false, component);
    }

    public static FragmentLoveRoomNoMoneyBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout rather than inflating a new one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4651, new Class[]{View.class}, FragmentLoveRoomNoMoneyBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomNoMoneyBinding) result.result;
        }
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoveRoomNoMoneyBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_love_room_no_money.
        return (FragmentLoveRoomNoMoneyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_love_room_no_money);
    }
}
