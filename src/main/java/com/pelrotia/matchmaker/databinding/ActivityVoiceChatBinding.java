/*
 * Connects the activity_voice_chat layout to a data-binding object with 31 final view references
 * and two @Bindable variables: a VoiceChatActivity.CallState in mActivity and a VoiceViewModel in
 * mViewModel. Instances come from inflate or bindView, which pass
 * DataBindingUtil.getDefaultComponent() into Deprecated variants that call
 * ViewDataBinding.inflateInternal or bind with this layout id. The variables are read through
 * getActivity and getViewModel, while their setters are abstract and left to the concrete binding.
 * Every method with a body, apart from the constructor and the Deprecated variants, first gives
 * PatchProxy the call. Each method body marks its slot in a shared probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceViewModel;
import com.pelrotia.matchmaker.view.RechargeView;
import com.pelrotia.matchmaker.view.banner.TextBanner;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract. Unlike the other two bindings it also declares abstract setters, so a concrete
 * subclass has to supply them.
 */
public abstract class ActivityVoiceChatBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Used by six PatchProxy.proxy calls: four static ones that pass null, and two getters that
     * pass this.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds a VoiceChatActivity.CallState value. This class never assigns it, so getActivity
     * returns null until it is set elsewhere.
     */
    @Bindable
    protected VoiceChatActivity.CallState mActivity;

    /**
     * Never assigned in this class either; getViewModel reads it directly and may return null.
     */
    @Bindable
    protected VoiceViewModel mViewModel;

    @NonNull
    public final TextView clockText;

    /**
     * This is the com.talvetra.momo.android.view CircleImageView, not the one in
     * ActivityRoomLovePlanetSuperBinding. Changing the import changes the constructor signature.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final FrameLayout effectFrame;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView levelText;

    /**
     * rootFrame is the first view argument to the constructor, and avatarImage the second.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * One of five LinearLayout fields. In the constructor, controlsLayout, bottomLayout,
     * leftPanel, rightPanel and extraPanel come in that order, with cardLayout, a
     * RoundCornerLinearLayout, between bottomLayout and leftPanel.
     */
    @NonNull
    public final LinearLayout extraPanel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout controlsLayout;

    /**
     * svgaTop comes before svgaBottom in the constructor; both share one type, so swapping them
     * still compiles.
     */
    @NonNull
    public final MomoSVGAImageView svgaBottom;

    @NonNull
    public final MomoSVGAImageView svgaTop;

    /**
     * Declared only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView speakerIcon;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RelativeLayout bottomRelative;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RechargeView rechargeView;

    @NonNull
    public final RoundCornerLinearLayout cardLayout;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final ImageView hangupIcon;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final RelativeLayout topRelative;

    @NonNull
    public final TextBanner textBanner;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Positional arguments, assigned here in argument order. The first TextView is nameText, the
     * fourth is clockText and the eleventh is countText. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public ActivityVoiceChatBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootFrame, CircleImageView avatarImage, TextView nameText, ImageView micIcon, ImageView speakerIcon, TextView durationText, TextView statusText, ImageView hangupIcon, TextView clockText, ImageView cameraIcon, LinearLayout controlsLayout, LinearLayout bottomLayout, RoundCornerLinearLayout cardLayout, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout extraPanel, RechargeView rechargeView, View dividerView, RelativeLayout topRelative, RelativeLayout bottomRelative, FrameLayout effectFrame, MomoSVGAImageView svgaTop, MomoSVGAImageView svgaBottom, TextBanner textBanner, TextView coinText, TextView giftText, TextView scoreText, TextView rankText, TextView tipText, TextView levelText, TextView countText) {
        // Must be the first statement, so the probe array is fetched only after it.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.micIcon = micIcon;
        this.speakerIcon = speakerIcon;
        this.durationText = durationText;
        this.statusText = statusText;
        this.hangupIcon = hangupIcon;
        this.clockText = clockText;
        this.cameraIcon = cameraIcon;
        this.controlsLayout = controlsLayout;
        this.bottomLayout = bottomLayout;
        this.cardLayout = cardLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.extraPanel = extraPanel;
        this.rechargeView = rechargeView;
        this.dividerView = dividerView;
        this.topRelative = topRelative;
        this.bottomRelative = bottomRelative;
        this.effectFrame = effectFrame;
        this.svgaTop = svgaTop;
        this.svgaBottom = svgaBottom;
        this.textBanner = textBanner;
        this.coinText = coinText;
        this.giftText = giftText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.tipText = tipText;
        this.levelText = levelText;
        this.countText = countText;
        // Slot 0 is set only once all 31 fields are assigned.
        $jacocoInit[0] = true;
    }

    /**
     * Marks slot 7 here, not 5 as in the other two bindings, because this class's getters take
     * slots 1 and 2. Copying a factory body between bindings needs its slot index adjusted.
     */
    public static ActivityVoiceChatBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4428, new Class[]{View.class}, ActivityVoiceChatBinding.class);
        if (proxy.isSupported) {
            return (ActivityVoiceChatBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityVoiceChatBinding bindViewWith = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bindViewWith;
    }

    @Deprecated
    public static ActivityVoiceChatBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast holds because bind is given this class's own layout id.
        ActivityVoiceChatBinding activityVoiceChatBinding = (ActivityVoiceChatBinding) ViewDataBinding.bind(component, view, R.layout.activity_voice_chat);
        $jacocoInit[8] = true;
        return activityVoiceChatBinding;
    }

    @NonNull
    public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4427, new Class[]{LayoutInflater.class}, ActivityVoiceChatBinding.class);
        if (proxy.isSupported) {
            return (ActivityVoiceChatBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Like the other public factories, this only forwards with the default component.
        ActivityVoiceChatBinding inflateWithDefaults = inflateWithDefaults(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflateWithDefaults;
    }

    @NonNull
    public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean goes to the proxy as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4426, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVoiceChatBinding.class);
        if (proxy.isSupported) {
            return (ActivityVoiceChatBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityVoiceChatBinding inflateWith = inflateWith(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWith;
    }

    @Deprecated
    @NonNull
    public static ActivityVoiceChatBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // When attachToParent is true the root is added to viewGroup. With a null viewGroup the XML
        // root's layout params are dropped.
        ActivityVoiceChatBinding activityVoiceChatBinding = (ActivityVoiceChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_voice_chat, viewGroup, attachToParent, component);
        $jacocoInit[4] = true;
        return activityVoiceChatBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityVoiceChatBinding inflateWithDefaults(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes a null parent and false, so the returned root is not attached anywhere.
        ActivityVoiceChatBinding activityVoiceChatBinding = (ActivityVoiceChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_voice_chat, null, false, component);
        $jacocoInit[6] = true;
        return activityVoiceChatBinding;
    }

    /**
     * Instance-level proxy: it passes this and false, where the static methods pass null and true.
     * Without a supported proxy result it returns mActivity as stored, which may be null.
     */
    @Nullable
    public VoiceChatActivity.CallState getActivity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4425, new Class[0], VoiceChatActivity.CallState.class);
        if (proxy.isSupported) {
            return (VoiceChatActivity.CallState) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        VoiceChatActivity.CallState callState = this.mActivity;
        $jacocoInit[2] = true;
        return callState;
    }

    /**
     * Same shape as getActivity; it reads mViewModel and marks slot 1.
     */
    @Nullable
    public VoiceViewModel getViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4424, new Class[0], VoiceViewModel.class);
        if (proxy.isSupported) {
            return (VoiceViewModel) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        VoiceViewModel voiceViewModel = this.mViewModel;
        $jacocoInit[1] = true;
        return voiceViewModel;
    }

    /**
     * Abstract with no body here, so whether mActivity changes, and what the layout does with the
     * new value, depend on the concrete binding.
     */
    public abstract void setActivity(@Nullable VoiceChatActivity.CallState callState);

    /**
     * Likewise abstract; getViewModel shows a new value only if the implementation writes
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable VoiceViewModel voiceViewModel);

    /**
     * Caches the probe array on first use. Nine slots are requested because this class uses
     * indices 0 to 8: constructor, getViewModel, getActivity, three-argument inflate, inflateWith,
     * one-argument inflate, inflateWithDefaults, bindView, bindViewWith.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4429, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4407949828222094286L, "com/pelrotia/matchmaker/databinding/ActivityVoiceChatBinding", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
