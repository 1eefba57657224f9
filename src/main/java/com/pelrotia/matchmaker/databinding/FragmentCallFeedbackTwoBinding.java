/*
 * Gives typed access to the five views of fragment_call_feedback_two, without any bindable
 * variable. A concrete subclass calls the constructor, which copies each view into the final
 * public field of the same name. The bind and inflate overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the result.
 * The non-deprecated factories first let PatchProxy return a patched result, and each path then
 * sets one of seven flags in a lazily fetched static probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class FragmentCallFeedbackTwoBinding extends ViewDataBinding {
    /**
     * Handed to every PatchProxy.proxy call here, each with its own method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static transient boolean[] probeArray;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textLabel;

    /**
     * Parameter order matches the field declaration order here, and each argument goes to the
     * field of the same name.
     */
    public FragmentCallFeedbackTwoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond, RelativeLayout relativeLayout, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = getProbeArray();
        this.imageView = imageView;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.relativeLayout = relativeLayout;
        this.textLabel = textLabel;
        // Index 0 is marked only once all five fields are assigned.
        probes[0] = true;
    }

    /**
     * Binds an already-inflated view by delegating to bind(View, Object) with the default
     * component.
     */
    public static FragmentCallFeedbackTwoBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4551, new Class[]{View.class}, FragmentCallFeedbackTwoBinding.class);
        if (result.isSupported) {
            return (FragmentCallFeedbackTwoBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        FragmentCallFeedbackTwoBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    /**
     * The inflated root has no parent, because inflate(LayoutInflater, Object) passes null and
     * false.
     */
    @NonNull
    public static FragmentCallFeedbackTwoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4550, new Class[]{LayoutInflater.class}, FragmentCallFeedbackTwoBinding.class);
        if (result.isSupported) {
            return (FragmentCallFeedbackTwoBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        FragmentCallFeedbackTwoBinding binding = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static FragmentCallFeedbackTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The probe array is fetched before inflation, and index 2 is set only if inflateInternal
        // returns without throwing.
        boolean[] probes = getProbeArray();
        // attachToParent decides whether the root is attached to viewGroup now. When it is false,
        // the caller must add the returned root itself.
        FragmentCallFeedbackTwoBinding binding = (FragmentCallFeedbackTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_call_feedback_two, viewGroup, attachToParent, component);
        probes[2] = true;
        return binding;
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout and view. No redirect check runs
     * here.
     */
    @Deprecated
    public static FragmentCallFeedbackTwoBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        FragmentCallFeedbackTwoBinding binding = (FragmentCallFeedbackTwoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_call_feedback_two);
        probes[6] = true;
        return binding;
    }

    @NonNull
    public static FragmentCallFeedbackTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as a Byte, 1 for true and 0 for false, while the Class array keeps
        // boolean.class to describe the signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4549, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCallFeedbackTwoBinding.class);
        if (result.isSupported) {
            return (FragmentCallFeedbackTwoBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        FragmentCallFeedbackTwoBinding binding = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return binding;
    }

    @NonNull
    @Deprecated
    public static FragmentCallFeedbackTwoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        // A null parent and false attachment mean the root is always returned detached.
        FragmentCallFeedbackTwoBinding binding = (FragmentCallFeedbackTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_call_feedback_two, null, false, component);
        probes[4] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbeArray() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4552, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = FragmentCallFeedbackTwoBinding.probeArray;
        if (probes == null) {
            // The size 7 matches indices 0 to 6 used above. The array is cached after the first
            // fetch, so later calls skip Offline.getProbes.
            probes = Offline.getProbes(-1758725247965318573L, "com/pelrotia/matchmaker/databinding/FragmentCallFeedbackTwoBinding", 7);
            FragmentCallFeedbackTwoBinding.probeArray = probes;
        }
        return probes;
    }
}
