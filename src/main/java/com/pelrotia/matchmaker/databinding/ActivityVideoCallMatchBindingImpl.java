/*
 * Binds the video call match screen to a VideoCallMatchViewModel. mapBindings fills a six-slot
 * array, and the constructor keeps the root RelativeLayout and creates two ClickListener callbacks
 * with source ids 1 and 2. The first executeBindings pass, with dirty bit 2 set, attaches the two
 * callbacks to imageFirst and imageSecond. Clicks return through onViewClicked, which sends id 1
 * to onActionClicked and id 2 to onSecondaryActionClicked on the current view model. Every method
 * first offers the call to a Robust redirect and records JaCoCo coverage flags.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.matching.VideoCallMatchViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityVideoCallMatchBindingImpl extends ActivityVideoCallMatchBinding implements ClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the JaCoCo coverage flags for this class, loaded once by probes() and shared by every
     * method and the static block.
     */
    private static transient boolean[] probeArray;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. executeBindings acts only on bit 2,
     * and all access happens under the object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    public ActivityVideoCallMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the two image views (which have no entry in
        // viewIdToIndex), and 3 to 5 are placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
        probes()[0] = true;
    }

    private ActivityVideoCallMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; the 0 means no observable
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (CircleImageView) bindings[4], (MomoSVGAImageView) bindings[3], (TextView) bindings[5]);
        boolean[] probes = probes();
        this.mDirtyFlags = -1;
        probes[1] = true;
        this.imageFirst.setTag((Object) null);
        probes[2] = true;
        this.imageSecond.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        probes[3] = true;
        this.mboundView0.setTag((Object) null);
        probes[4] = true;
        // setRootTag stores this binding on the root view, so the library can find this binding
        // again from that view.
        setRootTag(root);
        probes[5] = true;
        // The ids 1 and 2 are the sourceId values that onViewClicked switches on, so they must
        // stay in step with that method.
        this.mCallback1 = new ClickListener(this, 1);
        probes[6] = true;
        this.mCallback2 = new ClickListener(this, 2);
        probes[7] = true;
        // Replaces the initial -1 with 2, so the first executeBindings pass attaches both
        // listeners.
        invalidateAll();
        probes[8] = true;
    }

    private static boolean[] probes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4401, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] array = probeArray;
        if (array == null) {
            array = Offline.getProbes(7951834203824473781L, "com/pelrotia/matchmaker/databinding/ActivityVideoCallMatchBindingImpl", 50);
            probeArray = array;
        }
        return array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (!(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            long dirty;
            synchronized (this) {
                probes[26] = true;
                dirty = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            if ((dirty & 2) == 0) {
                probes[28] = true;
            } else {
                probes[29] = true;
                this.imageFirst.setOnClickListener(this.mCallback1);
                probes[30] = true;
                this.imageSecond.setOnClickListener(this.mCallback2);
                probes[31] = true;
            }
            probes[32] = true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = probes();
        synchronized (this) {
            probes[12] = true;
            if (this.mDirtyFlags != 0) {
                probes[14] = true;
                return true;
            }
            probes[13] = true;
            probes[16] = true;
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (!(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4394, new Class[0], Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            synchronized (this) {
                probes[9] = true;
                this.mDirtyFlags = 2;
            }
            requestRebind();
            probes[11] = true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4398, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        probes()[25] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 4396, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = probes();
        if (10 == variableId) {
            probes[17] = true;
            setViewModel((VideoCallMatchViewModel) variable);
            probes[18] = true;
            variableSet = true;
        } else {
            probes[19] = true;
            variableSet = false;
        }
        probes[20] = true;
        return variableSet;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityVideoCallMatchBinding
    public void setViewModel(@Nullable VideoCallMatchViewModel viewModel) {
        if (!(PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 4397, new Class[]{VideoCallMatchViewModel.class}, Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            this.viewModel = viewModel;
            synchronized (this) {
                probes[21] = true;
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            probes[23] = true;
            super.requestRebind();
            probes[24] = true;
        }
    }

    @Override // com.pelrotia.matchmaker.listener.ClickListener.ClickCallback
    public final void onViewClicked(int sourceId, View v) {
        boolean viewModelNotNull = false;
        if (!(PatchProxy.proxy(new Object[]{Integer.valueOf(sourceId), v}, this, changeQuickRedirect, false, 4400, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported)) {
            boolean[] probes = probes();
            if (sourceId != 1) {
                if (sourceId != 2) {
                    probes[33] = true;
                } else {
                    // Reads the field once into a local, so the null check and the call use the
                    // same reference even if setViewModel runs between them.
                    VideoCallMatchViewModel videoCallMatchViewModel = this.viewModel;
                    if (videoCallMatchViewModel != null) {
                        viewModelNotNull = true;
                        probes[39] = true;
                    } else {
                        probes[40] = true;
                    }
                    if (!viewModelNotNull) {
                        probes[41] = true;
                    } else {
                        probes[42] = true;
                        videoCallMatchViewModel.onSecondaryActionClicked();
                        probes[43] = true;
                    }
                }
            } else {
                VideoCallMatchViewModel videoCallMatchViewModel2 = this.viewModel;
                if (videoCallMatchViewModel2 != null) {
                    viewModelNotNull = true;
                    probes[34] = true;
                } else {
                    probes[35] = true;
                }
                if (!viewModelNotNull) {
                    probes[36] = true;
                } else {
                    probes[37] = true;
                    videoCallMatchViewModel2.onActionClicked();
                    probes[38] = true;
                }
            }
            probes[44] = true;
        }
    }

    static {
        // Registers slots 3 to 5 by view id; slots 0 to 2 have no entry in this table.
        boolean[] probes = probes();
        includedLayouts = null;
        probes[45] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        probes[46] = true;
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131364403, 3);
        probes[47] = true;
        viewIdToIndex.put(R.id.iv_user_head, 4);
        probes[48] = true;
        viewIdToIndex.put(2131365395, 5);
        probes[49] = true;
    }
}
