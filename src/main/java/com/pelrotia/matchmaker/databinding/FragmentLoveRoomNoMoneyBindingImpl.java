/*
 * Wires a layout with five id-tagged views and a LinearLayout root to the parent binding class,
 * and binds no variables or expressions. mapBindings fills six slots, and the private constructor
 * passes five of them to the parent and keeps the root in its own field. The dirty flag goes from
 * -1 to 1 at construction and is reset to 0 by executeBindings. Each overridden method first lets
 * PatchProxy take the call, and a supported result replaces the body.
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

public class FragmentLoveRoomNoMoneyBindingImpl extends FragmentLoveRoomNoMoneyBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class, including the static one in
     * probes().
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until probes() first fetches the array, then reused on later calls.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending; it is touched only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The static initializer uses probes 18 to 24.
        boolean[] probes = probes();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        sViewsWithIds.put(R.id.iv_close, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.tv_save, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.tv_have_number, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.tv_go_chat, 4);
        probes[23] = true;
        // The video call id takes slot 5, which is cast to BoldTextView below.
        sViewsWithIds.put(R.id.tv_go_videocall, 5);
        probes[24] = true;
    }

    public FragmentLoveRoomNoMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six is the root slot plus the five ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
        probes()[0] = true;
    }

    @Override
    public void invalidateAll() {
        // A supported proxy result skips both the flag update and the rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[5] = true;
            // Bit 0 is the only flag and covers every binding.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; it leads to executeBindings on the scheduled pass.
        requestRebind();
        probes[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4654, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[8] = true;
            // Either -1 or 1 counts as pending.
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4655, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns true for every id without keeping the value.
        probes()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4656, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Nothing observable is registered, so this always reports no rebind.
        probes()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[15] = true;
            // No expressions exist, so the pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
        probes[17] = true;
    }

    private FragmentLoveRoomNoMoneyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is 1 close, 3 have number, 4 go chat, 5 go video call, 2 save; changing an index
        // misassigns a view or throws ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (BoldTextView) bindings[4], (BoldTextView) bindings[5], (TextView) bindings[2]);
        boolean[] probes = probes();
        // All bits are set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        probes[1] = true;
        // Clears the tag that mapBindings matched on the root.
        this.rootLayout.setTag(null);
        probes[2] = true;
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        probes[3] = true;
        // Runs after every field is set, so the rebind sees a complete binding.
        invalidateAll();
        probes[4] = true;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] probes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4658, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests 25 probes, covering indices 0 to 24 used in this class.
        boolean[] probes = Offline.getProbes(-9071560422593226139L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomNoMoneyBindingImpl", 25);
        $jacocoData = probes;
        return probes;
    }
}
