/*
 * Binds a seven-slot layout to a ReceiveVideoModel's three LiveData values (a time string, a
 * remote name and a Boolean flag) and sends clicks on two image views to a presenter's cancel and
 * accept. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bit masks
 * overlap them. Every method except the constructors first calls PatchProxy with
 * changeQuickRedirect and, when the result is supported, returns that result without running its
 * own body.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickCallback so the two ClickListener objects created in the constructor can report
 * clicks back through onViewClicked.
 */
public class ReceiveVideoActivityBindingImpl extends ActivityReceiveVideoBinding implements com.pelrotia.matchmaker.listener.ClickListener.ClickCallback {
    /**
     * Probe array shared by all methods; filled lazily by $jacocoInit and then reused.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
   /**
    * Passed to every PatchProxy.proxy call; each method runs its own body only when the proxy
    * result is not supported.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit layout: 0x1 timeStr changed, 0x2 remoteName changed, 0x4 isFirst changed, 0x8 presenter
     * set, 0x10 model set, 0x20 full invalidate; starts at -1 (all bits) until the constructor's
     * invalidateAll sets it to exactly 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[103] = true;
        // Only iv_remote_avatar is mapped by id, to slot 6; the other slots are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[104] = true;
        sViewsWithIds.put(R.id.iv_remote_avatar, 6);
        $jacocoInit[105] = true;
    }

    public ReceiveVideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root FrameLayout and indexes 1 to 6 are the views passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private ReceiveVideoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching localFieldId 0, 1 and 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the binding tags that mapBindings used to find these views; the slot 6 view is
        // located by id instead, so it is not cleared here.
        this.avatarView.setTag(null);
        $jacocoInit[2] = true;
        this.coverView.setTag(null);
        $jacocoInit[3] = true;
        this.thumbView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        $jacocoInit[4] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[5] = true;
        this.nameText.setTag(null);
        $jacocoInit[6] = true;
        this.timeText.setTag(null);
        $jacocoInit[7] = true;
        setRootTag(root);
        $jacocoInit[8] = true;
        // listeners
        this.mCallback2 = new com.pelrotia.matchmaker.listener.ClickListener(this, 2);
        $jacocoInit[9] = true;
        this.mCallback1 = new com.pelrotia.matchmaker.listener.ClickListener(this, 1);
        $jacocoInit[10] = true;
        // rebind dirty flags
        invalidateAll();
        $jacocoInit[11] = true;
    }
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4188, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[12] = true;
            // Plain assignment rather than OR: any pending bits are replaced, since 0x20 alone
            // matches every mask used in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
        $jacocoInit[14] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4189, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // Any set bit, including the presenter bit 0x8 that drives no view, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                $jacocoInit[17] = true;
                return true;
            }
            $jacocoInit[16] = true;
        }
        $jacocoInit[19] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4190, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = false;
        // Id 2 stores the presenter and id 12 the model; any other id returns false so the caller
        // knows the variable was not taken.
        if (2 == variableId) {
            $jacocoInit[20] = true;
            setPresenter((com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity.ReceiveVideoCallback) variable);
            $jacocoInit[21] = true;
            variableSet = true;
        } else if (12 != variableId) {
            $jacocoInit[24] = true;
        } else {
            $jacocoInit[22] = true;
            setModel((com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoModel) variable);
            $jacocoInit[23] = true;
            variableSet = true;
        }
        $jacocoInit[25] = true;
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity.ReceiveVideoCallback Presenter) {
        if (PatchProxy.proxy(new Object[]{Presenter}, this, changeQuickRedirect, false, 4191, new Class[]{com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity.ReceiveVideoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mPresenter = Presenter;
        synchronized(this) {
            $jacocoInit[26] = true;
            // Bit 0x8 is in none of the masks in executeBindings; the presenter is read only at
            // click time, so setting it updates no view.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        $jacocoInit[28] = true;
        super.requestRebind();
        $jacocoInit[29] = true;
    }

    @Override
    public void setModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 4192, new Class[]{com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mModel = model;
        synchronized(this) {
            $jacocoInit[30] = true;
            // Bit 0x10 is in all three value masks (49, 50, 52), so a new model makes the next
            // pass re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(12);
        $jacocoInit[32] = true;
        super.requestRebind();
        $jacocoInit[33] = true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4193, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The localFieldId matches the slot given to updateLiveDataRegistration: 0 is timeStr, 1
        // remoteName, 2 isFirst; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                boolean onTextChanged = onTextChanged((MutableLiveData<String>) object, fieldId);
                $jacocoInit[34] = true;
                return onTextChanged;
            case 1 :
                boolean onStringChanged = onStringChanged((MutableLiveData<String>) object, fieldId);
                $jacocoInit[35] = true;
                return onStringChanged;
            case 2 :
                boolean onBooleanChanged = onBooleanChanged((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[36] = true;
                return onBooleanChanged;
        }
        $jacocoInit[37] = true;
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> model, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, new Integer(fieldId)}, this, changeQuickRedirect, false, 4194, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks the binding dirty; any other id returns false and sets no bit, as
        // in the two handlers below.
        if (fieldId != 0) {
            $jacocoInit[41] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[38] = true;
            mDirtyFlags |= 0x1;
        }
        $jacocoInit[40] = true;
        return true;
    }
    private boolean onStringChanged(MutableLiveData<String> model, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, new Integer(fieldId)}, this, changeQuickRedirect, false, 4195, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != 0) {
            $jacocoInit[45] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[42] = true;
            mDirtyFlags |= 0x2;
        }
        $jacocoInit[44] = true;
        return true;
    }
    private boolean onBooleanChanged(MutableLiveData<Boolean> model, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{model, new Integer(fieldId)}, this, changeQuickRedirect, false, 4196, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != 0) {
            $jacocoInit[49] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[46] = true;
            mDirtyFlags |= 0x4;
        }
        $jacocoInit[48] = true;
        return true;
    }

    @Override
    public void executeBindings() {
        String tVideoTip;
        String remoteNameValue;
        long dirtyFlags;
        boolean notFirst = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4197, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Flags are copied and cleared under the lock so a change arriving while views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            $jacocoInit[50] = true;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiveVideoModel model = this.mModel;
        Boolean isFirstValue = null;
        // 55 is 0x37, the union of the three value masks; if none of those bits is set, no
        // LiveData is read and the view updates below that depend on them are skipped.
        if ((55 & dirtyFlags) == 0) {
            $jacocoInit[52] = true;
            remoteNameValue = null;
            tVideoTip = null;
        } else {
            // 49 is 0x31 (timeStr, model, invalidate); for example a timeStr change alone gives
            // flags 0x1, and 0x1 & 49 is 1, so only this branch and the timeText update run.
            if ((dirtyFlags & 49) == 0) {
                $jacocoInit[53] = true;
                tVideoTip = null;
            } else {
                MutableLiveData<String> timeStr;
                if (model == null) {
                    $jacocoInit[54] = true;
                    timeStr = null;
                } else {
                    $jacocoInit[55] = true;
                    timeStr = model.getTimeStr();
                    $jacocoInit[56] = true;
                }
                // Re-registers slot 0 on the current model's LiveData, or on none when the model
                // is null, so later changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, timeStr);
                if (timeStr != null) {
                    $jacocoInit[58] = true;
                    tVideoTip = timeStr.getValue();
                    $jacocoInit[59] = true;
                } else {
                    $jacocoInit[57] = true;
                    tVideoTip = null;
                }
            }
            // 50 is 0x32 (remoteName, model, invalidate); flags 0x1 give 0 here, so the name is
            // not re-read on a time change.
            if ((dirtyFlags & 50) == 0) {
                $jacocoInit[60] = true;
                remoteNameValue = null;
            } else {
                MutableLiveData<String> remoteName;
                if (model == null) {
                    $jacocoInit[61] = true;
                    remoteName = null;
                } else {
                    $jacocoInit[62] = true;
                    remoteName = model.getRemoteName();
                    $jacocoInit[63] = true;
                }
                updateLiveDataRegistration(1, remoteName);
                if (remoteName != null) {
                    $jacocoInit[65] = true;
                    remoteNameValue = remoteName.getValue();
                    $jacocoInit[66] = true;
                } else {
                    $jacocoInit[64] = true;
                    remoteNameValue = null;
                }
            }
            // 52 is 0x34 (isFirst, model, invalidate).
            if ((dirtyFlags & 52) == 0) {
                $jacocoInit[67] = true;
                notFirst = false;
            } else {
                MutableLiveData<Boolean> isFirst;
                if (model == null) {
                    $jacocoInit[68] = true;
                    isFirst = null;
                } else {
                    $jacocoInit[69] = true;
                    isFirst = model.getIsFirst();
                    $jacocoInit[70] = true;
                }
                updateLiveDataRegistration(2, isFirst);
                if (isFirst == null) {
                    $jacocoInit[71] = true;
                } else {
                    $jacocoInit[72] = true;
                    isFirstValue = isFirst.getValue();
                    $jacocoInit[73] = true;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or a null value
                // gives notFirst true; a value of TRUE gives notFirst false.
                if (!ViewDataBinding.safeUnbox(isFirstValue)) {
                    $jacocoInit[74] = true;
                    notFirst = true;
                } else {
                    $jacocoInit[75] = true;
                    notFirst = false;
                }
                $jacocoInit[76] = true;
            }
        }
        // Uses the same mask as the isFirst branch, so notFirst is only passed to setIsGone when
        // it was just computed.
        if ((dirtyFlags & 52) == 0) {
            $jacocoInit[77] = true;
        } else {
            $jacocoInit[78] = true;
            ViewBindingAdapter2.setIsGone(this.avatarView, notFirst);
            $jacocoInit[79] = true;
        }
        // Only the full-invalidate bit 0x20 attaches the listeners; model or value changes never
        // re-set them.
        if ((dirtyFlags & 32) == 0) {
            $jacocoInit[80] = true;
        } else {
            $jacocoInit[81] = true;
            this.coverView.setOnClickListener(this.mCallback1);
            $jacocoInit[82] = true;
            this.thumbView.setOnClickListener(this.mCallback2);
            $jacocoInit[83] = true;
        }
        // remoteNameValue may be null here when the model or its LiveData is null; it is passed to
        // setText as is.
        if ((dirtyFlags & 50) == 0) {
            $jacocoInit[84] = true;
        } else {
            $jacocoInit[85] = true;
            TextViewBindingAdapter.setText(this.nameText, remoteNameValue);
            $jacocoInit[86] = true;
        }
        if ((dirtyFlags & 49) == 0) {
            $jacocoInit[87] = true;
        } else {
            $jacocoInit[88] = true;
            TextViewBindingAdapter.setText(this.timeText, tVideoTip);
            $jacocoInit[89] = true;
        }
        $jacocoInit[90] = true;
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0)  {
        Integer valueOf = new Integer(sourceId);
        Object[] objArr = {valueOf, callbackArg_0};
        boolean callbackNotNull = false;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4198, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // sourceId 1 comes from the coverView listener and calls cancel; 2 comes from thumbView
        // and calls accept; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                $jacocoInit[91] = true;
            } else {
                ReceiveVideoActivity.ReceiveVideoCallback receiveVideoCallback = this.mPresenter;
                // A click before a presenter is set is ignored rather than failing.
                if (receiveVideoCallback != null) {
                    $jacocoInit[92] = true;
                    callbackNotNull = true;
                } else {
                    $jacocoInit[93] = true;
                }
                if (!callbackNotNull) {
                    $jacocoInit[94] = true;
                } else {
                    $jacocoInit[95] = true;
                    receiveVideoCallback.accept();
                    $jacocoInit[96] = true;
                }
            }
        } else {
            ReceiveVideoActivity.ReceiveVideoCallback receiveVideoCallback2 = this.mPresenter;
            if (receiveVideoCallback2 != null) {
                $jacocoInit[97] = true;
                callbackNotNull = true;
            } else {
                $jacocoInit[98] = true;
            }
            if (!callbackNotNull) {
                $jacocoInit[99] = true;
            } else {
                $jacocoInit[100] = true;
                receiveVideoCallback2.cancel();
                $jacocoInit[101] = true;
            }
        }
        $jacocoInit[102] = true;
    }

    /**
     * Returns the cached probe array, asking Offline.getProbes for a 106-entry array on first use;
     * indexes used above run up to 105.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4199, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7396400012441901438L, "com/pelrotia/matchmaker/databinding/ActivityReceiveVideoBindingImpl", 106);
            $jacocoData = probes;
        }
        return probes;
    }
}
