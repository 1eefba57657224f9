/*
 * Holds typed, final references to the many views of the activity_room_auction_super layout, with
 * no bindable variables, getters or setters. The constructor receives every view by position and
 * stores each in the field of the same name. The static factories come in pairs. bindView, inflate
 * and inflateWithParent fetch DataBindingUtil's default component and delegate to
 * bindWithComponent, inflateWithComponent or inflateWithParentAndComponent, which call
 * ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this type.
 * Before anything else, the three undeprecated factories and $jacocoInit ask Robust's PatchProxy,
 * through the shared changeQuickRedirect, whether to return a patched result.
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
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

/**
 * Abstract, so a cast in the factories succeeds only when the data-binding runtime returns a
 * subclass instance; every view is reached through these public fields.
 */
public abstract class ActivityRoomAuctionSuperBinding extends ViewDataBinding {
    /**
     * Static hook shared by all instances and passed to each PatchProxy.proxy call below; when it
     * does not claim a call, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe cache with seven slots, 0 to 6: slot 0 for the constructor, then 1 to 6 for
     * inflateWithParent, inflateWithParentAndComponent, inflate, inflateWithComponent, bindView
     * and bindWithComponent.
     */
    private static transient boolean[] $jacocoData;
    /**
     * A libpag PAGView held like any other view; nothing in this class starts, stops or configures
     * it.
     */
    @NonNull
    public final PAGView animationView;
    /**
     * This CircleImageView comes from com.pelrotia.matchmaker.android.view, not the com.talvetra class
     * used by the create-family binding. A view of the other class will not fit these fields.
     */
    @NonNull
    public final CircleImageView avatarOne;
    /**
     * Four fields share this CircleImageView type: ownerAvatar, memberAvatar, avatarOne and
     * avatarTwo. Only argument position tells them apart in the constructor.
     */
    @NonNull
    public final CircleImageView avatarTwo;
    /**
     * Fourteen fields are plain ImageView, from backgroundImage to flagIcon, so a misordered icon
     * argument compiles without complaint and only shows at run time.
     */
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView bellIcon;
    @NonNull
    public final BoldTextView boldHeading;
    @NonNull
    public final BoldTextView boldLabel;
    @NonNull
    public final LinearLayout bottomCenterPanel;
    @NonNull
    public final LinearLayout bottomLeftPanel;
    @NonNull
    public final LinearLayout bottomRightPanel;
    @NonNull
    public final ImageView closeIcon;
    /**
     * One of five FrameLayout fields: contentFrame, overlayFrame, giftFrame, floatFrame and
     * extraFrame.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final ImageView crownIcon;
    /**
     * Typed only as View, like shadowView and touchMask, so using any widget-specific method needs
     * a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView emojiIcon;
    @NonNull
    public final FrameLayout extraFrame;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final FrameLayout floatFrame;
    @NonNull
    public final RelativeLayout footerBar;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final FrameLayout giftFrame;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView heartIcon;
    @NonNull
    public final TextView hintLabelOne;
    @NonNull
    public final TextView hintLabelThree;
    @NonNull
    public final TextView hintLabelTwo;
    @NonNull
    public final TextView infoLabelEight;
    @NonNull
    public final TextView infoLabelFive;
    @NonNull
    public final TextView infoLabelFour;
    @NonNull
    public final TextView infoLabelOne;
    @NonNull
    public final TextView infoLabelSeven;
    @NonNull
    public final TextView infoLabelSix;
    @NonNull
    public final TextView infoLabelThree;
    @NonNull
    public final TextView infoLabelTwo;
    /**
     * logBanner and verticalBanner have their own banner types, so a swap between them fails to
     * compile, unlike swaps between same-typed views.
     */
    @NonNull
    public final LogBannerRoom logBanner;
    @NonNull
    public final CircleImageView memberAvatar;
    /**
     * Neither RecyclerView here, memberList nor seatList, gets an adapter or layout manager from
     * this class; it only keeps the reference.
     */
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final ImageView micIcon;
    /**
     * One of five LinearLayout fields: the three bottom panels, sidePanel and micPanel.
     */
    @NonNull
    public final LinearLayout micPanel;
    @NonNull
    public final TextView nameOne;
    @NonNull
    public final TextView nameTwo;
    @NonNull
    public final NoticeAndFamilyView noticeView;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final CircleImageView ownerAvatar;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundCornerLinearLayout roundPanel;
    /**
     * The only EditText in this binding; reading its text goes straight through this field.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView seatIcon;
    @NonNull
    public final RelativeLayout seatLayoutFour;
    @NonNull
    public final RelativeLayout seatLayoutOne;
    @NonNull
    public final RelativeLayout seatLayoutThree;
    @NonNull
    public final RelativeLayout seatLayoutTwo;
    @NonNull
    public final RecyclerView seatList;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout sidePanel;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView subtitleText;
    /**
     * svgaEffectOne and svgaEffectTwo share the MomoSVGAImageView type and arrive as consecutive
     * arguments, One before Two.
     */
    @NonNull
    public final MomoSVGAImageView svgaEffectOne;
    @NonNull
    public final MomoSVGAImageView svgaEffectTwo;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView tipLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final View touchMask;
    @NonNull
    public final VerticalBannerRoom verticalBanner;

