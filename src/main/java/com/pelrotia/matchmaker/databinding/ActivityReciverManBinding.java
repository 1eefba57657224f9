package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityReciverManBinding extends ViewDataBinding {
    /**
     * Shared coverage flags, created on the first $jacocoInit() call with 9 slots. Indices 0 to 8
     * are each used by exactly one spot in this class.
     */
    private static transient boolean[] $jacocoData;

    // Set by Robust when a hot-fix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor takes the views in the order avatarImage, relativeLayout, frameLayout,
     * svgaImage, not in the order the fields are declared here. Callers must keep that order or
     * the fields will receive the wrong views.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected ReciverManActivity.Listener listener;

    /**
     * Returned by getModel(). Like listener, it is written only through the abstract setModel, and
     * the constructor leaves it null.
     */
    @Bindable
    protected ReciverManModel model;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final MomoSVGAImageView svgaImage;

    public ActivityReciverManBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, RelativeLayout relativeLayout, FrameLayout frameLayout, MomoSVGAImageView svgaImage) {
        // The ViewDataBinding constructor has to run before the probe array is fetched and the
        // final view fields are assigned. Probe 0 then records that construction completed.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.avatarImage = avatarImage;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.svgaImage = svgaImage;
        $jacocoInit[0] = true;
    }

    public static ActivityReciverManBinding bind(@NonNull View view) {
        // If a patch supports this call, its result is returned as is. Otherwise the call goes to
        // bind(view, defaultComponent), and probe 7 is marked.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4226,
                new Class[]{View.class}, ActivityReciverManBinding.class);
        if (result.isSupported) {
            return (ActivityReciverManBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverManBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bind;
    }

    @Deprecated
    public static ActivityReciverManBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // ViewDataBinding.bind attaches to an already-inflated view rather than inflating a new
        // one. The cast fails with ClassCastException if the returned binding for
        // activity_reciver_man is not of this type. This overload has no patch check.
        ActivityReciverManBinding bind = (ActivityReciverManBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_reciver_man);
        $jacocoInit[8] = true;
        return bind;
    }

    @NonNull
    public static ActivityReciverManBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The proxy receives the inflater as its only argument. When no patch applies, this falls
        // through to the two-argument deprecated overload and marks probe 5.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4225,
                new Class[]{LayoutInflater.class}, ActivityReciverManBinding.class);
        if (result.isSupported) {
            return (ActivityReciverManBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverManBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflate;
    }

    @NonNull
    public static ActivityReciverManBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is carried as a Byte (1 for true, 0 for false) inside the Object array,
        // and the matching class array entry is boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 4224,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityReciverManBinding.class);
        if (result.isSupported) {
            return (ActivityReciverManBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityReciverManBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityReciverManBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // When attachToParent is false, viewGroup is used only for layout parameters and the root
        // is returned unattached. When it is true, the root is added to viewGroup.
        ActivityReciverManBinding binding = (ActivityReciverManBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_reciver_man, viewGroup, attachToParent, bindingComponent);
        $jacocoInit[4] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityReciverManBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same as the four-argument overload with a null parent and false, so the returned
        // root has no parent and no parent-derived layout parameters.
        ActivityReciverManBinding binding = (ActivityReciverManBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_reciver_man, null, false, bindingComponent);
        $jacocoInit[6] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        // This helper is itself routed through PatchProxy, so a patched result replaces the array
        // that every other method in this class writes probes into.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4227, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The first unpatched call fetches a 9-slot probe array from JaCoCo's Offline runtime,
        // keyed by the class path and a fixed id. It is stored in $jacocoData, and the check above
        // returns the cached array from then on.
        boolean[] probes = Offline.getProbes(-5850081912969716726L, "com/pelrotia/matchmaker/databinding/ActivityReciverManBinding", 9);
        $jacocoData = probes;
        return probes;
    }

    @Nullable
    public ReciverManActivity.Listener getListener() {
        // Each getter is a separate proxied method: getListener marks probe 2 and getModel marks
        // probe 1. A patch can replace either one on its own.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4223, new Class[0],
                ReciverManActivity.Listener.class);
        if (result.isSupported) {
            return (ReciverManActivity.Listener) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ReciverManActivity.Listener listener = this.listener;
        $jacocoInit[2] = true;
        return listener;
    }

    @Nullable
    public ReciverManModel getModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4222, new Class[0],
                ReciverManModel.class);
        if (result.isSupported) {
            return (ReciverManModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ReciverManModel reciverManModel = this.model;
        $jacocoInit[1] = true;
        return reciverManModel;
    }

    /**
     * Both setters are left to the concrete binding, which is where the listener and model fields
     * get their values. Each setter accepts null.
     */
    public abstract void setListener(@Nullable ReciverManActivity.Listener listener);

    public abstract void setModel(@Nullable ReciverManModel reciverManModel);
}
