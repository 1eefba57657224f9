/*
 * Connects the views of one layout to seven LiveData values of a ReciverMatchingModel and sends
 * two button clicks to a presenter. Setters and LiveData change callbacks only OR bits into the
 * shared dirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the LiveData whose bits are set, moves its observers onto them, and
 * writes text and visibility to the views. The presenter is never read while binding; it is read
 * only when a click arrives. Each method other than the constructors first asks PatchProxy for a
 * replacement result and records coverage hits in a shared probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.reciver.ReciverMatchingActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciver.ReciverMatchingModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Observes LiveData through local slots 0 to 6. In dirtyFlags, slot n uses bit 1<<n, the presenter
 * uses 0x80, the view model uses 0x100 and a full invalidation uses 0x200.
 */
public class ActivityReciverBindingImpl extends ActivityReciverBinding implements ClickListener.ClickCallback {
    /**
     * Passed to every PatchProxy.proxy call in this class; PatchProxy decides whether a call is
     * redirected, and a supported result makes the method return it at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probes filled in lazily by $jacocoInit and shared by all instances; an index is set
     * true when its point in the code runs.
     */
    private static transient boolean[] probes;
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that mapBindings finds by id instead of by binding tag, each mapped to its index in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView agreeButton;
    /**
     * Built once in the constructor with index 1, and attached to agreeButton only in a pass where
     * bit 0x200 is set.
     */
    @Nullable
    private final View.OnClickListener agreeClickListener;
    @NonNull
    private final TextView ageView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs; outside the constructor it is read and written only inside synchronized
     * (this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView refuseButton;
    /**
     * Built once with index 2 and attached to refuseButton in the same 0x200 pass as the agree
     * listener.
     */
    @Nullable
    private final View.OnClickListener refuseClickListener;
    @NonNull
    private final TextView tagView;

    static {
        // Runs once at class load, so every instance shares the same id map.
        boolean[] zArr = $jacocoInit();
        includedLayouts = null;
        zArr[169] = true;
        // Indexes 9 and 10 must match the casts in the private constructor: bindings[9] becomes
        // the MomoSVGAImageView and bindings[10] the CircleImageView.
        viewIdMap = new SparseIntArray();
        zArr[170] = true;
        viewIdMap.put(R.id.svg, 9);
        zArr[171] = true;
        viewIdMap.put(R.id.iv_avatar, 10);
        zArr[172] = true;
    }

    /**
     * mapBindings walks the inflated root and fills an array of 11 views, indexed 0 to 10, from
     * the binding tags and viewIdMap.
     */
    public ActivityReciverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
        $jacocoInit()[0] = true;
    }

