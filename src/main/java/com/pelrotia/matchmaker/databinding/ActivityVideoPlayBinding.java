/*
 * Holds typed references to the views of the activity_video_play layout plus a bindable
 * VideoPlayModel, and builds instances through static inflate and bind factories. The public
 * factories pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result. The public factories and getViewModel first offer the call to PatchProxy.proxy and
 * return its result when supported. Each method marks one slot of an eight-slot probe array
 * created on first use and shared across the class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.VideoPlayModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    /**
     * Read by each PatchProxy.proxy call. getViewModel passes this as the target and false as the
     * static flag, while the static methods pass null and true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Coverage probes, created on first use.
    private static transient boolean[] probeData;

    /**
     * Bindable model for the layout. It starts null and is read back by getViewModel; this class
     * never writes it, leaving that to the abstract setViewModel.
     */
    @Bindable
    protected VideoPlayModel mViewModel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CircleImageView authorAvatar;

    @NonNull
    public final ImageView followIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView shareCount;

    @NonNull
    public final PlayerView playerView;

    /**
     * Calls the ViewDataBinding constructor first, then stores the thirteen views in their final
     * fields. Probe 0 is set only after all assignments succeed.
     */
    public ActivityVideoPlayBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView playButton, ImageView coverImage, CircleImageView authorAvatar, ImageView followIcon, LinearLayout actionLayout, RelativeLayout infoLayout, TextView descriptionText, TextView commentCount, TextView likeCount, TextView titleText, TextView shareCount, PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = initProbes();
        this.contentLayout = contentLayout;
        this.playButton = playButton;
        this.coverImage = coverImage;
        this.authorAvatar = authorAvatar;
        this.followIcon = followIcon;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.descriptionText = descriptionText;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.titleText = titleText;
        this.shareCount = shareCount;
        this.playerView = playerView;
        probes[0] = true;
    }

    /**
     * Binds an existing view with the default component. On the unpatched path the two-argument
     * bind sets probe 7, then probe 6 is set here.
     */
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4405,
                new Class[]{View.class}, ActivityVideoPlayBinding.class);
        if (result.isSupported) {
            return (ActivityVideoPlayBinding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        probes[6] = true;
        return binding;
    }

    /**
     * The cast holds only if ViewDataBinding.bind returns an instance of this class for
     * activity_video_play. No PatchProxy call is made.
     */
    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = (ActivityVideoPlayBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_video_play);
        probes[7] = true;
        return binding;
    }

    /**
     * Trace: one call sets probe 0 in the constructor, probe 5 in inflate(inflater, component),
     * then probe 4 here.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4404,
                new Class[]{LayoutInflater.class}, ActivityVideoPlayBinding.class);
        if (result.isSupported) {
            return (ActivityVideoPlayBinding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probes[4] = true;
        return binding;
    }

    /**
     * attachToRoot travels to PatchProxy boxed as a Byte of 1 or 0. The unpatched path delegates
     * to the four-argument overload (probe 3), then sets probe 2.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 4403,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoPlayBinding.class);
        if (result.isSupported) {
            return (ActivityVideoPlayBinding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
        probes[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_play, root, attachToRoot, component);
        probes[3] = true;
        return binding;
    }

    /**
     * Fixes root to null and attachToRoot to false, so the inflated view gets no parent.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityVideoPlayBinding binding = (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_video_play, null, false, component);
        probes[5] = true;
        return binding;
    }

    /**
     * Returns the current mViewModel, which is null until an implementation of setViewModel stores
     * one. A supported PatchProxy result is returned instead of the field value.
     */
    @Nullable
    public VideoPlayModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4402,
                new Class[0], VideoPlayModel.class);
        if (result.isSupported) {
            return (VideoPlayModel) result.result;
        }
        boolean[] probes = initProbes();
        VideoPlayModel viewModel = this.mViewModel;
        probes[1] = true;
        return viewModel;
    }

    /**
     * Builds the shared probe array once with eight slots, matching indices 0 to 7, and returns
     * the cached array afterward.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4406, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityVideoPlayBinding.probeData;
        if (probes == null) {
            probes = Offline.getProbes(8142879862345800712L,
                    "com/pelrotia/matchmaker/databinding/ActivityVideoPlayBinding", 8);
            ActivityVideoPlayBinding.probeData = probes;
        }
        return probes;
    }

    /**
     * Abstract, so this class never assigns mViewModel itself; getViewModel returns whatever the
     * implementation stores there.
     */
    public abstract void setViewModel(@Nullable VideoPlayModel viewModel);
}
