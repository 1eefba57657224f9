/*
 * Holds typed references to the views of the activity_room_buy_super_v2 layout and builds
 * instances of itself through static inflate and bind factories. Each public factory passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and casts the result to this type. The class is abstract, so its views reach it through a
 * subclass constructor call, which stores each one in a final field. Public factories first offer
 * the call to PatchProxy.proxy through the shared changeQuickRedirect hook and return the proxy's
 * result when it is marked supported. Every method also marks its own slot in a lazily created
 * probe array shared by the whole class.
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
import com.pelrotia.matchmaker.view.RoomBuyV2View;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public abstract class ActivityRoomBuySuperV2Binding extends ViewDataBinding {

    /**
     * Static hook read by every PatchProxy.proxy call in this class. The static methods pass null
     * as the target and true as the static flag, and each proxied method passes its own constant,
     * from 4259 to 4262.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Coverage probes, created on first use.
    private static transient boolean[] probeData;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final LogBannerRoom logBanner;

    @NonNull
    public final VerticalBannerRoom verticalBanner;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final NoticeAndFamilyView noticeView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final LinearLayout buyOptionsLayout;

    /**
     * buyViewOne through buyViewTen are ten RoomBuyV2View fields, filled in that order from
     * consecutive constructor arguments. Changing the parameter order here without changing the
     * caller would silently swap which view each field holds, since all ten share a type.
     */
    @NonNull
    public final RoomBuyV2View buyViewOne;

    @NonNull
    public final RoomBuyV2View buyViewTwo;

    @NonNull
    public final RoomBuyV2View buyViewThree;

    @NonNull
    public final RoomBuyV2View buyViewFour;

    @NonNull
    public final RoomBuyV2View buyViewFive;

    @NonNull
    public final RoomBuyV2View buyViewSix;

    @NonNull
    public final RoomBuyV2View buyViewSeven;

    @NonNull
    public final RoomBuyV2View buyViewEight;

    @NonNull
    public final RoomBuyV2View buyViewNine;

    @NonNull
    public final RoomBuyV2View buyViewTen;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final ImageView vipBadge;

    /**
     * avatarOne to avatarThree are the matchmaker CircleImageView type imported above. They are
     * kept apart from giftAvatar, crownAvatar and medalAvatar, which are of the same type.
     */
    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final CircleImageView avatarThree;

    /**
     * iconOne through iconTen are ten plain ImageView fields, separate from the CircleImageView
     * avatars and from avatarBadge and vipBadge.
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
    public final LinearLayout giftLayout;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView giftBadge;

    @NonNull
    public final CircleImageView giftAvatar;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutFive;

    /**
     * PAGView from org.libpag, held like the other views. This class only stores the reference and
     * starts or stops no animation itself.
     */
    @NonNull
    public final PAGView pagAnimation;

    @NonNull
    public final RelativeLayout effectLayout;

    @NonNull
    public final RoundCornerLinearLayout roundedPanel;

    @NonNull
    public final RelativeLayout panelOne;

    @NonNull
    public final RelativeLayout panelTwo;

    @NonNull
    public final RelativeLayout panelThree;

    @NonNull
    public final RelativeLayout panelFour;

    @NonNull
    public final RelativeLayout panelFive;

    @NonNull
    public final RelativeLayout panelSix;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    /**
     * Two MomoSVGAImageView fields. As with the PAGView, this binding only keeps the references
     * and drives no playback.
     */
    @NonNull
    public final MomoSVGAImageView svgaOne;

    @NonNull
    public final MomoSVGAImageView svgaTwo;

    @NonNull
    public final CircleImageView crownAvatar;

    @NonNull
    public final CircleImageView medalAvatar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final BoldTextView boldTitle;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView textNineteen;

    @NonNull
    public final TextView textTwenty;

    @NonNull
    public final TextView textTwentyOne;

    /**
     * Passes the binding component, root view and localFieldCount to ViewDataBinding first, as
     * Java requires of a super call, then copies each view argument into its final field. Because
     * most arguments share a type, a reordered argument list still compiles but points fields at
     * the wrong views.
     */
    public ActivityRoomBuySuperV2Binding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView balanceText, LogBannerRoom logBanner, VerticalBannerRoom verticalBanner, ConstraintLayout rootLayout, ImageView closeImage, NoticeAndFamilyView noticeView, RelativeLayout topBar, EditText searchInput, RelativeLayout bottomBar, FrameLayout contentFrame, FrameLayout overlayFrame, LinearLayout buyOptionsLayout, RoomBuyV2View buyViewOne, RoomBuyV2View buyViewTwo, RoomBuyV2View buyViewThree, RoomBuyV2View buyViewFour, RoomBuyV2View buyViewFive, RoomBuyV2View buyViewSix, RoomBuyV2View buyViewSeven, RoomBuyV2View buyViewEight, RoomBuyV2View buyViewNine, RoomBuyV2View buyViewTen, ImageView avatarBadge, ImageView vipBadge, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen, LinearLayout giftLayout, ImageView giftIcon, ImageView giftBadge, CircleImageView giftAvatar, View dividerOne, View dividerTwo, FrameLayout frameOne, LinearLayout layoutOne, LinearLayout layoutTwo, FrameLayout frameTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, PAGView pagAnimation, RelativeLayout effectLayout, RoundCornerLinearLayout roundedPanel, RelativeLayout panelOne, RelativeLayout panelTwo, RelativeLayout panelThree, RelativeLayout panelFour, RelativeLayout panelFive, RelativeLayout panelSix, FrameLayout frameThree, RecyclerView listOne, RecyclerView listTwo, MomoSVGAImageView svgaOne, MomoSVGAImageView svgaTwo, CircleImageView crownAvatar, CircleImageView medalAvatar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView textFour, TextView textFive, TextView textSix, BoldTextView boldTitle, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne) {
        super(bindingComponent, root, localFieldCount);
        boolean[] probes = initProbes();
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.logBanner = logBanner;
        this.verticalBanner = verticalBanner;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.noticeView = noticeView;
        this.topBar = topBar;
        this.searchInput = searchInput;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.buyOptionsLayout = buyOptionsLayout;
        this.buyViewOne = buyViewOne;
        this.buyViewTwo = buyViewTwo;
        this.buyViewThree = buyViewThree;
        this.buyViewFour = buyViewFour;
        this.buyViewFive = buyViewFive;
        this.buyViewSix = buyViewSix;
        this.buyViewSeven = buyViewSeven;
        this.buyViewEight = buyViewEight;
        this.buyViewNine = buyViewNine;
        this.buyViewTen = buyViewTen;
        this.avatarBadge = avatarBadge;
        this.vipBadge = vipBadge;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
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
        this.giftLayout = giftLayout;
        this.giftIcon = giftIcon;
        this.giftBadge = giftBadge;
        this.giftAvatar = giftAvatar;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.frameOne = frameOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.frameTwo = frameTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.pagAnimation = pagAnimation;
        this.effectLayout = effectLayout;
        this.roundedPanel = roundedPanel;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.frameThree = frameThree;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.svgaOne = svgaOne;
        this.svgaTwo = svgaTwo;
        this.crownAvatar = crownAvatar;
        this.medalAvatar = medalAvatar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.boldTitle = boldTitle;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        // Slot 0 of the seven-slot array is set only after every assignment, so an exception part
        // way through leaves it false.
        probes[0] = true;
    }

    /**
     * Binds an already inflated view with the default component. The unpatched path delegates to
     * the two-argument bind, which marks probe 6, and then marks probe 5 here.
     */
    public static ActivityRoomBuySuperV2Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4261,
                new Class[]{View.class}, ActivityRoomBuySuperV2Binding.class);
        // isSupported true means the proxy supplied the return value, so the normal body and its
        // probe are skipped.
        if (result.isSupported) {
            return (ActivityRoomBuySuperV2Binding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = bind(view, DataBindingUtil.getDefaultComponent());
        probes[5] = true;
        return binding;
    }

    /**
     * Deprecated overload that does the work for both bind methods. ViewDataBinding.bind looks up
     * the binding for the view and the activity_room_buy_super_v2 layout id, and the cast succeeds
     * only if that lookup yields an instance of this class. It makes no PatchProxy call.
     */
    @Deprecated
    public static ActivityRoomBuySuperV2Binding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = (ActivityRoomBuySuperV2Binding) ViewDataBinding.bind(component, view,
                com.pelrotia.matchmaker.R.layout.activity_room_buy_super_v2);
        probes[6] = true;
        return binding;
    }

    /**
     * Inflates with no parent by delegating to inflate(inflater, component), which passes a null
     * root and attachToRoot false. Trace: one call sets probe 0 in the constructor during
     * inflation, then probe 4 in the delegate, then probe 3 here.
     */
    @NonNull
    public static ActivityRoomBuySuperV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4260,
                new Class[]{LayoutInflater.class}, ActivityRoomBuySuperV2Binding.class);
        if (result.isSupported) {
            return (ActivityRoomBuySuperV2Binding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
        probes[3] = true;
        return binding;
    }

    /**
     * Inflates with an optional parent. When attachToRoot is true the inflated root is added to
     * root; when false, root only supplies layout parameters. Delegates to the four-argument
     * overload (probe 2) before setting probe 1.
     */
    @NonNull
    public static ActivityRoomBuySuperV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 4259,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivityRoomBuySuperV2Binding.class);
        if (result.isSupported) {
            return (ActivityRoomBuySuperV2Binding) result.result;
        }
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
        probes[1] = true;
        return binding;
    }

    /**
     * Deprecated overload that performs the inflation. ViewDataBinding.inflateInternal inflates
     * activity_room_buy_super_v2 with the given root and attach flag and returns its binding, cast
     * to this type. Unlike the public overloads, it does not consult PatchProxy.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomBuySuperV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = (ActivityRoomBuySuperV2Binding) ViewDataBinding.inflateInternal(
                inflater, com.pelrotia.matchmaker.R.layout.activity_room_buy_super_v2, root, attachToRoot, component);
        probes[2] = true;
        return binding;
    }

    /**
     * Same as the four-argument overload with root null and attachToRoot false. The inflated view
     * therefore has no parent, and its root layout attributes get no parent LayoutParams.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomBuySuperV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        boolean[] probes = initProbes();
        ActivityRoomBuySuperV2Binding binding = (ActivityRoomBuySuperV2Binding) ViewDataBinding.inflateInternal(
                inflater, com.pelrotia.matchmaker.R.layout.activity_room_buy_super_v2, null, false, component);
        probes[4] = true;
        return binding;
    }

    /**
     * Returns the class-wide probe array. On the first call it creates the array through
     * Offline.getProbes with seven slots, matching indices 0 to 6 used in this class, and later
     * calls return the cached array. A supported PatchProxy result replaces the array for that
     * caller without touching probeData.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4262, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityRoomBuySuperV2Binding.probeData;
        // probeData is null until the first method runs. Storing the new array makes every later
        // method mark slots in the same one.
        if (probes == null) {
            probes = Offline.getProbes(-6119111358619918547L,
                    "com/wemomo/matchmaker/databinding/ActivityRoomBuySuperV2Binding", 7);
            ActivityRoomBuySuperV2Binding.probeData = probes;
        }
        return probes;
    }
}
