package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class DialogUserLoginRewardRuleBinding extends ViewDataBinding {
    /**
     * Coverage flags shared across instances, set up lazily with length 7. Each index from 0 to 6
     * belongs to exactly one spot below.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    public final BoldTextView boldText;

    @NonNull
    public final ImageView imageView;

    // Set by Robust when a hot-fix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    public DialogUserLoginRewardRuleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, BoldTextView boldText) {
        // The base constructor must finish before the probe array is fetched. Then imageView and
        // boldText are stored in that parameter order, and probe 0 is set.
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.imageView = imageView;
        this.boldText = boldText;
        $jacocoInit[0] = true;
    }

    public static DialogUserLoginRewardRuleBinding bind(@NonNull View view) {
        // The view is the only argument the proxy receives. With no patch, the call goes to the
        // two-argument bind with the default component and marks probe 5.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4531,
                new Class[]{View.class}, DialogUserLoginRewardRuleBinding.class);
        if (result.isSupported) {
            return (DialogUserLoginRewardRuleBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DialogUserLoginRewardRuleBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return bind;
    }

    @Deprecated
    public static DialogUserLoginRewardRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // A ClassCastException follows if the binding returned for dialog_user_login_reward_rule
        // is not an instance of this class. This overload skips PatchProxy entirely.
        DialogUserLoginRewardRuleBinding bind = (DialogUserLoginRewardRuleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_user_login_reward_rule);
        $jacocoInit[6] = true;
        return bind;
    }

    @NonNull
    public static DialogUserLoginRewardRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards to inflate(layoutInflater, defaultComponent), which inflates without a parent.
        // Probe 3 marks the return.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4530,
                new Class[]{LayoutInflater.class}, DialogUserLoginRewardRuleBinding.class);
        if (result.isSupported) {
            return (DialogUserLoginRewardRuleBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DialogUserLoginRewardRuleBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @NonNull
    public static DialogUserLoginRewardRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent goes into the Object array as a Byte of 1 or 0, with boolean.class in the
        // matching slot of the class array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 4529,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogUserLoginRewardRuleBinding.class);
        if (result.isSupported) {
            return (DialogUserLoginRewardRuleBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        DialogUserLoginRewardRuleBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[1] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static DialogUserLoginRewardRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // When attachToParent is false, viewGroup only provides layout parameters and the root is
        // returned detached. When it is true, the root is added to viewGroup.
        DialogUserLoginRewardRuleBinding binding = (DialogUserLoginRewardRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_user_login_reward_rule, viewGroup, attachToParent, bindingComponent);
        $jacocoInit[2] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static DialogUserLoginRewardRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // This matches the four-argument overload with a null parent and false, but it marks probe
        // 4 rather than 2.
        DialogUserLoginRewardRuleBinding binding = (DialogUserLoginRewardRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_user_login_reward_rule, null, false, bindingComponent);
        $jacocoInit[4] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        // Because this helper is proxied as well, a patched result replaces the array that every
        // probe mark in the class goes into.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4532, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The first unpatched call obtains a 7-slot array from JaCoCo's Offline runtime, keyed by
        // the class path and a fixed id. It is kept in $jacocoData so the null check above
        // short-circuits from then on.
        boolean[] probes = Offline.getProbes(460668772854854288L, "com/pelrotia/matchmaker/databinding/DialogUserLoginRewardRuleBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
