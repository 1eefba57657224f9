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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract binding for activity_love_room. It holds 33 views and one bindable callback.
 * setLoveRoom and the binding logic belong to a concrete subclass.
 */
public abstract class ActivityLoveRoomBinding extends ViewDataBinding {

    /** The avatar left. */
    @NonNull
    public final CircleImageView avatarLeft;
    /** The avatar right. */
    @NonNull
    public final CircleImageView avatarRight;
    /** The constraint root. */
    @NonNull
    public final ConstraintLayout constraintRoot;
    /** The iv crown. */
    @NonNull
    public final ImageView ivCrown;
    /** The iv gift. */
    @NonNull
    public final ImageView ivGift;
    /** The iv heart. */
    @NonNull
    public final ImageView ivHeart;
    /** The iv left. */
    @NonNull
    public final ImageView ivLeft;
    /** The iv lock. */
    @NonNull
    public final ImageView ivLock;
    /** The iv right. */
    @NonNull
    public final ImageView ivRight;
    /** The iv star. */
    @NonNull
    public final ImageView ivStar;
    /** The ll bottom. */
    @NonNull
    public final LinearLayout llBottom;
    /** The ll match. */
    @NonNull
    public final LinearLayout llMatch;
    /** The ll seat 1. */
    @NonNull
    public final LinearLayout llSeat1;
    /** The ll seat 2. */
    @NonNull
    public final LinearLayout llSeat2;
    /** The ll seat 3. */
    @NonNull
    public final LinearLayout llSeat3;
    /** The ll seat 4. */
    @NonNull
    public final LinearLayout llSeat4;
    /** The ll seat 5. */
    @NonNull
    public final LinearLayout llSeat5;
    /** The ll seat 6. */
    @NonNull
    public final LinearLayout llSeat6;
    /** The ll top. */
    @NonNull
    public final LinearLayout llTop;

