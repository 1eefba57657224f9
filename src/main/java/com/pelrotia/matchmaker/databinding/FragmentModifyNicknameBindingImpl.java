/*
 * Binds a layout whose views take no data: the views with ids close_iv, tv_dialog_title, et_text
 * and tv_hint, placed under a container. The static block maps those four ids to slots 1 to 4 of
 * the bindings array. The constructor casts the slots into the parent's view fields. The dirty
 * flag only records whether the single pending rebind has run. Each public method first offers the
 * call to PatchProxy, and when that reports the call as supported, its result is returned and the
 * body is skipped.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentModifyNicknameBindingImpl extends FragmentModifyNicknameBinding {

    /** The included layouts. */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /** The Constant sViewsWithIds. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        includedLayouts = null;
        $jacocoInit[18] = true;
        // Slot numbers are positions in the array that mapBindings fills; slot 0 is not in this
        // map and the constructor takes it as the container.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.close_iv, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.et_text, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_hint, 4);
        $jacocoInit[23] = true;
    }

    /** The dirty flags; bit 1 means everything has to be rebound. */
    private long mDirtyFlags = -1L;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;

    /**
     * Executes bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // A supported PatchProxy result replaces the whole method, so the dirty flag is left as it
        // was.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // There are no expressions to evaluate, so clearing the flag is the whole work; doing it
        // under the same lock as hasPendingBindings and invalidateAll keeps them from seeing a
        // half-done reset.
        synchronized (this) {
            $jacocoInit[15] = true;
            this.mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4714, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Any nonzero value reports pending work, not only the value 1.
            if (this.mDirtyFlags != 0) {
                $jacocoInit[10] = true;
                return true;
            }
            $jacocoInit[9] = true;
        }
        $jacocoInit[12] = true;
        return false;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            // Assigns rather than ORs, since 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which later sets the flag back to 0.
        requestRebind();
        $jacocoInit[7] = true;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * On field change.
     *
     * @param localFieldId the local field id
     * @param object the field object
     * @param fieldId the field id
     * @return true, if successful
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Integer.TYPE;
        paramTypes[1] = Object.class;
        paramTypes[2] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4716, paramTypes, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The constructor passes 0 observed fields to the parent, so there is no change to react
        // to and false is returned.
        $jacocoInit()[14] = true;
        return false;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Sets the variable.
     *
     * @param variableId the variable id
     * @param variable the variable
     * @return true, if successful
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4715, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports success for every variable id while storing nothing, because this binding holds
        // no variables.
        $jacocoInit()[13] = true;
        return true;
    }

    public FragmentModifyNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentModifyNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameter order: et_text is slot 3, close_iv
        // 1, the container 0, tv_hint 4 and tv_dialog_title 2. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0, (EditText) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (BoldTextView) bindings[4], (BoldTextView) bindings[2]);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the container's tag before setRootTag stores this binding on the root view.
        this.container.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Sets the flag so that the first scheduled pass runs executeBindings.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    /**
     * Returns the probe array cached in the static field, loading it from the coverage agent only
     * while that field is still null.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4718, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probeArray = probes;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] newProbes = Offline.getProbes(-5277761064834780568L, "com/pelrotia/matchmaker/databinding/FragmentModifyNicknameBindingImpl", 24);
        probes = newProbes;
        return newProbes;
    }
}
