/*
 * Binds a 90-slot layout to the view fields of its base class and holds no data variables of its
 * own. The static block builds a table from view ids to slot indexes. The public constructor hands
 * that table to mapBindings, which fills an array with the views it finds. The private constructor
 * then casts each slot into the matching super constructor argument before tagging the root and
 * calling invalidateAll. One long, mDirtyFlags, is the only per-instance state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under a lock on the
 * instance.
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
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.RoomBuyV2View;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

/**
 * Concrete binding that keeps only the view references set in the base class plus a dirty flag, so
 * a rebind never writes a value into any view.
 */
public class ActivityRoomBuySuperV2BindingImpl extends ActivityRoomBuySuperV2Binding {

    /**
     * Passed as the redirect target to every PatchProxy.proxy call in this class, including the
     * static getProbes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared probe array that getProbes fills once and every method then reuses; each method marks
     * its own fixed slots true as it passes them, 109 slots in all.
     */
    private static transient /* synthetic */ boolean[] probes51;

    /**
     * Kept null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the 89 entries take slots 1 through 89.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so a fresh instance reads as dirty; the private
     * constructor's invalidateAll narrows it to 1, and executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The probe array is fetched before the table is built because every put below marks a
        // probe, from slot 18 upward; the lower slots belong to the constructors and methods.
        boolean[] probes = getProbes();
        sIncludes = null;
        probes[18] = true;
        // Each put pairs a resource id with the slot that mapBindings stores that view in. Every
        // slot number must match the index the private constructor casts for that view: the id put
        // at slot 59 comes back as bindings[59] and is passed as the first TextView argument.
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        sViewsWithIds.put(2131362846, 1);
        probes[20] = true;
        sViewsWithIds.put(2131364150, 2);
        probes[21] = true;
        sViewsWithIds.put(2131363000, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.ll_bottom, 4);
        probes[23] = true;
        sViewsWithIds.put(2131365261, 5);
        probes[24] = true;
        sViewsWithIds.put(2131363093, 6);
        probes[25] = true;
        sViewsWithIds.put(2131362804, 7);
        probes[26] = true;
        sViewsWithIds.put(R.id.iv_cube, 8);
        probes[27] = true;
        sViewsWithIds.put(2131362866, 9);
        probes[28] = true;
        sViewsWithIds.put(2131363158, 10);
        probes[29] = true;
        sViewsWithIds.put(R.id.rl_title_parent, 11);
        probes[30] = true;
        sViewsWithIds.put(R.id.ri_header, 12);
        probes[31] = true;
        sViewsWithIds.put(2131363162, 13);
        probes[32] = true;
        sViewsWithIds.put(R.id.ll_group_name, 14);
        probes[33] = true;
        sViewsWithIds.put(2131364918, 15);
        probes[34] = true;
        sViewsWithIds.put(2131364911, 16);
        probes[35] = true;
        sViewsWithIds.put(R.id.tv_attention_room, 17);
        probes[36] = true;
        sViewsWithIds.put(2131364233, 18);
        probes[37] = true;
        sViewsWithIds.put(2131365108, 19);
        probes[38] = true;
        sViewsWithIds.put(2131363161, 20);
        probes[39] = true;
        sViewsWithIds.put(2131362881, 21);
        probes[40] = true;
        sViewsWithIds.put(R.id.rl_rank, 22);
        probes[41] = true;
        sViewsWithIds.put(R.id.rl_banner_rank, 23);
        probes[42] = true;
        sViewsWithIds.put(R.id.banner_rank, 24);
        probes[43] = true;
        sViewsWithIds.put(R.id.cl_notice_family, 25);
        probes[44] = true;
        sViewsWithIds.put(R.id.iv_rank_cpdd, 26);
        probes[45] = true;
        sViewsWithIds.put(R.id.iv_match_list_default, 27);
        probes[46] = true;
        sViewsWithIds.put(R.id.rl_sweet_love_list, 28);
        probes[47] = true;
        sViewsWithIds.put(2131362828, 29);
        probes[48] = true;
        sViewsWithIds.put(2131362835, 30);
        probes[49] = true;
        sViewsWithIds.put(2131364169, 31);
        probes[50] = true;
        sViewsWithIds.put(2131364436, 32);
        probes[51] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_left, 33);
        probes[52] = true;
        sViewsWithIds.put(2131365340, 34);
        probes[53] = true;
        sViewsWithIds.put(2131364437, 35);
        probes[54] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_right, 36);
        probes[55] = true;
        sViewsWithIds.put(R.id.fl_vedio, 37);
        probes[56] = true;
        sViewsWithIds.put(R.id.ll_parent_one_line, 38);
        probes[57] = true;
        sViewsWithIds.put(2131362566, 39);
        probes[58] = true;
        sViewsWithIds.put(2131362561, 40);
        probes[59] = true;
        sViewsWithIds.put(R.id.ll_parent_two_line, 41);
        probes[60] = true;
        sViewsWithIds.put(2131362565, 42);
        probes[61] = true;
        sViewsWithIds.put(2131362564, 43);
        probes[62] = true;
        sViewsWithIds.put(2131362559, 44);
        probes[63] = true;
        sViewsWithIds.put(2131362558, 45);
        probes[64] = true;
        sViewsWithIds.put(R.id.ll_parent_three_line, 46);
        probes[65] = true;
        sViewsWithIds.put(2131362563, 47);
        probes[66] = true;
        sViewsWithIds.put(2131362562, 48);
        probes[67] = true;
        sViewsWithIds.put(R.id.friendview_eight, 49);
        probes[68] = true;
        sViewsWithIds.put(R.id.friendview_nine, 50);
        probes[69] = true;
        sViewsWithIds.put(2131364221, 51);
        probes[70] = true;
        sViewsWithIds.put(2131363424, 52);
        probes[71] = true;
        sViewsWithIds.put(2131364409, 53);
        probes[72] = true;
        sViewsWithIds.put(R.id.iv_first_recharge1, 54);
        probes[73] = true;
        sViewsWithIds.put(2131362010, 55);
        probes[74] = true;
        sViewsWithIds.put(R.id.iv_apply_image, 56);
        probes[75] = true;
        sViewsWithIds.put(2131361935, 57);
        probes[76] = true;
        sViewsWithIds.put(2131361934, 58);
        probes[77] = true;
        sViewsWithIds.put(R.id.apply_get, 59);
        probes[78] = true;
        // This id lands in slot 60, which the private constructor casts to PAGView; pairing an id
        // with a slot whose cast type differs from the inflated view throws ClassCastException
        // during construction.
        sViewsWithIds.put(R.id.pag_take_redbag, 60);
        probes[79] = true;
        sViewsWithIds.put(2131362317, 61);
        probes[80] = true;
        sViewsWithIds.put(2131362320, 62);
        probes[81] = true;
        sViewsWithIds.put(2131362036, 63);
        probes[82] = true;
        sViewsWithIds.put(R.id.banner, 64);
        probes[83] = true;
        sViewsWithIds.put(R.id.iv_first_recharge2, 65);
        probes[84] = true;
        sViewsWithIds.put(2131362468, 66);
        probes[85] = true;
        sViewsWithIds.put(R.id.svga_publish, 67);
        probes[86] = true;
        sViewsWithIds.put(2131364148, 68);
        probes[87] = true;
        sViewsWithIds.put(2131362878, 69);
        probes[88] = true;
        sViewsWithIds.put(R.id.line_1, 70);
        probes[89] = true;
        sViewsWithIds.put(R.id.tv_close, 71);
        probes[90] = true;
        sViewsWithIds.put(R.id.tv_close_2, 72);
        probes[91] = true;
        sViewsWithIds.put(R.id.line_view2, 73);
        probes[92] = true;
        sViewsWithIds.put(R.id.fl_container_fragment, 74);
        probes[93] = true;
        sViewsWithIds.put(2131362333, 75);
        probes[94] = true;
        sViewsWithIds.put(2131362823, 76);
        probes[95] = true;
        sViewsWithIds.put(2131365051, 77);
        probes[96] = true;
        sViewsWithIds.put(R.id.tv_title_for_close, 78);
        probes[97] = true;
        sViewsWithIds.put(2131365396, 79);
        probes[98] = true;
        sViewsWithIds.put(2131365082, 80);
        probes[99] = true;
        sViewsWithIds.put(2131365081, 81);
        probes[100] = true;
        sViewsWithIds.put(2131365083, 82);
        probes[101] = true;
        sViewsWithIds.put(2131364704, 83);
        probes[102] = true;
        sViewsWithIds.put(2131363541, 84);
        probes[103] = true;
        sViewsWithIds.put(2131365252, 85);
        probes[104] = true;
        sViewsWithIds.put(2131365258, 86);
        probes[105] = true;
        sViewsWithIds.put(2131365259, 87);
        probes[106] = true;
        sViewsWithIds.put(2131365243, 88);
        probes[107] = true;
        sViewsWithIds.put(R.id.tv_have_new_msg, 89);
        probes[108] = true;
    }

    /**
     * mapBindings walks root and returns a 90-element array, with slot 0 for the root and one slot
     * for each id in sViewsWithIds, and the private constructor unpacks it. This probe is marked
     * only after the delegated constructor, including its invalidateAll, has finished.
     */
    public ActivityRoomBuySuperV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Clears the dirty flag under the instance lock and writes no view values, so once it runs
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        // hot-patch hook
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4267, new Class[0], void.class).isSupported) {
            return;
        }
        // Reached only when the proxy did not report the call as handled.
        boolean[] probes = getProbes();
        // This lock pairs with the locks in hasPendingBindings and invalidateAll, so only one
        // thread at a time reads or writes the flag.
        synchronized (this) {
            probes[15] = true;
            this.mDirtyFlags = 0L;
        }
        probes[17] = true;
    }

    /**
     * Reports a rebind as owed when any bit of mDirtyFlags is set: right after construction the
     * flag is 1, so this returns true; after executeBindings sets it to 0 it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4264,
                new Class[0], boolean.class);
        if (result.isSupported) {
            // A handled call returns the proxy's result instead; the cast and unboxing expect a
            // non-null Boolean there, and a null result would throw NullPointerException.
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            probes[8] = true;
            if (this.mDirtyFlags != 0) {
                probes[10] = true;
                return true;
            }
            probes[9] = true;
        }
        // Probe for the false path, marked after the lock is released.
        probes[12] = true;
        return false;
    }

    /**
     * Marks the whole binding dirty by setting the flag to 1, then asks the framework through
     * requestRebind to schedule executeBindings. The flag is written inside the lock and before
     * requestRebind, so a rebind that gets scheduled sees the new value.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4263, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            probes[5] = true;
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        probes[7] = true;
    }

    /**
     * Returns false for every change, because the base constructor is told there are 0 observable
     * fields and no observed object can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this,
                changeQuickRedirect, false, 4266, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getProbes()[14] = true;
        return false;
    }

    /**
     * Returns true for any variableId without storing the value, so every variable reads as
     * accepted and nothing in the views changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect,
                false, 4265, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getProbes()[13] = true;
        return true;
    }

    /**
     * Unpacks the slot array into the base class, passing 0 as the count of observable fields and
     * then each view in the order the base constructor declares. Each index must match the slot
     * given to that id in the static block, and each cast must match the inflated view type; slot
     * 0, the root, is passed as a FrameLayout.
     */
    private ActivityRoomBuySuperV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[59]
                , (TextView) bindings[58]
                , (TextView) bindings[57]
                , (LogBannerRoom) bindings[64]
                , (VerticalBannerRoom) bindings[24]
                , (ConstraintLayout) bindings[55]
                , (ImageView) bindings[63]
                , (NoticeAndFamilyView) bindings[25]
                , (RelativeLayout) bindings[61]
                , (EditText) bindings[62]
                , (RelativeLayout) bindings[75]
                , (FrameLayout) bindings[66]
                , (FrameLayout) bindings[74]
                , (LinearLayout) bindings[37]
                , (RoomBuyV2View) bindings[49]
                , (RoomBuyV2View) bindings[45]
                , (RoomBuyV2View) bindings[44]
                , (RoomBuyV2View) bindings[50]
                , (RoomBuyV2View) bindings[40]
                , (RoomBuyV2View) bindings[48]
                , (RoomBuyV2View) bindings[47]
                , (RoomBuyV2View) bindings[43]
                , (RoomBuyV2View) bindings[42]
                , (RoomBuyV2View) bindings[39]
                , (ImageView) bindings[56]
                , (ImageView) bindings[7]
                , (CircleImageView) bindings[76]
                , (CircleImageView) bindings[29]
                , (CircleImageView) bindings[30]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[69]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[54]
                , (ImageView) bindings[65]
                , (ImageView) bindings[3]
                , (ImageView) bindings[27]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[10]
                , (ImageView) bindings[20]
                , (CircleImageView) bindings[13]
                , (View) bindings[70]
                , (View) bindings[73]
                , (FrameLayout) bindings[52]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (FrameLayout) bindings[84]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[41]
                , (PAGView) bindings[60]
                , (RelativeLayout) bindings[12]
                , (RoundCornerLinearLayout) bindings[23]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[68]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[11]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[51]
                , (RecyclerView) bindings[18]
                , (MomoSVGAImageView) bindings[53]
                , (MomoSVGAImageView) bindings[67]
                , (CircleImageView) bindings[32]
                , (CircleImageView) bindings[35]
                , (TextView) bindings[17]
                , (TextView) bindings[71]
                , (TextView) bindings[72]
                , (TextView) bindings[83]
                , (TextView) bindings[89]
                , (TextView) bindings[16]
                , (BoldTextView) bindings[15]
                , (TextView) bindings[77]
                , (TextView) bindings[81]
                , (TextView) bindings[80]
                , (TextView) bindings[82]
                , (TextView) bindings[19]
                , (TextView) bindings[88]
                , (TextView) bindings[85]
                , (TextView) bindings[86]
                , (TextView) bindings[87]
                , (TextView) bindings[5]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[36]
                , (TextView) bindings[79]
                , (TextView) bindings[78]
                );
        boolean[] probes = getProbes();
        probes[1] = true;
        // Clears the tag on frameThree, a field that the super call above has just assigned, so
        // this step has to come after that call.
        this.frameThree.setTag(null);
        probes[2] = true;
        // Records this binding on root so the framework can find it again from the view.
        setRootTag(root);
        probes[3] = true;
        // Runs last so that every view field and the root tag are in place before a rebind is
        // requested; it also moves the flag from -1 to 1.
        invalidateAll();
        probes[4] = true;
    }

    // coverage probes, created lazily
    private static boolean[] getProbes() {
        // Creates the shared probe array lazily. A result from the proxy wins; otherwise the
        // cached probes51 is returned, and on first use Offline.getProbes supplies a 109-slot
        // array that is cached for later calls. The static block is the first caller, so the array
        // is created during class initialisation unless the proxy supplies one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4268, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probes51;
        if (probes == null) {
            probes = Offline.getProbes(-3425284905895524749L, "com/wemomo/matchmaker/databinding/ActivityRoomBuySuperV2BindingImpl", 109);
            probes51 = probes;
            return probes;
        }
        return probes;
    }
}