    private ActivityReciverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local fields, matching slots 0 to 6 in
        // onFieldChange and updateLiveDataRegistration. bindings[0] is the root FrameLayout, and 3
        // and 4 are the two ImageViews.
        super(bindingComponent, root, 7, (CircleImageView) bindings[10], (ImageView) bindings[4],
                (ImageView) bindings[3], (FrameLayout) bindings[0], (MomoSVGAImageView) bindings[9]);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // setTag(null) clears the tag that mapBindings used to find each view, leaving the view's
        // tag free for other use.
        this.leftImage.setTag(null);
        $jacocoInit[2] = true;
        this.rightImage.setTag(null);
        // Indexes 1, 2, 5, 6, 7 and 8 hold the TextViews this class keeps for itself.
        this.nameView = (TextView) bindings[1];
        $jacocoInit[3] = true;
        this.nameView.setTag(null);
        this.ageView = (TextView) bindings[2];
        $jacocoInit[4] = true;
        this.ageView.setTag(null);
        this.tagView = (TextView) bindings[5];
        $jacocoInit[5] = true;
        this.tagView.setTag(null);
        this.addressView = (TextView) bindings[6];
        $jacocoInit[6] = true;
        this.addressView.setTag(null);
        this.agreeButton = (TextView) bindings[7];
        $jacocoInit[7] = true;
        this.agreeButton.setTag(null);
        this.refuseButton = (TextView) bindings[8];
        $jacocoInit[8] = true;
        this.refuseButton.setTag(null);
        $jacocoInit[9] = true;
        this.container.setTag(null);
        $jacocoInit[10] = true;
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        $jacocoInit[11] = true;
        // The indexes 1 and 2 are the values onViewClicked switches on. Both listeners are
        // assigned before invalidateAll, so they already exist when the first pass attaches them.
        this.agreeClickListener = new ClickListener(this, 1);
        $jacocoInit[12] = true;
        this.refuseClickListener = new ClickListener(this, 2);
        $jacocoInit[13] = true;
        // Sets dirtyFlags to 0x200, so the first pass computes every value and attaches both click
        // listeners.
        invalidateAll();
        $jacocoInit[14] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // When PatchProxy reports the call as supported, its boxed result is returned and the body
        // below is skipped; every method here begins with the same check under its own index.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4207, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[18] = true;
                // Any set bit counts as pending. That includes 0x80 left by setPresenter alone,
                // even though executeBindings writes nothing to a view for that bit.
                if (this.dirtyFlags != 0) {
                    $jacocoInit[20] = true;
                    return true;
                } else {
                    $jacocoInit[19] = true;
                }
            } catch (Throwable th) {
                $jacocoInit[21] = true;
                throw th;
            }
        }
        $jacocoInit[22] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                // Plain assignment, not OR. It drops the other pending bits, and nothing is lost
                // because every mask tested in executeBindings includes 0x200.
                this.dirtyFlags = 512;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row collapse into one pass.
        requestRebind();
        $jacocoInit[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Integer arguments are boxed into the Object[] that PatchProxy receives.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4208, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // Ids 2 and 12 are the same ids that setPresenter and setViewModel pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged, and the method returns
        // false.
        if (2 == variableId) {
            $jacocoInit[23] = true;
            setPresenter((ReciverMatchingActivity.ReciverMatchingListener) variable);
            $jacocoInit[24] = true;
        } else if (12 == variableId) {
            $jacocoInit[25] = true;
            setViewModel((ReciverMatchingModel) variable);
            $jacocoInit[26] = true;
        } else {
            variableSet = false;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
        return variableSet;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityReciverBinding
    public void setPresenter(@Nullable ReciverMatchingActivity.ReciverMatchingListener Presenter) {
        if (PatchProxy.proxy(new Object[]{Presenter}, this, changeQuickRedirect, false, 4209, new Class[]{ReciverMatchingActivity.ReciverMatchingListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The field is stored before the bit is set. onViewClicked reads this field at click time,
        // so a new presenter takes effect without waiting for a pass.
        this.presenter = Presenter;
        synchronized (this) {
            try {
                $jacocoInit[29] = true;
                // Bit 0x80 is left out of 0x37f and out of every write mask, so a pass caused only
                // by this bit reads and writes nothing.
                this.dirtyFlags |= 128;
            } catch (Throwable th) {
                $jacocoInit[30] = true;
                throw th;
            }
        }
        // Tells observers of this binding that property 2 changed, then schedules a pass.
        notifyPropertyChanged(2);
        $jacocoInit[31] = true;
        super.requestRebind();
        $jacocoInit[32] = true;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityReciverBinding
    public void setViewModel(@Nullable ReciverMatchingModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4210, new Class[]{ReciverMatchingModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Setting null is allowed. In the next pass every LiveData comes back null, so each slot
        // is unregistered, the texts become null and both images get the gone flag, because
        // safeUnbox(null) is 0.
        this.viewModel = ViewModel;
        synchronized (this) {
            try {
                $jacocoInit[33] = true;
                // 0x100 is part of every LiveData mask, so swapping the model makes the next pass
                // re-read all seven values and move each observer onto the new model's LiveData.
                this.dirtyFlags |= 256;
            } catch (Throwable th) {
                $jacocoInit[34] = true;
                throw th;
            }
        }
        notifyPropertyChanged(12);
        $jacocoInit[35] = true;
        super.requestRebind();
        $jacocoInit[36] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4211, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // localFieldId n reaches a handler that ORs bit 1<<n, from id 0 setting 1 up to id 6
        // setting 64. Returning true tells the framework to request a rebind; ids outside 0 to 6
        // return false.
        switch (localFieldId) {
            case 0:
                changed = onChangeNameLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[37] = true;
                break;
            case 1:
                changed = onChangeAgeLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[38] = true;
                break;
            case 2:
                changed = onChangeTagLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[39] = true;
                break;
            case 3:
                changed = onChangeCountLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[40] = true;
                break;
            case 4:
                changed = onChangeAddressLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[41] = true;
                break;
            case 5:
                changed = onChangeStatusLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[42] = true;
                break;
            case 6:
                changed = onChangeDescLiveData((MutableLiveData) object, fieldId);
                $jacocoInit[43] = true;
                break;
            default:
                changed = false;
                $jacocoInit[44] = true;
                break;
        }
        return changed;
    }

    private boolean onChangeNameLiveData(MutableLiveData<String> NameLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{NameLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4212, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // fieldId 0 is the id for a change to the whole observed object. Any other field id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[45] = true;
                    // Bit 0x1 makes the next pass redo slot 0: the LiveData registered there and
                    // the view written from it.
                    this.dirtyFlags |= 1;
                } catch (Throwable th) {
                    $jacocoInit[46] = true;
                    throw th;
                }
            }
            $jacocoInit[47] = true;
            return true;
        } else {
            $jacocoInit[48] = true;
            return false;
        }
    }

    private boolean onChangeAgeLiveData(MutableLiveData<String> AgeLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{AgeLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4213, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Same rule as the slot 0 handler: only fieldId 0 marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[49] = true;
                    // Bit 0x2 marks slot 1.
                    this.dirtyFlags |= 2;
                } catch (Throwable th) {
                    $jacocoInit[50] = true;
                    throw th;
                }
            }
            $jacocoInit[51] = true;
            return true;
        } else {
            $jacocoInit[52] = true;
            return false;
        }
    }

    private boolean onChangeTagLiveData(MutableLiveData<String> TagLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{TagLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4214, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks slot 2 dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[53] = true;
                    // Bit 0x4 marks slot 2.
                    this.dirtyFlags |= 4;
                } catch (Throwable th) {
                    $jacocoInit[54] = true;
                    throw th;
                }
            }
            $jacocoInit[55] = true;
            return true;
        } else {
            $jacocoInit[56] = true;
            return false;
        }
    }

    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{CountLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4215, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks slot 3 dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[57] = true;
                    // Bit 0x8 marks slot 3, the Integer slot that decides whether rightImage is
                    // gone.
                    this.dirtyFlags |= 8;
                } catch (Throwable th) {
                    $jacocoInit[58] = true;
                    throw th;
                }
            }
            $jacocoInit[59] = true;
            return true;
        } else {
            $jacocoInit[60] = true;
            return false;
        }
    }

    private boolean onChangeAddressLiveData(MutableLiveData<String> AddressLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{AddressLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4216, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks slot 4 dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[61] = true;
                    // Bit 0x10 marks slot 4.
                    this.dirtyFlags |= 16;
                } catch (Throwable th) {
                    $jacocoInit[62] = true;
                    throw th;
                }
            }
            $jacocoInit[63] = true;
            return true;
        } else {
            $jacocoInit[64] = true;
            return false;
        }
    }

    private boolean onChangeStatusLiveData(MutableLiveData<Integer> StatusLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{StatusLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4217, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks slot 5 dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[65] = true;
                    // Bit 0x20 marks slot 5, the Integer slot that decides whether leftImage is
                    // gone.
                    this.dirtyFlags |= 32;
                } catch (Throwable th) {
                    $jacocoInit[66] = true;
                    throw th;
                }
            }
            $jacocoInit[67] = true;
            return true;
        } else {
            $jacocoInit[68] = true;
            return false;
        }
    }

    private boolean onChangeDescLiveData(MutableLiveData<String> DescLiveData, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{DescLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4218, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks slot 6 dirty.
        if (fieldId == 0) {
            synchronized (this) {
                try {
                    $jacocoInit[69] = true;
                    // Bit 0x40 marks slot 6.
                    this.dirtyFlags |= 64;
                } catch (Throwable th) {
                    $jacocoInit[70] = true;
                    throw th;
                }
            }
            $jacocoInit[71] = true;
            return true;
        } else {
            $jacocoInit[72] = true;
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean leftGone = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4219, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and requests another pass instead of being wiped out.
        long dirtyFlags2 = 0;
        synchronized (this) {
            try {
                $jacocoInit[73] = true;
                dirtyFlags2 = this.dirtyFlags;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[74] = true;
                throw th;
            }
        }
        // The model is read once, so all seven reads in this pass come from the same object even
        // if setViewModel runs meanwhile.
        ReciverMatchingModel viewModel = this.viewModel;
        String ageText = null;
        String refuseText;
        boolean rightGone;
        String nameText;
        String addressText;
        String tagText;
        // 0x37f is 0x200 | 0x100 | 0x7f. When only 0x80 is set, for example, all reads are skipped
        // and the values stay null or false; their writes below are skipped as well.
        if ((0x37fL & dirtyFlags2) == 0) {
            $jacocoInit[75] = true;
            rightGone = false;
            ageText = null;
            tagText = null;
            nameText = null;
            addressText = null;
            refuseText = null;
        } else {
            // Slot 0 is recomputed when bit 0x1, 0x100 or 0x200 is set. With flags 0x2, 0x2 &
            // 0x301 is 0, so addressText stays null, but the matching write below is skipped too
            // and the view keeps its text.
            if ((dirtyFlags2 & 0x301L) == 0) {
                $jacocoInit[76] = true;
                addressText = null;
            } else {
                MutableLiveData<String> addressLiveData;
                if (viewModel == null) {
                    $jacocoInit[77] = true;
                    addressLiveData = null;
                } else {
                    $jacocoInit[78] = true;
                    addressLiveData = viewModel.getAddress();
                    $jacocoInit[79] = true;
                }
                // This runs even for a null LiveData, so an observer left on a previous model's
                // LiveData is removed. The registration in slot 0 is what later calls
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, addressLiveData);
                if (addressLiveData != null) {
                    $jacocoInit[81] = true;
                    addressText = addressLiveData.getValue();
                    $jacocoInit[82] = true;
                } else {
                    $jacocoInit[80] = true;
                    addressText = null;
                }
            }
            // Slot 1 is recomputed for bit 0x2, 0x100 or 0x200 and feeds tagView.
            if ((dirtyFlags2 & 0x302L) == 0) {
                $jacocoInit[83] = true;
                tagText = null;
            } else {
                MutableLiveData<String> tagLiveData;
                if (viewModel == null) {
                    $jacocoInit[84] = true;
                    tagLiveData = null;
                } else {
                    $jacocoInit[85] = true;
                    tagLiveData = viewModel.getTag();
                    $jacocoInit[86] = true;
                }
                updateLiveDataRegistration(1, tagLiveData);
                if (tagLiveData != null) {
                    $jacocoInit[88] = true;
                    tagText = tagLiveData.getValue();
                    $jacocoInit[89] = true;
                } else {
                    $jacocoInit[87] = true;
                    tagText = null;
                }
            }
            // Slot 2 is recomputed for bit 0x4, 0x100 or 0x200; its value becomes refuseButton's
            // text.
            if ((dirtyFlags2 & 0x304L) == 0) {
                $jacocoInit[90] = true;
                refuseText = null;
            } else {
                MutableLiveData<String> refuseTextLiveData;
                if (viewModel == null) {
                    $jacocoInit[91] = true;
                    refuseTextLiveData = null;
                } else {
                    $jacocoInit[92] = true;
                    refuseTextLiveData = viewModel.getRefuseText();
                    $jacocoInit[93] = true;
                }
                updateLiveDataRegistration(2, refuseTextLiveData);
                if (refuseTextLiveData != null) {
                    $jacocoInit[95] = true;
                    refuseText = refuseTextLiveData.getValue();
                    $jacocoInit[96] = true;
                } else {
                    $jacocoInit[94] = true;
                    refuseText = null;
                }
            }
            // Slot 3 is recomputed for bit 0x8, 0x100 or 0x200 and decides rightImage's
            // visibility.
            if ((dirtyFlags2 & 0x308L) == 0) {
                $jacocoInit[97] = true;
                rightGone = false;
            } else {
                MutableLiveData<Integer> rightStatusLiveData;
                if (viewModel == null) {
                    $jacocoInit[98] = true;
                    rightStatusLiveData = null;
                } else {
                    $jacocoInit[99] = true;
                    rightStatusLiveData = viewModel.getRightStatus();
                    $jacocoInit[100] = true;
                }
                updateLiveDataRegistration(3, rightStatusLiveData);
                Integer rightStatus;
                if (rightStatusLiveData == null) {
                    $jacocoInit[101] = true;
                    rightStatus = null;
                } else {
                    $jacocoInit[102] = true;
                    rightStatus = rightStatusLiveData.getValue();
                    $jacocoInit[103] = true;
                }
                // safeUnbox turns null into 0, and only the value 1 keeps the image shown. So 1
                // gives rightGone false, while 0, 2 or a missing value give true.
                if (ViewDataBinding.safeUnbox(rightStatus) != 1) {
                    $jacocoInit[104] = true;
                    rightGone = true;
                } else {
                    $jacocoInit[105] = true;
                    rightGone = false;
                }
                $jacocoInit[106] = true;
            }
            // Slot 4 is recomputed for bit 0x10, 0x100 or 0x200 and feeds nameView.
            if ((dirtyFlags2 & 0x310L) == 0) {
                $jacocoInit[107] = true;
                nameText = null;
            } else {
                MutableLiveData<String> nameLiveData;
                if (viewModel == null) {
                    $jacocoInit[108] = true;
                    nameLiveData = null;
                } else {
                    $jacocoInit[109] = true;
                    nameLiveData = viewModel.getName();
                    $jacocoInit[110] = true;
                }
                updateLiveDataRegistration(4, nameLiveData);
                if (nameLiveData != null) {
                    $jacocoInit[112] = true;
                    nameText = nameLiveData.getValue();
                    $jacocoInit[113] = true;
                } else {
                    $jacocoInit[111] = true;
                    nameText = null;
                }
            }
            // Slot 5 is recomputed for bit 0x20, 0x100 or 0x200 and decides leftImage's
            // visibility.
            if ((dirtyFlags2 & 0x320L) == 0) {
                $jacocoInit[114] = true;
                leftGone = false;
            } else {
                MutableLiveData<Integer> leftStatusLiveData;
                if (viewModel == null) {
                    $jacocoInit[115] = true;
                    leftStatusLiveData = null;
                } else {
                    $jacocoInit[116] = true;
                    leftStatusLiveData = viewModel.getLeftStatus();
                    $jacocoInit[117] = true;
                }
                updateLiveDataRegistration(5, leftStatusLiveData);
                Integer leftStatus;
                if (leftStatusLiveData == null) {
                    $jacocoInit[118] = true;
                    leftStatus = null;
                } else {
                    $jacocoInit[119] = true;
                    leftStatus = leftStatusLiveData.getValue();
                    $jacocoInit[120] = true;
                }
                // Same rule as for the right image: only a status of exactly 1 gives false.
                if (ViewDataBinding.safeUnbox(leftStatus) != 1) {
                    $jacocoInit[121] = true;
                    leftGone = true;
                } else {
                    $jacocoInit[122] = true;
                    leftGone = false;
                }
                $jacocoInit[123] = true;
            }
            // Slot 6 is recomputed for bit 0x40, 0x100 or 0x200. ageText keeps the null it was
            // declared with when this block is skipped or the LiveData is null.
            if ((dirtyFlags2 & 0x340L) == 0) {
                $jacocoInit[124] = true;
            } else {
                MutableLiveData<String> ageLiveData;
                if (viewModel == null) {
                    $jacocoInit[125] = true;
                    ageLiveData = null;
                } else {
                    $jacocoInit[126] = true;
                    ageLiveData = viewModel.getAge();
                    $jacocoInit[127] = true;
                }
                updateLiveDataRegistration(6, ageLiveData);
                // A null LiveData leaves ageText null, which clears ageView's text when the write
                // below runs.
                if (ageLiveData == null) {
                    $jacocoInit[128] = true;
                } else {
                    $jacocoInit[129] = true;
                    ageText = ageLiveData.getValue();
                    $jacocoInit[130] = true;
                }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags2 & 0x320L) == 0) {
            $jacocoInit[131] = true;
        } else {
            $jacocoInit[132] = true;
            // setIsGone gets the flag worked out from slot 5.
            ViewBindingAdapter2.setIsGone(this.leftImage, leftGone);
            $jacocoInit[133] = true;
        }
        if ((dirtyFlags2 & 0x308L) == 0) {
            $jacocoInit[134] = true;
        } else {
            $jacocoInit[135] = true;
            // setIsGone gets the flag worked out from slot 3.
            ViewBindingAdapter2.setIsGone(this.rightImage, rightGone);
            $jacocoInit[136] = true;
        }
        if ((dirtyFlags2 & 0x310L) == 0) {
            $jacocoInit[137] = true;
        } else {
            $jacocoInit[138] = true;
            TextViewBindingAdapter.setText(this.nameView, nameText);
            $jacocoInit[139] = true;
        }
        if ((dirtyFlags2 & 0x340L) == 0) {
            $jacocoInit[140] = true;
        } else {
            $jacocoInit[141] = true;
            TextViewBindingAdapter.setText(this.ageView, ageText);
            $jacocoInit[142] = true;
        }
        if ((dirtyFlags2 & 0x302L) == 0) {
            $jacocoInit[143] = true;
        } else {
            $jacocoInit[144] = true;
            TextViewBindingAdapter.setText(this.tagView, tagText);
            $jacocoInit[145] = true;
        }
        if ((dirtyFlags2 & 0x301L) == 0) {
            $jacocoInit[146] = true;
        } else {
            $jacocoInit[147] = true;
            TextViewBindingAdapter.setText(this.addressView, addressText);
            $jacocoInit[148] = true;
        }
        // The listeners are final and never change, so they are attached only when 0x200 is set,
        // which the constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags2 & 0x200L) == 0) {
            $jacocoInit[149] = true;
        } else {
            $jacocoInit[150] = true;
            this.agreeButton.setOnClickListener(this.agreeClickListener);
            $jacocoInit[151] = true;
            this.refuseButton.setOnClickListener(this.refuseClickListener);
            $jacocoInit[152] = true;
        }
        // refuseButton gets its text from slot 2; agreeButton's text is not bound here.
        if ((dirtyFlags2 & 0x304L) == 0) {
            $jacocoInit[153] = true;
        } else {
            $jacocoInit[154] = true;
            TextViewBindingAdapter.setText(this.refuseButton, refuseText);
            $jacocoInit[155] = true;
        }
        $jacocoInit[156] = true;
    }

    @Override // com.pelrotia.matchmaker.listener.ClickListener.ClickCallback
    public final void onViewClicked(int index, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), view}, this, changeQuickRedirect, false, 4220, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Stays false unless the presenter read in the matching case is non-null.
        boolean presenterNotNull = false;
        // Index 1 calls onAgreeClick and index 2 calls onRefuseClick. A click that comes while no
        // presenter is set, or with any other index, does nothing.
        switch (index) {
            case 1:
                ReciverMatchingActivity.ReciverMatchingListener presenter = this.presenter;
                if (presenter != null) {
                    $jacocoInit[158] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[159] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[160] = true;
                    break;
                } else {
                    $jacocoInit[161] = true;
                    presenter.onAgreeClick();
                    $jacocoInit[162] = true;
                    break;
                }
            case 2:
                ReciverMatchingActivity.ReciverMatchingListener presenter2 = this.presenter;
                if (presenter2 != null) {
                    $jacocoInit[163] = true;
                    presenterNotNull = true;
                } else {
                    $jacocoInit[164] = true;
                }
                if (!presenterNotNull) {
                    $jacocoInit[165] = true;
                    break;
                } else {
                    $jacocoInit[166] = true;
                    presenter2.onRefuseClick();
                    $jacocoInit[167] = true;
                    break;
                }
            default:
                $jacocoInit[157] = true;
                break;
        }
        $jacocoInit[168] = true;
    }

    /**
     * Returns the shared probe array. The first call fetches a 173-entry array from
     * Offline.getProbes and stores it in the static field, and later calls return the stored
     * array.
     */
    private static boolean[] $jacocoInit() {
        // The static form of the PatchProxy check: no instance is passed, and the flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4221, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityReciverBindingImpl.probes;
        if (probes == null) {
            probes = Offline.getProbes(4429678729251670577L, "com/pelrotia/matchmaker/databinding/ActivityReciverBindingImpl", 173);
            ActivityReciverBindingImpl.probes = probes;
        }
        return probes;
    }
}
