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

public abstract class ActivityRoomAuctionSuperBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled on the first $jacocoInit call and then reused by every later call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order. To
     * see which argument lands in which field, read the constructor, not this list.
     */
    @NonNull
    public final PAGView animationView;
    /**
     * This CircleImageView comes from com.pelrotia.matchmaker.android.view, not the com.talvetra class
     * used by the create-family binding. A view of the other class will not fit these fields.
     */
    @NonNull
    public final CircleImageView avatarOne;
    @NonNull
    public final CircleImageView avatarTwo;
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
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final ImageView crownIcon;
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
    @NonNull
    public final LogBannerRoom logBanner;
    @NonNull
    public final CircleImageView memberAvatar;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final ImageView micIcon;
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
     * Arguments are positional, and most share a type: 22 TextViews, 14 ImageViews, 6
     * RelativeLayouts, 5 FrameLayouts, 5 LinearLayouts, 4 CircleImageViews and 3 plain Views.
     * Moving one TextView argument shifts every later label by one with no compile error.
     */
    public ActivityRoomAuctionSuperBinding(Object component, View root, int i,
                                           TextView textView, TextView textView2, LogBannerRoom logBannerRoom, VerticalBannerRoom verticalBannerRoom,
                                           ConstraintLayout constraintLayout, ImageView imageView, NoticeAndFamilyView noticeAndFamilyView,
                                           RelativeLayout relativeLayout, EditText editText, RelativeLayout relativeLayout2, FrameLayout frameLayout,
                                           FrameLayout frameLayout2, ImageView imageView2, CircleImageView circleImageView, ImageView imageView3,
                                           ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
                                           ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
                                           CircleImageView circleImageView2, ImageView imageView15, View view2, View view3,
                                           FrameLayout frameLayout3, View view4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                           LinearLayout linearLayout4, FrameLayout frameLayout4, RoundCornerLinearLayout roundCornerLinearLayout,
                                           PAGView pAGView, LinearLayout linearLayout5,
                                           RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
                                           FrameLayout frameLayout5,
                                           RecyclerView recyclerView, RecyclerView recyclerView2,
                                           MomoSVGAImageView momoSVGAImageView, MomoSVGAImageView momoSVGAImageView2, CircleImageView circleImageView3, CircleImageView circleImageView4,
                                           TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, BoldTextView boldTextView, TextView textView8,
                                           TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, BoldTextView boldTextView2, TextView textView14,
                                           TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21,
                                           TextView textView22) {
        // super() must run first. The int is passed to ViewDataBinding as is.
        super(component, root, i);
        boolean[] $jacocoInit = $jacocoInit();
        // Assignments follow argument order. For example, textView14 through textView21 become
        // infoLabelOne through infoLabelEight, and textView22 becomes footerLabel.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.logBanner = logBannerRoom;
        this.verticalBanner = verticalBannerRoom;
        this.rootLayout = constraintLayout;
        this.backgroundImage = imageView;
        this.noticeView = noticeAndFamilyView;
        this.topBar = relativeLayout;
        this.searchInput = editText;
        this.footerBar = relativeLayout2;
        this.contentFrame = frameLayout;
        this.overlayFrame = frameLayout2;
        this.closeIcon = imageView2;
        // ownerAvatar takes the first CircleImageView and memberAvatar the second. avatarOne and
        // avatarTwo take the third and fourth.
        this.ownerAvatar = circleImageView;
        this.shareIcon = imageView3;
        this.giftIcon = imageView4;
        this.crownIcon = imageView5;
        this.rankIcon = imageView6;
        this.micIcon = imageView7;
        this.seatIcon = imageView8;
        this.emojiIcon = imageView9;
        this.bellIcon = imageView10;
        this.heartIcon = imageView11;
        this.starIcon = imageView12;
        this.flagIcon = imageView13;
        this.memberAvatar = circleImageView2;
        this.badgeIcon = imageView15;
        this.dividerView = view2;
        this.shadowView = view3;
        this.giftFrame = frameLayout3;
        // The three plain View arguments map in order: view2 to dividerView, view3 to shadowView,
        // view4 to touchMask.
        this.touchMask = view4;
        this.bottomLeftPanel = linearLayout;
        this.bottomCenterPanel = linearLayout2;
        this.bottomRightPanel = linearLayout3;
        this.sidePanel = linearLayout4;
        this.floatFrame = frameLayout4;
        this.roundPanel = roundCornerLinearLayout;
        this.animationView = pAGView;
        this.micPanel = linearLayout5;
        // seatLayoutOne through seatLayoutFour take relativeLayout3 through relativeLayout6 in
        // order. relativeLayout and relativeLayout2 already went to topBar and footerBar.
        this.seatLayoutOne = relativeLayout3;
        this.seatLayoutTwo = relativeLayout4;
        this.seatLayoutThree = relativeLayout5;
        this.seatLayoutFour = relativeLayout6;
        this.extraFrame = frameLayout5;
        this.seatList = recyclerView;
        this.memberList = recyclerView2;
        this.svgaEffectOne = momoSVGAImageView;
        this.svgaEffectTwo = momoSVGAImageView2;
        this.avatarOne = circleImageView3;
        this.avatarTwo = circleImageView4;
        this.nameOne = textView3;
        this.nameTwo = textView4;
        this.countLabel = textView5;
        this.priceLabel = textView6;
        this.timeLabel = textView7;
        this.boldLabel = boldTextView;
        this.tipLabel = textView8;
        this.rankLabel = textView9;
        this.statusLabel = textView10;
        this.hintLabelOne = textView11;
        this.hintLabelTwo = textView12;
        this.hintLabelThree = textView13;
        this.boldHeading = boldTextView2;
        this.infoLabelOne = textView14;
        this.infoLabelTwo = textView15;
        this.infoLabelThree = textView16;
        this.infoLabelFour = textView17;
        this.infoLabelFive = textView18;
        this.infoLabelSix = textView19;
        this.infoLabelSeven = textView20;
        this.infoLabelEight = textView21;
        this.footerLabel = textView22;
        // Marked only after all fields are set. Probes 1 to 6 belong to the static factories
        // below.
        $jacocoInit[0] = true;
    }

    public static ActivityRoomAuctionSuperBinding bindView(@NonNull View view) {
        // If a Robust patch answers, its result is returned as is and the default-component path
        // is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4241, new Class[]{View.class}, ActivityRoomAuctionSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomAuctionSuperBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRoomAuctionSuperBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bindWithComponent;
    }

    @Deprecated
    public static ActivityRoomAuctionSuperBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        // The cast assumes the view is the root of activity_room_auction_super.
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.bind(component, view, com.pelrotia.matchmaker.R.layout.activity_room_auction_super);
        $jacocoInit[6] = true;
        return activityRoomAuctionSuperBinding;
    }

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
        // The boolean travels as a Byte, 1 for true and 0 for false, while the Class array keeps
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

    @Deprecated
    @NonNull
    public static ActivityRoomAuctionSuperBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, com.pelrotia.matchmaker.R.layout.activity_room_auction_super, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return activityRoomAuctionSuperBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomAuctionSuperBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        ActivityRoomAuctionSuperBinding activityRoomAuctionSuperBinding;
        boolean[] $jacocoInit = $jacocoInit();
        // With a null parent and attachToParent false, LayoutInflater drops the layout_*
        // attributes on the XML root.
        activityRoomAuctionSuperBinding = (ActivityRoomAuctionSuperBinding) ViewDataBinding.inflateInternal(layoutInflater, com.pelrotia.matchmaker.R.layout.activity_room_auction_super, null, false, component);
        $jacocoInit[4] = true;
        return activityRoomAuctionSuperBinding;
    }

    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // A patch can supply the probe array instead, and then $jacocoData is not set.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4242, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 7 covers indices 0 through 6. A new probe index needs a larger count, or
        // marking it throws ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(-9216734371106237927L, "com/pelrotia/matchmaker/databinding/ActivityRoomAuctionSuperBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
