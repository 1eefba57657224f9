/*
 * Wraps the five views of the fragment_love_room_take_condition layout, an image, two TextViews
 * and two BoldTextViews, behind final fields set once in the constructor. The public inflate and
 * bind entry points give a Robust patch the first chance to supply the result. Otherwise they
 * record a coverage probe and forward to deprecated overloads, passing the default component.
 * Those overloads ask ViewDataBinding to inflate or bind this layout. The probe array is static,
 * shared by all methods and loaded once by coverageProbes.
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Being abstract, instances exist only as the concrete binding that ViewDataBinding creates for
 * the layout, cast to this type by each factory.
 */
public abstract class LoveRoomTakeConditionBinding extends ViewDataBinding {
    /**
     * Shared by all proxy calls below; while it holds no patch for a method, that method's own
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView cardView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final BoldTextView nameView;

    @NonNull
    public final BoldTextView subtitleView;

    @NonNull
    public final TextView titleView;
    /**
     * Filled on first use by coverageProbes with seven flags: slot 0 for the constructor and 1 to
     * 6 for the six factories.
     */
    private static transient boolean[] probes;

    /**
     * countView and titleView share a type, as do nameView and subtitleView. A caller that swaps
     * either pair still compiles but gets views bound to the wrong fields.
     */
    public LoveRoomTakeConditionBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardView, TextView countView, BoldTextView nameView, BoldTextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probeHits = coverageProbes();
        this.cardView = cardView;
        this.countView = countView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        // Marked after all five assignments, so an exception from the superclass constructor
        // leaves it false.
        probeHits[0] = true;
    }

    @NonNull
    public static LoveRoomTakeConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoveRoomTakeConditionBinding.class);
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the class array names
        // boolean. When a patch answers, its object is cast and returned with no probe recorded.
        if (patchProxyResult.isSupported) {
            return (LoveRoomTakeConditionBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Forwards with the default component; attachToParent true makes the inflater add the new
        // root to parent immediately.
        LoveRoomTakeConditionBinding loveRoomTakeConditionBindingInflate = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        probeHits[1] = true;
        return loveRoomTakeConditionBindingInflate;
    }

    @Deprecated
    @NonNull
    public static LoveRoomTakeConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // inflateInternal returns the binding DataBindingUtil registered for this layout id. The
        // cast only succeeds if that layout's binding extends this class.
        LoveRoomTakeConditionBinding loveRoomTakeConditionBinding = (LoveRoomTakeConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_condition, parent, attachToParent, component);
        probeHits[2] = true;
        return loveRoomTakeConditionBinding;
    }

    @NonNull
    public static LoveRoomTakeConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // A static method, so the proxy gets null in place of a receiver, and the argument and
        // type arrays hold only the inflater.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4680, new Class[]{LayoutInflater.class}, LoveRoomTakeConditionBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoveRoomTakeConditionBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        LoveRoomTakeConditionBinding loveRoomTakeConditionBindingInflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probeHits[3] = true;
        return loveRoomTakeConditionBindingInflate;
    }

    @Deprecated
    @NonNull
    public static LoveRoomTakeConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        // Inflates with no parent and no attachment, so the root is returned detached and its
        // layout params come from no container.
        LoveRoomTakeConditionBinding loveRoomTakeConditionBinding = (LoveRoomTakeConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_love_room_take_condition, null, false, component);
        probeHits[4] = true;
        return loveRoomTakeConditionBinding;
    }

    public static LoveRoomTakeConditionBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4681, new Class[]{View.class}, LoveRoomTakeConditionBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoveRoomTakeConditionBinding) patchProxyResult.result;
        }
        boolean[] probeHits = coverageProbes();
        // Attaches the existing view tree instead of inflating, so view must be a root inflated
        // from this layout.
        LoveRoomTakeConditionBinding loveRoomTakeConditionBindingBind = bind(view, DataBindingUtil.getDefaultComponent());
        probeHits[5] = true;
        return loveRoomTakeConditionBindingBind;
    }

    @Deprecated
    public static LoveRoomTakeConditionBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probeHits = coverageProbes();
        LoveRoomTakeConditionBinding loveRoomTakeConditionBinding = (LoveRoomTakeConditionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_love_room_take_condition);
        // The last factory marks slot 6, the highest index the seven-slot array allows.
        probeHits[6] = true;
        return loveRoomTakeConditionBinding;
    }

    // Lazily fetches and caches the JaCoCo probe array of this class
    private static boolean[] coverageProbes() {
        boolean[] result;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4682, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached != null) {
            result = cached;
        } else {
            // The requested count of 7 must cover the largest probe index used; adding a probe
            // without raising it would index past the array.
            result = Offline.getProbes(2992885859526271272L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeConditionBinding", 7);
            probes = result;
        }
        return result;
    }
}
