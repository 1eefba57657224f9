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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentLoveRoomPiggybankUpdateLevelBinding extends ViewDataBinding {
    /**
     * Probe flags shared by all instances, created on the first $jacocoInit() call with 7 slots,
     * indices 0 to 6.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The constructor takes these views in the order titleText, subtitleText, levelText,
     * valueText, which differs from the declaration order here. Swapping arguments would put the
     * wrong view into each field.
     */
    @NonNull
    public final BoldTextView levelText;

    @NonNull
    public final TextView subtitleText;

    // Set by Robust when a hot-fix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public FragmentLoveRoomPiggybankUpdateLevelBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, BoldTextView levelText, TextView valueText) {
        // The ViewDataBinding constructor runs first. Only after it are the probes fetched and the
        // four final fields assigned, and probe 0 closes construction.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.valueText = valueText;
        $jacocoInit[0] = true;
    }

    public static FragmentLoveRoomPiggybankUpdateLevelBinding bind(@NonNull View view) {
        // If no patch claims this call, it binds through the two-argument overload with the
        // default component and marks probe 5.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4661,
                new Class[]{View.class}, FragmentLoveRoomPiggybankUpdateLevelBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomPiggybankUpdateLevelBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentLoveRoomPiggybankUpdateLevelBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @Deprecated
    public static FragmentLoveRoomPiggybankUpdateLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds an existing view rather than inflating a new one. The cast fails with
        // ClassCastException if the returned binding is not of this type. No PatchProxy check
        // happens in this overload.
        FragmentLoveRoomPiggybankUpdateLevelBinding bind = (FragmentLoveRoomPiggybankUpdateLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_love_room_piggybank_update_level);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static FragmentLoveRoomPiggybankUpdateLevelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to inflate(layoutInflater, defaultComponent), which inflates with no parent and
        // attachToParent false. Probe 3 is marked afterwards.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4660,
                new Class[]{LayoutInflater.class}, FragmentLoveRoomPiggybankUpdateLevelBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomPiggybankUpdateLevelBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentLoveRoomPiggybankUpdateLevelBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @NonNull
    public static FragmentLoveRoomPiggybankUpdateLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed into the Object array as a Byte (1 or 0), while boolean.class
        // stands in that slot of the class array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 4659,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLoveRoomPiggybankUpdateLevelBinding.class);
        if (result.isSupported) {
            return (FragmentLoveRoomPiggybankUpdateLevelBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FragmentLoveRoomPiggybankUpdateLevelBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static FragmentLoveRoomPiggybankUpdateLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
        // only contributes layout parameters, and a null viewGroup contributes none.
        FragmentLoveRoomPiggybankUpdateLevelBinding binding = (FragmentLoveRoomPiggybankUpdateLevelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_love_room_piggybank_update_level, viewGroup, attachToParent, bindingComponent);
        $jacocoInit[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static FragmentLoveRoomPiggybankUpdateLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The root comes back unattached, since the parent is null and attachToParent is false.
        FragmentLoveRoomPiggybankUpdateLevelBinding binding = (FragmentLoveRoomPiggybankUpdateLevelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_love_room_piggybank_update_level, null, false, bindingComponent);
        $jacocoInit[4] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        // The probe fetch is itself routed through PatchProxy, so a patched array here becomes the
        // target for every probe mark in the class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4662, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The first unpatched call gets a 7-slot array from JaCoCo's Offline runtime, keyed by the
        // class path and a fixed id. It is cached in $jacocoData so that all later calls reuse it.
        boolean[] probes = Offline.getProbes(2626088776841556306L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomPiggybankUpdateLevelBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
