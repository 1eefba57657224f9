/*
 * Binds a call-feedback layout with a RelativeLayout root to five child views looked up by id; it
 * has no variables or observed fields to update. The public constructor has mapBindings walk the
 * view tree into a six-slot array. The private constructor casts each slot to the type the
 * superclass expects, clears the root tag, registers the binding on the view and marks it dirty.
 * invalidateAll, executeBindings and hasPendingBindings share the dirtyFlags field under the lock
 * on this. Each overridden method and $jacocoInit first hand the call to PatchProxy and return its
 * result when a patch claims it, while JaCoCo probes record which branches ran.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentCallFeedbackBindingImpl extends FragmentCallFeedbackBinding {

    /**
     * When a patch set here supports one of the methods below, PatchProxy.proxy reports
     * isSupported and that method returns the patch's result without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array shared by all instances, loaded once by $jacocoInit; each index is set
     * to true when its branch runs.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1L with every bit set, but the constructor's invalidateAll sets it to 1L at once;
     * executeBindings clears it to 0 and hasPendingBindings reports any nonzero value. Every read
     * and write holds the lock on this.
     */
    private long dirtyFlags = -1L;

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        // Slot numbers must agree with the casts in the private constructor: slot 4 is cast to
        // FlexboxLayout and slot 5 to BoldTextView, so renumbering only one side throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        sViewsWithIds.put(R.id.iv_dialog_back, 1);
        probes[20] = true;
        sViewsWithIds.put(2131362900, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.tv_select_notice, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.flexbox_feedback_item, 4);
        probes[23] = true;
        sViewsWithIds.put(R.id.tv_submit, 5);
        probes[24] = true;
    }

    public FragmentCallFeedbackBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 6 is the slot count: slot 0 for the root plus slots 1 to 5 registered above, so it
        // must grow with any new entry.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    @Override
    public void executeBindings() {
        boolean[] probes;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4547, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4544, new Class[0], Boolean.TYPE);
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
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4543, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 4546, paramTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4545, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    private FragmentCallFeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than slot order, passing
        // slots 4, 1, 2, 3 and 5 in turn; the 0 is the number of observed fields.
        super(dataBindingComponent, view, 0, (FlexboxLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (BoldTextView) bindings[5]);
        boolean[] probes = $jacocoInit();
        this.rootLayout = (RelativeLayout) bindings[0];
        probes[1] = true;
        // Clears any tag the root carried; setRootTag then stores this binding on view so it can
        // be looked up from the view later.
        this.rootLayout.setTag(null);
        probes[2] = true;
        setRootTag(view);
        probes[3] = true;
        // Called last, once every view field is assigned, so the first rebind request sees a
        // complete binding.
        invalidateAll();
        probes[4] = true;
    }

    /**
     * Returns the shared probe array, loading it on the first call; the static initializer calls
     * this before any instance exists.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4548, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The 25 is the probe count, one for each index 0 to 24 set in this class.
        $jacocoData = Offline.getProbes(8902972152444783077L, "com/pelrotia/matchmaker/databinding/FragmentCallFeedbackBindingImpl", 25);
        return $jacocoData;

    }
    }
