/*
 * Holds typed references to the many views of the fragment_room_video_call_super layout and
 * provides static methods to inflate that layout or bind an existing view. The constructor copies
 * each view argument into a final field, so all references are fixed once a binding exists. Each
 * public factory first offers its call to Robust's PatchProxy through the static
 * changeQuickRedirect hook and returns the hook's result if it is supported. Otherwise inflate
 * reaches inflateDetached, inflateAttached reaches inflateWith, and bind reaches bindWith, all
 * with DataBindingUtil's default component, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import com.pelrotia.matchmaker.view.VideoCallView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.libpag.PAGView;

/**
 * Abstract, so the binding returned from ViewDataBinding and cast here is a subclass instance;
 * callers reach views only through the public final fields.
 */
public abstract class FragmentRoomVideoCallSuperBinding extends ViewDataBinding {
    /**
     * One static hook serves every binding of this class and all three PatchProxy.proxy calls; it
     * is public and mutable, so whatever is assigned there decides whether the normal inflate or
     * bind path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * mainTitle and subTitle are both TextView, like many later fields, so they differ only by the
     * constructor position they are taken from.
     */
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView subTitle;
    /**
     * The two banner views use app types from the banner package, so their behaviour lies in those
     * classes, not here.
     */
    @NonNull
    public final LogBannerRoom logBanner;
    @NonNull
    public final VerticalBannerRoom verticalBanner;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final NoticeAndFamilyView noticeView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    /**
     * videoCallMain and videoCall2 through videoCall7 are seven separate VideoCallView fields with
     * no videoCall1 field, so code that walks them has to name each one.
     */
    @NonNull
    public final VideoCallView videoCallMain;
    @NonNull
    public final VideoCallView videoCall2;
    @NonNull
    public final VideoCallView videoCall3;
    @NonNull
    public final VideoCallView videoCall4;
    @NonNull
    public final VideoCallView videoCall5;
    @NonNull
    public final VideoCallView videoCall6;
    @NonNull
    public final VideoCallView videoCall7;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final CircleImageView avatarMain;
    /**
     * Eleven badge ImageViews, badgeFirst through badgeEleventh, are held as separate fields in
     * that order.
     */
    @NonNull
    public final ImageView badgeFirst;
    @NonNull
    public final ImageView badgeSecond;
    @NonNull
    public final ImageView badgeThird;
    @NonNull
    public final ImageView badgeFourth;
    @NonNull
    public final ImageView badgeFifth;
    @NonNull
    public final ImageView badgeSixth;
    @NonNull
    public final ImageView badgeSeventh;
    @NonNull
    public final ImageView badgeEighth;
    @NonNull
    public final ImageView badgeNinth;
    @NonNull
    public final ImageView badgeTenth;
    @NonNull
    public final ImageView badgeEleventh;
    @NonNull
    public final CircleImageView avatarSecond;
    /**
     * The two dividers are typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final LinearLayout linearLeft;
    @NonNull
    public final LinearLayout linearRight;
    @NonNull
    public final FrameLayout frameCenter;
    @NonNull
    public final LinearLayout linearCenter;
    @NonNull
    public final CardView cardFooter;
    /**
     * pagView is an org.libpag PAGView, and svgaOne and svgaTwo below are MomoSVGAImageView
     * instances; animation control is reached through these fields.
     */
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final RoundCornerLinearLayout roundContainer;
    /**
     * layoutOne through layoutFive are RelativeLayouts, while frameSix, the next in the sequence,
     * is a FrameLayout.
     */
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final RelativeLayout layoutFive;
    @NonNull
    public final FrameLayout frameSix;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final RecyclerView recyclerSide;
    @NonNull
    public final MomoSVGAImageView svgaOne;
    @NonNull
    public final MomoSVGAImageView svgaTwo;
    @NonNull
    public final CircleImageView avatarThird;
    @NonNull
    public final CircleImageView avatarFourth;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    /**
     * labelOne through labelFour are followed by boldLabel, a BoldTextView, before labelFive
     * through labelEleven continue, so the label run is not one uniform type.
     */
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final BoldTextView boldLabel;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelEleven;
    /**
     * valueOne through valueNine are nine TextViews that close the field list and the
     * constructor's parameter list.
     */
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueEight;
    @NonNull
    public final TextView valueNine;

