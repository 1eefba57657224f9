/*
 * Gives typed access to the views of the activity_room_buy_super layout and builds that binding
 * through ViewDataBinding. The class is abstract, so a concrete subclass makes the constructor
 * call, and the constructor copies each view argument into the final public field of the same
 * name. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component. They then forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Each non-deprecated
 * factory first asks PatchProxy whether a patch handles the call. The constructor and every
 * factory mark their own index, 0 to 6, in one lazily fetched static boolean array.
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
import com.pelrotia.matchmaker.view.RoomBuyView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public abstract class ActivityRoomBuySuperBinding extends ViewDataBinding {
    /**
     * Public and static so a patch can be assigned from outside the class. Every PatchProxy.proxy
     * call here passes it together with a number that differs for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by all instances and all static factories. getProbeArray fills it on first use, and
     * later calls reuse it.
     */
    private static transient boolean[] probeArray;

    @NonNull
    public final CircleImageView avatarCircle;

    @NonNull
    public final CircleImageView avatarSecondary;

    @NonNull
    public final BoldTextView boldTitle;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final CircleImageView avatarThird;

    @NonNull
    public final CircleImageView avatarFourth;

    @NonNull
    public final TextView captionLabel;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frameLayoutThird;

    @NonNull
    public final FrameLayout frameLayoutLeft;

    @NonNull
    public final FrameLayout frameLayoutFourth;

    @NonNull
    public final FrameLayout frameLayoutFifth;

    @NonNull
    public final FrameLayout frameLayoutRight;

    @NonNull
    public final FrameLayout frameLayoutSixth;

    @NonNull
    public final ImageView imageEighth;

    @NonNull
    public final ImageView imageNinth;

    @NonNull
    public final ImageView imageTenth;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imageEleventh;

    @NonNull
    public final ImageView imageTwelfth;

    @NonNull
    public final ImageView imageThirteenth;

    @NonNull
    public final ImageView imageSide;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final ImageView imageSixth;

    @NonNull
    public final ImageView imageSeventh;

    @NonNull
    public final LinearLayout linearLayoutThird;

    @NonNull
    public final LinearLayout linearLayoutFourth;

    @NonNull
    public final LinearLayout linearLayoutMain;

    @NonNull
    public final LinearLayout linearLayoutFifth;

    @NonNull
    public final LinearLayout linearLayoutSecondary;

    @NonNull
    public final LogBannerRoom logBannerRoom;

    @NonNull
    public final NoticeAndFamilyView noticeAndFamily;

    @NonNull
    public final PAGView pagView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSecondary;

    @NonNull
    public final RelativeLayout relativeLayoutBottom;

    @NonNull
    public final RelativeLayout relativeLayoutThird;

    @NonNull
    public final RelativeLayout relativeLayoutFourth;

    @NonNull
    public final RelativeLayout relativeLayoutTop;

    @NonNull
    public final RelativeLayout relativeLayoutFifth;

    @NonNull
    public final RelativeLayout relativeLayoutSixth;

    @NonNull
    public final RelativeLayout relativeLayoutSeventh;

    @NonNull
    public final RelativeLayout relativeLayoutEighth;

    @NonNull
    public final RoomBuyView roomBuyFifth;

    @NonNull
    public final RoomBuyView roomBuyFirst;

    @NonNull
    public final RoomBuyView roomBuyFourth;

    @NonNull
    public final RoomBuyView roomBuySecond;

    @NonNull
    public final RoomBuyView roomBuyThird;

    @NonNull
    public final RoundCornerLinearLayout roundCornerLayout;

    /**
     * Set from its own constructor argument, separately from the root view that goes to
     * ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MomoSVGAImageView svgaImageFirst;

    @NonNull
    public final MomoSVGAImageView svgaImageSecond;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textSecondary;

    @NonNull
    public final TextView textTertiary;

    @NonNull
    public final VerticalBannerRoom verticalBannerRoom;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView detailLabel;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView infoLabel;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView remarkLabel;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView tipLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * The parameters are not in field-declaration order, and many neighbours share a type
     * (TextView, ImageView, RelativeLayout, FrameLayout). A swapped argument therefore still
     * compiles and silently binds the wrong view. The localFieldCount argument goes to ViewDataBinding as its
     * local field count.
     */
    public ActivityRoomBuySuperBinding(Object bindingComponent, View root, int localFieldCount, TextView textPrimary, TextView textSecondary, TextView textTertiary, LogBannerRoom logBannerRoom, VerticalBannerRoom verticalBannerRoom, ConstraintLayout rootLayout, ImageView imageCover, NoticeAndFamilyView noticeAndFamily, RelativeLayout relativeLayoutTop, EditText editText, RelativeLayout relativeLayoutBottom, FrameLayout frameLayoutLeft, FrameLayout frameLayoutRight, LinearLayout linearLayoutMain, RoomBuyView roomBuyFirst, RoomBuyView roomBuySecond, RoomBuyView roomBuyThird, RoomBuyView roomBuyFourth, RoomBuyView roomBuyFifth, ImageView imageTop, ImageView imageSide, CircleImageView avatarCircle, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh, ImageView imageEighth, ImageView imageNinth, ImageView imageTenth, ImageView imageEleventh, LinearLayout linearLayoutSecondary, ImageView imageTwelfth, ImageView imageThirteenth, CircleImageView avatarSecondary, View viewFirst, View viewSecond, FrameLayout frameLayoutThird, LinearLayout linearLayoutThird, LinearLayout linearLayoutFourth, FrameLayout frameLayoutFourth, FrameLayout frameLayoutFifth, LinearLayout linearLayoutFifth, PAGView pagView, RelativeLayout relativeLayoutThird, RoundCornerLinearLayout roundCornerLayout, RelativeLayout relativeLayoutFourth, RelativeLayout relativeLayoutFifth, RelativeLayout relativeLayoutSixth, RelativeLayout relativeLayoutSeventh, RelativeLayout relativeLayoutEighth, FrameLayout frameLayoutSixth, RecyclerView recyclerView, RecyclerView recyclerViewSecondary, MomoSVGAImageView svgaImageFirst, MomoSVGAImageView svgaImageSecond, CircleImageView avatarThird, CircleImageView avatarFourth, TextView badgeText, TextView captionLabel, TextView balanceText, TextView coinText, TextView countLabel, TextView detailLabel, BoldTextView boldTitle, TextView footerLabel, TextView hintLabel, TextView infoLabel, TextView levelText, TextView noteLabel, TextView priceLabel, TextView rankText, TextView remarkLabel, TextView scoreText, TextView statusLabel, TextView subtitleLabel, TextView summaryText, TextView timerText, TextView tipLabel, TextView titleLabel) {
        // Java requires this call first. ViewDataBinding receives the component, the root view and
        // localFieldCount before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        // getProbeArray can itself be redirected by PatchProxy, in which case the array written
        // below comes from the patch.
        boolean[] probes = getProbeArray();
        // Assignments follow parameter order rather than declaration order. Each field takes the
        // parameter with its own name, so reordering these lines is harmless, but reordering
        // parameters is not.
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.logBannerRoom = logBannerRoom;
        this.verticalBannerRoom = verticalBannerRoom;
        this.rootLayout = rootLayout;
        this.imageCover = imageCover;
        this.noticeAndFamily = noticeAndFamily;
        this.relativeLayoutTop = relativeLayoutTop;
        this.editText = editText;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.frameLayoutLeft = frameLayoutLeft;
        this.frameLayoutRight = frameLayoutRight;
        this.linearLayoutMain = linearLayoutMain;
        this.roomBuyFirst = roomBuyFirst;
        this.roomBuySecond = roomBuySecond;
        this.roomBuyThird = roomBuyThird;
        this.roomBuyFourth = roomBuyFourth;
        this.roomBuyFifth = roomBuyFifth;
        this.imageTop = imageTop;
        this.imageSide = imageSide;
        this.avatarCircle = avatarCircle;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.imageEleventh = imageEleventh;
        this.linearLayoutSecondary = linearLayoutSecondary;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.avatarSecondary = avatarSecondary;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.frameLayoutThird = frameLayoutThird;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutFourth = linearLayoutFourth;
        this.frameLayoutFourth = frameLayoutFourth;
        this.frameLayoutFifth = frameLayoutFifth;
        this.linearLayoutFifth = linearLayoutFifth;
        this.pagView = pagView;
        this.relativeLayoutThird = relativeLayoutThird;
        this.roundCornerLayout = roundCornerLayout;
        this.relativeLayoutFourth = relativeLayoutFourth;
        this.relativeLayoutFifth = relativeLayoutFifth;
        this.relativeLayoutSixth = relativeLayoutSixth;
        this.relativeLayoutSeventh = relativeLayoutSeventh;
        this.relativeLayoutEighth = relativeLayoutEighth;
        this.frameLayoutSixth = frameLayoutSixth;
        this.recyclerView = recyclerView;
        this.recyclerViewSecondary = recyclerViewSecondary;
        this.svgaImageFirst = svgaImageFirst;
        this.svgaImageSecond = svgaImageSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.badgeText = badgeText;
        this.captionLabel = captionLabel;
        this.balanceText = balanceText;
        this.coinText = coinText;
        this.countLabel = countLabel;
        this.detailLabel = detailLabel;
        // boldTitle is the only BoldTextView, placed among the trailing TextView parameters.
        this.boldTitle = boldTitle;
        this.footerLabel = footerLabel;
        this.hintLabel = hintLabel;
        this.infoLabel = infoLabel;
        this.levelText = levelText;
        this.noteLabel = noteLabel;
        this.priceLabel = priceLabel;
        this.rankText = rankText;
        this.remarkLabel = remarkLabel;
        this.scoreText = scoreText;
        this.statusLabel = statusLabel;
        this.subtitleLabel = subtitleLabel;
        this.summaryText = summaryText;
        this.timerText = timerText;
        this.tipLabel = tipLabel;
        this.titleLabel = titleLabel;
        // Index 0 is set only after the last assignment, so a true flag means the constructor ran
        // to the end.
        probes[0] = true;
    }

    /**
     * Binds a view that is already inflated, using the default component, by delegating to
     * bind(View, Object).
     */
    public static ActivityRoomBuySuperBinding bind(@NonNull View view) {
        // The view is wrapped in an Object array. true and a null target mark this as a static
        // call, and the Class arrays describe the parameter and return types of this overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4251, new Class[]{View.class}, ActivityRoomBuySuperBinding.class);
        // When the patch supports this method, its result is returned as is, and neither the
        // delegation nor the probe below runs.
        if (result.isSupported) {
            return (ActivityRoomBuySuperBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        ActivityRoomBuySuperBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
        // Set after the delegate returns, so an exception from bind leaves index 5 false.
        probes[5] = true;
        return binding;
    }

    /**
     * Does the work for bind(View). ViewDataBinding.bind finds the binding for
     * R.layout.activity_room_buy_super from the given view, and the result is cast to this type.
     * No PatchProxy check runs in this overload.
     */
    @Deprecated
    public static ActivityRoomBuySuperBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        ActivityRoomBuySuperBinding binding = (ActivityRoomBuySuperBinding) ViewDataBinding.bind(component, view, R.layout.activity_room_buy_super);
        probes[6] = true;
        return binding;
    }

    /**
     * Inflates the layout without a parent by going through inflate(LayoutInflater, Object) with
     * the default component.
     */
    @NonNull
    public static ActivityRoomBuySuperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same redirect check as in bind, with the inflater as the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4250, new Class[]{LayoutInflater.class}, ActivityRoomBuySuperBinding.class);
        if (result.isSupported) {
            return (ActivityRoomBuySuperBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        ActivityRoomBuySuperBinding binding = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        // Index 3 is marked only when inflation returns normally.
        probes[3] = true;
        return binding;
    }

    /**
     * Adds the default component and forwards all three arguments to the four-argument overload.
     */
    @NonNull
    public static ActivityRoomBuySuperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects, while the Class array still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4249, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityRoomBuySuperBinding.class);
        if (result.isSupported) {
            return (ActivityRoomBuySuperBinding) result.result;
        }
        boolean[] probes = getProbeArray();
        // attachToParent is passed on unchanged. With a null viewGroup there is nothing to
        // attach to.
        ActivityRoomBuySuperBinding binding = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        // Set only after the four-argument overload returns.
        probes[1] = true;
        return binding;
    }

    /**
     * This overload and inflate(LayoutInflater, Object) are the two paths that call
     * ViewDataBinding.inflateInternal for this layout. Both cast the result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomBuySuperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        // attachToParent decides whether the inflated root is added to viewGroup right away. When
        // it is false, the caller must add the root itself.
        ActivityRoomBuySuperBinding binding = (ActivityRoomBuySuperBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_buy_super, viewGroup, attachToParent, component);
        // Index 2 marks a completed inflation through this overload.
        probes[2] = true;
        return binding;
    }

    /**
     * Passes a null parent and false for attachToParent, so the returned binding's root is never
     * attached to any view group.
     */
    @Deprecated
    @NonNull
    public static ActivityRoomBuySuperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] probes = getProbeArray();
        ActivityRoomBuySuperBinding binding = (ActivityRoomBuySuperBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_room_buy_super, null, false, component);
        probes[4] = true;
        return binding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbeArray() {
        // Even this helper goes through PatchProxy, so a patch can supply a different array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4252, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityRoomBuySuperBinding.probeArray;
        // On the first call the array is fetched from the JaCoCo Offline runtime with the class
        // id, the class name and a size of 7, which is the highest index used here (6) plus one.
        // The array is then cached for later calls.
        if (probes == null) {
            probes = Offline.getProbes(8093779868651267955L, "com/pelrotia/matchmaker/databinding/ActivityRoomBuySuperBinding", 7);
            ActivityRoomBuySuperBinding.probeArray = probes;
        }
        return probes;
    }
}
