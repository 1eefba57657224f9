/*
 * Binds the love-room condition fragment layout: an icon image, a LinearLayout container, a
 * BoldTextView description and a hint text view. Public factories first offer the call to
 * PatchProxy. Without a supported result, they inflate fragment_love_room_condition through
 * inflateInternal or attach to an inflated view through bind, passing DataBindingUtil's default
 * component. Each path, including the constructor, marks one slot in a static probe array that
 * initProbes fetches once and reuses.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentLoveRoomConditionBinding extends ViewDataBinding {
    /**
     * Static, so one redirect is handed to every PatchProxy.proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds seven flags; the constructor sets index 0 and each of the six factories sets one of 1
     * to 6.
     */
    private static transient boolean[] probes;
    /**
     * All four view fields are final and come straight from constructor arguments.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout conditionLayout;
    @NonNull
    public final BoldTextView descriptionText;
    @NonNull
    public final TextView hintText;

    public FragmentLoveRoomConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, LinearLayout conditionLayout, BoldTextView descriptionText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] probes = initProbes();
        this.iconView = iconView;
        this.conditionLayout = conditionLayout;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        // Index 0 is flagged after the four assignments, so it shows the constructor ran to
        // completion.
        probes[0] = true;
    }

    @NonNull
    public static FragmentLoveRoomConditionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes in as Byte 1 or 0; attachToRoot true, for example, puts Byte 1 in the
        // third position.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 4639, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE
        }, FragmentLoveRoomConditionBinding.class);
        // A supported result returns immediately, so neither inflation nor probe marking happens.
        if (patchProxyResult.isSupported) {
            return (FragmentLoveRoomConditionBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        FragmentLoveRoomConditionBinding binding = inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Reached only if inflation did not throw.
        probes[1] = true;
        return binding;
    }

    @NonNull
    public static FragmentLoveRoomConditionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4640, new Class[]{LayoutInflater.class}, FragmentLoveRoomConditionBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentLoveRoomConditionBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Inflates with no parent by way of inflateWithComponent.
        FragmentLoveRoomConditionBinding binding = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }


    @Deprecated
    @NonNull
    public static FragmentLoveRoomConditionBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                                 @Nullable Object component) {
        boolean[] probes = initProbes();
        // No proxy check, so patches for the public factories do not apply to direct callers of
        // this overload.
        FragmentLoveRoomConditionBinding binding = inflateInternal(inflater, R.layout.fragment_love_room_condition, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static FragmentLoveRoomConditionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        // Null root with attachToRoot false creates the fragment root without attaching it.
        FragmentLoveRoomConditionBinding binding = inflateInternal(inflater, R.layout.fragment_love_room_condition, null, false, component);
        probes[4] = true;
        return binding;
    }


    public static FragmentLoveRoomConditionBinding bindView(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4641, new Class[]{View.class}, FragmentLoveRoomConditionBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentLoveRoomConditionBinding) patchProxyResult.result;
        }
        boolean[] probes = initProbes();
        // Binds a view that is already inflated instead of creating new views.
        FragmentLoveRoomConditionBinding binding = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    @Deprecated
    public static FragmentLoveRoomConditionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        // The cast depends on bind returning this binding type for the given layout id.
        FragmentLoveRoomConditionBinding binding = (FragmentLoveRoomConditionBinding) bind(component, view, R.layout.fragment_love_room_condition);
        probes[6] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] initProbes() {
        // The proxy is consulted even for the probe array itself.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4642, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probes = FragmentLoveRoomConditionBinding.probes;
        // The lookup runs once, requesting length 7, and the result stays in the static field for
        // every later call.
        if (probes == null) {
            probes = Offline.getProbes(3632530036796976954L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomConditionBinding", 7);
            FragmentLoveRoomConditionBinding.probes = probes;
        }
        return probes;
    }
}