    /**
     * Takes 72 view arguments after component, root and localFieldCount, one per field. Many share
     * a static type, for example 22 TextView arguments, so the compiler cannot catch a misplaced
     * one. Passing timeLabel where priceLabel belongs would store each view in the other's field.
     */
    public ActivityRoomAuctionSuperBinding(Object component, View root, int localFieldCount,
                                           TextView titleText, TextView subtitleText, LogBannerRoom logBanner, VerticalBannerRoom verticalBanner,
                                           ConstraintLayout rootLayout, ImageView backgroundImage, NoticeAndFamilyView noticeView,
                                           RelativeLayout topBar, EditText searchInput, RelativeLayout footerBar, FrameLayout contentFrame,
                                           FrameLayout overlayFrame, ImageView closeIcon, CircleImageView ownerAvatar, ImageView shareIcon,
                                           ImageView giftIcon, ImageView crownIcon, ImageView rankIcon, ImageView micIcon, ImageView seatIcon,
                                           ImageView emojiIcon, ImageView bellIcon, ImageView heartIcon, ImageView starIcon, ImageView flagIcon,
                                           CircleImageView memberAvatar, ImageView badgeIcon, View dividerView, View shadowView,
                                           FrameLayout giftFrame, View touchMask, LinearLayout bottomLeftPanel, LinearLayout bottomCenterPanel, LinearLayout bottomRightPanel,
                                           LinearLayout sidePanel, FrameLayout floatFrame, RoundCornerLinearLayout roundPanel,
                                           PAGView animationView, LinearLayout micPanel,
                                           RelativeLayout seatLayoutOne, RelativeLayout seatLayoutTwo, RelativeLayout seatLayoutThree, RelativeLayout seatLayoutFour,
                                           FrameLayout extraFrame,
                                           RecyclerView seatList, RecyclerView memberList,
                                           MomoSVGAImageView svgaEffectOne, MomoSVGAImageView svgaEffectTwo, CircleImageView avatarOne, CircleImageView avatarTwo,
                                           TextView nameOne, TextView nameTwo, TextView countLabel, TextView priceLabel, TextView timeLabel, BoldTextView boldLabel, TextView tipLabel,
                                           TextView rankLabel, TextView statusLabel, TextView hintLabelOne, TextView hintLabelTwo, TextView hintLabelThree, BoldTextView boldHeading, TextView infoLabelOne,
                                           TextView infoLabelTwo, TextView infoLabelThree, TextView infoLabelFour, TextView infoLabelFive, TextView infoLabelSix, TextView infoLabelSeven, TextView infoLabelEight,
                                           TextView footerLabel) {
        // Hands component, root and localFieldCount to ViewDataBinding unchanged before any field
        // is set.
        super(component, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        // Assignments follow argument order. Each argument is stored in the field of the same name.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logBanner = logBanner;
        this.verticalBanner = verticalBanner;
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.noticeView = noticeView;
        this.topBar = topBar;
        this.searchInput = searchInput;
        this.footerBar = footerBar;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.closeIcon = closeIcon;
        this.ownerAvatar = ownerAvatar;
        this.shareIcon = shareIcon;
        this.giftIcon = giftIcon;
        this.crownIcon = crownIcon;
        this.rankIcon = rankIcon;
        this.micIcon = micIcon;
        this.seatIcon = seatIcon;
        this.emojiIcon = emojiIcon;
        this.bellIcon = bellIcon;
        this.heartIcon = heartIcon;
        this.starIcon = starIcon;
        this.flagIcon = flagIcon;
        this.memberAvatar = memberAvatar;
        this.badgeIcon = badgeIcon;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.giftFrame = giftFrame;
        // The three plain View arguments are, in order, dividerView, shadowView and touchMask.
        this.touchMask = touchMask;
        this.bottomLeftPanel = bottomLeftPanel;
        this.bottomCenterPanel = bottomCenterPanel;
        this.bottomRightPanel = bottomRightPanel;
        this.sidePanel = sidePanel;
        this.floatFrame = floatFrame;
        this.roundPanel = roundPanel;
        this.animationView = animationView;
        this.micPanel = micPanel;
        // seatLayoutOne through seatLayoutFour are the third to sixth RelativeLayout arguments in
        // order. The first two already went to topBar and footerBar.
        this.seatLayoutOne = seatLayoutOne;
        this.seatLayoutTwo = seatLayoutTwo;
        this.seatLayoutThree = seatLayoutThree;
        this.seatLayoutFour = seatLayoutFour;
        // extraFrame is the fifth FrameLayout argument, after contentFrame, overlayFrame,
        // giftFrame and floatFrame.
        this.extraFrame = extraFrame;
        this.seatList = seatList;
        this.memberList = memberList;
        this.svgaEffectOne = svgaEffectOne;
        this.svgaEffectTwo = svgaEffectTwo;
        // avatarOne and avatarTwo are the third and fourth CircleImageView arguments, after
        // ownerAvatar and memberAvatar.
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.nameOne = nameOne;
        this.nameTwo = nameTwo;
        this.countLabel = countLabel;
        this.priceLabel = priceLabel;
        this.timeLabel = timeLabel;
        // boldLabel is the first BoldTextView argument and boldHeading the second.
        this.boldLabel = boldLabel;
        this.tipLabel = tipLabel;
        this.rankLabel = rankLabel;
        this.statusLabel = statusLabel;
        this.hintLabelOne = hintLabelOne;
        this.hintLabelTwo = hintLabelTwo;
        this.hintLabelThree = hintLabelThree;
        this.boldHeading = boldHeading;
        // The eight info labels arrive consecutively, One through Eight, although the field
        // declarations list them alphabetically; match arguments to this order, not to the field
        // list.
        this.infoLabelOne = infoLabelOne;
        this.infoLabelTwo = infoLabelTwo;
        this.infoLabelThree = infoLabelThree;
        this.infoLabelFour = infoLabelFour;
        this.infoLabelFive = infoLabelFive;
        this.infoLabelSix = infoLabelSix;
        this.infoLabelSeven = infoLabelSeven;
        this.infoLabelEight = infoLabelEight;
        this.footerLabel = footerLabel;
        // Slot 0 is set only after all 72 fields are assigned.
        $jacocoInit[0] = true;
    }

    /**
     * Binds a view already inflated from activity_room_auction_super, using the default component.
     * A supported proxy result is returned before the probe array is fetched, leaving slot 5
     * unset.
     */
    public static ActivityRoomAuctionSuperBinding bindView(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4241, new Class[]{View.class}, ActivityRoomAuctionSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomAuctionSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomAuctionSuperBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindWithComponent;
    }

    /**
     * component may be null. R is written fully qualified because this file does not import it,
     * and the cast narrows the result of ViewDataBinding.bind to this type.
     */
    @Deprecated
    public static ActivityRoomAuctionSuperBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.bind(component, view, com.pelrotia.matchmaker.R.layout.activity_room_auction_super);
        $jacocoInit[6] = true;
        return activityRoomAuctionSuperBinding;
    }

