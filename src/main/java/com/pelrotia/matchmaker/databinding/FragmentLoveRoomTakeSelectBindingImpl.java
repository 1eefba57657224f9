/*
 * Binds the love-room reward-take dialog layout to typed view fields. ViewDataBinding.mapBindings
 * fills a 7-slot array, placing the root in slot 0 and six id-tagged views in slots 1 to 6 through
 * viewIdMap. The private constructor casts slots 1 to 6 into the superclass view fields and keeps
 * the root in rootLayout. Without layout variables, the only binding state is dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads. Each overridden method
 * and $jacocoInit first try PatchProxy and return a patch result when isSupported is set.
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

public class FragmentLoveRoomTakeSelectBindingImpl extends FragmentLoveRoomTakeSelectBinding {

    /**
     * Static patch hook handed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe flags cached by $jacocoInit and marked at fixed indices throughout the class.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Null, since no included sub-layouts are mapped.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to slots 1 to 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; guarded by synchronized(this) outside the constructor.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentLoveRoomTakeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views; this count must grow with viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
        $jacocoInit()[0] = true;
    }

    static {
        // Probes must exist before the block marks indices 18 to 25.
        boolean[] zArr = $jacocoInit();
        includedLayouts = null;
        zArr[18] = true;
        viewIdMap = new SparseIntArray();
        zArr[19] = true;
        viewIdMap.put(R.id.iv_close, 1);
        zArr[20] = true;
        // tv_reward_value goes to slot 2, which the private constructor passes as the fifth view
        // argument, a TextView.
        viewIdMap.put(R.id.tv_reward_value, 2);
        zArr[21] = true;
        viewIdMap.put(R.id.iv_reward_type, 3);
        zArr[22] = true;
        viewIdMap.put(R.id.tv_double_desc, 4);
        zArr[23] = true;
        viewIdMap.put(R.id.tv_take, 5);
        zArr[24] = true;
        viewIdMap.put(R.id.tv_double_take, 6);
        zArr[25] = true;
    }

    private FragmentLoveRoomTakeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, slot 6
        // precedes slot 2 and slot 5.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (BoldTextView) bindings[6], (TextView) bindings[2], (BoldTextView) bindings[5]);
        // All bits set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1;
        boolean[] $jacocoInit = $jacocoInit();
        this.rootLayout = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // Removes the root's binding marker tag, after which setRootTag attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4693, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            this.dirtyFlags = 1;
        }
        // Requested after leaving the lock, so no monitor is held while scheduling.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4694, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // True for any nonzero value, so both -1 and 1 count as pending.
            if (this.dirtyFlags != 0) {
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
        // Any variable id is accepted and ignored, because the layout declares none.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4695, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing changed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4696, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4697, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only resets state: once this clears the flags, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            $jacocoInit[15] = true;
            this.dirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    // Coverage probe array, created lazily unless a hot-fix patch supplies it
    private static boolean[] $jacocoInit() {
        // Static helper, so PatchProxy gets a null target and the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4698, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Loaded once, with 26 probe slots, enough for the highest index 25.
            zArr = Offline.getProbes(-106588478081689382L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeSelectBindingImpl", 26);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
