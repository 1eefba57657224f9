/*
 * Binds the send-gift dialog's nine views: two CircleImageView avatars, two image views, a
 * RelativeLayout container, three text views and a BoldTextView. Public factories offer each call
 * to PatchProxy first. Without a supported result, they inflate dialog_send_gift with
 * inflateInternal or attach to an inflated view with bind, passing DataBindingUtil's default
 * component. The deprecated overloads take the component from the caller and skip the proxy. One
 * slot of a static boolean array from initProbes is marked per path.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class DialogSendGiftBinding extends ViewDataBinding {
    /**
     * One static redirect reaches every PatchProxy.proxy call here, so it applies to all methods
     * at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Seven slots: 0 for the constructor, and 1 to 6 for inflateWithParent,
     * inflateWithParentAndComponent, inflate, inflateWithComponent, bindView and bindWithComponent
     * in that order.
     */
    private static transient boolean[] probes;
    /**
     * The avatar pair uses the project's CircleImageView type, and the constructor takes them as
     * that type, left before right.
     */
    @NonNull
    public final CircleImageView leftAvatarView;
    @NonNull
    public final CircleImageView rightAvatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final BoldTextView nicknameText;

    /**
     * Arguments arrive in field declaration order; swapping two of the same type, such as
     * priceText and countText, would compile but store each view in the other's field.
     */
    public DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView leftAvatarView, CircleImageView rightAvatarView, ImageView iconView, ImageView badgeView, RelativeLayout contentLayout, TextView titleText, TextView priceText, TextView countText, BoldTextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = initProbes();
        this.leftAvatarView = leftAvatarView;
        this.rightAvatarView = rightAvatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.nicknameText = nicknameText;
        // Marked after all nine assignments complete.
        probes[0] = true;
    }

    @NonNull
    public static DialogSendGiftBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Byte 1 or 0 carries attachToRoot into the argument array, matched against Boolean.TYPE
        // in the type list.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 4509, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE
        }, DialogSendGiftBinding.class);
        // With a supported result the method returns the proxied binding and skips inflation.
        if (patchProxyResult.isSupported) {
            return (DialogSendGiftBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        DialogSendGiftBinding binding = inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Set only when inflation returned without throwing.
        probes[1] = true;
        return binding;
    }

    @NonNull
    public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4510, new Class[]{LayoutInflater.class}, DialogSendGiftBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogSendGiftBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // The no-parent path goes through inflateWithComponent.
        DialogSendGiftBinding binding = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }


    @Deprecated
    @NonNull
    public static DialogSendGiftBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        boolean[] probes = initProbes();
        // Called directly, this overload bypasses the proxy check that inflateWithParent performs.
        DialogSendGiftBinding binding = inflateInternal(inflater, R.layout.dialog_send_gift, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static DialogSendGiftBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        // Null root and attachToRoot false: the dialog root is created detached.
        DialogSendGiftBinding binding = inflateInternal(inflater, R.layout.dialog_send_gift, null, false, component);
        probes[4] = true;
        return binding;
    }


    public static DialogSendGiftBinding bindView(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4511, new Class[]{View.class}, DialogSendGiftBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogSendGiftBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Binds an already inflated view instead of inflating one.
        DialogSendGiftBinding binding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    @Deprecated
    public static DialogSendGiftBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        // The cast assumes bind yields this class for the dialog_send_gift layout id.
        DialogSendGiftBinding binding = (DialogSendGiftBinding) bind(component, view, R.layout.dialog_send_gift);
        probes[6] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] initProbes() {
        // Probe fetching is proxied as well, under its own literal.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4512, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probes = DialogSendGiftBinding.probes;
        // First call only: Offline.getProbes supplies an array of length 7, which the static field
        // then caches.
        if (probes == null) {
            probes = Offline.getProbes(-8341255471684141724L, "com/pelrotia/matchmaker/databinding/DialogSendGiftBinding", 7);
            DialogSendGiftBinding.probes = probes;
        }
        return probes;
    }
}
