/*
 * Holds the views of the activity_reciver layout and two bindable values, a ReciverMatchingModel
 * and a ReciverMatchingListener, whose setters a concrete subclass must supply. Callers get an
 * instance from the static inflate, inflateNoAttach or bindView methods, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_reciver. Unless a
 * component is passed in, they use DataBindingUtil's default component. The getters and the
 * non-deprecated static factories first ask the Robust PatchProxy whether a patch handles the
 * call, and they return its result when isSupported is true. Otherwise the body runs and marks its
 * JaCoCo probe in the shared $jacocoData array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.reciver.ReciverMatchingActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciver.ReciverMatchingModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityReciverBinding extends ViewDataBinding {
    /**
     * Hook that every PatchProxy.proxy call in this class reads; when the returned result is not
     * supported, the method's own body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage flags that $jacocoInit creates on first use with 9 slots; each method sets its own
     * slot to true just before it returns.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView leftImage;

    /**
     * Written only through the subclass's setPresenter and read back by getPresenter; it may be
     * null because that setter accepts null.
     */
    @Bindable
    protected ReciverMatchingActivity.ReciverMatchingListener presenter;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final MomoSVGAImageView svgaImage;

    /**
     * Same pattern as presenter: the subclass's setViewModel stores it, and getViewModel returns
     * it unchanged, null included.
     */
    @Bindable
    protected ReciverMatchingModel viewModel;

    public abstract void setPresenter(@Nullable ReciverMatchingActivity.ReciverMatchingListener reciverMatchingListener);

    public abstract void setViewModel(@Nullable ReciverMatchingModel reciverMatchingModel);

    /**
     * Takes views that have already been found in the inflated layout and keeps them in final
     * fields; localFieldCount goes to ViewDataBinding as is. Probe 0 is marked only after all five
     * fields are assigned.
     */
    public ActivityReciverBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, ImageView leftImage, ImageView rightImage, FrameLayout container, MomoSVGAImageView svgaImage) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.avatarImage = avatarImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.svgaImage = svgaImage;
        $jacocoInit[0] = true;
    }

    /**
     * When a patch answers, its object is cast and returned and the field is never read; otherwise
     * the field is returned as is, which may be null.
     */
    @Nullable
    public ReciverMatchingModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4200, new Class[0], ReciverMatchingModel.class);
        if (result.isSupported) {
            return (ReciverMatchingModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ReciverMatchingModel reciverMatchingModel = this.viewModel;
        $jacocoInit[1] = true;
        return reciverMatchingModel;
    }

    /**
     * Works like getViewModel, but for the presenter field and probe slot 2.
     */
    @Nullable
    public ReciverMatchingActivity.ReciverMatchingListener getPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4201, new Class[0], ReciverMatchingActivity.ReciverMatchingListener.class);
        if (result.isSupported) {
            return (ReciverMatchingActivity.ReciverMatchingListener) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ReciverMatchingActivity.ReciverMatchingListener reciverMatchingListener = this.presenter;
        $jacocoInit[2] = true;
        return reciverMatchingListener;
    }

    /**
     * Goes through inflateNoAttach, so the layout is inflated with no parent ViewGroup and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityReciverBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4203, new Class[]{LayoutInflater.class}, ActivityReciverBinding.class);
        if (result.isSupported) {
            return (ActivityReciverBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding inflateNoAttach = inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflateNoAttach;
    }

    /**
     * The boolean goes into the proxy's argument array as a Byte, 1 or 0, while Boolean.TYPE is
     * listed as its declared type. If no patch answers, the default component is filled in and the
     * call is forwarded to the four-argument overload.
     */
    @NonNull
    public static ActivityReciverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4202, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityReciverBinding.class);
        if (result.isSupported) {
            return (ActivityReciverBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding activityReciverBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return activityReciverBinding;
    }

    /**
     * This overload makes no PatchProxy check of its own. The cast relies on inflateInternal
     * building an ActivityReciverBinding for R.layout.activity_reciver.
     */
    @Deprecated
    @NonNull
    public static ActivityReciverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding activityReciverBinding = (ActivityReciverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reciver, root, attachToRoot, component);
        $jacocoInit[4] = true;
        return activityReciverBinding;
    }

    /**
     * Passes the default component to bindViewWithComponent; bind is asked for the
     * activity_reciver layout id, so view is expected to be the root of that layout.
     */
    public static ActivityReciverBinding bindView(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4204, new Class[]{View.class}, ActivityReciverBinding.class);
        if (result.isSupported) {
            return (ActivityReciverBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding bindViewWithComponent = bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bindViewWithComponent;
    }

    /**
     * Equivalent to the four-argument inflate with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityReciverBinding inflateNoAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding activityReciverBinding = (ActivityReciverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reciver, null, false, component);
        $jacocoInit[6] = true;
        return activityReciverBinding;
    }

    @Deprecated
    public static ActivityReciverBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverBinding activityReciverBinding = (ActivityReciverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_reciver);
        $jacocoInit[8] = true;
        return activityReciverBinding;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The probe lookup is proxied too. When no patch answers, Offline.getProbes is called only
        // while $jacocoData is still null, and every later call reuses the cached array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4205, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-8340136483053725942L, "com/pelrotia/matchmaker/databinding/ActivityReciverBinding", 9);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
