/*
 * Holds typed references to the views of the activity_room_video_friend_super layout and offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. The factories without a component pass DataBindingUtil.getDefaultComponent() to their
 * ...WithComponent partners, and those partners do the work through ViewDataBinding. Each factory
 * that has a PatchProxy check returns the hook's result and skips its body when the hook reports
 * isSupported. The constructor and every factory mark one slot of a shared flag array that is
 * loaded lazily and cached in a static field.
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
import androidx.cardview.widget.CardView;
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
import com.pelrotia.matchmaker.view.FriendVedioView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

/**
 * 房-视频交友SUPER DataBinding
 */
public abstract class ActivityRoomVideoFriendSuperBinding extends ViewDataBinding {
    /**
     * Static hook given to every PatchProxy.proxy call in this class; what the proxy returns for
     * it decides whether a method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returns the flag array, asking Offline.getProbes for seven flags the first time and caching
     * the result in probeFlags so later calls reuse the same array; if the hook supports this
     * call, its array is returned and the cache is left as it was.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4312, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Reads the cache into a local so the null test and the return see the same array.
        boolean[] probes = probeFlags;
        // Null means no earlier call has stored an array yet, so only that case reaches
        // Offline.getProbes.
        if (probes == null) {
            probes = Offline.getProbes(3567750496113779637L, "com/pelrotia/matchmaker/databinding/ActivityRoomVideoFriendSuperBinding", 7);
            probeFlags = probes;
        }
        return probes;
    }

    /**
     * Cache behind $jacocoInit; index 0 is set by the constructor and indices 1 to 6 by the six
     * static factories in the order they are declared.
     */
    private static transient boolean[] probeFlags;

    /**
     * Each view field is final, set once in the constructor from an argument annotated NonNull,
     * and holds a reference only.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LogBannerRoom logBannerRoom;

    @NonNull
    public final VerticalBannerRoom verticalBannerRoom;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final NoticeAndFamilyView noticeAndFamilyView;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final RelativeLayout bottomBarLayout;

    @NonNull
    public final FrameLayout videoContainerLeft;

    @NonNull
    public final FrameLayout videoContainerRight;

    /**
     * friendVideoOne to friendVideoSeven are seven separate fields of one type with no array or
     * list over them, so code that treats them alike must name all seven.
     */
    @NonNull
    public final FriendVedioView friendVideoOne;

    @NonNull
    public final FriendVedioView friendVideoTwo;

    @NonNull
    public final FriendVedioView friendVideoThree;

    @NonNull
    public final FriendVedioView friendVideoFour;

    @NonNull
    public final FriendVedioView friendVideoFive;

    @NonNull
    public final FriendVedioView friendVideoSix;

    @NonNull
    public final FriendVedioView friendVideoSeven;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ImageView avatarBackground;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * iconOne to iconTwelve are twelve separate ImageView fields, held the same way as the video
     * slots.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ImageView iconEight;

    @NonNull
    public final ImageView iconNine;

    @NonNull
    public final ImageView iconTen;

    @NonNull
    public final ImageView iconEleven;

    @NonNull
    public final ImageView iconTwelve;

    @NonNull
    public final CircleImageView secondAvatarImage;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final FrameLayout giftContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final FrameLayout effectContainer;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final CardView effectCard;

    @NonNull
    public final PAGView pagAnimation;

    @NonNull
    public final RoundCornerLinearLayout roundPanel;

    /**
     * slotOneLayout to slotFiveLayout are five separate RelativeLayout fields.
     */
    @NonNull
    public final RelativeLayout slotOneLayout;

    @NonNull
    public final RelativeLayout slotTwoLayout;

    @NonNull
    public final RelativeLayout slotThreeLayout;

    @NonNull
    public final RelativeLayout slotFourLayout;

    @NonNull
    public final RelativeLayout slotFiveLayout;

    @NonNull
    public final FrameLayout overlayContainer;

    /**
     * messageList and giftList share the type RecyclerView, so only their position among the
     * constructor arguments tells them apart.
     */
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final MomoSVGAImageView svgaAnimationOne;

    @NonNull
    public final MomoSVGAImageView svgaAnimationTwo;

    @NonNull
    public final CircleImageView avatarThree;

    @NonNull
    public final CircleImageView avatarFour;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView jobText;

