/*
 * Connects the activity_room_love_planet_super layout to a data-binding object holding 72 typed
 * view references: text views, images, layouts, two RecyclerViews, two MomoSVGAImageViews, a
 * PAGView, banners and several custom views. Instances come from the static factories, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They pass
 * DataBindingUtil.getDefaultComponent() unless a component is given to a Deprecated variant.
 * Fields are final and set only by the constructor, so a binding's set of views is fixed for its
 * life. Public entry points first offer the call to PatchProxy and return its result when
 * supported, and each method body marks a slot in a shared probe array fetched once.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.SuperLoveMatchAniView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

/**
 * Declared abstract; the factories return the concrete subclass that ViewDataBinding produces for
 * this layout.
 */
public abstract class ActivityRoomLovePlanetSuperBinding extends ViewDataBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Shared by the four PatchProxy.proxy calls below, all of them static and passing null as the
     * target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * NonNull states intent only. The constructor stores whatever it is given without a null
     * check, so the annotation holds only if every caller passes real views.
     */
    @NonNull
    public final BoldTextView boldSubtitle;

    /**
     * boldTitle and boldSubtitle are typed BoldTextView but sit among the plain TextView arguments
     * in the constructor: boldSubtitle comes after levelText, and boldTitle after hintText.
     */
    @NonNull
    public final BoldTextView boldTitle;

    /**
     * Of the six RelativeLayouts, headerLayout and footerLayout come early in the constructor
     * arguments. topRelative, bottomRelative, middleRelative and trailingRelative come later, in
     * that order.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView footerText;

    /**
     * One of five FrameLayout fields. In the constructor argument list contentFrame, frameEffect,
     * overlayFrame, extraFrame and rootFrame appear in that order, and all five are
     * interchangeable at compile time.
     */
    @NonNull
    public final FrameLayout frameEffect;

    /**
     * The four LinearLayouts arrive in the constructor as leftLayout, bottomLeftLayout,
     * bottomRightLayout, rightLayout, which differs from their declaration order here.
     */
    @NonNull
    public final LinearLayout bottomLeftLayout;

    @NonNull
    public final LinearLayout bottomRightLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * This CircleImageView is the com.pelrotia.matchmaker.android.view class.
     * ActivityVoiceChatBinding uses a different class with the same simple name, so copying fields
     * between the two needs the import checked.
     */
    @NonNull
    public final CircleImageView avatarTop;

    /**
     * One of four CircleImageView fields. The constructor takes avatarImage and secondAvatar early
     * in its list and avatarTop then avatarBottom near the end, so misordering any two of them
     * still compiles.
     */
    @NonNull
    public final CircleImageView secondAvatar;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView hintText;

    /**
     * Both MomoSVGAImageView fields use the com.talvetra.svgaplayer.view class, the same one
     * ActivityVoiceChatBinding imports.
     */
    @NonNull
    public final MomoSVGAImageView svgaBottom;

    @NonNull
    public final MomoSVGAImageView svgaTop;

    /**
     * Held only as a reference; nothing in this class starts, stops or releases this view.
     */
    @NonNull
    public final PAGView effectPag;

    /**
     * The only EditText in the binding.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView shareImage;

    /**
     * Passed as the very last constructor argument, after all the TextViews and BoldTextViews.
     */
    @NonNull
    public final SuperLoveMatchAniView loveMatchAnim;

    @NonNull
    public final CircleImageView avatarBottom;

    @NonNull
    public final FrameLayout extraFrame;

    /**
     * No adapter or layout manager is set in this class, so callers configure both RecyclerViews
     * before they can show items.
     */
    @NonNull
    public final RecyclerView recyclerBottom;

    @NonNull
    public final RecyclerView recyclerTop;

    @NonNull
    public final RelativeLayout bottomRelative;

    @NonNull
    public final RelativeLayout middleRelative;

    @NonNull
    public final RelativeLayout topRelative;

    @NonNull
    public final RelativeLayout trailingRelative;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView roomText;

    @NonNull
    public final NoticeAndFamilyView noticeAndFamily;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView countdownText;

    /**
     * Imported from com.talvetra.momo.android.view, the same package ActivityVoiceChatBinding
     * takes it from, so both bindings share this type.
     */
    @NonNull
    public final RoundCornerLinearLayout roundCornerLayout;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final TextView priceText;

    /**
     * Declared only as View, as are dividerTop and dividerBottom, so widget-specific methods need
     * a cast.
     */
    @NonNull
    public final View spacerView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final VerticalBannerRoom verticalBanner;

    @NonNull
    public final LogBannerRoom logBanner;

    @NonNull
    public final ImageView settingImage;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView leftImage;

    /**
     * The only ConstraintLayout here; it is the fifth view argument, right after verticalBanner.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView micImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Besides bindingComponent, root and localFieldCount, it takes 72 view references. Java
     * requires the superclass call to come first, which is why the probe array is fetched only
     * after it.
     */
    public ActivityRoomLovePlanetSuperBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText, TextView statusText, LogBannerRoom logBanner, VerticalBannerRoom verticalBanner, ConstraintLayout rootConstraint, ImageView shareImage, NoticeAndFamilyView noticeAndFamily, RelativeLayout headerLayout, EditText inputEdit, RelativeLayout footerLayout, FrameLayout contentFrame, FrameLayout frameEffect, ImageView rightImage, CircleImageView avatarImage, ImageView leftImage, ImageView emojiImage, ImageView closeImage, ImageView giftImage, ImageView moreImage, ImageView searchImage, ImageView backImage, ImageView micImage, ImageView bottomImage, ImageView coverImage, ImageView settingImage, ImageView topImage, CircleImageView secondAvatar, View dividerTop, View dividerBottom, FrameLayout overlayFrame, LinearLayout leftLayout, LinearLayout bottomLeftLayout, LinearLayout bottomRightLayout, LinearLayout rightLayout, FrameLayout extraFrame, View spacerView, RoundCornerLinearLayout roundCornerLayout, PAGView effectPag, RelativeLayout topRelative, RelativeLayout bottomRelative, RelativeLayout middleRelative, RelativeLayout trailingRelative, FrameLayout rootFrame, RecyclerView recyclerTop, RecyclerView recyclerBottom, MomoSVGAImageView svgaTop, MomoSVGAImageView svgaBottom, CircleImageView avatarTop, CircleImageView avatarBottom, TextView amountText, TextView ageText, TextView footerText, TextView giftCountText, TextView levelText, BoldTextView boldSubtitle, TextView coinText, TextView countdownText, TextView scoreText, TextView tipText, TextView descText, TextView hintText, BoldTextView boldTitle, TextView priceText, TextView timeText, TextView nameText, TextView labelText, TextView subtitleText, TextView roomText, TextView titleText, TextView noticeText, TextView captionText, SuperLoveMatchAniView loveMatchAnim) {
        // localFieldCount is handed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        // Fields are assigned in name order, not argument order. Every argument is used exactly
        // once, and this is the only place any field is set. Argument order does not follow screen
        // position. The first two TextViews are headerText and statusText, and the third and
        // fourth are amountText and ageText. The second FrameLayout is frameEffect, while the first
        // RecyclerView and SVGA view are the top ones.
        this.amountText = amountText;
        this.ageText = ageText;
        this.frameEffect = frameEffect;
        this.avatarBottom = avatarBottom;
        this.avatarImage = avatarImage;
        this.avatarTop = avatarTop;
        this.backImage = backImage;
        this.bottomImage = bottomImage;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRelative = bottomRelative;
        this.bottomRightLayout = bottomRightLayout;
        this.boldSubtitle = boldSubtitle;
        this.boldTitle = boldTitle;
        this.captionText = captionText;
        this.closeImage = closeImage;
        this.coinText = coinText;
        this.contentFrame = contentFrame;
        this.countdownText = countdownText;
        this.coverImage = coverImage;
        this.descText = descText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.effectPag = effectPag;
        this.emojiImage = emojiImage;
        this.extraFrame = extraFrame;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.giftCountText = giftCountText;
        this.giftImage = giftImage;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.leftImage = leftImage;
        this.leftLayout = leftLayout;
        this.levelText = levelText;
        this.logBanner = logBanner;
        this.loveMatchAnim = loveMatchAnim;
        this.micImage = micImage;
        this.middleRelative = middleRelative;
        this.moreImage = moreImage;
        this.nameText = nameText;
        this.noticeAndFamily = noticeAndFamily;
        this.noticeText = noticeText;
        this.overlayFrame = overlayFrame;
        this.priceText = priceText;
        this.recyclerBottom = recyclerBottom;
        this.recyclerTop = recyclerTop;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
        this.rootConstraint = rootConstraint;
        this.rootFrame = rootFrame;
        this.roomText = roomText;
        this.roundCornerLayout = roundCornerLayout;
        this.scoreText = scoreText;
        this.searchImage = searchImage;
        this.secondAvatar = secondAvatar;
        this.settingImage = settingImage;
        this.shareImage = shareImage;
        this.spacerView = spacerView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.svgaBottom = svgaBottom;
        this.svgaTop = svgaTop;
        this.timeText = timeText;
        this.titleText = titleText;
        this.tipText = tipText;
        this.topImage = topImage;
        this.topRelative = topRelative;
        this.trailingRelative = trailingRelative;
        this.verticalBanner = verticalBanner;
        // Slot 0 is marked only after all assignments finish, so it records a constructor that ran
        // to completion.
        $jacocoInit[0] = true;
    }

    /**
     * Binds an already inflated view rather than inflating one; bindViewWith fixes the layout id
     * used.
     */
    public static ActivityRoomLovePlanetSuperBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4281, new Class[]{View.class}, ActivityRoomLovePlanetSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomLovePlanetSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomLovePlanetSuperBinding bindViewWith = bindViewWith(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindViewWith;
    }

    /**
     * Takes an explicit component, which may be null, and passes it to bind unchanged.
     */
    @Deprecated
    public static ActivityRoomLovePlanetSuperBinding bindViewWith(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing this class's own layout id is what makes the cast to
        // ActivityRoomLovePlanetSuperBinding line up with what bind returns.
        ActivityRoomLovePlanetSuperBinding activityRoomLovePlanetSuperBinding = (ActivityRoomLovePlanetSuperBinding) ViewDataBinding.bind(component, view, R.layout.activity_room_love_planet_super);
        $jacocoInit[6] = true;
        return activityRoomLovePlanetSuperBinding;
    }

    @NonNull
    public static ActivityRoomLovePlanetSuperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A supported proxy result returns straight away, so neither the probe slot nor the
        // inflation below happens.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4280, new Class[]{LayoutInflater.class}, ActivityRoomLovePlanetSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomLovePlanetSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomLovePlanetSuperBinding inflateWithDefaults = inflateWithDefaults(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWithDefaults;
    }

    @NonNull
    public static ActivityRoomLovePlanetSuperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is packed as a Byte of 1 or 0 for the proxy, while its declared class is
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4279, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRoomLovePlanetSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomLovePlanetSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Every public factory funnels into a Deprecated variant with the default component.
        // Changing how this layout is inflated therefore means changing inflateWith or
        // inflateWithDefaults.
        ActivityRoomLovePlanetSuperBinding inflateWith = inflateWith(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflateWith;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomLovePlanetSuperBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // When attachToParent is true the new root is added to viewGroup. The binding is returned
        // either way.
        ActivityRoomLovePlanetSuperBinding activityRoomLovePlanetSuperBinding = (ActivityRoomLovePlanetSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_love_planet_super, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return activityRoomLovePlanetSuperBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomLovePlanetSuperBinding inflateWithDefaults(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null parent with attach set to false means the root is returned detached, and the
        // caller adds it to a view tree.
        ActivityRoomLovePlanetSuperBinding activityRoomLovePlanetSuperBinding = (ActivityRoomLovePlanetSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_love_planet_super, null, false, component);
        $jacocoInit[4] = true;
        return activityRoomLovePlanetSuperBinding;
    }

    /**
     * Returns the probe array, fetching it from the coverage agent once and caching it statically.
     * Seven slots are requested: 0 constructor, 1 three-argument inflate, 2 inflateWith, 3
     * one-argument inflate, 4 inflateWithDefaults, 5 bindView, 6 bindViewWith.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4282, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1168498223068130608L, "com/pelrotia/matchmaker/databinding/ActivityRoomLovePlanetSuperBinding", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
