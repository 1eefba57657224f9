/*
 * Holds typed references to the eleven views of the fragment_chat_top layout and builds or
 * attaches instances through static inflate and bind factories. Public factories offer the call to
 * PatchProxy.proxy first and return its result when supported. Otherwise they pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Every method marks
 * one slot of a seven-slot probe array shared across the class and created on first use.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract binding for fragment_chat_top. Its CircleImageView is the one from
 * com.talvetra.momo.android.view, not the matchmaker class used in the other bindings.
 */
public abstract class FragmentChatTopBinding extends ViewDataBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call. The four proxied methods each pass their
     * own constant, from 4559 to 4562, with null as the target and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Coverage probes, created on first use.
    private static transient boolean[] probeData;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    /**
     * ViewDataBinding's constructor runs first, then the views are stored in declaration order and
     * probe 0 is set last. avatarOne and avatarTwo must be the CircleImageView type imported here,
     * or the call will not compile.
     */
    public FragmentChatTopBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CircleImageView avatarOne, CircleImageView avatarTwo, ImageView iconOne, ImageView iconTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView levelText, TextView nameText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = initProbes();
        this.rootLayout = rootLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.levelText = levelText;
        this.nameText = nameText;
        this.countText = countText;
        probes[0] = true;
    }

    /**
     * Binds an existing view. The two-argument overload sets probe 6, then probe 5 is set here.
     */
    public static FragmentChatTopBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4561,
                new Class[]{View.class}, FragmentChatTopBinding.class);
        if (result.isSupported) {
            return (FragmentChatTopBinding) result.result;
        }
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    /**
     * The cast holds only if ViewDataBinding.bind returns an instance of this class for
     * fragment_chat_top. No PatchProxy call is made.
     */
    @Deprecated
    public static FragmentChatTopBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = (FragmentChatTopBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_chat_top);
        probes[6] = true;
        return binding;
    }

    /**
     * Trace: the constructor sets probe 0, inflate(inflater, component) sets probe 4, then this
     * method sets probe 3.
     */
    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4560,
                new Class[]{LayoutInflater.class}, FragmentChatTopBinding.class);
        if (result.isSupported) {
            return (FragmentChatTopBinding) result.result;
        }
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }

    /**
     * Delegates to the four-argument overload, which sets probe 2, before setting probe 1. The
     * boolean crosses PatchProxy boxed as a Byte of 1 or 0.
     */
    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 4559,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentChatTopBinding.class);
        if (result.isSupported) {
            return (FragmentChatTopBinding) result.result;
        }
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return binding;
    }

    /**
     * Performs the inflation through ViewDataBinding.inflateInternal with the caller's root and
     * attach flag, without consulting PatchProxy.
     */
    @Deprecated
    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = (FragmentChatTopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_top, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    /**
     * Fixes root to null and attachToRoot to false, so the inflated tree has no parent and its
     * root attributes get no parent LayoutParams.
     */
    @Deprecated
    @NonNull
    public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        FragmentChatTopBinding binding = (FragmentChatTopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_top, null, false, component);
        probes[4] = true;
        return binding;
    }

    /**
     * Returns the cached array, or builds it once with seven slots, matching indices 0 to 6. A
     * supported PatchProxy result is handed back without updating probeData.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4562, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = FragmentChatTopBinding.probeData;
        if (probes == null) {
            probes = Offline.getProbes(3263724717583248950L,
                    "com/pelrotia/matchmaker/databinding/FragmentChatTopBinding", 7);
            FragmentChatTopBinding.probeData = probes;
        }
        return probes;
    }
}