    /** The rl bottom. */
    @NonNull
    public final RelativeLayout rlBottom;
    /** The rl center. */
    @NonNull
    public final RelativeLayout rlCenter;
    /** The rl top. */
    @NonNull
    public final RelativeLayout rlTop;
    /** The tv coin. */
    @NonNull
    public final TextView tvCoin;
    /** The tv count. */
    @NonNull
    public final TextView tvCount;
    /** The tv id. */
    @NonNull
    public final TextView tvId;
    /** The tv level. */
    @NonNull
    public final TextView tvLevel;
    /** The tv more. */
    @NonNull
    public final TextView tvMore;
    /** The tv name. */
    @NonNull
    public final TextView tvName;
    /** The tv notice. */
    @NonNull
    public final TextView tvNotice;
    /** The tv status. */
    @NonNull
    public final TextView tvStatus;
    /** The tv time. */
    @NonNull
    public final TextView tvTime;
    /** The tv tip. */
    @NonNull
    public final TextView tvTip;
    /** The tv title. */
    @NonNull
    public final TextView tvTitle;
    /** The probes. */
    private static transient boolean[] probes;
    /** The loveRoom. */
    @Bindable
    protected LoveRoomActivity.LoveRoomCallback loveRoom;
    /**
     * Static and public, so one value serves every instance as well as the static inflate and bind
     * methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instantiates a new activity love room binding.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param localFieldCount the local field count
     * @param constraintRoot the constraint root
     * @param ivLeft the iv left
     * @param ivRight the iv right
     * @param avatarLeft the avatar left
     * @param avatarRight the avatar right
     * @param ivHeart the iv heart
     * @param ivGift the iv gift
     * @param ivLock the iv lock
     * @param ivCrown the iv crown
     * @param ivStar the iv star
     * @param llTop the ll top
     * @param llBottom the ll bottom
     * @param llMatch the ll match
     * @param llSeat1 the ll seat 1
     * @param llSeat2 the ll seat 2
     * @param llSeat3 the ll seat 3
     * @param llSeat4 the ll seat 4
     * @param llSeat5 the ll seat 5
     * @param llSeat6 the ll seat 6
     * @param rlBottom the rl bottom
     * @param rlCenter the rl center
     * @param rlTop the rl top
     * @param tvTitle the tv title
     * @param tvName the tv name
     * @param tvLevel the tv level
     * @param tvId the tv id
     * @param tvCoin the tv coin
     * @param tvNotice the tv notice
     * @param tvTime the tv time
     * @param tvStatus the tv status
     * @param tvCount the tv count
     * @param tvTip the tv tip
     * @param tvMore the tv more
     */
    public ActivityLoveRoomBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, ImageView ivLeft, ImageView ivRight, CircleImageView avatarLeft, CircleImageView avatarRight, ImageView ivHeart, ImageView ivGift, ImageView ivLock, ImageView ivCrown, ImageView ivStar, LinearLayout llTop, LinearLayout llBottom, LinearLayout llMatch, LinearLayout llSeat1, LinearLayout llSeat2, LinearLayout llSeat3, LinearLayout llSeat4, LinearLayout llSeat5, LinearLayout llSeat6, RelativeLayout rlBottom, RelativeLayout rlCenter, RelativeLayout rlTop, TextView tvTitle, TextView tvName, TextView tvLevel, TextView tvId, TextView tvCoin, TextView tvNotice, TextView tvTime, TextView tvStatus, TextView tvCount, TextView tvTip, TextView tvMore) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        // The parameter order differs from the field declaration order. A subclass must pass views
        // in parameter order; two views of the same type swapped by mistake would compile without
        // error.
        this.constraintRoot = constraintRoot;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.ivHeart = ivHeart;
        this.ivGift = ivGift;
        this.ivLock = ivLock;
        this.ivCrown = ivCrown;
        this.ivStar = ivStar;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.llMatch = llMatch;
        this.llSeat1 = llSeat1;
        this.llSeat2 = llSeat2;
        this.llSeat3 = llSeat3;
        this.llSeat4 = llSeat4;
        this.llSeat5 = llSeat5;
        this.llSeat6 = llSeat6;
        this.rlBottom = rlBottom;
        this.rlCenter = rlCenter;
        this.rlTop = rlTop;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.tvId = tvId;
        this.tvCoin = tvCoin;
        this.tvNotice = tvNotice;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvTip = tvTip;
        this.tvMore = tvMore;
        $jacocoInit[0] = true;
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Patch lookup comes first, with 4067 identifying this overload. A supported patch result
        // replaces the inflation.
        PatchProxyResult bi = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4067, new Class[]{LayoutInflater.class}, ActivityLoveRoomBinding.class);
        if (bi.isSupported) {
            return (ActivityLoveRoomBinding) bi.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to the two-argument form using the default component, so both paths inflate
        // the same layout.
        ActivityLoveRoomBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflate;
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array that
        // PatchProxy takes.
        PatchProxyResult bi = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 4066, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLoveRoomBinding.class);
        if (bi.isSupported) {
            return (ActivityLoveRoomBinding) bi.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityLoveRoomBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param component the component
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // This overload has no patch lookup. The cast throws ClassCastException if
        // activity_love_room produces a different binding type.
        ActivityLoveRoomBinding activityLoveRoomBinding = (ActivityLoveRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_room, root, attachToRoot, component);
        $jacocoInit[3] = true;
        return activityLoveRoomBinding;
    }

    @Deprecated
    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // With a null parent and attachToRoot false, the root view comes back detached and its
        // layout params are not resolved against a parent, so the caller must add it to a
        // container.
        ActivityLoveRoomBinding activityLoveRoomBinding = (ActivityLoveRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_room, null, false, component);
        $jacocoInit[5] = true;
        return activityLoveRoomBinding;
    }

    /**
     * Bind default.
     *
     * @param view the view
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding bindDefault(@NonNull View view) {
        PatchProxyResult bi = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4068, new Class[]{View.class}, ActivityLoveRoomBinding.class);
        if (bi.isSupported) {
            return (ActivityLoveRoomBinding) bi.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The view has to be the root of an inflated activity_love_room, since bind looks up the
        // binding by that layout id.
        ActivityLoveRoomBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bind;
    }

    @Deprecated
    /**
     * Bind.
     *
     * @param view the view
     * @param component the component
     * @return the activity love room binding
     */
    public static ActivityLoveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Like the other overload marked deprecated here, this one skips the patch lookup.
        ActivityLoveRoomBinding activityLoveRoomBinding = (ActivityLoveRoomBinding) ViewDataBinding.bind(component, view, R.layout.activity_love_room);
        $jacocoInit[7] = true;
        return activityLoveRoomBinding;
    }

    @Nullable
    /**
     * Gets the love room.
     *
     * @return the love room
     */
    public LoveRoomActivity.LoveRoomCallback getLoveRoom() {
        PatchProxyResult bi = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4065, new Class[0], LoveRoomActivity.LoveRoomCallback.class);
        if (bi.isSupported) {
            return (LoveRoomActivity.LoveRoomCallback) bi.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // This is null until setLoveRoom has been called with a callback.
        LoveRoomActivity.LoveRoomCallback loveRoomCallback = this.loveRoom;
        $jacocoInit[1] = true;
        return loveRoomCallback;
    }

    /**
     * Sets the love room.
     *
     * @param loveRoomCallback the new love room
     */
    public abstract void setLoveRoom(@Nullable LoveRoomActivity.LoveRoomCallback loveRoomCallback);

    /**
     * The probe array is fetched once and cached. The count of 8 must exceed the highest index
     * used, which is 7.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult bi = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4069, new Class[0], boolean[].class);
        if (bi.isSupported) {
            return (boolean[]) bi.result;
        }
        boolean[] probeArray = probes;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] newProbes = Offline.getProbes(-3684484653488925219L, "com/pelrotia/matchmaker/databinding/ActivityLoveRoomBinding", 8);
        probes = newProbes;
        return newProbes;
    }
}
