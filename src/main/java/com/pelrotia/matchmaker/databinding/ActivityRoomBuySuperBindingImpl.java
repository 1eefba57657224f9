/*
 * Builds the data-binding object for the buy-super room screen, which exposes 78 views as typed
 * fields and binds no variables. The public constructor has mapBindings fill a 79-slot array from
 * the root, using viewIdToIndex (built in the static block) to place each view id. The private
 * constructor casts each slot into the base class fields and triggers the first rebind. With
 * nothing bound, executeBindings only clears dirtyFlags, and hasPendingBindings reports whether it
 * is set. Every method first offers the call to a Robust redirect and records JaCoCo coverage
 * flags in one shared static array.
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
import com.pelrotia.matchmaker.view.RoomBuyView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public class ActivityRoomBuySuperBindingImpl extends ActivityRoomBuySuperBinding {

    /**
     * Every method passes its arguments to PatchProxy.proxy along with this hook; only when the
     * returned result reports isSupported does that result replace the local body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the JaCoCo coverage flags for this class, filled once by probes() and indexed by the
     * fixed numbers written throughout the methods and the static block.
     */
    private static transient boolean[] probeArray;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    /**
     * Pending-rebind bits: the constructor starts at -1, invalidateAll sets 1 and executeBindings
     * resets 0; hasPendingBindings tests it for non-zero, and every write happens under the object
     * lock.
     */
    private long dirtyFlags;

    public ActivityRoomBuySuperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 79 must exceed the highest index in viewIdToIndex, which is 78, or
        // mapBindings would have no slot to store that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, includedLayouts, viewIdToIndex));
        probes()[0] = true;
    }

    private ActivityRoomBuySuperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor exactly. Each cast takes the
        // view stored at the slot its id was given, for example R.id.ll_bottom maps to 4, so
        // bindings[4] is passed as a LinearLayout. The 0 is the count of observable local fields,
        // which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (TextView) bindings[48], (TextView) bindings[47], (TextView) bindings[46], (LogBannerRoom) bindings[53], (VerticalBannerRoom) bindings[23], (ConstraintLayout) bindings[44], (ImageView) bindings[52], (NoticeAndFamilyView) bindings[24], (RelativeLayout) bindings[50], (EditText) bindings[51], (RelativeLayout) bindings[64], (FrameLayout) bindings[55], (FrameLayout) bindings[63], (LinearLayout) bindings[32], (RoomBuyView) bindings[39], (RoomBuyView) bindings[36], (RoomBuyView) bindings[38], (RoomBuyView) bindings[37], (RoomBuyView) bindings[34], (ImageView) bindings[45], (ImageView) bindings[7], (CircleImageView) bindings[65], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[58], (ImageView) bindings[20], (ImageView) bindings[43], (ImageView) bindings[54], (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[25], (ImageView) bindings[9], (ImageView) bindings[19], (CircleImageView) bindings[12], (View) bindings[59], (View) bindings[62], (FrameLayout) bindings[41], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (FrameLayout) bindings[73], (FrameLayout) bindings[33], (LinearLayout) bindings[35], (PAGView) bindings[49], (RelativeLayout) bindings[11], (RoundCornerLinearLayout) bindings[22], (RelativeLayout) bindings[21], (RelativeLayout) bindings[57], (RelativeLayout) bindings[2], (RelativeLayout) bindings[26], (RelativeLayout) bindings[10], (FrameLayout) bindings[0], (RecyclerView) bindings[40], (RecyclerView) bindings[17], (MomoSVGAImageView) bindings[42], (MomoSVGAImageView) bindings[56], (CircleImageView) bindings[27], (CircleImageView) bindings[30], (TextView) bindings[16], (TextView) bindings[60], (TextView) bindings[61], (TextView) bindings[72], (TextView) bindings[78], (TextView) bindings[15], (BoldTextView) bindings[14], (TextView) bindings[66], (TextView) bindings[70], (TextView) bindings[69], (TextView) bindings[71], (TextView) bindings[18], (TextView) bindings[77], (TextView) bindings[74], (TextView) bindings[75], (TextView) bindings[76], (TextView) bindings[5], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[68], (TextView) bindings[67]);
        boolean[] probes = probes();
        // The -1 is replaced by 1 in invalidateAll below; in both cases hasPendingBindings reports
        // true until the first executeBindings.
        this.dirtyFlags = -1;
        probes[1] = true;
        this.rootLayout.setTag((Object) null);
        probes[2] = true;
        // setRootTag stores this binding on the root view, so the data-binding library can find
        // this binding again from that view.
        setRootTag(root);
        probes[3] = true;
        // Requests the first executeBindings pass; dirtyFlags stays non-zero until that pass runs.
        invalidateAll();
        probes[4] = true;
    }

    /**
     * Lazily loads and returns the shared coverage-flag array. Unless the Robust redirect handles
     * the call, it fetches the array from the JaCoCo offline runtime the first time and caches it
     * in probeArray. Each later call returns the same array.
     */
    private static boolean[] probes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4258, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] array = probeArray;
        if (array == null) {
            // The returned array has 98 entries, enough for the highest index, 97, which the
            // static block sets.
            array = Offline.getProbes(-3570618020863332L, "com/pelrotia/matchmaker/databinding/ActivityRoomBuySuperBindingImpl", 98);
            probeArray = array;
        }
        return array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (!(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4257, new Class[0], Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            // invalidateAll and hasPendingBindings also read or write dirtyFlags under this same
            // lock.
            synchronized (this) {
                probes[15] = true;
                this.dirtyFlags = 0;
            }
            probes[17] = true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4254, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[8] = true;
            if (this.dirtyFlags != 0) {
                probes[10] = true;
                return true;
            }
            probes[9] = true;
            probes[12] = true;
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (!(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4253, new Class[0], Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            synchronized (this) {
                probes[5] = true;
                this.dirtyFlags = 1;
            }
            requestRebind();
            probes[7] = true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4256, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        probes()[14] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 4255, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        probes()[13] = true;
        return true;
    }

    static {
        // Fills the id-to-slot table that mapBindings reads, giving slots 1 through 78 one view id
        // each; slot 0 has no entry. The static initializer runs before any constructor can call
        // mapBindings.
        boolean[] probes = probes();
        // Sets no included layouts, so mapBindings creates no nested bindings.
        includedLayouts = null;
        probes[18] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        probes[19] = true;
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362846, 1);
        probes[20] = true;
        viewIdToIndex.put(2131364150, 2);
        probes[21] = true;
        viewIdToIndex.put(2131363000, 3);
        probes[22] = true;
        viewIdToIndex.put(R.id.ll_bottom, 4);
        probes[23] = true;
        viewIdToIndex.put(2131365261, 5);
        probes[24] = true;
        viewIdToIndex.put(2131363093, 6);
        probes[25] = true;
        viewIdToIndex.put(2131362804, 7);
        probes[26] = true;
        viewIdToIndex.put(2131362866, 8);
        probes[27] = true;
        viewIdToIndex.put(2131363158, 9);
        probes[28] = true;
        viewIdToIndex.put(R.id.rl_title_parent, 10);
        probes[29] = true;
        viewIdToIndex.put(R.id.ri_header, 11);
        probes[30] = true;
        viewIdToIndex.put(2131363162, 12);
        probes[31] = true;
        viewIdToIndex.put(R.id.ll_group_name, 13);
        probes[32] = true;
        viewIdToIndex.put(R.id.tv_room_id, 14);
        probes[33] = true;
        viewIdToIndex.put(2131364911, 15);
        probes[34] = true;
        viewIdToIndex.put(R.id.tv_attention_room, 16);
        probes[35] = true;
        viewIdToIndex.put(2131364233, 17);
        probes[36] = true;
        viewIdToIndex.put(2131365108, 18);
        probes[37] = true;
        viewIdToIndex.put(2131363161, 19);
        probes[38] = true;
        viewIdToIndex.put(2131362881, 20);
        probes[39] = true;
        viewIdToIndex.put(R.id.rl_rank, 21);
        probes[40] = true;
        viewIdToIndex.put(R.id.rl_banner_rank, 22);
        probes[41] = true;
        viewIdToIndex.put(R.id.banner_rank, 23);
        probes[42] = true;
        viewIdToIndex.put(R.id.cl_notice_family, 24);
        probes[43] = true;
        viewIdToIndex.put(R.id.iv_rank_cpdd, 25);
        probes[44] = true;
        viewIdToIndex.put(2131364169, 26);
        probes[45] = true;
        viewIdToIndex.put(2131364436, 27);
        probes[46] = true;
        viewIdToIndex.put(R.id.tv_sweet_name_left, 28);
        probes[47] = true;
        viewIdToIndex.put(2131365340, 29);
        probes[48] = true;
        viewIdToIndex.put(2131364437, 30);
        probes[49] = true;
        viewIdToIndex.put(R.id.tv_sweet_name_right, 31);
        probes[50] = true;
        viewIdToIndex.put(R.id.fl_vedio, 32);
        probes[51] = true;
        viewIdToIndex.put(R.id.ll_parent_one_line, 33);
        probes[52] = true;
        viewIdToIndex.put(2131362566, 34);
        probes[53] = true;
        viewIdToIndex.put(R.id.ll_parent_two_line, 35);
        probes[54] = true;
        viewIdToIndex.put(2131362561, 36);
        probes[55] = true;
        viewIdToIndex.put(2131362565, 37);
        probes[56] = true;
        viewIdToIndex.put(2131362564, 38);
        probes[57] = true;
        viewIdToIndex.put(2131362559, 39);
        probes[58] = true;
        viewIdToIndex.put(2131364221, 40);
        probes[59] = true;
        viewIdToIndex.put(2131363424, 41);
        probes[60] = true;
        viewIdToIndex.put(2131364409, 42);
        probes[61] = true;
        viewIdToIndex.put(R.id.iv_first_recharge1, 43);
        probes[62] = true;
        viewIdToIndex.put(2131362010, 44);
        probes[63] = true;
        viewIdToIndex.put(R.id.iv_apply_image, 45);
        probes[64] = true;
        viewIdToIndex.put(2131361935, 46);
        probes[65] = true;
        viewIdToIndex.put(2131361934, 47);
        probes[66] = true;
        viewIdToIndex.put(R.id.apply_get, 48);
        probes[67] = true;
        viewIdToIndex.put(R.id.pag_take_redbag, 49);
        probes[68] = true;
        viewIdToIndex.put(2131362317, 50);
        probes[69] = true;
        viewIdToIndex.put(2131362320, 51);
        probes[70] = true;
        viewIdToIndex.put(2131362036, 52);
        probes[71] = true;
        viewIdToIndex.put(R.id.banner, 53);
        probes[72] = true;
        viewIdToIndex.put(R.id.iv_first_recharge2, 54);
        probes[73] = true;
        viewIdToIndex.put(2131362468, 55);
        probes[74] = true;
        viewIdToIndex.put(R.id.svga_publish, 56);
        probes[75] = true;
        viewIdToIndex.put(2131364148, 57);
        probes[76] = true;
        viewIdToIndex.put(2131362878, 58);
        probes[77] = true;
        viewIdToIndex.put(R.id.line_1, 59);
        probes[78] = true;
        viewIdToIndex.put(R.id.tv_close, 60);
        probes[79] = true;
        viewIdToIndex.put(R.id.tv_close_2, 61);
        probes[80] = true;
        viewIdToIndex.put(R.id.line_view2, 62);
        probes[81] = true;
        viewIdToIndex.put(R.id.fl_container_fragment, 63);
        probes[82] = true;
        viewIdToIndex.put(2131362333, 64);
        probes[83] = true;
        viewIdToIndex.put(2131362823, 65);
        probes[84] = true;
        viewIdToIndex.put(2131365051, 66);
        probes[85] = true;
        viewIdToIndex.put(R.id.tv_title_for_close, 67);
        probes[86] = true;
        viewIdToIndex.put(R.id.tv_happycp, 68);
        probes[87] = true;
        viewIdToIndex.put(2131365082, 69);
        probes[88] = true;
        viewIdToIndex.put(2131365081, 70);
        probes[89] = true;
        viewIdToIndex.put(2131365083, 71);
        probes[90] = true;
        viewIdToIndex.put(2131364704, 72);
        probes[91] = true;
        viewIdToIndex.put(2131363541, 73);
        probes[92] = true;
        viewIdToIndex.put(2131365252, 74);
        probes[93] = true;
        viewIdToIndex.put(2131365258, 75);
        probes[94] = true;
        viewIdToIndex.put(2131365259, 76);
        probes[95] = true;
        viewIdToIndex.put(2131365243, 77);
        probes[96] = true;
        viewIdToIndex.put(R.id.tv_have_new_msg, 78);
        probes[97] = true;
    }
}
