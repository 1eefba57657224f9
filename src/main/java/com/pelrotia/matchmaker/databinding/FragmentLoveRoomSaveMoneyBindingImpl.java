/*
 * Binds a LinearLayout-rooted layout to six child views found by id, with no variables or observed
 * fields to apply. The public constructor asks mapBindings to fill a seven-slot array from the
 * view tree. The private constructor then casts those slots into the superclass fields, clears the
 * root tag, stores the binding on the view and calls invalidateAll. dirtyFlags is the only state
 * the rebind methods share, guarded by the lock on this. Every overridden method and $jacocoInit
 * defers to PatchProxy first and returns early when a patch supports it, and JaCoCo probes mark
 * the branches taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentLoveRoomSaveMoneyBindingImpl extends FragmentLoveRoomSaveMoneyBinding {

    /**
     * PatchProxy.proxy reads this hook in each method below; when the result is supported, the
     * method returns the patch's value and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array filled lazily by $jacocoInit and shared across instances; an index turns true
     * when its branch runs.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1L sets every bit, yet the constructor's invalidateAll replaces it with 1L; executeBindings
     * writes 0, and hasPendingBindings treats anything nonzero as pending.
     */
    private long dirtyFlags = -1L;

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        // Each slot here is cast in the private constructor, such as slot 1 to ImageView and slots
        // 5 and 6 to BoldTextView, so both places must change together.
        sViewsWithIds.put(2131362900, 1);
        probes[20] = true;
        sViewsWithIds.put(2131365414, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.tv_extra_reward, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.ll_condition, 4);
        probes[23] = true;
        sViewsWithIds.put(R.id.tv_go_chat, 5);
        probes[24] = true;
        sViewsWithIds.put(R.id.tv_go_videocall, 6);
        probes[25] = true;
    }

    public FragmentLoveRoomSaveMoneyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 7 counts the root in slot 0 plus the six ids registered above; adding an id without
        // raising it leaves the array too small.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;

    }



    @Override
    public void executeBindings() {
        boolean[] probes;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4677, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4674, new Class[0], Boolean.TYPE);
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
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4673, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 4676, paramTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4675, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    private FragmentLoveRoomSaveMoneyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Superclass parameter order decides the sequence: slots 1, 4, 3, 5, 6, then 2; the 0
        // tells the superclass that no fields are observed.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[3], (BoldTextView) bindings[5], (BoldTextView) bindings[6], (TextView) bindings[2]);
        boolean[] probes = $jacocoInit();
        this.rootLayout = (LinearLayout) bindings[0];
        probes[1] = true;
        // Removes any tag from the root, after which setRootTag attaches this binding to view for
        // later lookup.
        this.rootLayout.setTag(null);
        probes[2] = true;
        setRootTag(view);
        probes[3] = true;
        // Placed after every field assignment so the first rebind request sees every view in
        // place.
        invalidateAll();
        probes[4] = true;
    }

    /**
     * Hands back the cached probe array, creating it on the first call, which comes from the
     * static initializer.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4678, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The 26 matches the probe indexes 0 to 25 used in this class.
        $jacocoData = Offline.getProbes(4793162175593947181L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomSaveMoneyBindingImpl", 26);
        return $jacocoData;

    }
}
