/*
 * Gives typed access to the views of the activity_private layout plus a PrivateViewModel, either
 * by inflating that layout or by binding a view already inflated from it. The public entry points
 * bind, inflate and inflateWithParent first offer the call to the patch proxy through
 * changeQuickRedirect. When no patch answers, they pass DataBindingUtil's default component to the
 * matching deprecated ...WithComponent method, which hands the work to ViewDataBinding. On their
 * normal path, the constructor and every concrete method except $jacocoInit set one slot in a
 * coverage array that $jacocoInit loads once and caches in $jacocoData.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.privateperson.PrivateViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract because setViewModel has no body here, so instances come from the static factories
 * below rather than from new.
 */
public abstract class ActivityPrivateBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarView toolBar;

    @NonNull
    public final ConstraintLayout layoutB;

    @NonNull
    public final ConstraintLayout layoutC;

    @NonNull
    public final ConstraintLayout layoutD;

    @NonNull
    public final ConstraintLayout layoutE;

    @NonNull
    public final TextView textViewF;

    @NonNull
    public final TextView textViewG;

    @NonNull
    public final TextView textViewH;

    @NonNull
    public final TextView textViewI;

    @NonNull
    public final TextView textViewJ;

    @NonNull
    public final TextView textViewK;

    @NonNull
    public final TextView textViewL;

    @NonNull
    public final TextView textViewM;

    @NonNull
    public final TextView textViewN;

    @NonNull
    public final TextView textViewO;

    @NonNull
    public final TextView textViewP;

    @NonNull
    public final TextView textViewQ;

    @NonNull
    public final TextView textViewR;

    @NonNull
    public final TextView textViewS;

    @NonNull
    public final TextView textViewT;

    @NonNull
    public final TextView textViewU;

    @NonNull
    public final TextView textViewV;

    @NonNull
    public final TextView textViewW;

    @NonNull
    public final TextView textViewX;

    @NonNull
    public final TextView textViewY;

    @NonNull
    public final TextView textViewZ;

    @Bindable
    protected PrivateViewModel mViewModel;

    /**
     * Receives the views in the order the fields are declared: one ToolBarView, four
     * ConstraintLayouts (B to E), then 21 TextViews (F to Z). Neighbouring parameters share a
     * type, so swapping two of them still compiles but wires a field to the wrong view.
     */
    public ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ToolBarView toolBar, ConstraintLayout layoutB,
                                     ConstraintLayout layoutC, ConstraintLayout layoutD,
                                     ConstraintLayout layoutE, TextView textViewF,
                                     TextView textViewG, TextView textViewH, TextView textViewI,
                                     TextView textViewJ, TextView textViewK, TextView textViewL,
                                     TextView textViewM, TextView textViewN, TextView textViewO,
                                     TextView textViewP, TextView textViewQ, TextView textViewR,
                                     TextView textViewS, TextView textViewT, TextView textViewU,
                                     TextView textViewV, TextView textViewW, TextView textViewX,
                                     TextView textViewY, TextView textViewZ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Probes are fetched only after super, since Java requires the superclass call to come
        // first.
        boolean[] z = $jacocoInit();
        this.toolBar = toolBar;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.textViewH = textViewH;
        this.textViewI = textViewI;
        this.textViewJ = textViewJ;
        this.textViewK = textViewK;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.textViewN = textViewN;
        this.textViewO = textViewO;
        this.textViewP = textViewP;
        this.textViewQ = textViewQ;
        this.textViewR = textViewR;
        this.textViewS = textViewS;
        this.textViewT = textViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.textViewY = textViewY;
        this.textViewZ = textViewZ;
        // Slot 0 is set last, so it records only a constructor that finished assigning every
        // field.
        z[0] = true;
    }

    public abstract void setViewModel(@Nullable PrivateViewModel viewModel);

    @Nullable
    public PrivateViewModel getViewModel() {
        // The empty Object and Class arrays describe a call with no arguments. false together with
        // this marks an instance call, and PrivateViewModel.class is the return type a patch must
        // supply. If isSupported is true, the patch's result is returned and the probe below is
        // not touched.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4126, new Class[0], PrivateViewModel.class);
        if (proxy.isSupported) {
            return (PrivateViewModel) proxy.result;
        }
        boolean[] z = $jacocoInit();
        // Returned as is, with no null check.
        PrivateViewModel privateViewModel = mViewModel;
        z[1] = true;
        return privateViewModel;
    }

    /**
     * Hook that every proxied method here hands to the patch proxy; unless a call reports
     * isSupported, the method's own body runs.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the first $jacocoInit call, then shared by all methods so their probe hits land
     * in one array.
     */
    private static transient boolean[] $jacocoData;

    // Loads the coverage probes on first use; an installed patch may supply them instead.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4130, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Once cached, the array is returned at once, so getProbes runs only on the first
        // unpatched call.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 8 probes, covering slots 0 to 7 used across the class; writing slot 8 or higher
        // would throw ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(3645834188153077277L, "com/pelrotia/matchmaker/databinding/ActivityPrivateBinding", 8);
        $jacocoData = probes;
        return probes;
    }

    public static ActivityPrivateBinding bind(@NonNull View view) {
        // true with a null receiver marks a static call, and View.class records the declared type
        // of its single argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4129, new Class[]{View.class}, ActivityPrivateBinding.class);
        if (proxy.isSupported) {
            return (ActivityPrivateBinding) proxy.result;
        } else {
            boolean[] z = $jacocoInit();
            // getDefaultComponent returns whatever default component has been set, which may be
            // null; bindWithComponent accepts null.
            ActivityPrivateBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
            z[6] = true;
            return bindWithComponent;
        }
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4128, new Class[]{LayoutInflater.class}, ActivityPrivateBinding.class);
        if (proxy.isSupported) {
            return (ActivityPrivateBinding) proxy.result;
        }
        boolean[] z = $jacocoInit();
        ActivityPrivateBinding inflateWithComponent = inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
        z[4] = true;
        return inflateWithComponent;
    }

    @NonNull
    public static ActivityPrivateBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels boxed as a Byte, 1 for true and 0 for false, while Boolean.TYPE
        // keeps its declared primitive type for matching.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4127, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPrivateBinding.class);
        if (proxy.isSupported) {
            return (ActivityPrivateBinding) proxy.result;
        }
        boolean[] z2 = $jacocoInit();
        // When attachToParent is true, the inflated root is attached to viewGroup.
        ActivityPrivateBinding inflateWithParentAndComponent = inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        z2[2] = true;
        return inflateWithParentAndComponent;
    }

    /**
     * Deprecated, yet still the path inflateWithParent takes. It has no patch proxy check, so a
     * patch can answer only the public non-deprecated entry points.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivateBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] z2 = $jacocoInit();
        // inflateInternal inflates R.layout.activity_private and returns its binding, cast to this
        // type; viewGroup and attachToParent pass straight through.
        ActivityPrivateBinding activityPrivateBinding = (ActivityPrivateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_private, viewGroup, attachToParent, component);
        z2[3] = true;
        return activityPrivateBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityPrivateBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] z = $jacocoInit();
        // A null parent with attachToParent false returns the root detached, so layout_ attributes
        // on the root have no parent to build layout params from.
        ActivityPrivateBinding activityPrivateBinding = (ActivityPrivateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_private, null, false, component);
        z[5] = true;
        return activityPrivateBinding;
    }

    @Deprecated
    public static ActivityPrivateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        boolean[] z = $jacocoInit();
        // The component comes first and the view second; the cast holds only when the binding
        // found for the view is of this type, so the view should come from
        // R.layout.activity_private.
        ActivityPrivateBinding activityPrivateBinding = (ActivityPrivateBinding) ViewDataBinding.bind(component, view, R.layout.activity_private);
        z[7] = true;
        return activityPrivateBinding;
    }
}
