/*
 * Gives typed access to the views of the activity_family_rank layout and a bindable
 * FamilyRankViewModel slot on top of ViewDataBinding. The constructor stores each view reference
 * once in a final field. The static factories inflate or bind that layout, and the public ones
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component.
 * Most methods first offer the call to PatchProxy.proxy and return its result when isSupported is
 * true. Otherwise they run their own body and set one slot in the shared probe array returned by
 * $jacocoInit.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityFamilyRankBinding extends ViewDataBinding {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class and shared by all
     * instances; the shown code only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the probe array once $jacocoInit has fetched it. It is static, so every instance and
     * static method marks slots in the same array, and it is transient, so Java serialization
     * skips it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Each view field is final and set only in the constructor, so a reference never changes for
     * the life of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final com.pelrotia.matchmaker.view.banner.Banner banner;

    @NonNull
    public final android.widget.ImageView ivFirst;

    @NonNull
    public final android.widget.ImageView ivSecond;

    @NonNull
    public final com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView roundedAvatar;

    @NonNull
    public final android.widget.ImageView ivThird;

    @NonNull
    public final android.widget.ImageView ivFourth;

    @NonNull
    public final android.widget.ImageView ivFifth;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutFirst;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSecond;

    @NonNull
    public final android.widget.TextView textFirst;

    @NonNull
    public final android.widget.TextView textSecond;

    @NonNull
    public final android.widget.TextView textThird;

    @Bindable
    protected FamilyRankViewModel mViewModel;

    /**
     * Arguments are taken by position, so a caller must pass the views in exactly this order.
     * Three ImageViews and three TextViews share types, so a swapped argument still compiles but
     * wires the wrong view.
     */
    public ActivityFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.cardview.widget.CardView cardView
        , android.widget.FrameLayout frameLayout
        , com.pelrotia.matchmaker.view.banner.Banner banner
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView roundedAvatar
        , android.widget.ImageView ivThird
        , android.widget.ImageView ivFourth
        , android.widget.ImageView ivFifth
        , android.widget.LinearLayout linearLayout
        , android.widget.RelativeLayout relativeLayoutFirst
        , android.widget.RelativeLayout relativeLayoutSecond
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
    ) {
        // Java requires the super call to come first; ViewDataBinding receives the component, the
        // root view and the local field count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.appBar = appBar;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.banner = banner;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.roundedAvatar = roundedAvatar;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.linearLayout = linearLayout;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        // Probe 0 is marked only after every field is assigned, so it records a constructor that
        // ran to the end.
        zArr[0] = true;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and applied; getViewModel
     * only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable FamilyRankViewModel viewModel);

    @Nullable
    public FamilyRankViewModel getViewModel() {
        // When the proxy result reports isSupported, its result is cast and returned, and neither
        // the field read nor the probe runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4042, new Class[0], FamilyRankViewModel.class);
        if (result.isSupported) {
            return (FamilyRankViewModel) result.result;
        }
        boolean[] zArr = $jacocoInit();
        FamilyRankViewModel familyRankViewModel = this.mViewModel;
        zArr[1] = true;
        return familyRankViewModel;
    }

    @NonNull
    public static ActivityFamilyRankBinding inflateView(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4044, new Class[]{LayoutInflater.class}, ActivityFamilyRankBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyRankBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        // Example: inflateView(inflater) calls inflateViewWithComponent(inflater, default
        // component), which inflates with a null parent and attachToRoot false, so the returned
        // root is not attached to any parent.
        ActivityFamilyRankBinding inflateViewWithComponent = inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        zArr[4] = true;
        return inflateViewWithComponent;
    }

    @NonNull
    public static ActivityFamilyRankBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the matching Class
        // entry is Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4043, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFamilyRankBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyRankBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityFamilyRankBinding inflateViewWithParentAndComponent = inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[2] = true;
        return inflateViewWithParentAndComponent;
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // inflateInternal inflates the layout under the given parent and attach flag; the cast
        // holds only if that layout produces a binding of this type.
        ActivityFamilyRankBinding activityFamilyRankBinding = (ActivityFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rank, root, attachToRoot, component);
        zArr[3] = true;
        return activityFamilyRankBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyRankBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // Same as the overload above, but with no parent and no attachment, so the caller must add
        // the root view to a hierarchy.
        ActivityFamilyRankBinding activityFamilyRankBinding = (ActivityFamilyRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rank, null, false, component);
        zArr[5] = true;
        return activityFamilyRankBinding;
    }

    /**
     * Binds a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityFamilyRankBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4045, new Class[]{View.class}, ActivityFamilyRankBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyRankBinding) result.result;
        }
        boolean[] zArr = $jacocoInit();
        ActivityFamilyRankBinding bindViewWithComponent = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
        zArr[6] = true;
        return bindViewWithComponent;
    }

    @Deprecated
    public static ActivityFamilyRankBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] zArr = $jacocoInit();
        // ViewDataBinding.bind looks up the binding for the given view under the
        // activity_family_rank layout id and returns it cast to this type.
        ActivityFamilyRankBinding activityFamilyRankBinding = (ActivityFamilyRankBinding) bind(component, view, R.layout.activity_family_rank);
        zArr[7] = true;
        return activityFamilyRankBinding;
    }

    /**
     * Fetches the probe array on first use and caches it in $jacocoData, so later calls return the
     * same array. The eight slots cover indices 0 to 7, one for each marking site in this class.
     */
    private static boolean[] $jacocoInit() {
        // Even this lookup goes through PatchProxy first, so a supported proxy result replaces the
        // cached array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4046, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(5487773792081121810L, "com/pelrotia/matchmaker/databinding/ActivityFamilyRankBinding", 8);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