    /**
     * Inflates with no parent and no attachment by delegating to inflateWithComponent with the
     * default component.
     */
    @NonNull
    public static ActivityRoomAuctionSuperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4240, new Class[]{LayoutInflater.class}, ActivityRoomAuctionSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomAuctionSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomAuctionSuperBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflateWithComponent;
    }

    @NonNull
    public static ActivityRoomAuctionSuperBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, while the declared parameter type stays
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4239, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRoomAuctionSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomAuctionSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomAuctionSuperBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflateWithParentAndComponent;
    }

    /**
     * With attachToParent true and a non-null viewGroup, the new root is added to that group. With
     * false, a non-null viewGroup only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomAuctionSuperBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, com.pelrotia.matchmaker.R.layout.activity_room_auction_super, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return activityRoomAuctionSuperBinding;
    }

    /**
     * A null parent and false yield a detached root without layout parameters from a parent, so
     * the caller must place the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomAuctionSuperBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, com.pelrotia.matchmaker.R.layout.activity_room_auction_super, null, false, component);
        $jacocoInit[4] = true;
        return activityRoomAuctionSuperBinding;
    }

    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4242, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 7 is the highest slot index used in this class, 6, plus one.
        boolean[] probes = Offline.getProbes(-9216734371106237927L, "com/pelrotia/matchmaker/databinding/ActivityRoomAuctionSuperBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
