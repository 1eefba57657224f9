/*
 * Wires a dialog layout with eight id-tagged views and a RelativeLayout root to the parent binding
 * class, with no variables or expressions. mapBindings fills nine slots, and the private
 * constructor casts each slot and passes them all to the parent, including the root, which the
 * parent keeps as container. The constructor then marks the binding dirty and requests a rebind,
 * and executeBindings only resets the dirty flag. Each overridden method first asks PatchProxy,
 * and a supported result short-circuits the body.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DialogSetCpddBindingImpl extends DialogSetCpddBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call here, including the static one in
     * probes().
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until probes() first loads the array; later calls return this cached copy.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // The static initializer uses probes 18 to 27.
        boolean[] probes = probes();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        sViewsWithIds.put(R.id.iv_cancel, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.tv_save, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.iv_explain, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.tv_cpdd_type_title, 4);
        probes[23] = true;
        // The chat type, time and gift ids take slots 5, 6 and 7, which are later cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.rl_chat_type, 5);
        probes[24] = true;
        sViewsWithIds.put(R.id.rl_chat_time, 6);
        probes[25] = true;
        sViewsWithIds.put(R.id.rl_chat_gift, 7);
        probes[26] = true;
        sViewsWithIds.put(R.id.tv_gift_title, 8);
        probes[27] = true;
    }

    public DialogSetCpddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine is the root slot plus the eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
        probes()[0] = true;
    }

    @Override
    public void invalidateAll() {
        // When the proxy handles the call, the flags stay as they were and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[5] = true;
            // Bit 0 is the only flag, standing for every binding in the class.
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released; the scheduled pass ends in executeBindings.
        requestRebind();
        probes[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4524, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[8] = true;
            // Both the constructor's -1 and the value 1 from invalidateAll count as pending.
            if (this.mDirtyFlags != 0) {
                probes[10] = true;
                return true;
            }
            probes[9] = true;
            probes[12] = true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4525, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Any id is accepted and the value is dropped, because the class holds no variables.
        probes()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4526, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // No observable fields are tracked, so this never requests a rebind.
        probes()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[15] = true;
            // With no expressions, resetting the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
        probes[17] = true;
    }

    private DialogSetCpddBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order: 1 cancel, 3 explain, 7 gift list, 6 time list, 5
        // type list, 0 root, 8 gift title, 4 type title, 2 save; a wrong index gives a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[4], (BoldTextView) bindings[2]);
        boolean[] probes = probes();
        // All bits are set until invalidateAll lowers the value to 1.
        this.mDirtyFlags = -1L;
        probes[1] = true;
        // container is the parent's field for slot 0, so this clears the tag that mapBindings
        // matched on the root.
        this.container.setTag(null);
        probes[2] = true;
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(view);
        probes[3] = true;
        // Last, so every field exists before the rebind request.
        invalidateAll();
        probes[4] = true;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] probes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4528, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests 28 probes, covering indices 0 to 27 used in this class.
        boolean[] probes = Offline.getProbes(1200656756759686704L, "com/pelrotia/matchmaker/databinding/DialogSetCpddBindingImpl", 28);
        $jacocoData = probes;
        return probes;
    }
}
