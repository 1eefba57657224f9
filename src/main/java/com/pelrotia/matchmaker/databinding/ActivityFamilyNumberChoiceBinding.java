/*
 * Declares the typed binding for the activity_family_number_choice layout, holding its
 * RecyclerView, its ToolBarView and a bindable FamilyNumberChoiceViewModel. Callers get an
 * instance from one of the inflate methods or from bind. Each of those public entries passes
 * DataBindingUtil.getDefaultComponent() to a deprecated variant that takes a component, which asks
 * ViewDataBinding to inflate or bind that layout and casts the result. Storing the view model is
 * left to a concrete subclass through the abstract setViewModel, while getViewModel only reads the
 * field. Every method first offers the call to the Robust PatchProxy and records JaCoCo coverage
 * probes as its own body runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityFamilyNumberChoiceBinding extends ViewDataBinding {

    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; a patch installed here can
     * replace a method's result before the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe flags for this class, fetched once by $jacocoInit and then shared by every
     * instance.
     */
    private static transient boolean[] $jacocoData;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolBarView toolBar;

    /**
     * Read back by getViewModel and may be null until a model has been set; it is protected so the
     * concrete subclass can write it.
     */
    @Bindable
    protected FamilyNumberChoiceViewModel mViewModel;

    /**
     * Keeps the two views that the subclass located in the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    public ActivityFamilyNumberChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolBarView toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        $jacocoInit()[0] = true;
    }

    @Nullable
    public FamilyNumberChoiceViewModel getViewModel() {
        // If an installed patch supports this method, its result is returned as-is and mViewModel
        // is not read.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4030, new Class[0],
                FamilyNumberChoiceViewModel.class);
        if (result.isSupported) {
            return (FamilyNumberChoiceViewModel) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FamilyNumberChoiceViewModel familyNumberChoiceViewModel = this.mViewModel;
        $jacocoInit[1] = true;
        return familyNumberChoiceViewModel;
    }

    /**
     * Left to the concrete binding subclass, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable FamilyNumberChoiceViewModel familyNumberChoiceViewModel);

    /**
     * Inflates the layout without a parent, so the returned binding's root is not attached to
     * anything; same as inflateWithComponent with the default component.
     */
    @NonNull
    public static ActivityFamilyNumberChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4032,
                new Class[]{LayoutInflater.class}, ActivityFamilyNumberChoiceBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyNumberChoiceBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityFamilyNumberChoiceBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[4] = true;
        return inflateWithComponent;
    }

    /**
     * root supplies layout params and, when attachToRoot is true, also receives the inflated view;
     * with a null root there is nothing to attach to.
     */
    @NonNull
    public static ActivityFamilyNumberChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte, 1 for true and 0 for false, inside the Object array
        // handed to PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 4031,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityFamilyNumberChoiceBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyNumberChoiceBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityFamilyNumberChoiceBinding inflateWithGroupAndComponent = inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        $jacocoInit[2] = true;
        return inflateWithGroupAndComponent;
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyNumberChoiceBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // component may be null; the cast assumes the binding created for this layout is an
        // ActivityFamilyNumberChoiceBinding.
        ActivityFamilyNumberChoiceBinding activityFamilyNumberChoiceBinding = (ActivityFamilyNumberChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_number_choice, root, attachToRoot, component);
        $jacocoInit[3] = true;
        return activityFamilyNumberChoiceBinding;
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyNumberChoiceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Same as inflateWithGroupAndComponent with a null parent and attachToRoot set to false.
        ActivityFamilyNumberChoiceBinding activityFamilyNumberChoiceBinding = (ActivityFamilyNumberChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_number_choice, null, false, component);
        $jacocoInit[5] = true;
        return activityFamilyNumberChoiceBinding;
    }

    /**
     * Wraps a view already inflated from activity_family_number_choice instead of inflating a new
     * one.
     */
    public static ActivityFamilyNumberChoiceBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4033,
                new Class[]{View.class}, ActivityFamilyNumberChoiceBinding.class);
        if (result.isSupported) {
            return (ActivityFamilyNumberChoiceBinding) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ActivityFamilyNumberChoiceBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[6] = true;
        return bindWithComponent;
    }

    @Deprecated
    public static ActivityFamilyNumberChoiceBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds view as an instance of R.layout.activity_family_number_choice using the given
        // component.
        ActivityFamilyNumberChoiceBinding activityFamilyNumberChoiceBinding = (ActivityFamilyNumberChoiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_family_number_choice);
        $jacocoInit[7] = true;
        return activityFamilyNumberChoiceBinding;
    }

    /**
     * Returns the cached probe array, asking Offline.getProbes for 8 flags on first use; index n
     * is set to true when the matching point in the methods above runs.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4034, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = ActivityFamilyNumberChoiceBinding.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-5309688348138303038L, "com/pelrotia/matchmaker/databinding/ActivityFamilyNumberChoiceBinding", 8);
        ActivityFamilyNumberChoiceBinding.$jacocoData = probes;
        return probes;
    }
}