    @NonNull
    public final BoldTextView boldNameText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleTwoText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;
    /**
     * Copies each view argument into the field of the same name. The arguments are positional and
     * many share a type: twelve ImageView icons, seven FriendVedioView slots and many TextView
     * fields. A caller that swaps two of the same type still compiles but gets the wrong view in
     * both fields.
     */
    public ActivityRoomVideoFriendSuperBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LogBannerRoom logBannerRoom, @NonNull VerticalBannerRoom verticalBannerRoom, @NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage, @NonNull NoticeAndFamilyView noticeAndFamilyView, @NonNull RelativeLayout topBarLayout, @NonNull EditText messageInput, @NonNull RelativeLayout bottomBarLayout, @NonNull FrameLayout videoContainerLeft, @NonNull FrameLayout videoContainerRight, @NonNull FriendVedioView friendVideoOne, @NonNull FriendVedioView friendVideoTwo, @NonNull FriendVedioView friendVideoThree, @NonNull FriendVedioView friendVideoFour, @NonNull FriendVedioView friendVideoFive, @NonNull FriendVedioView friendVideoSix, @NonNull FriendVedioView friendVideoSeven, @NonNull CardView cardContainer, @NonNull ImageView avatarBackground, @NonNull CircleImageView avatarImage, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven, @NonNull ImageView iconEight, @NonNull ImageView iconNine, @NonNull ImageView iconTen, @NonNull ImageView iconEleven, @NonNull ImageView iconTwelve, @NonNull CircleImageView secondAvatarImage, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull FrameLayout giftContainer, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull FrameLayout effectContainer, @NonNull LinearLayout bottomPanel, @NonNull CardView effectCard, @NonNull PAGView pagAnimation, @NonNull RoundCornerLinearLayout roundPanel, @NonNull RelativeLayout slotOneLayout, @NonNull RelativeLayout slotTwoLayout, @NonNull RelativeLayout slotThreeLayout, @NonNull RelativeLayout slotFourLayout, @NonNull RelativeLayout slotFiveLayout, @NonNull FrameLayout overlayContainer, @NonNull RecyclerView messageList, @NonNull RecyclerView giftList, @NonNull MomoSVGAImageView svgaAnimationOne, @NonNull MomoSVGAImageView svgaAnimationTwo, @NonNull CircleImageView avatarThree, @NonNull CircleImageView avatarFour, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView ageText, @NonNull TextView heightText, @NonNull TextView cityText, @NonNull TextView jobText, @NonNull BoldTextView boldNameText, @NonNull TextView scoreText, @NonNull TextView rankText, @NonNull TextView timeText, @NonNull TextView countText, @NonNull TextView tagText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView subtitleTwoText, @NonNull TextView infoText, @NonNull TextView noticeText, @NonNull TextView remarkText, @NonNull TextView tipText, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView detailText, @NonNull TextView footerText) {
        // ViewDataBinding receives the component, the root view and the local field count
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Loads the flag array before the assignments so that probes[0] can be set once they
        // finish.
        boolean[] probes = $jacocoInit();
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logBannerRoom = logBannerRoom;
        this.verticalBannerRoom = verticalBannerRoom;
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.noticeAndFamilyView = noticeAndFamilyView;
        this.topBarLayout = topBarLayout;
        this.messageInput = messageInput;
        this.bottomBarLayout = bottomBarLayout;
        this.videoContainerLeft = videoContainerLeft;
        this.videoContainerRight = videoContainerRight;
        this.friendVideoOne = friendVideoOne;
        this.friendVideoTwo = friendVideoTwo;
        this.friendVideoThree = friendVideoThree;
        this.friendVideoFour = friendVideoFour;
        this.friendVideoFive = friendVideoFive;
        this.friendVideoSix = friendVideoSix;
        this.friendVideoSeven = friendVideoSeven;
        this.cardContainer = cardContainer;
        this.avatarBackground = avatarBackground;
        this.avatarImage = avatarImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.secondAvatarImage = secondAvatarImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.giftContainer = giftContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.effectContainer = effectContainer;
        this.bottomPanel = bottomPanel;
        this.effectCard = effectCard;
        this.pagAnimation = pagAnimation;
        this.roundPanel = roundPanel;
        this.slotOneLayout = slotOneLayout;
        this.slotTwoLayout = slotTwoLayout;
        this.slotThreeLayout = slotThreeLayout;
        this.slotFourLayout = slotFourLayout;
        this.slotFiveLayout = slotFiveLayout;
        this.overlayContainer = overlayContainer;
        this.messageList = messageList;
        this.giftList = giftList;
        this.svgaAnimationOne = svgaAnimationOne;
        this.svgaAnimationTwo = svgaAnimationTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.nameText = nameText;
        this.levelText = levelText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.cityText = cityText;
        this.jobText = jobText;
        this.boldNameText = boldNameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.timeText = timeText;
        this.countText = countText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleTwoText = subtitleTwoText;
        this.infoText = infoText;
        this.noticeText = noticeText;
        this.remarkText = remarkText;
        this.tipText = tipText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.footerText = footerText;
        // Set only after every field is assigned, so it records a constructor that ran to the end.
        probes[0] = true;
    }

    /**
     * Inflates the layout with the default component; a non-null root with attachToRoot true gets
     * the new view added to it, a non-null root with false only lends layout parameters, and a
     * null root does neither.
     */
    @NonNull
    public static ActivityRoomVideoFriendSuperBinding inflateIntoGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the argument array as a Byte, 1 for true and 0 for false, beside
        // Boolean.TYPE in the matching Class array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4309, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRoomVideoFriendSuperBinding.class);
        // A supported hook result is returned as it is, and the default path below does not run.
        if (proxy.isSupported) {
            return (ActivityRoomVideoFriendSuperBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Both inflate-into-group paths therefore use the same layout id, differing only in the
        // component.
        ActivityRoomVideoFriendSuperBinding inflateIntoGroupWithComponent = inflateIntoGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        // Set after the delegate returns, so for one call inflateIntoGroupWithComponent sets index
        // 2 first and this line sets index 1 second.
        probes[1] = true;
        return inflateIntoGroupWithComponent;
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with this layout id; it has no PatchProxy
     * check, so every call runs this body, and the component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomVideoFriendSuperBinding inflateIntoGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityRoomVideoFriendSuperBinding activityRoomVideoFriendSuperBinding = (ActivityRoomVideoFriendSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_video_friend_super, root, attachToRoot, component);
        probes[2] = true;
        return activityRoomVideoFriendSuperBinding;
    }

    /**
     * Inflates with no parent, so the root view is left unattached and takes no layout parameters
     * from a parent; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ActivityRoomVideoFriendSuperBinding inflateDefault(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4310, new Class[]{LayoutInflater.class}, ActivityRoomVideoFriendSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomVideoFriendSuperBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Goes through inflateWithComponent rather than inflateIntoGroup, so root is null and
        // attachToRoot is false.
        ActivityRoomVideoFriendSuperBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return inflateWithComponent;
    }

    /**
     * Like inflateIntoGroupWithComponent but with a fixed null parent and attachToRoot false; no
     * PatchProxy check comes first.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomVideoFriendSuperBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityRoomVideoFriendSuperBinding activityRoomVideoFriendSuperBinding = (ActivityRoomVideoFriendSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_video_friend_super, null, false, component);
        probes[4] = true;
        return activityRoomVideoFriendSuperBinding;
    }

    /**
     * Returns the binding for a view that is the root of an already inflated
     * activity_room_video_friend_super layout, using the default component; unlike the inflate
     * factories, its result carries no NonNull annotation.
     */
    public static ActivityRoomVideoFriendSuperBinding bindDefault(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4311, new Class[]{View.class}, ActivityRoomVideoFriendSuperBinding.class);
        if (proxy.isSupported) {
            return (ActivityRoomVideoFriendSuperBinding) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Delegates so that both bind paths pass the same layout id.
        ActivityRoomVideoFriendSuperBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return bindWithComponent;
    }

    /**
     * Binds through ViewDataBinding.bind with the given component and this layout id; no views are
     * inflated here.
     */
    @Deprecated
    public static ActivityRoomVideoFriendSuperBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] probes = $jacocoInit();
        ActivityRoomVideoFriendSuperBinding activityRoomVideoFriendSuperBinding = (ActivityRoomVideoFriendSuperBinding) ViewDataBinding.bind(component, view, R.layout.activity_room_video_friend_super);
        // Reached only when bind returns, so if it throws, probes[6] stays unset.
        probes[6] = true;
        return activityRoomVideoFriendSuperBinding;
    }
}
