/*
 * Holds typed references to the seven views of layout_dialog_money_level and has no bindable
 * variables, so it only creates or attaches the view tree and exposes those views. The
 * non-deprecated bind and inflate methods first ask PatchProxy, through changeQuickRedirect, for a
 * replacement body. They then fall back to overloads that add DataBindingUtil's default component
 * and end in ViewDataBinding.bind or inflateInternal with R.layout.layout_dialog_money_level. Each
 * body marks one slot in the probe array that $jacocoInit creates once and reuses.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class LayoutDialogMoneyLevelBinding extends ViewDataBinding {
    /**
     * Shared static hook handed to each PatchProxy.proxy call here. A patch installed through it
     * affects every instance of this binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached probe array with seven slots, indices 0 to 6, one for the constructor and one for
     * each bind or inflate overload. Being transient keeps it out of serialized state.
     */
    private static transient boolean[] $jacocoData;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout levelContainer;
    @NonNull
    public final TextView descText;
    @NonNull
    public final BoldTextView moneyText;
    @NonNull
    public final FrameLayout dialogRootView;
    @NonNull
    public final TextView titleText;

    /**
     * Stores each view found in the inflated tree. The parameters run dialogRootView first, which
     * differs from the field declaration order, so a new view must go into the matching position.
     */
    public LayoutDialogMoneyLevelBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout dialogRootView, ImageView iconLeft, ImageView iconRight, LinearLayout levelContainer, TextView titleText, TextView descText, BoldTextView moneyText) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.dialogRootView = dialogRootView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.levelContainer = levelContainer;
        this.titleText = titleText;
        this.descText = descText;
        this.moneyText = moneyText;
        // Slot 0 is set only after all seven fields are assigned, so it stays false if
        // construction stops early.
        $jacocoInit[0] = true;
    }

    public static LayoutDialogMoneyLevelBinding bind(@NonNull View view) {
        // Static proxy check with a null receiver and true as the static flag. When a patch
        // supports this call, its binding is returned and the default path is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4920, new Class[]{View.class}, LayoutDialogMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogMoneyLevelBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutDialogMoneyLevelBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @Deprecated
    public static LayoutDialogMoneyLevelBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds an existing view tree against this layout id. The cast assumes that the layout
        // maps to a subclass of this type.
        LayoutDialogMoneyLevelBinding layoutDialogMoneyLevelBinding = (LayoutDialogMoneyLevelBinding) ViewDataBinding.bind(component, view, R.layout.layout_dialog_money_level);
        $jacocoInit[6] = true;
        return layoutDialogMoneyLevelBinding;
    }

    @NonNull
    public static LayoutDialogMoneyLevelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same proxy check as bind, here for inflation with no parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4919, new Class[]{LayoutInflater.class}, LayoutDialogMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogMoneyLevelBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutDialogMoneyLevelBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @NonNull
    public static LayoutDialogMoneyLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The attachToParent flag is boxed as Byte 1 or 0 for the argument array, while its
        // declared type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4918, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutDialogMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (LayoutDialogMoneyLevelBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutDialogMoneyLevelBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogMoneyLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // A non-null viewGroup with attachToParent true adds the root to that parent. With false,
        // the viewGroup only provides layout params.
        LayoutDialogMoneyLevelBinding layoutDialogMoneyLevelBinding = (LayoutDialogMoneyLevelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_money_level, viewGroup, attachToParent, component);
        $jacocoInit[2] = true;
        return layoutDialogMoneyLevelBinding;
    }

    @Deprecated
    @NonNull
    public static LayoutDialogMoneyLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing a null parent and false leaves the dialog root detached, for the caller to
        // attach or hand to a dialog.
        LayoutDialogMoneyLevelBinding layoutDialogMoneyLevelBinding = (LayoutDialogMoneyLevelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dialog_money_level, null, false, component);
        $jacocoInit[4] = true;
        return layoutDialogMoneyLevelBinding;
    }

    /**
     * Returns the probe array, building it on the first call. A supported patch may supply a
     * different array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4921, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests seven probes keyed by class id and name, matching slots 0 to 6 marked above.
        // The result is cached so later calls skip the lookup.
        probes = Offline.getProbes(-8942808722452736858L, "com/pelrotia/matchmaker/databinding/LayoutDialogMoneyLevelBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
