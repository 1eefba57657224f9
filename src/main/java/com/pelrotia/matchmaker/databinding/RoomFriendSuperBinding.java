/*
 * Binds the room layout: a static table gives 78 view ids the slots 1 to 78, the public
 * constructor has mapBindings walk the inflated root into a 79-slot array, and the private
 * constructor casts each slot and passes it to the superclass. No variables or observed fields are
 * bound, so a rebind only moves one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. Each overridden method, and
 * acquireProbes, first offers the call to PatchProxy and returns the patch's result when it is
 * supported. Every path also marks slots in one shared coverage probe array.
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
import com.pelrotia.matchmaker.view.FriendView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public class RoomFriendSuperBinding extends ActivityRoomFriendSuperBinding {
    /**
     * Public and static so it can be assigned from outside; every PatchProxy.proxy call in this
     * class passes it along with the call's arguments and types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cache for the probe array, filled by the first acquireProbes call that no patch handles and
     * reused by every later call.
     */
    private static transient boolean[] probes58;

    /**
     * Null because the layout includes no other binding layouts for mapBindings to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is not listed here
     * and is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so any bit counts as pending from construction on; invalidateAll narrows it to
     * the single bit 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Probe indices 18 to 97 are marked here, one after each step, so the 98-slot array
        // requested in acquireProbes covers every index the class uses, 0 through 97.
        boolean[] probe = acquireProbes();
        sIncludes = null;
        probe[18] = true;
        sViewsWithIds = new SparseIntArray();
        probe[19] = true;
        // Each put gives a view id the slot where mapBindings stores the view it finds; the slots
        // run 1 to 78 in order, and the private constructor reads them back by index.
        sViewsWithIds.put(R.id.sv_empty, 1);
        probe[20] = true;
        sViewsWithIds.put(R.id.v_temp, 2);
        probe[21] = true;
        sViewsWithIds.put(R.id.rl_content, 3);
        probe[22] = true;
        sViewsWithIds.put(R.id.ll_bottom, 4);
        probe[23] = true;
        sViewsWithIds.put(R.id.tv_no_message, 5);
        probe[24] = true;
        sViewsWithIds.put(R.id.iv_volume_backgound, 6);
        probe[25] = true;
        sViewsWithIds.put(2131362804, 7);
        probe[26] = true;
        sViewsWithIds.put(R.id.iv_cube, 8);
        probe[27] = true;
        sViewsWithIds.put(R.id.v_part_bottom, 9);
        probe[28] = true;
        sViewsWithIds.put(R.id.iv_share, 10);
        probe[29] = true;
        sViewsWithIds.put(R.id.rl_title_parent, 11);
        probe[30] = true;
        sViewsWithIds.put(R.id.fl_commond_head, 12);
        probe[31] = true;
        sViewsWithIds.put(R.id.ll_group_name, 13);
        probe[32] = true;
        sViewsWithIds.put(R.id.tv_room_name, 14);
        probe[33] = true;
        sViewsWithIds.put(R.id.tv_follow, 15);
        probe[34] = true;
        sViewsWithIds.put(R.id.tv_attention_room, 16);
        probe[35] = true;
        sViewsWithIds.put(R.id.iv_close_top, 17);
        probe[36] = true;
        sViewsWithIds.put(R.id.iv_rank_num1, 18);
        probe[37] = true;
        sViewsWithIds.put(R.id.ll_rank, 19);
        probe[38] = true;
        sViewsWithIds.put(R.id.banner_rank, 20);
        probe[39] = true;
        sViewsWithIds.put(R.id.cl_notice_family, 21);
        probe[40] = true;
        sViewsWithIds.put(R.id.iv_online_num_left, 22);
        probe[41] = true;
        sViewsWithIds.put(R.id.tv_online_num, 23);
        probe[42] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_left, 24);
        probe[43] = true;
        sViewsWithIds.put(R.id.v_vertical_line, 25);
        probe[44] = true;
        sViewsWithIds.put(R.id.tv_online_num_baseline2, 26);
        probe[45] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_right, 27);
        probe[46] = true;
        sViewsWithIds.put(R.id.ll_parent_one_line, 28);
        probe[47] = true;
        sViewsWithIds.put(R.id.iv_f7, 29);
        probe[48] = true;
        sViewsWithIds.put(R.id.iv_f7_tag, 30);
        probe[49] = true;
        sViewsWithIds.put(R.id.view8, 31);
        probe[50] = true;
        sViewsWithIds.put(R.id.iv_f6, 32);
        probe[51] = true;
        sViewsWithIds.put(R.id.ll_parent_two_line, 33);
        probe[52] = true;
        sViewsWithIds.put(R.id.iv_f5, 34);
        probe[53] = true;
        sViewsWithIds.put(R.id.iv_f4, 35);
        probe[54] = true;
        sViewsWithIds.put(R.id.view6, 36);
        probe[55] = true;
        sViewsWithIds.put(R.id.view5, 37);
        probe[56] = true;
        sViewsWithIds.put(R.id.ll_online, 38);
        probe[57] = true;
        sViewsWithIds.put(R.id.tv_notice_message_audio, 39);
        probe[58] = true;
        sViewsWithIds.put(R.id.tv_notice_message, 40);
        probe[59] = true;
        sViewsWithIds.put(R.id.tv_notice_message_simple, 41);
        probe[60] = true;
        sViewsWithIds.put(R.id.rv_sign_in_list, 42);
        probe[61] = true;
        sViewsWithIds.put(R.id.rv_gift_list, 43);
        probe[62] = true;
        sViewsWithIds.put(R.id.rl_simple_notice_container, 44);
        probe[63] = true;
        sViewsWithIds.put(R.id.iv_first_recharge1, 45);
        probe[64] = true;
        sViewsWithIds.put(R.id.iv_first_recharge1_close, 46);
        probe[65] = true;
        sViewsWithIds.put(R.id.iv_phone, 47);
        probe[66] = true;
        sViewsWithIds.put(R.id.iv_mic, 48);
        probe[67] = true;
        sViewsWithIds.put(R.id.pag_take_redbag, 49);
        probe[68] = true;
        sViewsWithIds.put(R.id.iv_switch, 50);
        probe[69] = true;
        sViewsWithIds.put(R.id.iv_up_mic, 51);
        probe[70] = true;
        sViewsWithIds.put(R.id.et_message, 52);
        probe[71] = true;
        sViewsWithIds.put(R.id.banner, 53);
        probe[72] = true;
        sViewsWithIds.put(R.id.iv_first_recharge2, 54);
        probe[73] = true;
        sViewsWithIds.put(R.id.iv_gift, 55);
        probe[74] = true;
        sViewsWithIds.put(R.id.svga_publish, 56);
        probe[75] = true;
        sViewsWithIds.put(R.id.rl_anh, 57);
        probe[76] = true;
        sViewsWithIds.put(R.id.iv_close, 58);
        probe[77] = true;
        sViewsWithIds.put(R.id.line_1, 59);
        probe[78] = true;
        sViewsWithIds.put(R.id.tv_close, 60);
        probe[79] = true;
        sViewsWithIds.put(R.id.tv_close_2, 61);
        probe[80] = true;
        sViewsWithIds.put(R.id.line_view2, 62);
        probe[81] = true;
        sViewsWithIds.put(R.id.fl_container_fragment, 63);
        probe[82] = true;
        sViewsWithIds.put(R.id.iv_close_content, 64);
        probe[83] = true;
        sViewsWithIds.put(R.id.iv_close_drop, 65);
        probe[84] = true;
        sViewsWithIds.put(R.id.ll_close_toast, 66);
        probe[85] = true;
        sViewsWithIds.put(R.id.tv_title_for_close, 67);
        probe[86] = true;
        sViewsWithIds.put(R.id.tv_sweet_value, 68);
        probe[87] = true;
        sViewsWithIds.put(R.id.iv_cancel_follow_tip, 69);
        probe[88] = true;
        sViewsWithIds.put(R.id.iv_cancel_follow_help, 70);
        probe[89] = true;
        sViewsWithIds.put(R.id.iv_cancel_follow_help_close, 71);
        probe[90] = true;
        sViewsWithIds.put(R.id.ll_cancel_follow_tip, 72);
        probe[91] = true;
        sViewsWithIds.put(R.id.tv_message_parent, 73);
        probe[92] = true;
        sViewsWithIds.put(R.id.tv_full_response_tip, 74);
        probe[93] = true;
        sViewsWithIds.put(R.id.tv_not_follow_someone_tip, 75);
        probe[94] = true;
        sViewsWithIds.put(R.id.tv_is_flower_tip, 76);
        probe[95] = true;
        sViewsWithIds.put(R.id.line, 77);
        probe[96] = true;
        sViewsWithIds.put(R.id.tv_have_new_msg, 78);
        probe[97] = true;
    }

    public RoomFriendSuperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array at 79, the root in slot 0 plus slots 1 to 78 from
        // sViewsWithIds, and fills it before the private constructor runs. Probe 0 is marked only
        // after that constructor returns, so it lands after probes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
        boolean[] probe = acquireProbes();
        probe[0] = true;
    }
    private RoomFriendSuperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange never reporting a
        // change. Each cast must match the widget its id resolves to in the layout, or a
        // ClassCastException is thrown here. The arguments follow the superclass constructor's
        // parameter order, not slot order, so bindings[0], the root, arrives as a FrameLayout near
        // the end.
        super(bindingComponent, root, 0
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (LogBannerRoom) bindings[53]
            , (VerticalBannerRoom) bindings[20]
            , (ConstraintLayout) bindings[46]
            , (ImageView) bindings[52]
            , (NoticeAndFamilyView) bindings[21]
            , (RelativeLayout) bindings[50]
            , (EditText) bindings[51]
            , (RelativeLayout) bindings[64]
            , (FrameLayout) bindings[55]
            , (FrameLayout) bindings[63]
            , (FriendView) bindings[35]
            , (FriendView) bindings[34]
            , (FriendView) bindings[30]
            , (FriendView) bindings[37]
            , (FriendView) bindings[36]
            , (FriendView) bindings[32]
            , (FriendView) bindings[31]
            , (FriendView) bindings[29]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[65]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[58]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[45]
            , (ImageView) bindings[54]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[17]
            , (CircleImageView) bindings[12]
            , (View) bindings[59]
            , (View) bindings[62]
            , (FrameLayout) bindings[43]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[40]
            , (FrameLayout) bindings[73]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[33]
            , (RoundCornerLinearLayout) bindings[19]
            , (PAGView) bindings[49]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[11]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[39]
            , (MomoSVGAImageView) bindings[44]
            , (MomoSVGAImageView) bindings[56]
            , (CircleImageView) bindings[23]
            , (CircleImageView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[72]
            , (TextView) bindings[78]
            , (BoldTextView) bindings[14]
            , (TextView) bindings[66]
            , (TextView) bindings[70]
            , (TextView) bindings[69]
            , (TextView) bindings[71]
            , (TextView) bindings[41]
            , (TextView) bindings[77]
            , (BoldTextView) bindings[15]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[68]
            , (TextView) bindings[67]
        );
        boolean[] probe = acquireProbes();
        probe[1] = true;

        // Resets frameLayoutE's plain tag to null once mapBindings has finished reading the views.
        this.frameLayoutE.setTag(null);
        boolean[] probe1 = acquireProbes();
        probe1[2] = true;

        // Stores this binding on root so the data binding runtime can find it from the view later;
        // this has to follow super(), which sets up the binding's fields.
        setRootTag(root);
        boolean[] probe2 = acquireProbes();
        probe2[3] = true;
        // Marks the binding dirty and schedules the first rebind; with nothing bound, that rebind
        // only clears the flag again in executeBindings.
        invalidateAll();
        probe2[4] = true;
    }

    @Override
    public void invalidateAll() {
        // When an installed patch supports this call, it replaces the whole method, including the
        // rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probe = acquireProbes();
        // The flag is written under the instance lock that hasPendingBindings and executeBindings
        // also take, but requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
            probe[5] = true;
        }
        requestRebind();
        probe[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        // When a patch handles the call, its Boolean result is unboxed and returned instead of
        // reading the flag.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4274, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probe = acquireProbes();
        synchronized(this) {
                probe[8] = true;
                // Any nonzero value counts, so both the initial -1 and the 0x1 set by
                // invalidateAll report pending work.
                if (mDirtyFlags != 0) {
                    probe[10] = true;
                    return true;
                }
            probe[9] = true;
        }
        probe[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A supported patch decides the result; otherwise variable is never read or stored and
        // true is returned for every variableId.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 4275, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        acquireProbes()[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Returns false for every field id, so no field change ever marks the binding dirty, in
        // line with the 0 observable fields given to super.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4276, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        acquireProbes()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        // A patch that supports this call skips the flag reset as well.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probe = acquireProbes();
        // Clearing the flag is the only work done here because no view receives bound values;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0x0L;
            probe[15] = true;
        }
        probe[17] = true;
        return;
    }

    /**
     * Returns the coverage probe array from the JaCoCo offline runtime, fetching it once and
     * caching it in probes58. The static block calls it first, during class setup, and later calls
     * get the same array, so marks from the static block, the constructors and the methods all
     * build up in it unless a patch hands back a different array.
     */
    private static boolean[] acquireProbes() {
        // Passes null as the instance and true as the static flag, since this method has no
        // instance.
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4278, new Class[0], boolean[].class);
        if (patch.isSupported) {
            return (boolean[]) patch.result;
        }
        boolean[] zArr = probes58;
        if (zArr != null) {
            return zArr;
        }
        // The arguments are a class id, a class name string and the probe count; 98 covers every
        // index from 0 to 97 marked in this class.
        boolean[] probes = Offline.getProbes(-6501715645954846754L, "com/pelrotia/matchmaker/databinding/ActivityRoomFriendSuperBindingImpl", 98);
        probes58 = probes;
        return probes;
    }

}
