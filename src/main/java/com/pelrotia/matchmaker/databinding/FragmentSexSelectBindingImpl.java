/*
 * Binds a FrameLayout-rooted layout to seven child views found by id; it has no variables or
 * observed fields. The public constructor has mapBindings fill an eight-slot array, and the
 * private constructor hands every slot, root included, to the superclass constructor with the
 * casts it needs. It then clears the root's tag through rootFrame, stores the binding on the view
 * and calls invalidateAll. The rebind methods coordinate through dirtyFlags under the lock on
 * this. Each overridden method and $jacocoInit first asks PatchProxy and returns a patch's result
 * when it is supported, and JaCoCo probes record the branches taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentSexSelectBindingImpl extends FragmentSexSelectBinding {

    /**
     * Consulted by each PatchProxy.proxy call below; a supported result is returned in place of
     * the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared probe array, created once by $jacocoInit; an entry becomes true when its branch
     * executes.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 7; mapBindings keeps slot 0 for the root, which reaches the
     * superclass as bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1L with all bits set, then the constructor's invalidateAll makes it 1L;
     * executeBindings resets it to 0, and hasPendingBindings reports true for any nonzero value.
     */
    private long dirtyFlags = -1L;

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        // Slot indexes here must match the private constructor's casts, for example slot 1 to
        // LinearLayout and slot 4 to ImageView; a mismatch throws ClassCastException.
        sViewsWithIds.put(2131363457, 1);
        probes[20] = true;
        sViewsWithIds.put(2131362878, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.tv_sex_title, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.iv_avatar, 4);
        probes[23] = true;
        sViewsWithIds.put(R.id.tv_content_two, 5);
        probes[24] = true;
        sViewsWithIds.put(R.id.ll_confirm, 6);
        probes[25] = true;
        sViewsWithIds.put(R.id.ll_error, 7);
        probes[26] = true;
    }

    public FragmentSexSelectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 8 is the slot count, the root plus the seven ids above; it must rise with each added
        // id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    @Override
    public void executeBindings() {
        boolean[] probes;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4807, new Class[0], Void.TYPE).isSupported) {
            probes = $jacocoInit();
            synchronized (this) {
                try {
                    probes[15] = true;
                    this.dirtyFlags = 0L;
                } catch (Throwable th) {
                    probes[16] = true;
                    throw th;
                }
            }
            probes[17] = true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean[] probes;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4804, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        probes = $jacocoInit();
        synchronized (this) {
            try {
                probes[8] = true;
                if (this.dirtyFlags == 0) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                probes[11] = true;
                throw th;
            }
        }
        probes[12] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        boolean[] probes;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4803, new Class[0], Void.TYPE).isSupported) {
            probes = $jacocoInit();
            synchronized (this) {
                try {
                    probes[5] = true;
                    this.dirtyFlags = 1L;
                } catch (Throwable th) {
                    probes[6] = true;
                    throw th;
                }
            }
            requestRebind();
            probes[7] = true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Integer.TYPE;
        paramTypes[1] = Object.class;
        paramTypes[2] = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 4806, paramTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4805, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    private FragmentSexSelectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, slots 0, 4, 2, 6, 1, 7, 5, 3, and the 0 states
        // there are no observed fields; unlike the other bindings, the root goes to the superclass
        // rather than to a local field.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        // Clears the root's tag through rootFrame, then setRootTag records this binding on view so
        // the view can be mapped back to it.
        this.rootFrame.setTag(null);
        probes[2] = true;
        setRootTag(view);
        probes[3] = true;
        // Comes after all views are assigned, so the first rebind request works on a complete
        // binding.
        invalidateAll();
        probes[4] = true;
    }


    /**
     * Returns the cached probe array, creating it on the first call, which the static initializer
     * makes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4808, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The 27 covers probe indexes 0 to 26 used in this class.
        $jacocoData = Offline.getProbes(4432885282171133175L, "com/pelrotia/matchmaker/databinding/FragmentSexSelectBindingImpl", 27);
        return $jacocoData;
    }
}
