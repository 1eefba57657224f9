/*
 * Wires click handling for the love room layout. A static table maps view ids to slots in a
 * 35-entry bindings array, and the private constructor pulls the views out of that array. Five
 * ClickListener objects each carry a source id from 1 to 5, and executeBindings attaches them when
 * dirty bit 2 is set, which invalidateAll does. A click comes back through onViewClicked, which
 * forwards it to whatever LoveRoomCallback setLoveRoom last stored. After construction mDirtyFlags
 * is shared state touched only inside synchronized blocks, and every method except the
 * constructors first lets PatchProxy answer and returns early when it reports the call as
 * supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityLoveRoomBindingImpl extends ActivityLoveRoomBinding implements ClickListener.ClickCallback {
    /**
     * Passed to each PatchProxy call; when PatchProxy reports a method as supported, that method
     * returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array shared by all instances and filled lazily by $jacocoInit; each
     * assignment of true to one of its entries marks a branch as reached.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by setLoveRoom and bit 2 by invalidateAll, but only bit 2 makes executeBindings
     * attach listeners. The constructor starts it at -1, and invalidateAll then overwrites it with
     * 2.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    static {
        // Builds the id-to-slot table once per class load, before any binding object can call
        // mapBindings with it.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[69] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[70] = true;
        sViewsWithIds.put(R.id.ll_avatar, 6);
        $jacocoInit[71] = true;
        sViewsWithIds.put(R.id.ll_love_length, 7);
        $jacocoInit[72] = true;
        sViewsWithIds.put(R.id.tv_rewards_desc, 8);
        $jacocoInit[73] = true;
        sViewsWithIds.put(R.id.tv_rewards_icon, 9);
        $jacocoInit[74] = true;
        sViewsWithIds.put(R.id.tv_rewards_color, 10);
        $jacocoInit[75] = true;
        sViewsWithIds.put(R.id.tv_rewards_color_desc, 11);
        $jacocoInit[76] = true;
        sViewsWithIds.put(R.id.cl_avatar, 12);
        $jacocoInit[77] = true;
        sViewsWithIds.put(R.id.iv_love_length_icon, 13);
        $jacocoInit[78] = true;
        sViewsWithIds.put(R.id.rl_avatar_left, 14);
        $jacocoInit[79] = true;
        sViewsWithIds.put(R.id.iv_add_seat4, 15);
        $jacocoInit[80] = true;
        sViewsWithIds.put(R.id.iv_avatar_left, 16);
        $jacocoInit[81] = true;
        sViewsWithIds.put(R.id.rl_avatar_right, 17);
        $jacocoInit[82] = true;
        sViewsWithIds.put(R.id.iv_add_seat3, 18);
        $jacocoInit[83] = true;
        sViewsWithIds.put(R.id.iv_avatar_right, 19);
        $jacocoInit[84] = true;
        sViewsWithIds.put(R.id.tv_title, 20);
        $jacocoInit[85] = true;
        sViewsWithIds.put(R.id.tv_seat_name, 21);
        $jacocoInit[86] = true;
        sViewsWithIds.put(R.id.ll_rewards, 22);
        $jacocoInit[87] = true;
        sViewsWithIds.put(R.id.ll_rewards_color, 23);
        $jacocoInit[88] = true;
        sViewsWithIds.put(R.id.tv_rewards_color_desc_1, 24);
        $jacocoInit[89] = true;
        sViewsWithIds.put(R.id.ll_rewards_name, 25);
        $jacocoInit[90] = true;
        sViewsWithIds.put(R.id.tv_rewards_name_desc_1, 26);
        $jacocoInit[91] = true;
        sViewsWithIds.put(R.id.ll_notice, 27);
        $jacocoInit[92] = true;
        sViewsWithIds.put(R.id.tv_notice_desc, 28);
        $jacocoInit[93] = true;
        sViewsWithIds.put(R.id.iv_notice, 29);
        $jacocoInit[94] = true;
        sViewsWithIds.put(R.id.iv_rules, 30);
        $jacocoInit[95] = true;
        sViewsWithIds.put(R.id.ll_bottom_button, 31);
        $jacocoInit[96] = true;
        sViewsWithIds.put(R.id.tv_match_heart, 32);
        $jacocoInit[97] = true;
        sViewsWithIds.put(R.id.tv_room_title, 33);
        $jacocoInit[98] = true;
        sViewsWithIds.put(R.id.tv_room_number, 34);
        $jacocoInit[99] = true;
    }

    /**
     * Resolves all 35 view slots from the inflated root and passes the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityLoveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    @Override // com.pelrotia.matchmaker.listener.ClickListener.ClickCallback
    public final void onViewClicked(int sourceId, View callbackArg) {
        // A supported PatchProxy result replaces this whole method, so no click is forwarded in
        // that case.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), callbackArg}, this, changeQuickRedirect, false, 4076, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LoveRoomActivity.LoveRoomCallback loveRoom;
        // sourceId is the id a ClickListener was built with: 1 is the first image, 2 the second
        // image, 3 seat 3, 4 seat 4 and 5 the bottom bar. Any other value falls to the default
        // case and does nothing.
        switch (sourceId) {
            case 1:
                // The callback is read at click time, so one set after the listeners were attached
                // is still used; a null callback turns the click into a no-op.
                loveRoom = this.loveRoom;
                if (loveRoom == null) {
                    $jacocoInit[54] = true;
                    $jacocoInit[55] = true;
                } else {
                    $jacocoInit[53] = true;
                    $jacocoInit[56] = true;
                    loveRoom.onFirstImageClick();
                    $jacocoInit[57] = true;
                }
                break;
            case 2:
                loveRoom = this.loveRoom;
                if (loveRoom == null) {
                    $jacocoInit[64] = true;
                    $jacocoInit[65] = true;
                } else {
                    $jacocoInit[63] = true;
                    $jacocoInit[66] = true;
                    loveRoom.onSecondImageClick();
                    $jacocoInit[67] = true;
                }
                break;
            case 3:
                loveRoom = this.loveRoom;
                if (loveRoom == null) {
                    $jacocoInit[49] = true;
                    $jacocoInit[50] = true;
                } else {
                    $jacocoInit[48] = true;
                    $jacocoInit[51] = true;
                    loveRoom.onSeat3Click();
                    $jacocoInit[52] = true;
                }
                break;
            case 4:
                loveRoom = this.loveRoom;
                if (loveRoom == null) {
                    $jacocoInit[59] = true;
                    $jacocoInit[60] = true;
                } else {
                    $jacocoInit[58] = true;
                    $jacocoInit[61] = true;
                    loveRoom.onSeat4Click();
                    $jacocoInit[62] = true;
                }
                break;
            case 5:
                loveRoom = this.loveRoom;
                if (loveRoom == null) {
                    $jacocoInit[44] = true;
                    $jacocoInit[45] = true;
                } else {
                    $jacocoInit[43] = true;
                    $jacocoInit[46] = true;
                    loveRoom.onBottomClick();
                    $jacocoInit[47] = true;
                }
                break;
            default:
                $jacocoInit[42] = true;
                break;
        }
        $jacocoInit[68] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirty;
        try {
            // Snapshots and clears the flags under one lock, so a setter that runs concurrently
            // marks its change for the next pass instead of having it lost.
            synchronized (this) {
                $jacocoInit[32] = true;
                dirty = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
        } catch (Throwable th) {
            $jacocoInit[33] = true;
            throw th;
        }
        // For example, after invalidateAll dirty is 2, 2 & 2 is nonzero, and all five listeners
        // are attached. After only setLoveRoom dirty is 1, 1 & 2 is 0, and nothing is reattached.
        // That is enough because onViewClicked looks up loveRoom on each click.
        if ((dirty & 2) == 0) {
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
            // Pairs each view with its source id: llBottom 5, llSeat3 3, llSeat4 4, mboundView1 1
            // and mboundView2 2.
            this.llBottom.setOnClickListener(this.mCallback18);
            $jacocoInit[36] = true;
            this.llSeat3.setOnClickListener(this.mCallback20);
            $jacocoInit[37] = true;
            this.llSeat4.setOnClickListener(this.mCallback21);
            $jacocoInit[38] = true;
            this.mboundView1.setOnClickListener(this.mCallback22);
            $jacocoInit[39] = true;
            this.mboundView2.setOnClickListener(this.mCallback19);
            $jacocoInit[40] = true;
        }
        $jacocoInit[41] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4071, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean pending;
        try {
            synchronized (this) {
                $jacocoInit[18] = true;
                if (this.mDirtyFlags == 0L) {
                    $jacocoInit[19] = true;
                    pending = false;
                } else {
                    pending = true;
                }
            }
        } catch (Throwable th) {
            $jacocoInit[21] = true;
            throw th;
        }
        if (pending) {
            $jacocoInit[20] = true;
            return true;
        }
        $jacocoInit[22] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized (this) {
                $jacocoInit[15] = true;
                this.mDirtyFlags = 2L;
            }
        } catch (Throwable th) {
            $jacocoInit[16] = true;
            throw th;
        }
        requestRebind();
        $jacocoInit[17] = true;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityLoveRoomBinding
    public void setLoveRoom(@Nullable LoveRoomActivity.LoveRoomCallback loveRoomCallback) {
        if (PatchProxy.proxy(new Object[]{loveRoomCallback}, this, changeQuickRedirect, false, 4073, new Class[]{LoveRoomActivity.LoveRoomCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.loveRoom = loveRoomCallback;
        try {
            synchronized (this) {
                $jacocoInit[27] = true;
                this.mDirtyFlags |= 1;
            }
        } catch (Throwable th) {
            $jacocoInit[28] = true;
            throw th;
        }
        notifyPropertyChanged(3);
        $jacocoInit[29] = true;
        super.requestRebind();
        $jacocoInit[30] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4074, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[31] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {Integer.valueOf(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4072, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        if (3 != variableId) {
            $jacocoInit[25] = true;
            variableSet = false;
        } else {
            $jacocoInit[23] = true;
            setLoveRoom((LoveRoomActivity.LoveRoomCallback) variable);
            $jacocoInit[24] = true;
        }
        $jacocoInit[26] = true;
        return variableSet;
    }

    /**
     * Every slot except 1 and 2 goes to the superclass, cast to the view type it expects; slots 1
     * and 2 are stored here.
     */
    private ActivityLoveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ImageView) bindings[15], (ImageView) bindings[18], (CircleImageView) bindings[16], (CircleImageView) bindings[19], (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[29], (ImageView) bindings[34], (ImageView) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[27], (LinearLayout) bindings[22], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (RelativeLayout) bindings[14], (RelativeLayout) bindings[17], (RelativeLayout) bindings[0], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[24], (TextView) bindings[26]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 marks every bit dirty during setup; the invalidateAll call at the end narrows this to
        // 2.
        this.mDirtyFlags = -1L;
        $jacocoInit[1] = true;
        // Clears the tags that mapBindings used to locate these tagged views.
        this.llBottom.setTag(null);
        $jacocoInit[2] = true;
        this.llSeat3.setTag(null);
        $jacocoInit[3] = true;
        this.llSeat4.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        $jacocoInit[4] = true;
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        $jacocoInit[5] = true;
        this.mboundView2.setTag(null);
        $jacocoInit[6] = true;
        this.rlTop.setTag(null);
        $jacocoInit[7] = true;
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        $jacocoInit[8] = true;
        // Each listener gets this binding as its ClickCallback and the id that selects its case in
        // onViewClicked.
        this.mCallback18 = new ClickListener(this, 5);
        $jacocoInit[9] = true;
        this.mCallback20 = new ClickListener(this, 3);
        $jacocoInit[10] = true;
        this.mCallback22 = new ClickListener(this, 1);
        $jacocoInit[11] = true;
        this.mCallback21 = new ClickListener(this, 4);
        $jacocoInit[12] = true;
        this.mCallback19 = new ClickListener(this, 2);
        $jacocoInit[13] = true;
        // Must run after all five listeners exist, because the rebind it requests is what attaches
        // them to the views.
        invalidateAll();
        $jacocoInit[14] = true;
    }

    /**
     * Fetches the 100-probe array once and caches it in $jacocoData, and later calls return the
     * cached array. A supported PatchProxy result is returned instead and is not cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4077, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] jacocoInit = Offline.getProbes(-5005089932224711084L, "com/pelrotia/matchmaker/databinding/ActivityLoveRoomBindingImpl", 100);
        $jacocoData = jacocoInit;
        return jacocoInit;
    }
}
