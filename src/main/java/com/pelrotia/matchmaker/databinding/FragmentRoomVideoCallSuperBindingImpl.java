/*
 * Binds an 80-view layout to typed view fields without any data variables. The public constructor
 * walks the view tree once through mapBindings, using sViewsWithIds to put each view with an id at
 * a fixed slot, and the private constructor casts those slots into the superclass fields. Dirty
 * state is one long, mDirtyFlags, guarded by the instance lock: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. Each method first asks PatchProxy whether a loaded patch handles it, and if so returns the
 * patch's result and skips its own body.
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

/**
 * The superclass is told there are 0 observable fields, so this binding's state is only the dirty
 * flag and the view references set once in the constructor.
 */
public class FragmentRoomVideoCallSuperBindingImpl extends FragmentRoomVideoCallSuperBinding  {

    // Hot-patch redirect; when a patch supports a method, its result is used instead of the body
    public static ChangeQuickRedirect changeQuickRedirect;
    // Coverage probes, loaded lazily by $jacocoInit()
    private static transient boolean[] $jacocoData;
    /**
     * Null because no included layouts are mapped, so mapBindings resolves views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 1 through 79; slot 0 is not
     * listed here and is read by the constructor as rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1 as a long), so a fresh binding counts as pending; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 80 is the size of the array mapBindings fills, so valid slots are 0 to 79, matching the
     * highest slot in sViewsWithIds; a slot whose view is not found stays null and is passed on as
     * null by the casts.
     */
    public FragmentRoomVideoCallSuperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * Argument order must match the superclass constructor's parameters, and each index comes from
     * sViewsWithIds; for example bindings[23] is the view with R.id.banner_rank, cast to
     * VerticalBannerRoom. A mismatched index gives a field the wrong view or throws
     * ClassCastException.
     */
    private FragmentRoomVideoCallSuperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[39]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[38]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[35]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[40]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[37]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[36]
            , (com.pelrotia.matchmaker.view.VideoCallView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[65]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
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
            , (android.widget.TextView) bindings[20]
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
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Runs last so the dirty flag is set and a rebind is requested only after every view field
        // has been assigned.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        // The arguments are the method's arguments, the receiver, the redirect, false for an
        // instance method, the method number 4783, the parameter types and the return type. If a
        // patch supports the call, the dirty flag is left unchanged here.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4783, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The lock keeps this write from interleaving with the clear in executeBindings on another
        // thread.
        synchronized(this) {
            $jacocoInit[5] = true;
                // 0x1L is the only flag bit; assigning it rather than OR-ing replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it here.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4784, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // Any nonzero value counts as pending, for example -1 from the field initializer or 1
            // after invalidateAll; only 0, set by executeBindings, gives false.
            if (mDirtyFlags == 0) {
                $jacocoInit[9] = true;
                $jacocoInit[12] = true;
                return false;
            }
        }
        // Reached only when the flags were nonzero under the lock.
        $jacocoInit[10] = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The int is boxed so that the patch receives all arguments as one Object array.
        Object[] objArr = {new Integer(variableId), variable};
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4785, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        // Returns true for every variableId and ignores the value, because no variable feeds this
        // layout; only a patch can make it return false.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4786, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4787, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing is the whole binding pass, because no expressions update views; a later
        // invalidateAll sets the flag to 1 again.
        synchronized(this) {
            $jacocoInit[15] = true;
                this.mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    /**
     * Static, so the proxy gets a null receiver and true for the static flag. It fetches the probe
     * array of 99 flags on first use, caches it in $jacocoData and returns the cached array after
     * that.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4788, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            // The size 99 covers the highest probe index, 98, used at the end of the static block.
            $jacocoInit = Offline.getProbes(4960738455954942732L, "com/pelrotia/matchmaker/databinding/FragmentRoomVideoCallSuperBindingImpl", 99);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }
    static {
        // Runs before any constructor, so sViewsWithIds is complete before mapBindings reads it.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        // 79 entries follow, mapping ids to slots 1 through 79, with each slot used once.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        $jacocoInit[19] = true;
        // The view with R.id.attention_room_icon goes to bindings[1], which the private
        // constructor passes on as an ImageView.
        sparseIntArray.put(R.id.attention_room_icon, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.iv_end, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.iv_gift, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.ll_bottom, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.ll_connect_mic, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.iv_create_room, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.iv_back, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(R.id.iv_cube, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(R.id.iv_emoji, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(R.id.iv_more, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(R.id.rl_title_parent, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(R.id.ri_header, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(R.id.ll_group_name, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(R.id.space, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(R.id.group_name, 15);
        $jacocoInit[34] = true;
        sViewsWithIds.put(R.id.tv_attention_room, 16);
        $jacocoInit[35] = true;
        sViewsWithIds.put(R.id.iv_room_talker_lead_img, 17);
        $jacocoInit[36] = true;
        sViewsWithIds.put(R.id.iv_room_talker_lead_icon, 18);
        $jacocoInit[37] = true;
        sViewsWithIds.put(R.id.iv_collapse, 19);
        $jacocoInit[38] = true;
        sViewsWithIds.put(R.id.iv_plus_butt, 20);
        $jacocoInit[39] = true;
        sViewsWithIds.put(R.id.iv_seat_gif, 21);
        $jacocoInit[40] = true;
        sViewsWithIds.put(R.id.rank_layout, 22);
        $jacocoInit[41] = true;
        sViewsWithIds.put(R.id.banner_rank, 23);
        $jacocoInit[42] = true;
        sViewsWithIds.put(R.id.cl_notice_family, 24);
        $jacocoInit[43] = true;
        sViewsWithIds.put(R.id.iv_follow, 25);
        $jacocoInit[44] = true;
        sViewsWithIds.put(R.id.iv_sweet, 26);
        $jacocoInit[45] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_left, 27);
        $jacocoInit[46] = true;
        sViewsWithIds.put(R.id.tv_sweet_value, 28);
        $jacocoInit[47] = true;
        sViewsWithIds.put(R.id.iv_sweet_right, 29);
        $jacocoInit[48] = true;
        sViewsWithIds.put(R.id.tv_sweet_name_right, 30);
        $jacocoInit[49] = true;
        sViewsWithIds.put(R.id.friendview_zero1, 31);
        $jacocoInit[50] = true;
        sViewsWithIds.put(R.id.head_one, 32);
        $jacocoInit[51] = true;
        sViewsWithIds.put(R.id.ll_parent_two_line, 33);
        $jacocoInit[52] = true;
        sViewsWithIds.put(R.id.ll_parent_one_line, 34);
        $jacocoInit[53] = true;
        sViewsWithIds.put(R.id.head_one4, 35);
        $jacocoInit[54] = true;
        sViewsWithIds.put(R.id.head_one3, 36);
        $jacocoInit[55] = true;
        sViewsWithIds.put(R.id.head_one2, 37);
        $jacocoInit[56] = true;
        sViewsWithIds.put(R.id.head_zero, 38);
        $jacocoInit[57] = true;
        sViewsWithIds.put(R.id.head_one0, 39);
        $jacocoInit[58] = true;
        sViewsWithIds.put(R.id.head_one1, 40);
        $jacocoInit[59] = true;
        // Slot 41 is passed on as a RecyclerView, so the view with this id must be one.
        sViewsWithIds.put(R.id.rv_bullet_screen, 41);
        $jacocoInit[60] = true;
        sViewsWithIds.put(R.id.rv_talking, 42);
        $jacocoInit[61] = true;
        sViewsWithIds.put(R.id.svga_like, 43);
        $jacocoInit[62] = true;
        sViewsWithIds.put(R.id.banner, 44);
        $jacocoInit[63] = true;
        sViewsWithIds.put(R.id.iv_first_recharge1, 45);
        $jacocoInit[64] = true;
        sViewsWithIds.put(R.id.cl_gift_rain, 46);
        $jacocoInit[65] = true;
        sViewsWithIds.put(R.id.iv_apply_image, 47);
        $jacocoInit[66] = true;
        sViewsWithIds.put(R.id.et_apply_rule_info, 48);
        $jacocoInit[67] = true;
        sViewsWithIds.put(R.id.et_apply_rule_info_title, 49);
        $jacocoInit[68] = true;
        sViewsWithIds.put(R.id.pag_take_redbag, 50);
        $jacocoInit[69] = true;
        sViewsWithIds.put(R.id.rl_miji_clone, 51);
        $jacocoInit[70] = true;
        sViewsWithIds.put(R.id.et_miji_input, 52);
        $jacocoInit[71] = true;
        sViewsWithIds.put(R.id.iv_send, 53);
        $jacocoInit[72] = true;
        sViewsWithIds.put(R.id.iv_first_recharge2, 54);
        $jacocoInit[73] = true;
        sViewsWithIds.put(2131362468, 55);
        $jacocoInit[74] = true;
        sViewsWithIds.put(R.id.svga_publish, 56);
        $jacocoInit[75] = true;
        sViewsWithIds.put(R.id.iv_close_for_follow, 57);
        $jacocoInit[76] = true;
        sViewsWithIds.put(R.id.layout_vip, 58);
        $jacocoInit[77] = true;
        sViewsWithIds.put(R.id.line_1, 59);
        $jacocoInit[78] = true;
        sViewsWithIds.put(R.id.tv_close, 60);
        $jacocoInit[79] = true;
        sViewsWithIds.put(R.id.tv_close_2, 61);
        $jacocoInit[80] = true;
        sViewsWithIds.put(R.id.line_view2, 62);
        $jacocoInit[81] = true;
        sViewsWithIds.put(R.id.fl_container_fragment, 63);
        $jacocoInit[82] = true;
        sViewsWithIds.put(R.id.fl_surfaceview_content, 64);
        $jacocoInit[83] = true;
        sViewsWithIds.put(R.id.iv_close_window, 65);
        $jacocoInit[84] = true;
        sViewsWithIds.put(R.id.top_view, 66);
        $jacocoInit[85] = true;
        sViewsWithIds.put(R.id.tv_title_for_close, 67);
        $jacocoInit[86] = true;
        sViewsWithIds.put(R.id.tv_stop_video_call, 68);
        $jacocoInit[87] = true;
        sViewsWithIds.put(R.id.tv_video_talk_time, 69);
        $jacocoInit[88] = true;
        sViewsWithIds.put(R.id.tv_character_price, 70);
        $jacocoInit[89] = true;
        sViewsWithIds.put(R.id.tv_spent_time, 71);
        $jacocoInit[90] = true;
        sViewsWithIds.put(R.id.tv_gold_tip, 72);
        $jacocoInit[91] = true;
        sViewsWithIds.put(R.id.tv_channel_item, 73);
        $jacocoInit[92] = true;
        sViewsWithIds.put(R.id.dynamic_layer, 74);
        $jacocoInit[93] = true;
        sViewsWithIds.put(R.id.tv_real_user, 75);
        $jacocoInit[94] = true;
        sViewsWithIds.put(R.id.tv_replace, 76);
        $jacocoInit[95] = true;
        sViewsWithIds.put(R.id.tv_select_replace, 77);
        $jacocoInit[96] = true;
        sViewsWithIds.put(R.id.top_alert, 78);
        $jacocoInit[97] = true;
        // Slot 79 is the last one that fits the array size 80 given in the public constructor;
        // adding a view means raising that size and extending the superclass argument list.
        sViewsWithIds.put(R.id.tv_have_new_msg, 79);
        $jacocoInit[98] = true;
    }
}
