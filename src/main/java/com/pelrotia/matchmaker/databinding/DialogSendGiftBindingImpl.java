/*
 * Binds the send-gift dialog's views to typed fields and carries no data variables. The static
 * sViewsWithIds table assigns each identified view a slot from 1 to 8. The public constructor
 * passes that table to mapBindings, which fills a 9-slot array with the root in slot 0, and the
 * private constructor casts each slot into a superclass field. After that, the rebind cycle only
 * keeps mDirtyFlags: invalidateAll marks work as pending, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Each overridden method, and $jacocoInit,
 * first asks PatchProxy whether a patch handles the call, and each one marks JaCoCo probes in one
 * shared array.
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

public class DialogSendGiftBindingImpl extends DialogSendGiftBinding  {
    /**
     * Passed to every PatchProxy.proxy call in this class. When the returned result is marked
     * supported, it replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array that $jacocoInit fills lazily and every method shares. Each zArr[n] = true
     * records that execution reached that point.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Stays null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        sIncludes = null;
        zArr[18] = true;
        // Maps view ids to binding-array slots. Slot 0 is left for the root, so the ids take slots
        // 1 through 8.
        sViewsWithIds = new SparseIntArray();
        zArr[19] = true;
        sViewsWithIds.put(R.id.good_gift_flip, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.iv_explain, 2);
        zArr[21] = true;
        sViewsWithIds.put(R.id.img_flip_front, 3);
        zArr[22] = true;
        sViewsWithIds.put(R.id.img_flip_back, 4);
        zArr[23] = true;
        sViewsWithIds.put(R.id.money_gift_container, 5);
        zArr[24] = true;
        sViewsWithIds.put(R.id.iv_gift, 6);
        zArr[25] = true;
        sViewsWithIds.put(R.id.tv_money, 7);
        zArr[26] = true;
        sViewsWithIds.put(R.id.wait_clear, 8);
        zArr[27] = true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;


    public DialogSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root slot plus eight id slots. Adding a ninth id as slot 9 would need this
        // count raised to 10, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private DialogSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange watching nothing. The
        // casts follow the superclass parameter order, not slot order. For example, slot 3
        // (img_flip_front) comes first as a CircleImageView, and slot 1 (good_gift_flip) comes
        // last as a BoldTextView.
        super(bindingComponent, root, 0
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[3]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[1]
            );
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // Clears the tag on contentLayout before setRootTag stores this binding on the root view.
        this.contentLayout.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Runs last, so the first rebind happens only after every superclass field is assigned.
        invalidateAll();
        zArr[4] = true;
    }

    @Override
    public void invalidateAll() {
        // A supported patch result skips the body entirely, so mDirtyFlags stays unchanged and no
        // rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Locking on this keeps flag writes consistent with hasPendingBindings and
        // executeBindings, which lock on the same object.
        synchronized(this) {
                zArr[5] = true;
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the binding to run executeBindings later.
        requestRebind();
        zArr[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4514, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[8] = true;
            // Right after construction the flags hold 1, so this returns true. Once
            // executeBindings sets them to 0, it returns false.
            if (mDirtyFlags != 0) {
                zArr[10] = true;
                return true;
            }
        }
        zArr[9] = true;
        zArr[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4515, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4516, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        zArr[14] = true;
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[15] = true;
            // Clearing the flags is the only work here, because no view takes a bound value.
            mDirtyFlags = 0;
        }
        zArr[17] = true;
    }

    private static boolean[] $jacocoInit() {
        // The null instance and true flag mark this as a static call to the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4518, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = DialogSendGiftBindingImpl.$jacocoData;
        // Created on first use. The probe count of 28 covers indices 0 to 27, and the static
        // block's zArr[27] is the highest index used.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-7640965657920433563L, "com/pelrotia/matchmaker/databinding/DialogSendGiftBindingImpl", 28);
            DialogSendGiftBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
