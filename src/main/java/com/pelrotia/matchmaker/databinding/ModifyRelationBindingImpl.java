/*
 * Binds a five-slot form layout with no variables or expressions: a root LinearLayout plus a close
 * image, a title, an EditText and a cancel label. The constructor maps the views into an array,
 * passes them typed to the superclass, clears the form layout's tag and calls invalidateAll. That
 * marks dirty state and requests a rebind, and executeBindings only clears it again. Each method
 * first offers its call to PatchProxy with the shared changeQuickRedirect and runs its own body
 * only when the result is not supported. Coverage probes come from a cached array.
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

public class ModifyRelationBindingImpl extends FragmentModifyRelationBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits where zero means nothing is pending; guarded by synchronized (this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4726, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        synchronized (this) {
            try {
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4724, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        synchronized (this) {
            try {
                // Any non-zero value, including the constructor's -1, reports pending work.
                if (this.mDirtyFlags == 0) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                $jacocoInit[11] = true;
                throw th;
            }
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        synchronized (this) {
            try {
                // The flag is set under the lock before requestRebind, so the scheduled pass sees
                // it.
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                $jacocoInit[6] = true;
                throw th;
            }
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, but every id is accepted and the value is dropped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4725, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        return true;
    }

    public ModifyRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots; e.g. R.id.et_text maps to index 3 and reaches the superclass as
        // the EditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    private ModifyRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not index order: index 1 (ivClose)
        // is the ImageView, and indices 4 (tv_cancel) and 2 (tv_dialog_title) are both
        // BoldTextView.
        super(bindingComponent, root, 0, (EditText) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (BoldTextView) bindings[4], (BoldTextView) bindings[2]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 sets every bit; invalidateAll below changes it to 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        $jacocoInit[1] = true;
        this.formLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // This runs only after the tags are set, since it schedules the rebind.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        Class[] clsArr = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4728, clsArr, boolean[].class);
        if (proxy.isSupported) {
            zArr = (boolean[]) proxy.result;
        } else {
            zArr = $jacocoData;
            if (zArr == null) {
                // The 24 probes span indices 0 to 23, the last one set in the static block.
                zArr = Offline.getProbes(-6782286316477296621L, "com/pelrotia/matchmaker/databinding/FragmentModifyRelationBindingImpl", 24);
                $jacocoData = zArr;
            }
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[18] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds = sparseIntArray;
        // These indices must stay in line with the casts in the private constructor and below the
        // size of 5.
        sparseIntArray.put(R.id.ivClose, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.et_text, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_cancel, 4);
        $jacocoInit[23] = true;
    }
}
