/*
 * Binds the dialog layout's root and its fourteen identified views into typed fields of the parent
 * binding, and tracks whether a rebind is pending. The static table gives each view ID a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the parent's
 * fields, and invalidateAll then marks the binding dirty and asks for a rebind. executeBindings
 * only clears the dirty flag, because no variable or observed field feeds it. Every method first
 * offers the call to PatchProxy, and each step sets a flag in a shared coverage probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DialogLoverEleBindingImpl extends DialogLoverEleBinding {

    /**
     * Each PatchProxy.proxy call in this class checks this field. When the proxy reports a call as
     * supported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array. Index 0 is the root and needs no
     * entry, so the IDs take 1 to 14. For example, tv_tip is stored at 14, and bindings[14]
     * becomes the last view argument to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fetches the shared probe array first, because the static block is the first code in the
        // class to need it.
        boolean[] $jacocoInit = $jacocoInit();


        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.group_1, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.fl_avatar, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.iv_avatar, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.iv_label, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.rl_avatar, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.ll_lable, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.rl_part, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(R.id.tv_avatar, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(R.id.rl_part1, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(R.id.tv_approve, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(R.id.rl_part2, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(R.id.tv_lable_core, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(R.id.tv_lable, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(R.id.tv_tip, 14);
        $jacocoInit[33] = true;
    }

    public DialogLoverEleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the 14 IDs in sViewsWithIds. The
        // delegated constructor finishes before the probe below is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();


        $jacocoInit[0] = true;
    }
    private DialogLoverEleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. Slot 0 is passed as relativeLayoutG.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.talvetra.momo.android.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        boolean[] $jacocoInit = $jacocoInit();


        $jacocoInit[1] = true;
        // Clears the tag that view mapping looked up on the root view.
        this.relativeLayoutG.setTag(null);
        $jacocoInit[2] = true;
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        $jacocoInit[3] = true;
        // By this point the mDirtyFlags initializer has run after super(). This call therefore
        // replaces its all-ones start value with 1 and schedules the first executeBindings.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();


        // Every read and write of mDirtyFlags holds the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
            $jacocoInit[5] = true;
                // 0x1 is the only bit this class sets, since no variable adds others.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the base class to run executeBindings later.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4504, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // Stays true from construction until executeBindings runs. For example, the flags are
            // 1 after invalidateAll and 0 after a bind.
            if (mDirtyFlags != 0) {
                $jacocoInit[10] = true;
                return true;
            }
            $jacocoInit[9] = true;
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4505, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();


        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4506, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // No observable field is registered here, so a field change never marks the binding dirty.
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // Nothing is written to any view; a bind only resets the pending state to 0.
            mDirtyFlags = 0x0L;
        }
        $jacocoInit[17] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /**
     * One cached probe array shared by all instances, filled by the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached array when it is set. Otherwise it asks Offline for this class's array of
     * 34 probes and caches it. The highest index used above is 33.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4508, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1898789740851030693L, "com/pelrotia/matchmaker/databinding/DialogLoverEleBindingImpl", 34);
        $jacocoData = probes;
        return probes;
    }
}