    /**
     * Every parameter after fieldCount is stored in the field of the same name. Long runs of
     * neighbours share a type (TextView, ImageView, RelativeLayout, VideoCallView), so a call that
     * shifts or swaps arguments still compiles but binds views to the wrong fields. A new view
     * therefore needs both a field and a parameter at the matching position.
     */
    public FragmentRoomVideoCallSuperBinding(Object component, View root, int fieldCount, TextView mainTitle, TextView subTitle, LogBannerRoom logBanner, VerticalBannerRoom verticalBanner, ConstraintLayout rootLayout, ImageView coverImage, NoticeAndFamilyView noticeView, RelativeLayout topBar, EditText inputEdit, RelativeLayout bottomBar, FrameLayout leftFrame, FrameLayout rightFrame, VideoCallView videoCallMain, VideoCallView videoCall2, VideoCallView videoCall3, VideoCallView videoCall4, VideoCallView videoCall5, VideoCallView videoCall6, VideoCallView videoCall7, CardView cardContainer, ImageView iconLeft, ImageView iconRight, CircleImageView avatarMain, ImageView badgeFirst, ImageView badgeSecond, ImageView badgeThird, ImageView badgeFourth, ImageView badgeFifth, ImageView badgeSixth, ImageView badgeSeventh, ImageView badgeEighth, ImageView badgeNinth, ImageView badgeTenth, ImageView badgeEleventh, CircleImageView avatarSecond, View dividerTop, View dividerBottom, FrameLayout frameBottom, LinearLayout linearLeft, LinearLayout linearRight, FrameLayout frameCenter, LinearLayout linearCenter, CardView cardFooter, PAGView pagView, RoundCornerLinearLayout roundContainer, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour, RelativeLayout layoutFive, FrameLayout frameSix, RecyclerView recyclerMain, RecyclerView recyclerSide, MomoSVGAImageView svgaOne, MomoSVGAImageView svgaTwo, CircleImageView avatarThird, CircleImageView avatarFourth, TextView nameText, TextView countText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, BoldTextView boldLabel, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine) {
        // The superclass must be set up first; component, root and fieldCount pass through
        // unchanged.
        super(component, root, fieldCount);
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.logBanner = logBanner;
        this.verticalBanner = verticalBanner;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.noticeView = noticeView;
        this.topBar = topBar;
        this.inputEdit = inputEdit;
        this.bottomBar = bottomBar;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        // The main call view is stored ahead of the numbered ones, matching the parameter order.
        this.videoCallMain = videoCallMain;
        this.videoCall2 = videoCall2;
        this.videoCall3 = videoCall3;
        this.videoCall4 = videoCall4;
        this.videoCall5 = videoCall5;
        this.videoCall6 = videoCall6;
        this.videoCall7 = videoCall7;
        this.cardContainer = cardContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.avatarMain = avatarMain;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.badgeThird = badgeThird;
        this.badgeFourth = badgeFourth;
        this.badgeFifth = badgeFifth;
        this.badgeSixth = badgeSixth;
        this.badgeSeventh = badgeSeventh;
        this.badgeEighth = badgeEighth;
        this.badgeNinth = badgeNinth;
        this.badgeTenth = badgeTenth;
        this.badgeEleventh = badgeEleventh;
        this.avatarSecond = avatarSecond;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.frameBottom = frameBottom;
        this.linearLeft = linearLeft;
        this.linearRight = linearRight;
        this.frameCenter = frameCenter;
        this.linearCenter = linearCenter;
        this.cardFooter = cardFooter;
        this.pagView = pagView;
        this.roundContainer = roundContainer;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.frameSix = frameSix;
        this.recyclerMain = recyclerMain;
        this.recyclerSide = recyclerSide;
        this.svgaOne = svgaOne;
        this.svgaTwo = svgaTwo;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.nameText = nameText;
        this.countText = countText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        // boldLabel is assigned between labelFour and labelFive, as in the parameter list.
        this.boldLabel = boldLabel;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
    }

    @NonNull
    public static FragmentRoomVideoCallSuperBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument value, its Class and the return type go to the hook; if it reports support,
        // its result is cast and returned and no layout is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4780, new Class[]{LayoutInflater.class}, FragmentRoomVideoCallSuperBinding.class);
        if (result.isSupported) {
            return (FragmentRoomVideoCallSuperBinding) result.result;
        }
        // Without a patch the layout is inflated with no parent, so the root stays detached until
        // the caller adds it to a container.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomVideoCallSuperBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 because the Object array cannot hold a
        // primitive, while the Class array still lists the primitive boolean type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4779, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRoomVideoCallSuperBinding.class);
        if (result.isSupported) {
            return (FragmentRoomVideoCallSuperBinding) result.result;
        }
        // If attachToParent is true and parent is non-null, the root is added to parent; otherwise
        // parent only supplies layout parameters, and a null parent attaches nothing.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRoomVideoCallSuperBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // No patch check at this level; the caller's component goes straight to ViewDataBinding,
        // and the cast relies on the layout id matching this binding.
        return (FragmentRoomVideoCallSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_video_call_super, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRoomVideoCallSuperBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWith with a null parent and false, which lets inflate route here.
        return (FragmentRoomVideoCallSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_video_call_super, null, false, component);
    }

    public static FragmentRoomVideoCallSuperBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_room_video_call_super instead of creating a
        // new tree; the patch check mirrors the inflate methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4781, new Class[]{View.class}, FragmentRoomVideoCallSuperBinding.class);
        if (result.isSupported) {
            return (FragmentRoomVideoCallSuperBinding) result.result;
        }
        // Without a patch, binding uses DataBindingUtil's default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomVideoCallSuperBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view holds this layout.
        return (FragmentRoomVideoCallSuperBinding) ViewDataBinding.bind(component, view, R.layout.fragment_room_video_call_super);
    }
}
