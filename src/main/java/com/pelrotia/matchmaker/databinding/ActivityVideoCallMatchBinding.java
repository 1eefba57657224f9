/*
 * Gives typed access to the five views of activity_video_call_match and holds a bindable
 * VideoCallMatchViewModel. A concrete subclass calls the constructor and implements setViewModel,
 * while getViewModel only returns the protected field. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The non-deprecated
 * factories and getViewModel consult PatchProxy first. Each path marks one of eight flags in a
 * lazily fetched static probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.matching.VideoCallMatchViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityVideoCallMatchBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call here along with a number that differs per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static transient boolean[] probeArray;

    @NonNull
    public final CircleImageView avatarCircle;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final MomoSVGAImageView svgaImage;

    @NonNull
    public final TextView textLabel;

    /**
     * Protected so the subclass's setViewModel can write it. The constructor does not set it, so
     * it stays null until a model is assigned.
     */
    @Bindable
    protected VideoCallMatchViewModel viewModel;

    /**
     * The view parameters come in a different order from the field declarations. Each is assigned
     * to the field of the same name, and viewModel is left untouched.
     */
    public ActivityVideoCallMatchBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, ImageView imageSecond, CircleImageView avatarCircle, MomoSVGAImageView svgaImage, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = getProbeArray();
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.avatarCircle = avatarCircle;
        this.svgaImage = svgaImage;
        this.textLabel = textLabel;
        // Index 0 is set after all five views are assigned.
        probes[0] = true;
    }

    /**
     * Binds an existing view with the default component through bind(View, Object). Index 6 is set
     * only after that returns.
     */
    public static ActivityVideoCallMatchBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4392, new Class[]{View.class}, ActivityVideoCallMatchBinding.class);
        if (result.isSupported) {
            return (ActivityVideoCallMatchBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        probes[6] = true;
        return binding;
    }

    @NonNull
    public static ActivityVideoCallMatchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, to fit the Object argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4390, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoCallMatchBinding.class);
        if (result.isSupported) {
            return (ActivityVideoCallMatchBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        probes[2] = true;
        return binding;
    }

    /**
     * Produces an unattached binding, because inflate(LayoutInflater, Object) passes a null parent
     * and false.
     */
    @NonNull
    public static ActivityVideoCallMatchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4391, new Class[]{LayoutInflater.class}, ActivityVideoCallMatchBinding.class);
        if (result.isSupported) {
            return (ActivityVideoCallMatchBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        probes[4] = true;
        return binding;
    }

    /**
     * Inflates R.layout.activity_video_call_match through ViewDataBinding.inflateInternal.
     * attachToParent decides whether the root is added to viewGroup right away.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoCallMatchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = (ActivityVideoCallMatchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_video_call_match, viewGroup, attachToParent, component);
        probes[3] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCallMatchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = (ActivityVideoCallMatchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_video_call_match, null, false, component);
        probes[5] = true;
        return binding;
    }

    /**
     * Finds the binding for the given view and this layout through ViewDataBinding.bind, with no
     * PatchProxy check.
     */
    @Deprecated
    public static ActivityVideoCallMatchBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        ActivityVideoCallMatchBinding binding = (ActivityVideoCallMatchBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_call_match);
        probes[7] = true;
        return binding;
    }

    /**
     * Unlike the static factories, this is an instance call, so PatchProxy gets this as the target
     * and false for the static flag. Without a patch it returns whatever the field currently
     * holds, possibly null.
     */
    @Nullable
    public VideoCallMatchViewModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4389, new Class[0], VideoCallMatchViewModel.class);
        if (result.isSupported) {
            return (VideoCallMatchViewModel) result.result;
        }
        boolean[] probes = getProbeArray();
        VideoCallMatchViewModel model = this.viewModel;
        probes[1] = true;
        return model;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbeArray() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4393, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityVideoCallMatchBinding.probeArray;
        if (probes == null) {
            // The array size 8 covers indices 0 to 7, all of which are used in this class. It is
            // fetched once and cached in probeArray.
            probes = Offline.getProbes(-5295888585483838479L, "com/pelrotia/matchmaker/databinding/ActivityVideoCallMatchBinding", 8);
            ActivityVideoCallMatchBinding.probeArray = probes;
        }
        return probes;
    }

    /**
     * getViewModel reads only the viewModel field, so it reflects a model passed here only if the
     * implementation stores it in that field.
     */
    public abstract void setViewModel(@Nullable VideoCallMatchViewModel videoCallMatchViewModel);
}
