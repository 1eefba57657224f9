/*
 * Binds a 14-slot video playback layout to the view fields of its base class, including a
 * PlayerView in slot 1. The static table maps 13 ids to slots 1 through 13, and mapBindings fills
 * the slot array from it. The private constructor keeps slot 0 as the ConstraintLayout root, then
 * tags it and calls invalidateAll. mDirtyFlags tracks pending work under the instance lock.
 * setVariable forwards a single variable id to setViewModel, which only stores the model.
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
import androidx.media3.ui.PlayerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.VideoPlayModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binding for the video playback layout; it stores a VideoPlayModel but writes none of its values
 * into the views.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static transient /* synthetic */ boolean[] probes52;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2, and executeBindings clears it
     * to 0; setViewModel never touches it.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds 13 id-to-slot pairs for slots 1 through 13; slot 0 is the root, which the constructor
     * reads into mRootView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Taken from slot 0 of the bindings array and cast to ConstraintLayout, so a root of any other
     * type fails that cast in the constructor.
     */
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        boolean[] probes = getProbes();
        sIncludes = null;
        probes[22] = true;
        sViewsWithIds = new SparseIntArray();
        probes[23] = true;
        sViewsWithIds.put(R.id.view_player, 1);
        probes[24] = true;
        sViewsWithIds.put(R.id.remote_info_layout, 2);
        probes[25] = true;
        sViewsWithIds.put(R.id.iv_avatar, 3);
        probes[26] = true;
        sViewsWithIds.put(R.id.ll_base_info, 4);
        probes[27] = true;
        sViewsWithIds.put(R.id.tv_name, 5);
        probes[28] = true;
        sViewsWithIds.put(R.id.tv_sex_age, 6);
        probes[29] = true;
        sViewsWithIds.put(R.id.icon_realperson, 7);
        probes[30] = true;
        sViewsWithIds.put(R.id.icon_realname, 8);
        probes[31] = true;
        sViewsWithIds.put(R.id.tv_follow, 9);
        probes[32] = true;
        sViewsWithIds.put(2131362878, 10);
        probes[33] = true;
        sViewsWithIds.put(R.id.button_bottom_layout, 11);
        probes[34] = true;
        sViewsWithIds.put(R.id.tv_btn_chat, 12);
        probes[35] = true;
        sViewsWithIds.put(R.id.tv_btn_call_video, 13);
        probes[36] = true;
    }

    /**
     * mapBindings returns 14 slots: the root plus one for each entry in sViewsWithIds.
     */
    public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Clears all dirty bits and returns without reading mViewModel, so the stored model never
     * reaches any view.
     */
    @Override
    public void executeBindings() {
        // hot-patch hook
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4412, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            probes[19] = true;
            this.mDirtyFlags = 0L;
        }
        probes[21] = true;
    }

    /**
     * Returns true whenever any dirty bit is set: 2 after construction or invalidateAll, 0 after
     * executeBindings. Setting a view model does not change the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4408,
                new Class[0], boolean.class);
        if (result.isSupported) {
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
        probes[12] = true;
        return false;
    }

    /**
     * Uses the bit value 2 for the all-invalid state, then calls requestRebind after the lock is
     * released so a rebind can be scheduled.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4407, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            probes[5] = true;
            this.mDirtyFlags = 2L;
        }
        requestRebind();
        probes[7] = true;
    }

    /**
     * Stores the model in the base-class field without setting a dirty bit or requesting a rebind,
     * so this call alone does not cause a rebind; a null model is stored as given.
     */
    @Override
    public void setViewModel(@Nullable VideoPlayModel videoPlayModel) {
        if (PatchProxy.proxy(new Object[]{videoPlayModel}, this, changeQuickRedirect, false, 4410,
                new Class[]{VideoPlayModel.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        this.mViewModel = videoPlayModel;
        probes[17] = true;
    }

    /**
     * Returns false for every change, because 0 observable fields are passed to the base
     * constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this,
                changeQuickRedirect, false, 4411, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getProbes()[18] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect,
                false, 4409, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        // Only variable id 12 is routed to setViewModel. A non-VideoPlayModel value for that
        // id throws ClassCastException.
        if (12 == variableId) {
            probes[13] = true;
            setViewModel((VideoPlayModel) variable);
            probes[14] = true;
            probes[16] = true;
            return true;
        }
        probes[15] = true;
        probes[16] = true;
        return false;
    }

    /**
     * Passes 0 observable fields and then the view slots in the order the base constructor
     * declares, for example slot 11 as the first LinearLayout and slot 1 as the PlayerView; after
     * that, slot 0 is claimed as mRootView.
     */
    private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (PlayerView) bindings[1]
                );
        boolean[] probes = getProbes();
        this.mRootView = (ConstraintLayout) bindings[0];
        probes[1] = true;
        // Clears the root's tag before setRootTag stores this binding on root; invalidateAll runs
        // last, so the flag becomes 2 only after every field is set.
        this.mRootView.setTag(null);
        probes[2] = true;
        setRootTag(root);
        probes[3] = true;
        invalidateAll();
        probes[4] = true;
    }

    // coverage probes, created lazily
    private static boolean[] getProbes() {
        // Follows the same lazy pattern: a result from the proxy if the call is handled, otherwise
        // the cached probes52, otherwise a new 37-slot array from Offline.getProbes, which is
        // cached for later calls.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4413, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probes52;
        if (probes == null) {
            probes = Offline.getProbes(-4284273369700750427L, "com/pelrotia/matchmaker/databinding/ActivityVideoPlayBindingImpl", 37);
            probes52 = probes;
            return probes;
        }
        return probes;
    }
}
