/*
 * Binds the family-detail activity layout to its views. A static table gives 47 view IDs the slots
 * 1 to 47 of a bindings array, and the public constructor fills that array once through
 * mapBindings. Each view is then handed to the superclass, and slot 0, the root RelativeLayout, is
 * kept here. No layout variables or observables take part, so binding work reduces to the dirty
 * flags, which are guarded by synchronized(this): invalidateAll sets them and requests a rebind,
 * hasPendingBindings tests them, and executeBindings clears them. Each method first offers its
 * call to the Robust PatchProxy, and a supported patch's result replaces the body; JaCoCo probe
 * flags record which branches ran.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityFamilyDetailNewBindingImpl extends ActivityFamilyDetailNewBinding  {

    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class, including the
     * static $jacocoInit, so one value governs patching for all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array shared by all instances, filled on first use by $jacocoInit with 67 entries;
     * indices 0 to 17 belong to instance methods and 18 to 66 to the static initializer.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Stays null because this layout includes no other binding layouts; mapBindings receives it as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource ID to its slot in the bindings array that mapBindings returns; any view
     * absent here is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        // Slot numbers must match the casts in the private constructor: app_bar gets 5, so
        // bindings[5] is cast to AppBarLayout and passed as the first view argument to super. Slot
        // 0 is never assigned here because it is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.iv_family_level_logo, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.family_detail_bar, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.family_detail_back, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.family_detail_setting, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.app_bar, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.layout_collapse, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.family_detail_main, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(R.id.family_detail_name, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(R.id.tv_family_team_level_label, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(R.id.tv_report_family, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(R.id.family_detail_percent, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(R.id.family_detail_total_num, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(R.id.family_detail_xy, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(R.id.family_detail_avatar, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(R.id.family_active, 15);
        $jacocoInit[34] = true;
        sViewsWithIds.put(R.id.rl_family_members, 16);
        $jacocoInit[35] = true;
        sViewsWithIds.put(R.id.tv_family_member, 17);
        $jacocoInit[36] = true;
        sViewsWithIds.put(R.id.tv_family_member_desc, 18);
        $jacocoInit[37] = true;
        sViewsWithIds.put(R.id.rl_active_rank, 19);
        $jacocoInit[38] = true;
        sViewsWithIds.put(R.id.ll_active_rank, 20);
        $jacocoInit[39] = true;
        sViewsWithIds.put(R.id.tv_active_rank, 21);
        $jacocoInit[40] = true;
        sViewsWithIds.put(R.id.tv_active_rank_desc, 22);
        $jacocoInit[41] = true;
        sViewsWithIds.put(R.id.rl_week_active_rank, 23);
        $jacocoInit[42] = true;
        sViewsWithIds.put(R.id.ll_week_active_rank, 24);
        $jacocoInit[43] = true;
        sViewsWithIds.put(R.id.tv_week_active_rank, 25);
        $jacocoInit[44] = true;
        sViewsWithIds.put(R.id.tv_week_active_rank_desc, 26);
        $jacocoInit[45] = true;
        sViewsWithIds.put(R.id.rl_family_bottom, 27);
        $jacocoInit[46] = true;
        sViewsWithIds.put(R.id.cl_family_active_progress, 28);
        $jacocoInit[47] = true;
        sViewsWithIds.put(R.id.iv_family_active_update, 29);
        $jacocoInit[48] = true;
        sViewsWithIds.put(R.id.sb_family_active_progress, 30);
        $jacocoInit[49] = true;
        sViewsWithIds.put(R.id.tv_family_active_level, 31);
        $jacocoInit[50] = true;
        sViewsWithIds.put(R.id.tv_family_active_update_value, 32);
        $jacocoInit[51] = true;
        sViewsWithIds.put(R.id.tv_family_active_value, 33);
        $jacocoInit[52] = true;
        sViewsWithIds.put(R.id.tv_guest_family_member, 34);
        $jacocoInit[53] = true;
        sViewsWithIds.put(R.id.family_detail_cy_root, 35);
        $jacocoInit[54] = true;
        sViewsWithIds.put(R.id.family_detail_cy_recycle, 36);
        $jacocoInit[55] = true;
        sViewsWithIds.put(R.id.family_detail_cy_im, 37);
        $jacocoInit[56] = true;
        sViewsWithIds.put(R.id.fragment_container, 38);
        $jacocoInit[57] = true;
        sViewsWithIds.put(R.id.rl_guest_navi, 39);
        $jacocoInit[58] = true;
        sViewsWithIds.put(R.id.tv_join_family_tip, 40);
        $jacocoInit[59] = true;
        sViewsWithIds.put(R.id.ll_join_family, 41);
        $jacocoInit[60] = true;
        sViewsWithIds.put(R.id.tv_has_family, 42);
        $jacocoInit[61] = true;
        sViewsWithIds.put(R.id.ll_guest_chat, 43);
        $jacocoInit[62] = true;
        sViewsWithIds.put(R.id.ll_member_navi, 44);
        $jacocoInit[63] = true;
        sViewsWithIds.put(R.id.iv_family_invite, 45);
        $jacocoInit[64] = true;
        sViewsWithIds.put(R.id.iv_go_family_chat, 46);
        $jacocoInit[65] = true;
        // The highest slot is 47, which is why the public constructor asks mapBindings for an
        // array of 48.
        sViewsWithIds.put(R.id.iv_family_equity, 47);
        $jacocoInit[66] = true;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the bindings array over the inflated root and delegates, so view lookup happens only
     * once per binding; the size 48 covers slots 0 to 47.
     */
    public ActivityFamilyDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * The 0 after root is the count of observed local fields, consistent with onFieldChange never
     * reporting a change. The casts follow the superclass parameter order, not slot order, so a
     * new view needs both a slot in sViewsWithIds and a matching argument here.
     */
    private ActivityFamilyDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        boolean[] $jacocoInit = $jacocoInit();
        // The root layout itself lands in slot 0 of the array built by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        $jacocoInit[1] = true;
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view so the binding can be found from it later.
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        // When the patch reports support, the patched code runs instead and this body, including
        // the rebind request, is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4024, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings; the
        // catch only records a probe and rethrows.
        synchronized (this) {
            try {
                $jacocoInit[5] = true;
                // Only one flag bit exists, so the value is assigned outright rather than
                // combined.
                mDirtyFlags = 1L;
            } catch (Throwable th) {
                $jacocoInit[6] = true;
                throw th;
            }
        }
        // Called outside the lock, after the flag is set, so the rebind it requests sees pending
        // work.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4025, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[8] = true;
                if (mDirtyFlags != 0) {
                    $jacocoInit[10] = true;
                    return true;
                }
                $jacocoInit[9] = true;
            } catch (Throwable th) {
                $jacocoInit[11] = true;
                throw th;
            }
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4026, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4027, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                // Resetting to 0 is what makes hasPendingBindings return false afterward.
                mDirtyFlags = 0L;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    /**
     * Static, so the proxy call passes null as the instance and true as the static marker. A patch
     * result replaces the probe array outright.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4029, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Reuses the cached array after the first call, so every probe index across the class
        // writes into the same 67 entries.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Fetches the probe array for this class by its internal name and probe count, then caches
        // it for later calls.
        boolean[] probes = Offline.getProbes(-1690695433851191565L, "com/pelrotia/matchmaker/databinding/ActivityFamilyDetailNewBindingImpl", 67);
        $jacocoData = probes;
        return probes;
    }
}
