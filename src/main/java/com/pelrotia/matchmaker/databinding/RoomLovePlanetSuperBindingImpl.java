/*
 * Binds the super love-planet room layout to seventy-one typed view fields and declares no
 * variables or expressions. The static block builds an id table that gives each listed view id a
 * slot from 2 to 71. The public constructor calls mapBindings to fill a 72-slot array from that
 * table, and the private constructor casts every slot to its view type for the superclass. It then
 * clears two views' tags and marks the binding dirty. The mDirtyFlags field is the only instance
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the object's lock, after PatchProxy has had the first chance to handle the call.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.SuperLoveMatchAniView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public class RoomLovePlanetSuperBindingImpl extends ActivityRoomLovePlanetSuperBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call here; when the proxy reports isSupported,
     * the method returns the proxied value and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array filled lazily by $jacocoInit; each index is set to true when control reaches
     * that point.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor
     * narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // No layouts are included, so mapBindings receives null for included layouts.
        sIncludes = null;
        $jacocoInit[19] = true;
        // Each put pairs a view id with its slot in the bindings array; the slot number, not the
        // id, decides which constructor argument receives the view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        $jacocoInit[20] = true;
        // Slots start at 2 because slots 0 and 1 have no entry in this table; the constructor
        // still reads both of them.
        sparseIntArray.put(com.pelrotia.matchmaker.R.id.ll_planet_content, 2);
        $jacocoInit[21] = true;
        // Some entries use R.id constants and others use literal integer ids; both kinds are
        // looked up the same way, by the id value alone.
        sViewsWithIds.put(2131362846, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(2131363000, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_bottom, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(2131365261, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(2131363093, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(2131362804, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_cube, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(2131362866, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(2131363158, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_title_parent, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(2131363162, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_group_name, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(2131364918, 15);
        $jacocoInit[34] = true;
        sViewsWithIds.put(2131365250, 16);
        $jacocoInit[35] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_attention_room, 17);
        $jacocoInit[36] = true;
        sViewsWithIds.put(2131363161, 18);
        $jacocoInit[37] = true;
        sViewsWithIds.put(2131362881, 19);
        $jacocoInit[38] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_rank, 20);
        $jacocoInit[39] = true;
        // Slot 21 is cast to VerticalBannerRoom in the constructor, so the view carrying this id
        // must be that type or a subclass of it.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.banner_rank, 21);
        $jacocoInit[40] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.cl_notice_family, 22);
        $jacocoInit[41] = true;
        sViewsWithIds.put(2131364169, 23);
        $jacocoInit[42] = true;
        sViewsWithIds.put(2131364436, 24);
        $jacocoInit[43] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_sweet_name_left, 25);
        $jacocoInit[44] = true;
        sViewsWithIds.put(2131365340, 26);
        $jacocoInit[45] = true;
        sViewsWithIds.put(2131364437, 27);
        $jacocoInit[46] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_sweet_name_right, 28);
        $jacocoInit[47] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_online, 29);
        $jacocoInit[48] = true;
        sViewsWithIds.put(2131364233, 30);
        $jacocoInit[49] = true;
        sViewsWithIds.put(2131363535, 31);
        $jacocoInit[50] = true;
        sViewsWithIds.put(2131365108, 32);
        $jacocoInit[51] = true;
        sViewsWithIds.put(2131364221, 33);
        $jacocoInit[52] = true;
        sViewsWithIds.put(2131365586, 34);
        $jacocoInit[53] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_match_fail_result, 35);
        $jacocoInit[54] = true;
        sViewsWithIds.put(2131363424, 36);
        $jacocoInit[55] = true;
        sViewsWithIds.put(2131364409, 37);
        $jacocoInit[56] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_first_recharge1, 38);
        $jacocoInit[57] = true;
        sViewsWithIds.put(2131362010, 39);
        $jacocoInit[58] = true;
        sViewsWithIds.put(2131361935, 40);
        $jacocoInit[59] = true;
        sViewsWithIds.put(2131361934, 41);
        $jacocoInit[60] = true;
        // Slot 42 becomes a PAGView argument; changing this view's class in the layout means
        // changing the matching cast as well.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.pag_take_redbag, 42);
        $jacocoInit[61] = true;
        sViewsWithIds.put(2131362317, 43);
        $jacocoInit[62] = true;
        sViewsWithIds.put(2131362320, 44);
        $jacocoInit[63] = true;
        sViewsWithIds.put(2131362036, 45);
        $jacocoInit[64] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.banner, 46);
        $jacocoInit[65] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_first_recharge2, 47);
        $jacocoInit[66] = true;
        sViewsWithIds.put(2131362468, 48);
        $jacocoInit[67] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.svga_publish, 49);
        $jacocoInit[68] = true;
        sViewsWithIds.put(2131364148, 50);
        $jacocoInit[69] = true;
        sViewsWithIds.put(2131362878, 51);
        $jacocoInit[70] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.line_1, 52);
        $jacocoInit[71] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_close, 53);
        $jacocoInit[72] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_close_2, 54);
        $jacocoInit[73] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.line_view2, 55);
        $jacocoInit[74] = true;
        // Slot 56 is cast to FrameLayout, so this view must stay a FrameLayout or a subclass of
        // it.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.fl_container_fragment, 56);
        $jacocoInit[75] = true;
        sViewsWithIds.put(2131362333, 57);
        $jacocoInit[76] = true;
        sViewsWithIds.put(2131362823, 58);
        $jacocoInit[77] = true;
        sViewsWithIds.put(2131365051, 59);
        $jacocoInit[78] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_title_for_close, 60);
        $jacocoInit[79] = true;
        sViewsWithIds.put(2131365396, 61);
        $jacocoInit[80] = true;
        sViewsWithIds.put(2131365082, 62);
        $jacocoInit[81] = true;
        sViewsWithIds.put(2131365081, 63);
        $jacocoInit[82] = true;
        sViewsWithIds.put(2131365083, 64);
        $jacocoInit[83] = true;
        sViewsWithIds.put(2131364704, 65);
        $jacocoInit[84] = true;
        sViewsWithIds.put(2131363541, 66);
        $jacocoInit[85] = true;
        sViewsWithIds.put(2131365252, 67);
        $jacocoInit[86] = true;
        sViewsWithIds.put(2131365258, 68);
        $jacocoInit[87] = true;
        sViewsWithIds.put(2131365259, 69);
        $jacocoInit[88] = true;
        sViewsWithIds.put(2131365243, 70);
        $jacocoInit[89] = true;
        // Slot 71 is the highest in the table, which is why the constructor asks mapBindings for
        // 72 slots (0 to 71).
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_have_new_msg, 71);
        $jacocoInit[90] = true;
    }

    public RoomLovePlanetSuperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 must stay one more than the highest slot in the id table; a slot past the end of the
        // array would not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public void executeBindings() {
        // When the proxy handles the call, mDirtyFlags is left unchanged and the binding keeps
        // reporting pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4287, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[16] = true;
            // No expressions exist to evaluate, so clearing the flags finishes the pass.
            this.mDirtyFlags = 0L;
        }
        $jacocoInit[18] = true;
    }

    private RoomLovePlanetSuperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, the first argument is slot 41 and the second is slot 40, both cast to TextView.
        // Each cast must match the real view class, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[41], (TextView) bindings[40], (LogBannerRoom) bindings[46],
                (VerticalBannerRoom) bindings[21], (ConstraintLayout) bindings[39], (ImageView) bindings[45],
                (NoticeAndFamilyView) bindings[22], (RelativeLayout) bindings[43], (EditText) bindings[44], (RelativeLayout) bindings[57],
                (FrameLayout) bindings[48], (FrameLayout) bindings[56], (ImageView) bindings[8], (CircleImageView) bindings[58],
                (ImageView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[51], (ImageView) bindings[19], (ImageView) bindings[9],
                (ImageView) bindings[38], (ImageView) bindings[47], (ImageView) bindings[4], (ImageView) bindings[35], (ImageView) bindings[7],
                (ImageView) bindings[11], (ImageView) bindings[18], (CircleImageView) bindings[13], (View) bindings[52], (View) bindings[55],
                (FrameLayout) bindings[36], (LinearLayout) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[29],
                (LinearLayout) bindings[31], (FrameLayout) bindings[66], (View) bindings[2], (RoundCornerLinearLayout) bindings[20],
                (PAGView) bindings[42], (RelativeLayout) bindings[50], (RelativeLayout) bindings[1], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[12], (FrameLayout) bindings[0], (RecyclerView) bindings[33], (RecyclerView) bindings[30],
                (MomoSVGAImageView) bindings[37], (MomoSVGAImageView) bindings[49], (CircleImageView) bindings[24],
                (CircleImageView) bindings[27], (TextView) bindings[17], (TextView) bindings[53], (TextView) bindings[54], (TextView) bindings[65],
                (TextView) bindings[71], (BoldTextView) bindings[15], (TextView) bindings[59], (TextView) bindings[63], (TextView) bindings[62],
                (TextView) bindings[64], (TextView) bindings[32], (TextView) bindings[70], (BoldTextView) bindings[16], (TextView) bindings[67],
                (TextView) bindings[68], (TextView) bindings[69], (TextView) bindings[6], (TextView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[28], (TextView) bindings[61], (TextView) bindings[60], (SuperLoveMatchAniView) bindings[34]);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the tags on middleRelative and frameEffect after the super call, because these
        // fields exist only once the superclass has stored the views.
        this.middleRelative.setTag((Object) null);
        $jacocoInit[2] = true;
        this.frameEffect.setTag((Object) null);
        $jacocoInit[3] = true;
        // Records this binding on the root view, so later lookups from that view can find it.
        setRootTag(root);
        $jacocoInit[4] = true;
        // Called last, after every field is assigned, so the rebind that requestRebind schedules
        // works on a fully built binding.
        invalidateAll();
        $jacocoInit[5] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4284, new Class[0], boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[9] = true;
            // Any non-zero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // a pending binding.
            if (this.mDirtyFlags != 0L) {
                $jacocoInit[11] = true;
                return true;
            }
            $jacocoInit[10] = true;
        }
        $jacocoInit[13] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4283, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[6] = true;
            // The single flag bit this binding uses; executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock, after the flag is written, so the scheduled pass finds the
        // binding dirty.
        requestRebind();
        $jacocoInit[8] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
                changeQuickRedirect, false, 4286, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        $jacocoInit()[15] = true;
        // Registers no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false,
                4285, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        $jacocoInit()[14] = true;
        // Accepts any variableId and reports success without keeping the value.
        return true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 4288, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Returns the cached array after the first call; the first call fetches 91 probes and
        // stores them in the static field.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-2452021098332057497L, "com/pelrotia/matchmaker/databinding/ActivityRoomLovePlanetSuperBindingImpl", 91);
        $jacocoData = newProbes;
        return newProbes;
    }
}
