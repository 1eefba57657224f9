/*
 * Binds one large room layout: a static table maps 70 view ids to slots 2 to 71 of a 72-entry
 * array. The constructor fills that array through ViewDataBinding.mapBindings and passes each
 * slot, cast to its view type, to the superclass constructor. No variables or observed fields are
 * used, so binding state is a single dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every method
 * here first offers its call to PatchProxy through changeQuickRedirect, and when the proxy result
 * reports support, that result replaces the method body.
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
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.view.banner.VerticalBannerRoom;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGView;

public class RoomAuctionSuperBindingImpl extends ActivityRoomAuctionSuperBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class, each call with its own
     * method constant (4243 to 4248); what PatchProxy does with it decides whether a call is
     * diverted.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Cached coverage probes
    private static transient boolean[] $jacocoData;
    
    /**
     * Stays null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts$jacocoInit;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, so
     * only slots 2 to 71 are found by id.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap$jacocoInit;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and executeBindings resets it
     * to 0; hasPendingBindings treats any nonzero value, -1 included, as pending.
     */
    private long dirtyFlags = -1L;

    static {
        // The probe array is fetched first because the static block itself sets flags 19 to 90,
        // one after each put.
        boolean[] $jacocoInit = $jacocoInit();
        includedLayouts$jacocoInit = null;
        $jacocoInit[19] = true;
        viewIdsMap$jacocoInit = new SparseIntArray();
        $jacocoInit[20] = true;
        // Slot numbers rise by one from 2 to 71, and all must stay below the 72 given to
        // mapBindings, since a slot of 72 or more would fall outside the bindings array.
        viewIdsMap$jacocoInit.put(R.id.ll_auction_content, 2);
        $jacocoInit[21] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_auction, 3);
        $jacocoInit[22] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_cube_left, 4);
        $jacocoInit[23] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_bottom, 5);
        $jacocoInit[24] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_net_quality, 6);
        $jacocoInit[25] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_share, 7);
        $jacocoInit[26] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_share_shadow, 8);
        $jacocoInit[27] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_help, 9);
        $jacocoInit[28] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_cube, 10);
        $jacocoInit[29] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_chat, 11);
        $jacocoInit[30] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_butterfly, 12);
        $jacocoInit[31] = true;
        viewIdsMap$jacocoInit.put(R.id.rl_title_parent, 13);
        $jacocoInit[32] = true;
        viewIdsMap$jacocoInit.put(R.id.group_name_avatar, 14);
        $jacocoInit[33] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_group_name, 15);
        $jacocoInit[34] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_auction_name, 16);
        $jacocoInit[35] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_play_rules, 17);
        $jacocoInit[36] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_attention_room, 18);
        $jacocoInit[37] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_follow_tag, 19);
        $jacocoInit[38] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_add_follow, 20);
        $jacocoInit[39] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_rank, 21);
        $jacocoInit[40] = true;
        viewIdsMap$jacocoInit.put(R.id.banner_rank, 22);
        $jacocoInit[41] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_apply, 23);
        $jacocoInit[42] = true;
        viewIdsMap$jacocoInit.put(R.id.cl_notice_family, 24);
        $jacocoInit[43] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_praise, 25);
        $jacocoInit[44] = true;
        viewIdsMap$jacocoInit.put(R.id.avatar_envelope_send, 26);
        $jacocoInit[45] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_sweet_name_left, 27);
        $jacocoInit[46] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_online_num_left, 28);
        $jacocoInit[47] = true;
        viewIdsMap$jacocoInit.put(R.id.avatar_match, 29);
        $jacocoInit[48] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_sweet_name_right, 30);
        $jacocoInit[49] = true;
        // A raw id constant takes slot 31; that slot reaches the superclass as the ImageView cast
        // from bindings[31], like the named ids.
        viewIdsMap$jacocoInit.put(2131363273, 31);
        $jacocoInit[50] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_online, 32);
        $jacocoInit[51] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_online_num_right, 33);
        $jacocoInit[52] = true;
        viewIdsMap$jacocoInit.put(R.id.view_line, 34);
        $jacocoInit[53] = true;
        viewIdsMap$jacocoInit.put(R.id.fl_card_game, 35);
        $jacocoInit[54] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_card_game, 36);
        $jacocoInit[55] = true;
        viewIdsMap$jacocoInit.put(R.id.fl_record, 37);
        $jacocoInit[56] = true;
        viewIdsMap$jacocoInit.put(R.id.rl_game_animation, 38);
        $jacocoInit[57] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_first_recharge1, 39);
        $jacocoInit[58] = true;
        viewIdsMap$jacocoInit.put(R.id.rl_gift_anim, 40);
        $jacocoInit[59] = true;
        viewIdsMap$jacocoInit.put(R.id.rl_coffee_layout, 41);
        $jacocoInit[60] = true;
        viewIdsMap$jacocoInit.put(R.id.wap_coffee_js, 42);
        $jacocoInit[61] = true;
        viewIdsMap$jacocoInit.put(R.id.pag_take_redbag, 43);
        $jacocoInit[62] = true;
        viewIdsMap$jacocoInit.put(R.id.rl_bubble_message, 44);
        $jacocoInit[63] = true;
        viewIdsMap$jacocoInit.put(R.id.clBottomView, 45);
        $jacocoInit[64] = true;
        viewIdsMap$jacocoInit.put(R.id.clOutBottom, 46);
        $jacocoInit[65] = true;
        viewIdsMap$jacocoInit.put(R.id.banner, 47);
        $jacocoInit[66] = true;
        viewIdsMap$jacocoInit.put(R.id.avatar_bubble, 48);
        $jacocoInit[67] = true;
        viewIdsMap$jacocoInit.put(R.id.svga_publish, 49);
        $jacocoInit[68] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_bubble_message, 50);
        $jacocoInit[69] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_pk_invitation, 51);
        $jacocoInit[70] = true;
        viewIdsMap$jacocoInit.put(R.id.line_1, 52);
        $jacocoInit[71] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_close, 53);
        $jacocoInit[72] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_close_2, 54);
        $jacocoInit[73] = true;
        viewIdsMap$jacocoInit.put(R.id.line_view2, 55);
        $jacocoInit[74] = true;
        viewIdsMap$jacocoInit.put(R.id.fl_container_fragment, 56);
        $jacocoInit[75] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_input, 57);
        $jacocoInit[76] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_gift, 58);
        $jacocoInit[77] = true;
        viewIdsMap$jacocoInit.put(R.id.iv_gift_dot, 59);
        $jacocoInit[78] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_title_for_close, 60);
        $jacocoInit[79] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_title_for_close_left, 61);
        $jacocoInit[80] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_apply_for_the_microphone, 62);
        $jacocoInit[81] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_apply_for_the_microphone_2, 63);
        $jacocoInit[82] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_apply_for_the_microphone_3, 64);
        $jacocoInit[83] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_cancel_microphone, 65);
        $jacocoInit[84] = true;
        viewIdsMap$jacocoInit.put(R.id.ll_lucky_flower, 66);
        $jacocoInit[85] = true;
        viewIdsMap$jacocoInit.put(R.id.riv_lucky_flower_left, 67);
        $jacocoInit[86] = true;
        viewIdsMap$jacocoInit.put(R.id.riv_lucky_flower_right, 68);
        $jacocoInit[87] = true;
        viewIdsMap$jacocoInit.put(R.id.pb_lucky_flower, 69);
        $jacocoInit[88] = true;
        viewIdsMap$jacocoInit.put(R.id.tbv_lucky_flower, 70);
        $jacocoInit[89] = true;
        viewIdsMap$jacocoInit.put(R.id.tv_have_new_msg, 71);
        $jacocoInit[90] = true;
    }

    public RoomAuctionSuperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 72-slot array once from root and the id table, then hands it to the private
        // constructor; the probe flag is set only after that chain returns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 72, includedLayouts$jacocoInit, viewIdsMap$jacocoInit));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private RoomAuctionSuperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[42] goes first
        // as a TextView, while bindings[0] and bindings[1], the two slots outside the id table,
        // come near the end. If the layout puts a different view type at a slot, the matching cast
        // throws ClassCastException at runtime.
        super(bindingComponent
        , root
        , 0
        , (TextView) bindings[42]
        , (TextView) bindings[41]
        , (LogBannerRoom) bindings[47]
        , (VerticalBannerRoom) bindings[22]
        , (ConstraintLayout) bindings[40]
        , (ImageView) bindings[46]
        , (NoticeAndFamilyView) bindings[24]
        , (RelativeLayout) bindings[44]
        , (EditText) bindings[45]
        , (RelativeLayout) bindings[57]
        , (FrameLayout) bindings[48]
        , (FrameLayout) bindings[56]
        , (ImageView) bindings[9]
        , (CircleImageView) bindings[58]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[51]
        , (ImageView) bindings[20]
        , (ImageView) bindings[10]
        , (ImageView) bindings[39]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[19]
        , (CircleImageView) bindings[14]
        , (ImageView) bindings[31]
        , (View) bindings[52]
        , (View) bindings[55]
        , (FrameLayout) bindings[37]
        , (View) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[34]
        , (FrameLayout) bindings[66]
        , (RoundCornerLinearLayout) bindings[21]
        , (PAGView) bindings[43]
        , (LinearLayout) bindings[23]
        , (RelativeLayout) bindings[50]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[13]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[36]
        , (RecyclerView) bindings[33]
        , (MomoSVGAImageView) bindings[38]
        , (MomoSVGAImageView) bindings[49]
        , (CircleImageView) bindings[26]
        , (CircleImageView) bindings[29]
        , (TextView) bindings[18]
        , (TextView) bindings[53]
        , (TextView) bindings[54]
        , (TextView) bindings[65]
        , (TextView) bindings[71]
        , (BoldTextView) bindings[16]
        , (TextView) bindings[59]
        , (TextView) bindings[63]
        , (TextView) bindings[62]
        , (TextView) bindings[64]
        , (TextView) bindings[35]
        , (TextView) bindings[70]
        , (BoldTextView) bindings[17]
        , (TextView) bindings[67]
        , (TextView) bindings[68]
        , (TextView) bindings[69]
        , (TextView) bindings[6]
        , (TextView) bindings[28]
        , (TextView) bindings[27]
        , (TextView) bindings[30]
        , (TextView) bindings[61]
        , (TextView) bindings[60]
        );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Tags on these two superclass fields are cleared before setRootTag attaches this binding
        // to root.
        seatLayoutTwo.setTag(null);
        $jacocoInit[2] = true;
        extraFrame.setTag(null);
        $jacocoInit[3] = true;
        setRootTag(root);
        $jacocoInit[4] = true;
        // Runs last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
        $jacocoInit[5] = true;
    }

    @Override
    public void invalidateAll() {
        // When the proxy result is supported, the method returns here, so neither the flag is set
        // nor a rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Written under this object's lock, which hasPendingBindings and executeBindings also
        // take, so a concurrent check sees either the old or the new value.
        synchronized (this) {
            try {
                $jacocoInit[6] = true;
                // Assigned rather than OR-ed, since 1 is the only bit this binding ever sets.
                this.dirtyFlags = 1L;
            } catch (Throwable th) {
                // The loop body runs once: it marks a probe and rethrows whatever the locked block
                // threw.
                while (true) {
                    $jacocoInit[7] = true;
                    throw th;
                }
            }
        }
        // Called after the lock is released; requestRebind, from ViewDataBinding, schedules the
        // pending bindings to run.
        requestRebind();
        $jacocoInit[8] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        // A supported proxy result is unboxed and returned as the answer.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4244, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[9] = true;
                // Example: right after construction the flag is 1, so this returns true; once
                // executeBindings sets it to 0, this returns false until the next invalidateAll.
                if (this.dirtyFlags != 0) {
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[10] = true;
                    $jacocoInit[13] = true;
                    return false;
                }
            } catch (Throwable th) {
                while (true) {
                    $jacocoInit[12] = true;
                    throw th;
                }
            }
        }
        // Reached only when the flag was nonzero.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4245, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Any id and value are accepted and nothing is stored, because executeBindings reads no
        // variable; callers get true unless the proxy answers instead.
        boolean hasVariable = true;
        $jacocoInit[14] = true;
        return hasVariable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4246, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        // Returns false because no field is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[16] = true;
                // Only clears the flag; with no expressions to evaluate, no view is written and
                // the call simply ends the pending state.
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                while (true) {
                    $jacocoInit[17] = true;
                    throw th;
                }
            }
        }
        $jacocoInit[18] = true;
    }

    private static boolean[] $jacocoInit() {
        // Passes null as the target because the method is static; a supported result supplies the
        // probe array in place of the cached one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4248, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // Fetched on the first call and cached in $jacocoData, so later calls, starting with the
        // one in the static block, reuse one array of 91 flags; index 90 is the highest this class
        // sets.
        if (probes == null) {
            probes = Offline.getProbes(-7987574216846599271L, "com/pelrotia/matchmaker/databinding/ActivityRoomAuctionSuperBindingImpl", 91);
            $jacocoData = probes;
        }
        return probes;
    }
}
