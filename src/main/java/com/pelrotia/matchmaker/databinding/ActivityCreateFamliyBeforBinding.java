/*
 * Binds the activity_create_famliy_befor layout to a typed object that exposes a toolbar and two
 * bold text views and holds a BeforCreateFamliyViewModel for the layout. Callers get an instance
 * from the static inflate or bind entry points. Those fill in DataBindingUtil's default component
 * and hand off to ViewDataBinding, whose result is cast to this type. Each non-deprecated entry
 * point and the getter first asks Robust's PatchProxy whether a patch takes the call over. If no
 * patch does, the method marks a JaCoCo coverage probe and runs its own body.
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
import com.pelrotia.matchmaker.hongniang.activity.createfamliy.BeforCreateFamliyViewModel;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityCreateFamliyBeforBinding extends ViewDataBinding {
    /**
     * Probe flags shared by all instances and filled lazily by $jacocoInit(). The array is
     * requested with length 8, so every index written below must stay between 0 and 7.
     */
    private static transient boolean[] $jacocoData;

    // Set by Robust when a hot-fix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final BoldTextView boldTextFirst;

    @NonNull
    public final BoldTextView boldTextSecond;

    @NonNull
    public final ToolBarView toolBar;

    @Bindable
    protected BeforCreateFamliyViewModel viewModel;

    /**
     * super(...) must come first, so the probe array is fetched only after ViewDataBinding has set
     * up the root. The argument order is toolBar, then boldTextFirst, then boldTextSecond, which
     * differs from the field order. Probe 0 marks that construction finished.
     */
    public ActivityCreateFamliyBeforBinding(Object bindingComponent, View root, int localFieldCount, ToolBarView toolBar, BoldTextView boldTextFirst, BoldTextView boldTextSecond) {
        super(bindingComponent, root, localFieldCount);
        boolean[] $jacocoInit = $jacocoInit();
        this.toolBar = toolBar;
        this.boldTextFirst = boldTextFirst;
        this.boldTextSecond = boldTextSecond;
        $jacocoInit[0] = true;
    }

    /**
     * With no patch in place, this delegates to the two-argument bind with the default component
     * and sets probe 6.
     */
    public static ActivityCreateFamliyBeforBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3986,
                new Class[]{View.class}, ActivityCreateFamliyBeforBinding.class);
        if (result.isSupported) {
            return (ActivityCreateFamliyBeforBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBeforBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bind;
    }

    @Deprecated
    public static ActivityCreateFamliyBeforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast throws ClassCastException if what ViewDataBinding returns for this layout is
        // not an instance of this class. No PatchProxy check runs in this overload, so
        // changeQuickRedirect has no effect on it.
        ActivityCreateFamliyBeforBinding bind = (ActivityCreateFamliyBeforBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_create_famliy_befor);
        $jacocoInit[7] = true;
        return bind;
    }

    @NonNull
    public static ActivityCreateFamliyBeforBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 3985,
                new Class[]{LayoutInflater.class}, ActivityCreateFamliyBeforBinding.class);
        if (result.isSupported) {
            return (ActivityCreateFamliyBeforBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBeforBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflate;
    }

    @NonNull
    public static ActivityCreateFamliyBeforBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object array, while the
        // class array lists boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3984,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCreateFamliyBeforBinding.class);
        if (result.isSupported) {
            return (ActivityCreateFamliyBeforBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCreateFamliyBeforBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityCreateFamliyBeforBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // With attachToParent true the layout is added to viewGroup. With false, viewGroup only
        // supplies layout parameters, and a null viewGroup supplies none.
        ActivityCreateFamliyBeforBinding binding = (ActivityCreateFamliyBeforBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_famliy_befor, viewGroup, attachToParent, bindingComponent);
        $jacocoInit[3] = true;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ActivityCreateFamliyBeforBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        boolean[] $jacocoInit = $jacocoInit();
        // This behaves like the four-argument overload called with a null parent and false, but it
        // marks probe 5 instead of 3.
        ActivityCreateFamliyBeforBinding binding = (ActivityCreateFamliyBeforBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_famliy_befor, null, false, bindingComponent);
        $jacocoInit[5] = true;
        return binding;
    }

    private static boolean[] $jacocoInit() {
        // Even fetching the probe array goes through PatchProxy. If a patch returns an array here,
        // that array receives the marks from every method of the class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3987, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // On the first call, an 8-slot array keyed by the class path and a fixed id is requested
        // from JaCoCo's Offline runtime. It is cached in $jacocoData so that later calls reuse the
        // same array.
        boolean[] probes = Offline.getProbes(1182791195046407076L, "com/pelrotia/matchmaker/databinding/ActivityCreateFamliyBeforBinding", 8);
        $jacocoData = probes;
        return probes;
    }

    @Nullable
    public BeforCreateFamliyViewModel getViewModel() {
        // Returns null before any model has been set. Otherwise it returns whatever the subclass
        // last stored, and it marks probe 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3983, new Class[0],
                BeforCreateFamliyViewModel.class);
        if (result.isSupported) {
            return (BeforCreateFamliyViewModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        BeforCreateFamliyViewModel beforCreateFamliyViewModel = this.viewModel;
        $jacocoInit[1] = true;
        return beforCreateFamliyViewModel;
    }

    public abstract void setViewModel(@Nullable BeforCreateFamliyViewModel beforCreateFamliyViewModel);
}
