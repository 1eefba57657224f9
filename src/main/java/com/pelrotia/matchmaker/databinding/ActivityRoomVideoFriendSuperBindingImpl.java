/*
 * Binds the video friend room activity layout to typed view references, with no data variables.
 * The static table gives each view with an id a slot in an 80-entry array, the public constructor
 * has mapBindings fill that array from the inflated root, and the private constructor passes each
 * slot, cast to its view type, to the superclass. The only binding state is dirtyFlags, guarded by
 * synchronized(this): it starts at -1L, invalidateAll sets it to 0x1L and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Each
 * overridden method, and $jacocoInit, first offers the call to the PatchProxy hook and returns a
 * supported patch's result instead of running its own body. $jacocoInit lazily supplies the shared
 * coverage probe array that each step marks.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * With no layout variables and no observable fields, rebinding comes down to tracking dirtyFlags;
 * the view references themselves are superclass fields, filled once by the private constructor.
 */
public class ActivityRoomVideoFriendSuperBindingImpl extends ActivityRoomVideoFriendSuperBinding {
    /**
     * Patch redirect read by every PatchProxy.proxy call in this class; while it is null, no patch
     * applies and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // coverage probes, created lazily by $jacocoInit()
    private static transient boolean[] probes;

    /**
     * Null, so mapBindings treats no slot as an included layout binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root view, so
     * the ids here take slots 1 to 79.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fetched first because the static block marks a probe after every step; this block uses
        // probe indices 18 through 98.
        boolean[] $jacocoData = $jacocoInit();
        sIncludes = null;
        $jacocoData[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoData[19] = true;
        // Example: the view with id btn_close goes into bindings[1], which the private constructor
        // casts to ImageView and passes as the matching superclass argument.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_close, 1);
        $jacocoData[20] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_content, 2);
        $jacocoData[21] = true;
        // Slot 3 is keyed by a literal id number instead of an R.id constant, as are slots 29, 43,
        // 46, 48 and 49; mapBindings handles them exactly like the named entries.
        sViewsWithIds.put(2131363000, 3);
        $jacocoData[22] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_bottom, 4);
        $jacocoData[23] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.switch_room, 5);
        $jacocoData[24] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_beauty, 6);
        $jacocoData[25] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_mic, 7);
        $jacocoData[26] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_cube, 8);
        $jacocoData[27] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_call, 9);
        $jacocoData[28] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_chat, 10);
        $jacocoData[29] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_title_parent, 11);
        $jacocoData[30] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ri_header, 12);
        $jacocoData[31] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_group_name, 13);
        $jacocoData[32] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_group_name, 14);
        $jacocoData[33] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_group_id, 15);
        $jacocoData[34] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_attention_room, 16);
        $jacocoData[35] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_follow, 17);
        $jacocoData[36] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_attention_group, 18);
        $jacocoData[37] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_people_count, 19);
        $jacocoData[38] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_room_info, 20);
        $jacocoData[39] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_share, 21);
        $jacocoData[40] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rank_layout, 22);
        $jacocoData[41] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.banner_rank, 23);
        $jacocoData[42] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.cl_notice_family, 24);
        $jacocoData[43] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_friend_call, 25);
        $jacocoData[44] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_publish_status, 26);
        $jacocoData[45] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_sweet_name_left, 27);
        $jacocoData[46] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_count_left, 28);
        $jacocoData[47] = true;
        sViewsWithIds.put(2131364437, 29);
        $jacocoData[48] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_sweet_name_right, 30);
        $jacocoData[49] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_zero1, 31);
        $jacocoData[50] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_invite, 32);
        $jacocoData[51] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_parent_two_line, 33);
        $jacocoData[52] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_parent_one_line, 34);
        $jacocoData[53] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_left11, 35);
        $jacocoData[54] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_right11, 36);
        $jacocoData[55] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_left12, 37);
        $jacocoData[56] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_right12, 38);
        $jacocoData[57] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_left21, 39);
        $jacocoData[58] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.friendview_right21, 40);
        $jacocoData[59] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.recycler_chat_msg, 41);
        $jacocoData[60] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.svga_enter_anim, 42);
        $jacocoData[61] = true;
        sViewsWithIds.put(2131364409, 43);
        $jacocoData[62] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.banner, 44);
        $jacocoData[63] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_first_recharge1, 45);
        $jacocoData[64] = true;
        sViewsWithIds.put(2131362010, 46);
        $jacocoData[65] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_apply_image, 47);
        $jacocoData[66] = true;
        sViewsWithIds.put(2131361935, 48);
        $jacocoData[67] = true;
        sViewsWithIds.put(2131361934, 49);
        $jacocoData[68] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.pag_take_redbag, 50);
        $jacocoData[69] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_publish_for_search, 51);
        $jacocoData[70] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.et_publish_for_search, 52);
        $jacocoData[71] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_card, 53);
        $jacocoData[72] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_first_recharge2, 54);
        $jacocoData[73] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.cv_prent, 55);
        $jacocoData[74] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.svga_publish, 56);
        $jacocoData[75] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_permission, 57);
        $jacocoData[76] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_setting, 58);
        $jacocoData[77] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.line_1, 59);
        $jacocoData[78] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_close, 60);
        $jacocoData[79] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_close_2, 61);
        $jacocoData[80] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.line_view2, 62);
        $jacocoData[81] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.fl_container_fragment, 63);
        $jacocoData[82] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_anchor_info, 64);
        $jacocoData[83] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.iv_user_invite, 65);
        $jacocoData[84] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_report, 66);
        $jacocoData[85] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_title_for_close, 67);
        $jacocoData[86] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_usercountdown, 68);
        $jacocoData[87] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_status_hint, 69);
        $jacocoData[88] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_status_remind, 70);
        $jacocoData[89] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_status_time_emptype, 71);
        $jacocoData[90] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_status_time_num, 72);
        $jacocoData[91] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_combo, 73);
        $jacocoData[92] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.fl_gift_tips, 74);
        $jacocoData[93] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_tips_msg_num, 75);
        $jacocoData[94] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_tips_send_user, 76);
        $jacocoData[95] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_tips_send_gift, 77);
        $jacocoData[96] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_combo, 78);
        $jacocoData[97] = true;
        // Slot 79 is the highest one used. The count of 80 passed to mapBindings must stay one
        // greater than it, or this view would fall outside the array.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_have_new_msg, 79);
        $jacocoData[98] = true;
    }

    // dirty bits; 0x1L requests a full rebind
    private long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Method id 4317 identifies executeBindings to the patch; a supported result skips the
        // body entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4317, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoData = $jacocoInit();
        // dirtyFlags is read and written only under this instance lock, which hasPendingBindings
        // and invalidateAll also take, so a clear here cannot interleave with a concurrent
        // invalidate.
        synchronized (this) {
            $jacocoData[15] = true;
            // Nothing is bound, so executing bindings only marks everything clean. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
        $jacocoData[17] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The patch result is cast to Boolean and unboxed, so a patch for method id 4314 must
        // return a Boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4314, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[8] = true;
            // Any non-zero value counts as pending: the initial -1L before the first execution, or
            // 0x1L after invalidateAll.
            if (dirtyFlags != 0) {
                $jacocoData[10] = true;
                return true;
            }
            $jacocoData[9] = true;
        }
        $jacocoData[12] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4313, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[5] = true;
            // 0x1L is the only flag, as the flag mapping below records. It replaces the current
            // value instead of being OR-ed into it, so the initial -1L becomes 0x1L here.
            this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the base class to schedule executeBindings,
        // so the flag is already set when that rebind runs.
        requestRebind();
        $jacocoData[7] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both ints are boxed into the argument array, and the Class array lists Integer.TYPE for
        // them, so the patch can match the exact signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4316, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        // The superclass is given 0 observable local fields, so the unpatched body reports false
        // for every change and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4315, new Class[]{java.lang.Integer.TYPE, java.lang.Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        // Returns true for any variableId and ignores the value; nothing is stored and dirtyFlags
        // is left unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityRoomVideoFriendSuperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Data flow starts here: mapBindings walks the root view tree and fills an 80-slot array
        // using the sViewsWithIds table, then the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    private ActivityRoomVideoFriendSuperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The arguments that follow are slots cast
        // to their view types, listed in the superclass parameter order rather than slot order:
        // bindings[49] comes first and bindings[48] second. If a slot holds a view of a different
        // type, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (com.pelrotia.matchmaker.view.banner.LogBannerRoom) bindings[44]
            , (com.pelrotia.matchmaker.view.banner.VerticalBannerRoom) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[53]
            , (com.pelrotia.matchmaker.hongniang.fragment.view.NoticeAndFamilyView) bindings[24]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.EditText) bindings[52]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[63]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[39]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[38]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[35]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[40]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[37]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[36]
            , (com.pelrotia.matchmaker.view.FriendVedioView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[65]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[17]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[62]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (org.libpag.PAGView) bindings[50]
            , (com.talvetra.momo.android.view.RoundCornerLinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.talvetra.svgaplayer.view.MomoSVGAImageView) bindings[43]
            , (com.talvetra.svgaplayer.view.MomoSVGAImageView) bindings[56]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[26]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[15]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[14]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            );
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[1] = true;
        // The root view arrived as bindings[0] and is reached here through the inherited
        // rootLayout field; its tag is cleared once mapBindings has finished with it.
        this.rootLayout.setTag(null);
        $jacocoData[2] = true;
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        $jacocoData[3] = true;
        // Runs last, after every view reference is in place: it sets dirtyFlags to 0x1L and
        // requests the first rebind.
        invalidateAll();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        // This is a static call, so the receiver is null and the isStatic argument is true; a
        // supported patch supplies the whole probe array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4318, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = probes;
        // Lazy caching: the static initializer is the first caller, so it fetches the array and
        // stores it in probes; every later call returns the same array.
        if ($jacocoData == null) {
            // Requests 99 probes, indices 0 to 98, which covers the highest index marked by the
            // static block.
            $jacocoData = Offline.getProbes(-7016323278952702240L, "com/pelrotia/matchmaker/databinding/ActivityRoomVideoFriendSuperBindingImpl", 99);
            probes = $jacocoData;
        }
        return $jacocoData;
    }
}
