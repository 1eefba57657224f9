/*
 * Gives typed access to the many views of the activity_room_friend_super layout, including
 * avatars, banners, friend views, image and text views, lists, animation views and a search field.
 * It holds no data variables. The constructor only stores each passed view in a final field. The
 * static factories inflate that layout or bind an existing view, and the public ones pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Each
 * public factory first offers the call to PatchProxy.proxy and returns its result when isSupported
 * is true. Otherwise it marks a slot in the probe array from $jacocoInit.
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
import com.pelrotia.matchmaker.view.FriendView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityRoomFriendSuperBinding extends ViewDataBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; it is shared by all
     * instances and only read here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Caches the probe array after the first $jacocoInit call, so all methods mark slots in one
     * static array; transient keeps it out of Java serialization.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Every view field below is final and assigned exactly once in the constructor, so callers can
     * hold on to these references for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four CircleImageView fields avatarA to avatarD are declared together, but in the
     * constructor avatarA and avatarB come in the middle of the image views and avatarC and
     * avatarD come after the SVGA views.
     */
    @NonNull
    public final CircleImageView avatarA;
    @NonNull
    public final CircleImageView avatarB;
    @NonNull
    public final CircleImageView avatarC;
    @NonNull
    public final CircleImageView avatarD;
    /**
     * The only RoundCornerLinearLayout in the binding; its constructor argument sits between
     * linearLayoutF and pagView.
     */
    @NonNull
    public final RoundCornerLinearLayout roundCornerLayout;

    /**
     * The two BoldTextView fields are taken between the plain TextView arguments: boldTextA after
     * textE and boldTextB after textK.
     */
    @NonNull
    public final BoldTextView boldTextA;

    @NonNull
    public final BoldTextView boldTextB;

    /**
     * Two banner views of different types, LogBannerRoom and VerticalBannerRoom, passed third and
     * fourth to the constructor.
     */
    @NonNull
    public final LogBannerRoom logBannerRoom;

    @NonNull
    public final VerticalBannerRoom verticalBannerRoom;

    @NonNull
    public final ImageView ivHeader;

    /**
     * NoticeAndFamilyView follows ivHeader in the constructor's argument order.
     */
    @NonNull
    public final NoticeAndFamilyView noticeAndFamilyView;

    /**
     * Six RelativeLayout fields. A and B are passed early, around searchEditText, and C to F come
     * together after pagView.
     */
    @NonNull
    public final RelativeLayout relativeLayoutA;

    @NonNull
    public final RelativeLayout relativeLayoutB;

    @NonNull
    public final RelativeLayout relativeLayoutC;

    @NonNull
    public final RelativeLayout relativeLayoutD;

    @NonNull
    public final RelativeLayout relativeLayoutE;

    @NonNull
    public final RelativeLayout relativeLayoutF;

    /**
     * Five FrameLayout fields, A to E, whose arguments are scattered through the constructor and
     * not passed together.
     */
    @NonNull
    public final FrameLayout frameLayoutA;

    @NonNull
    public final FrameLayout frameLayoutB;

    @NonNull
    public final FrameLayout frameLayoutC;

    @NonNull
    public final FrameLayout frameLayoutD;

    @NonNull
    public final FrameLayout frameLayoutE;

    /**
     * Eight FriendView fields, A to H, taken as one consecutive run right after frameLayoutB.
     */
    @NonNull
    public final FriendView friendViewA;

    @NonNull
    public final FriendView friendViewB;

    @NonNull
    public final FriendView friendViewC;

    @NonNull
    public final FriendView friendViewD;

    @NonNull
    public final FriendView friendViewE;

    @NonNull
    public final FriendView friendViewF;

    @NonNull
    public final FriendView friendViewG;

    @NonNull
    public final FriendView friendViewH;

    /**
     * The two dividers are typed only as View, so any view type in the layout can fill them.
     */
    @NonNull
    public final View dividerA;

    @NonNull
    public final View dividerB;

    /**
     * Twelve ImageView fields, A to L. Apart from avatarA, which sits between imageViewA and
     * imageViewB, they are passed as one run, and all share a type, so argument order alone
     * decides which view each field gets.
     */
    @NonNull
    public final ImageView imageViewA;

    @NonNull
    public final ImageView imageViewB;

    @NonNull
    public final ImageView imageViewC;

    @NonNull
    public final ImageView imageViewD;

    @NonNull
    public final ImageView imageViewE;

    @NonNull
    public final ImageView imageViewF;

    @NonNull
    public final ImageView imageViewG;

    @NonNull
    public final ImageView imageViewH;

    @NonNull
    public final ImageView imageViewI;

    @NonNull
    public final ImageView imageViewJ;

    @NonNull
    public final ImageView imageViewK;

    @NonNull
    public final ImageView imageViewL;

    /**
     * Two RecyclerView fields passed back to back after frameLayoutE.
     */
    @NonNull
    public final RecyclerView recyclerViewA;

    @NonNull
    public final RecyclerView recyclerViewB;

    /**
     * Twenty plain TextView fields, A to T, all of one type. A misordered argument would compile
     * and silently attach the wrong text view.
     */
    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextView textE;

    @NonNull
    public final TextView textF;

    @NonNull
    public final TextView textG;

    @NonNull
    public final TextView textH;

    @NonNull
    public final TextView textI;

    @NonNull
    public final TextView textJ;

    @NonNull
    public final TextView textK;

    @NonNull
    public final TextView textL;

    @NonNull
    public final TextView textM;

    @NonNull
    public final TextView textN;

    @NonNull
    public final TextView textO;

    @NonNull
    public final TextView textP;

    @NonNull
    public final TextView textQ;

    @NonNull
    public final TextView textR;

    @NonNull
    public final TextView textS;

    @NonNull
    public final TextView textT;

    /**
     * Six LinearLayout fields. A to D are passed together, then frameLayoutD intervenes before E
     * and F.
     */
    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final LinearLayout linearLayoutC;

    @NonNull
    public final LinearLayout linearLayoutD;

    @NonNull
    public final LinearLayout linearLayoutE;

    @NonNull
    public final LinearLayout linearLayoutF;

    /**
     * The PAGView field; its argument follows roundCornerLayout.
     */
    @NonNull
    public final org.libpag.PAGView pagView;

    /**
     * The only EditText in the binding; its argument sits between relativeLayoutA and
     * relativeLayoutB.
     */
    @NonNull
    public final EditText searchEditText;

    /**
     * subtitleText is the first view argument of the constructor, ahead of titleText, even though
     * its field is declared after the other views.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Two MomoSVGAImageView fields passed together right after the RecyclerViews.
     */
    @NonNull
    public final MomoSVGAImageView svgaA;

    @NonNull
    public final MomoSVGAImageView svgaB;

    /**
     * Arguments are matched by position, and their order does not follow the field declarations.
     * Example: the first two views are subtitleText and then titleText, both TextView, so passing
     * them the other way round would still compile but swap the title and subtitle.
     */
    public ActivityRoomFriendSuperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        , com.pelrotia.matchmaker.view.banner.LogBannerRoom logBannerRoom
        , com.pelrotia.matchmaker.view.banner.VerticalBannerRoom verticalBannerRoom
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivHeader
        , com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView noticeAndFamilyView
        , android.widget.RelativeLayout relativeLayoutA
        , android.widget.EditText searchEditText
        , android.widget.RelativeLayout relativeLayoutB
        , android.widget.FrameLayout frameLayoutA
        , android.widget.FrameLayout frameLayoutB
        , com.pelrotia.matchmaker.view.FriendView friendViewA
        , com.pelrotia.matchmaker.view.FriendView friendViewB
        , com.pelrotia.matchmaker.view.FriendView friendViewC
        , com.pelrotia.matchmaker.view.FriendView friendViewD
        , com.pelrotia.matchmaker.view.FriendView friendViewE
        , com.pelrotia.matchmaker.view.FriendView friendViewF
        , com.pelrotia.matchmaker.view.FriendView friendViewG
        , com.pelrotia.matchmaker.view.FriendView friendViewH
        , android.widget.ImageView imageViewA
        , com.pelrotia.matchmaker.android.view.CircleImageView avatarA
        , android.widget.ImageView imageViewB
        , android.widget.ImageView imageViewC
        , android.widget.ImageView imageViewD
        , android.widget.ImageView imageViewE
        , android.widget.ImageView imageViewF
        , android.widget.ImageView imageViewG
        , android.widget.ImageView imageViewH
        , android.widget.ImageView imageViewI
        , android.widget.ImageView imageViewJ
        , android.widget.ImageView imageViewK
        , android.widget.ImageView imageViewL
        , com.pelrotia.matchmaker.android.view.CircleImageView avatarB
        , android.view.View dividerA
        , android.view.View dividerB
        , android.widget.FrameLayout frameLayoutC
        , android.widget.LinearLayout linearLayoutA
        , android.widget.LinearLayout linearLayoutB
        , android.widget.LinearLayout linearLayoutC
        , android.widget.LinearLayout linearLayoutD
        , android.widget.FrameLayout frameLayoutD
        , android.widget.LinearLayout linearLayoutE
        , android.widget.LinearLayout linearLayoutF
        , com.talvetra.momo.android.view.RoundCornerLinearLayout roundCornerLayout
        , org.libpag.PAGView pagView
        , android.widget.RelativeLayout relativeLayoutC
        , android.widget.RelativeLayout relativeLayoutD
        , android.widget.RelativeLayout relativeLayoutE
        , android.widget.RelativeLayout relativeLayoutF
        , android.widget.FrameLayout frameLayoutE
        , androidx.recyclerview.widget.RecyclerView recyclerViewA
        , androidx.recyclerview.widget.RecyclerView recyclerViewB
        , com.talvetra.svgaplayer.view.MomoSVGAImageView svgaA
        , com.talvetra.svgaplayer.view.MomoSVGAImageView svgaB
        , com.pelrotia.matchmaker.android.view.CircleImageView avatarC
        , com.pelrotia.matchmaker.android.view.CircleImageView avatarD
        , android.widget.TextView textA
        , android.widget.TextView textB
        , android.widget.TextView textC
        , android.widget.TextView textD
        , android.widget.TextView textE
        , com.pelrotia.matchmaker.hongniang.view.BoldTextView boldTextA
        , android.widget.TextView textF
        , android.widget.TextView textG
        , android.widget.TextView textH
        , android.widget.TextView textI
        , android.widget.TextView textJ
        , android.widget.TextView textK
        , com.pelrotia.matchmaker.hongniang.view.BoldTextView boldTextB
        , android.widget.TextView textL
        , android.widget.TextView textM
        , android.widget.TextView textN
        , android.widget.TextView textO
        , android.widget.TextView textP
        , android.widget.TextView textQ
        , android.widget.TextView textR
        , android.widget.TextView textS
        , android.widget.TextView textT
    ) {
        // The superclass gets the component, the root and the local field count before any field
        // is assigned, as Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        // titleText is assigned before subtitleText, the reverse of their argument order. This has
        // no effect because each line is an independent write to a final field.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logBannerRoom = logBannerRoom;
        this.verticalBannerRoom = verticalBannerRoom;
        this.rootLayout = rootLayout;
        this.ivHeader = ivHeader;
        this.noticeAndFamilyView = noticeAndFamilyView;
        this.relativeLayoutA = relativeLayoutA;
        this.searchEditText = searchEditText;
        this.relativeLayoutB = relativeLayoutB;
        this.frameLayoutA = frameLayoutA;
        this.frameLayoutB = frameLayoutB;
        this.friendViewA = friendViewA;
        this.friendViewB = friendViewB;
        this.friendViewC = friendViewC;
        this.friendViewD = friendViewD;
        this.friendViewE = friendViewE;
        this.friendViewF = friendViewF;
        this.friendViewG = friendViewG;
        this.friendViewH = friendViewH;
        this.imageViewA = imageViewA;
        this.avatarA = avatarA;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.imageViewD = imageViewD;
        this.imageViewE = imageViewE;
        this.imageViewF = imageViewF;
        this.imageViewG = imageViewG;
        this.imageViewH = imageViewH;
        this.imageViewI = imageViewI;
        this.imageViewJ = imageViewJ;
        this.imageViewK = imageViewK;
        this.imageViewL = imageViewL;
        this.avatarB = avatarB;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.frameLayoutC = frameLayoutC;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.frameLayoutD = frameLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.roundCornerLayout = roundCornerLayout;
        this.pagView = pagView;
        this.relativeLayoutC = relativeLayoutC;
        this.relativeLayoutD = relativeLayoutD;
        this.relativeLayoutE = relativeLayoutE;
        this.relativeLayoutF = relativeLayoutF;
        this.frameLayoutE = frameLayoutE;
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
        this.svgaA = svgaA;
        this.svgaB = svgaB;
        this.avatarC = avatarC;
        this.avatarD = avatarD;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.boldTextA = boldTextA;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.boldTextB = boldTextB;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.textQ = textQ;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        // Probe 0 is marked only after all view fields are set.
        zArr[0] = true;
    }

    @NonNull
    public static ActivityRoomFriendSuperBinding inflateView(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4270, new Class[]{LayoutInflater.class}, ActivityRoomFriendSuperBinding.class);
        if (result.isSupported) {
            return (ActivityRoomFriendSuperBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Example: inflateView(inflater) goes to inflateViewWithComponent with the default
        // component, which inflates with a null parent and attachToRoot false, so the returned
        // root is detached.
        ActivityRoomFriendSuperBinding inflateViewWithComponent = inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        zArr[3] = true;
        return inflateViewWithComponent;
    }

    @NonNull
    public static ActivityRoomFriendSuperBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type is Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4269, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRoomFriendSuperBinding.class);
        if (result.isSupported) {
            return (ActivityRoomFriendSuperBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityRoomFriendSuperBinding inflateViewWithParentAndComponent = inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[1] = true;
        return inflateViewWithParentAndComponent;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomFriendSuperBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // The cast succeeds only when inflateInternal yields a binding of this type for the
        // activity_room_friend_super layout.
        ActivityRoomFriendSuperBinding activityRoomFriendSuperBinding = (ActivityRoomFriendSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_friend_super, root, attachToRoot, component);
        zArr[2] = true;
        return activityRoomFriendSuperBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityRoomFriendSuperBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        ActivityRoomFriendSuperBinding activityRoomFriendSuperBinding = (ActivityRoomFriendSuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_friend_super, null, false, component);
        zArr[4] = true;
        return activityRoomFriendSuperBinding;
    }

    /**
     * Binds an existing, already inflated view instead of inflating a new one, using the default
     * component.
     */
    public static ActivityRoomFriendSuperBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4271, new Class[]{View.class}, ActivityRoomFriendSuperBinding.class);
        if (result.isSupported) {
            return (ActivityRoomFriendSuperBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityRoomFriendSuperBinding bindViewWithComponent = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
        zArr[5] = true;
        return bindViewWithComponent;
    }

    @Deprecated
    public static ActivityRoomFriendSuperBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // ViewDataBinding.bind resolves the binding for the given view under this layout id.
        ActivityRoomFriendSuperBinding activityRoomFriendSuperBinding = (ActivityRoomFriendSuperBinding) bind(component, view, R.layout.activity_room_friend_super);
        zArr[6] = true;
        return activityRoomFriendSuperBinding;
    }

    /**
     * Lazily fetches the seven-slot probe array, indices 0 to 6, and caches it so every later call
     * returns the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4272, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-6477892688987968675L, "com/pelrotia/matchmaker/databinding/ActivityRoomFriendSuperBinding", 7);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
