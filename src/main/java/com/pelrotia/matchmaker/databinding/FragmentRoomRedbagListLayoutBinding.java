/*
 * Binds the fragment_room_redbag_list_layout layout, holding a background ImageView and a
 * RecyclerView. Public factories offer the call to PatchProxy first. Without a supported result,
 * they inflate the layout via inflateInternal or attach to an existing view via bind, using
 * DataBindingUtil's default component. Deprecated overloads accept the component and skip the
 * proxy, and every path marks one slot in a static probe array cached by initProbes.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentRoomRedbagListLayoutBinding extends ViewDataBinding {
    /**
     * Seven flags cached across the class: the constructor uses 0 and the factories use 1 to 6.
     */
    private static transient boolean[] probes;
    /**
     * Static redirect shared by every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView backgroundImage;
    /**
     * The RecyclerView is exposed as-is; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView redbagList;

    public FragmentRoomRedbagListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backgroundImage, RecyclerView redbagList) {
        // Java requires the superclass call first, so probe fetching and the field assignments
        // follow it.
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = initProbes();
        this.backgroundImage = backgroundImage;
        this.redbagList = redbagList;
        // Flagged after both view fields are assigned.
        probes[0] = true;
    }

    @NonNull
    public static FragmentRoomRedbagListLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot becomes Byte 1 or 0 in the argument array, with Boolean.TYPE in the type
        // list.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 4769, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE
        }, FragmentRoomRedbagListLayoutBinding.class);
        // On a supported result the proxied binding is returned and nothing below runs.
        if (patchProxyResult.isSupported) {
            return (FragmentRoomRedbagListLayoutBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        FragmentRoomRedbagListLayoutBinding binding = inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Marked only after a normal return from inflation.
        probes[1] = true;
        return binding;
    }

    @NonNull
    public static FragmentRoomRedbagListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4770, new Class[]{LayoutInflater.class}, FragmentRoomRedbagListLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentRoomRedbagListLayoutBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // The parentless path, via inflateWithComponent.
        FragmentRoomRedbagListLayoutBinding binding = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        // Set after the call returns, so an inflation error leaves slot 3 unset.
        probes[3] = true;
        return binding;
    }


    @Deprecated
    @NonNull
    public static FragmentRoomRedbagListLayoutBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                                    @Nullable Object component) {
        boolean[] probes = initProbes();
        // Has no proxy check, so calling it directly always runs inflateInternal.
        FragmentRoomRedbagListLayoutBinding binding = inflateInternal(inflater, R.layout.fragment_room_redbag_list_layout, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static FragmentRoomRedbagListLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        // A null root with attachToRoot false inflates a detached root.
        FragmentRoomRedbagListLayoutBinding binding = inflateInternal(inflater, R.layout.fragment_room_redbag_list_layout, null, false, component);
        probes[4] = true;
        return binding;
    }


    public static FragmentRoomRedbagListLayoutBinding bindView(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4771, new Class[]{View.class}, FragmentRoomRedbagListLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentRoomRedbagListLayoutBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Binds an existing view instead of inflating new ones.
        FragmentRoomRedbagListLayoutBinding binding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    @Deprecated
    public static FragmentRoomRedbagListLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        // The cast relies on bind returning this binding for fragment_room_redbag_list_layout.
        FragmentRoomRedbagListLayoutBinding binding = (FragmentRoomRedbagListLayoutBinding) bind(component, view, R.layout.fragment_room_redbag_list_layout);
        probes[6] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] initProbes() {
        // Probe access is proxied too, under its own literal.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4772, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probes = FragmentRoomRedbagListLayoutBinding.probes;
        // Runs once, requesting an array of length 7; later calls return the reference held in the
        // static field, and a slot index of 7 or more would fall outside it.
        if (probes == null) {
            probes = Offline.getProbes(6187598409067083883L, "com/pelrotia/matchmaker/databinding/FragmentRoomRedbagListLayoutBinding", 7);
            FragmentRoomRedbagListLayoutBinding.probes = probes;
        }
        return probes;
    }
}
