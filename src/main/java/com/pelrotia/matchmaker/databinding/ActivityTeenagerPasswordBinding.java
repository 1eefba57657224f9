package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.PasswordView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityTeenagerPasswordBinding extends ViewDataBinding {
    /**
     * Probe flags for this class, shared by every instance and created on first use with length 7.
     * The indices used below are 0 to 6.
     */
    private static transient boolean[] $jacocoData;

    // Set by Robust when a hot-fix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor fills these views in the order titleText, toolBar, passwordView, so a caller
     * passing them in declaration order would swap the fields.
     */
    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ToolBarView toolBar;

    public ActivityTeenagerPasswordBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ToolBarView toolBar, PasswordView passwordView) {
        // super(...) has to run first. After it, the probe array is fetched, the three final views
        // are stored, and probe 0 is set.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.passwordView = passwordView;
        $jacocoInit[0] = true;
    }

    public static ActivityTeenagerPasswordBinding bind(@NonNull View view) {
        // When no Robust patch claims the call, this binds with DataBindingUtil's default
        // component and sets probe 5.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4371,
                new Class[]{View.class}, ActivityTeenagerPasswordBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerPasswordBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @Deprecated
    public static ActivityTeenagerPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The existing view is bound to activity_teenager_password. A ClassCastException follows
        // if the returned binding is not of this type. There is no PatchProxy check in this
        // deprecated overload.
        ActivityTeenagerPasswordBinding bind = (ActivityTeenagerPasswordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_teenager_password);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls through to inflate(layoutInflater, defaultComponent), which inflates with no
        // parent. Probe 3 is marked on the way back.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4370,
                new Class[]{LayoutInflater.class}, ActivityTeenagerPasswordBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerPasswordBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean argument is packed as a Byte holding 1 or 0 into the Object array, while the
        // class array keeps boolean.class for that position.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 4369,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTeenagerPasswordBinding.class);
        if (result.isSupported) {
            return (ActivityTeenagerPasswordBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityTeenagerPasswordBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // If attachToParent is true, the root is added to viewGroup. If it is false, viewGroup
        // only supplies layout parameters, and a null viewGroup supplies none.
        ActivityTeenagerPasswordBinding binding = (ActivityTeenagerPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_password, viewGroup, attachToParent, bindingComponent);
        $jacocoInit[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null parent and attachToParent false mean the inflated root comes back detached.
        ActivityTeenagerPasswordBinding binding = (ActivityTeenagerPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_teenager_password, null, false, bindingComponent);
        $jacocoInit[4] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        // The probe-array fetch is proxied too. A patch returning an array here changes where
        // every probe mark in this class is written.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4372, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The first unpatched call asks JaCoCo's Offline runtime for a 7-slot array keyed by the
        // class path and a fixed id. It is cached in $jacocoData so that all later calls share it.
        boolean[] probes = Offline.getProbes(670185581994308712L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerPasswordBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
