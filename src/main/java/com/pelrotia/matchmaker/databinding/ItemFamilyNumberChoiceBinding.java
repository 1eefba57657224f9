/*
 * Declares the binding base for the item_family_number_choice layout. It holds the circleAvatar
 * view and two bindable values, a Session and a FamilyNumberChoiceViewModel, whose abstract
 * setters a concrete subclass implements, and its getters only read those protected fields. The
 * static inflate and bind methods fill in the default DataBindingComponent and delegate to the
 * deprecated inflateWithParent, inflateWithComponent and bindWithComponent. These call
 * ViewDataBinding with this layout's id and cast the result to this type. Most methods first let
 * PatchProxy answer and return its result when it reports the call as supported.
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
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.familynumberchoice.FamilyNumberChoiceViewModel;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ItemFamilyNumberChoiceBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array with 9 entries, filled lazily by $jacocoInit and shared by every
     * instance.
     */
    private static transient boolean[] $jacocoData;
    @NonNull
    public final CircleImageView circleAvatar;
    /**
     * Stays null until the subclass's setSession stores a value; getSession returns whatever is
     * here.
     */
    @Bindable
    protected Session mSession;
    /**
     * Like mSession, this is written only through the subclass's setter and read back by
     * getViewModel.
     */
    @Bindable
    protected FamilyNumberChoiceViewModel mViewModel;

    public abstract void setSession(@Nullable Session session);

    public abstract void setViewModel(@Nullable FamilyNumberChoiceViewModel familyNumberChoiceViewModel);

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the avatar view is stored in a final
     * field.
     */
    public ItemFamilyNumberChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView circleAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        boolean[] zArr = $jacocoInit();
        this.circleAvatar = circleAvatar;
        zArr[0] = true;
    }

    @Nullable
    public Session getSession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4853, new Class[0], Session.class);
        if (proxy.isSupported) {
            return (Session) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        Session session = this.mSession;
        zArr[1] = true;
        return session;
    }

    @Nullable
    public FamilyNumberChoiceViewModel getViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4854, new Class[0], FamilyNumberChoiceViewModel.class);
        if (proxy.isSupported) {
            return (FamilyNumberChoiceViewModel) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        FamilyNumberChoiceViewModel familyNumberChoiceViewModel = this.mViewModel;
        zArr[2] = true;
        return familyNumberChoiceViewModel;
    }

    @NonNull
    public static ItemFamilyNumberChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4855, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFamilyNumberChoiceBinding.class);
        if (proxy.isSupported) {
            return (ItemFamilyNumberChoiceBinding) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ItemFamilyNumberChoiceBinding inflateWithParent = inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        zArr[3] = true;
        return inflateWithParent;
    }

    @Deprecated
    @NonNull
    public static ItemFamilyNumberChoiceBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        boolean[] zArr = $jacocoInit();
        // inflateInternal inflates the layout by id and returns its binding, and the cast assumes
        // the layout's binding class extends this type.
        ItemFamilyNumberChoiceBinding itemFamilyNumberChoiceBinding = (ItemFamilyNumberChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_number_choice, root, attachToRoot, bindingComponent);
        zArr[4] = true;
        return itemFamilyNumberChoiceBinding;
    }

    @NonNull
    public static ItemFamilyNumberChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4856, new Class[]{LayoutInflater.class}, ItemFamilyNumberChoiceBinding.class);
        if (proxy.isSupported) {
            return (ItemFamilyNumberChoiceBinding) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ItemFamilyNumberChoiceBinding inflateWithComponent = inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
        zArr[5] = true;
        return inflateWithComponent;
    }

    @Deprecated
    @NonNull
    public static ItemFamilyNumberChoiceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        boolean[] zArr = $jacocoInit();
        // Passes a null parent and false, so nothing is attached.
        ItemFamilyNumberChoiceBinding itemFamilyNumberChoiceBinding = (ItemFamilyNumberChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_number_choice, null, false, bindingComponent);
        zArr[6] = true;
        return itemFamilyNumberChoiceBinding;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemFamilyNumberChoiceBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4857, new Class[]{View.class}, ItemFamilyNumberChoiceBinding.class);
        if (proxy.isSupported) {
            return (ItemFamilyNumberChoiceBinding) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        ItemFamilyNumberChoiceBinding bindWithComponent = bindWithComponent(view, DataBindingUtil.getDefaultComponent());
        zArr[7] = true;
        return bindWithComponent;
    }

    @Deprecated
    public static ItemFamilyNumberChoiceBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        boolean[] zArr = $jacocoInit();
        // Looks up the binding by this layout's id; the cast fails if the view belongs to a layout
        // whose binding is not of this type.
        ItemFamilyNumberChoiceBinding itemFamilyNumberChoiceBinding = (ItemFamilyNumberChoiceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_family_number_choice);
        zArr[8] = true;
        return itemFamilyNumberChoiceBinding;
    }

    /**
     * Fetches the probe array once and caches it in $jacocoData, so later calls return the same
     * array unless PatchProxy supplies one.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4858, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] jacocoInit = Offline.getProbes(-787706030714320384L, "com/pelrotia/matchmaker/databinding/ItemFamilyNumberChoiceBinding", 9);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
