/*
 * Declares the data-binding class for R.layout.activity_wish_list. Seven views of that screen
 * become public final fields, and a bindable WishListActivity.ClickProxy is stored for layout
 * expressions; it is set through the abstract setClickProxy and read back with getViewModel. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_wish_list id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The non-deprecated entry
 * points first let PatchProxy answer the call.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.WishListActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binding for R.layout.activity_wish_list. Its bindable variable is a
 * WishListActivity.ClickProxy, even though the field is named viewModel.
 */
public abstract class ActivityWishListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView emptyText;
    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected WishListActivity.ClickProxy mViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setClickProxy(@Nullable WishListActivity.ClickProxy wishListActionListener);

    /**
     * Parameter order differs from field order. After root and localFieldCount come backImage,
     * closeImage, container, recyclerView, emptyText, countText and divider. The two ImageViews
     * and the two TextViews share types, so swapping backImage with closeImage, or emptyText with
     * countText, would still compile.
     */
    public ActivityWishListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView closeImage, RelativeLayout container, RecyclerView recyclerView, TextView emptyText, TextView countText, View divider) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.divider = divider;
        $jacocoInit[0] = true;
    }

    @Nullable
    public WishListActivity.ClickProxy getViewModel() {
        // When a patch handles the call, its ClickProxy is returned instead of the field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4476, new Class[0], WishListActivity.ClickProxy.class);
        if (result.isSupported) {
            return (WishListActivity.ClickProxy) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the stored ClickProxy, or null before one is set.
        WishListActivity.ClickProxy wishListActionListener = this.mViewModel;
        $jacocoInit[1] = true;
        return wishListActionListener;
    }

    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4478, new Class[]{LayoutInflater.class}, ActivityWishListBinding.class);
        if (result.isSupported) {
            return (ActivityWishListBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to inflateDefault with the default component; the root is inflated without a
        // parent, so the caller must attach it.
        ActivityWishListBinding inflateDefault = inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflateDefault;
    }

    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4477, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityWishListBinding.class);
        if (result.isSupported) {
            return (ActivityWishListBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The caller's root supplies layout params, and attachToRoot true also adds the inflated
        // view to that root.
        ActivityWishListBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflate;
    }

    @NonNull
    @Deprecated
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Casts inflateInternal's result, which holds only when the layout id resolves to this
        // binding class.
        ActivityWishListBinding activityWishListBinding = (ActivityWishListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
        $jacocoInit[3] = true;
        return activityWishListBinding;
    }

    @NonNull
    @Deprecated
    public static ActivityWishListBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Same as the four-argument inflate with root null and attachToRoot false.
        ActivityWishListBinding activityWishListBinding = (ActivityWishListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
        $jacocoInit[5] = true;
        return activityWishListBinding;
    }

    public static ActivityWishListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4479, new Class[]{View.class}, ActivityWishListBinding.class);
        if (result.isSupported) {
            return (ActivityWishListBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Binds an already inflated view instead of creating a new one.
        ActivityWishListBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bind;
    }

    @Deprecated
    public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Takes the component before the view and the layout id, unlike inflateInternal.
        ActivityWishListBinding activityWishListBinding = (ActivityWishListBinding) ViewDataBinding.bind(component, view, R.layout.activity_wish_list);
        $jacocoInit[7] = true;
        return activityWishListBinding;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4480, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Eight probes, matching the indices 0 to 7 marked above.
        boolean[] probes = Offline.getProbes(-2370961688518829323L, "com/pelrotia/matchmaker/databinding/ActivityWishListBinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
