/*
 * Binds the views of one layout to five LiveData values read from a SweetRoomEndViewModel and to a
 * ClickProxy handler. The setters and the LiveData callbacks set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings later reads and clears those bits and updates only the views whose
 * bits are set. Clicks on two of the views reach onViewClicked through ClickListener objects, and
 * it calls the handler. Each method first asks PatchProxy whether another implementation handles
 * the call, and records which branches ran in a JaCoCo probe array.
 */
package com.pelrotia.matchmaker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.BR;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ImageViewAdapterKt;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickCallback so that the two ClickListener objects built in the constructor can pass
 * clicks back to onViewClicked with their own id.
 */
public class ActivityRoomSweetEndBindingImpl extends ActivityRoomSweetEndBinding implements com.pelrotia.matchmaker.listener.ClickListener.ClickCallback {

    /**
     * Passed to every PatchProxy.proxy call; when a call reports isSupported, the method returns
     * that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached JaCoCo probe array, loaded once by $jacocoInit and shared by all instances; each
     * index flags one branch as having run.
     */
    private static transient boolean[] probes70;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null because the layout includes no other layouts. sViewsWithIds gives
        // the three views that have ids but no bound data their fixed slots 7, 8 and 9 in the
        // bindings array that mapBindings fills.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[126] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[127] = true;
        sViewsWithIds.put(R.id.tv_time_title, 7);
        $jacocoInit[128] = true;
        sViewsWithIds.put(R.id.tv_tip, 8);
        $jacocoInit[129] = true;
        sViewsWithIds.put(R.id.iv_time_tip, 9);
        $jacocoInit[130] = true;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4, mboundView5 and mboundView6 are found by their layout tags; 4 and 5 show text,
     * and 6 also takes the second click listener.
     */
    @NonNull
    private final com.pelrotia.matchmaker.hongniang.view.BoldTextView mboundView4;
    @NonNull
    private final com.pelrotia.matchmaker.hongniang.view.BoldTextView mboundView5;
    @NonNull
    private final com.pelrotia.matchmaker.hongniang.view.BoldTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built once in the constructor and attached to views only when executeBindings sees the 0x80
     * bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Bit map: 0x1 titleData, 0x2 subtitleData, 0x4 extraData, 0x8 countData, 0x10
     * descriptionData, 0x20 handler, 0x40 viewModel, 0x80 full rebind. It starts as -1 (all bits
     * set), and the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1;

    public ActivityRoomSweetEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 10 slots, 0 to 9, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private ActivityRoomSweetEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Slots 2, 1, 9, 3, 8 and 7 become the base
        // class's named views.
        super(bindingComponent, root, 5
            , (com.pelrotia.matchmaker.android.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[3]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[8]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[7]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Each bound view's tag is cleared after mapBindings has used it to find the view, so it
        // no longer holds the layout's binding marker.
        this.avatarView.setTag(null);
        $jacocoInit[2] = true;
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        $jacocoInit[3] = true;
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[4];
        $jacocoInit[4] = true;
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[5];
        $jacocoInit[5] = true;
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[6];
        $jacocoInit[6] = true;
        this.mboundView6.setTag(null);
        $jacocoInit[7] = true;
        this.titleText.setTag(null);
        $jacocoInit[8] = true;
        // Tags the root view with this binding so that it can be looked up from the view.
        setRootTag(root);
        // listeners
        $jacocoInit[9] = true;
        // Id 2 goes to mboundView6 and id 1 to backgroundImage in executeBindings; onViewClicked
        // switches on these same ids.
        mCallback16 = new com.pelrotia.matchmaker.listener.ClickListener(this, 2);
        $jacocoInit[10] = true;
        mCallback15 = new com.pelrotia.matchmaker.listener.ClickListener(this, 1);
        $jacocoInit[11] = true;
        // Must run after the listeners exist, because the first executeBindings attaches
        // mCallback15 and mCallback16 under the 0x80 bit.
        invalidateAll();
        $jacocoInit[12] = true;
    }

    @Override
    public void invalidateAll() {
        // Every public method starts the same way: if PatchProxy reports the call as supported,
        // the patched result is returned and nothing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[13] = true;
            // Assigns rather than ORs: 0x80 on its own already selects every block in
            // executeBindings, since each mask there includes 0x80.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings to run later.
        requestRebind();
        $jacocoInit[15] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4296, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[16] = true;
            // Any bit left over from a setter, a LiveData change or invalidateAll means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                $jacocoInit[18] = true;
                return true;
            }
            $jacocoInit[17] = true;
        }
        $jacocoInit[20] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4297, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // 3: handler, 12: viewModel
        if (3 == variableId) {
            // Variable id 3 maps to the handler and id 12 to the view model. Any other id leaves
            // variableSet false so the caller knows the variable does not belong to this layout. A
            // value of the wrong type fails the cast.
            $jacocoInit[21] = true;
            setHandler((com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity.ClickProxy) variable);
            $jacocoInit[22] = true;
        } else if (12 != variableId) {
            $jacocoInit[25] = true;
            variableSet = false;
        } else {
            $jacocoInit[23] = true;
            setViewModel((com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndViewModel) variable);
            $jacocoInit[24] = true;
        }
        $jacocoInit[26] = true;
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity.ClickProxy Handler) {
        if (PatchProxy.proxy(new Object[]{Handler}, this, changeQuickRedirect, false, 4298, new Class[]{com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity.ClickProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The handler is only read when a click happens, so its 0x20 bit is not part of any
        // view-update mask in executeBindings. Setting only the handler therefore updates no
        // views.
        this.mHandler = Handler;
        synchronized(this) {
            $jacocoInit[27] = true;
            mDirtyFlags |= 0x20L;
        }
        // Id 3 is the same handler id that setVariable accepts.
        notifyPropertyChanged(3);
        $jacocoInit[29] = true;
        super.requestRebind();
        $jacocoInit[30] = true;
    }

    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4299, new Class[]{com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mViewModel = ViewModel;
        synchronized(this) {
            $jacocoInit[31] = true;
            // 0x40 appears in every view-data mask, so a new view model, or null, re-reads all
            // five LiveData values and re-registers observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        $jacocoInit[33] = true;
        super.requestRebind();
        $jacocoInit[34] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean valueSet;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4300, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            valueSet = ((Boolean) proxy.result).booleanValue();
            return valueSet;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The localFieldId is the slot number passed to updateLiveDataRegistration: 0 title, 1
        // subtitle, 2 extra, 3 count, 4 description. Returning true makes the base class request a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                valueSet = onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                $jacocoInit[35] = true;
                break;
            case 1 :
                valueSet = onChangeSubtitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                $jacocoInit[36] = true;
                break;
            case 2 :
                valueSet = onChangeExtraData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                $jacocoInit[37] = true;
                break;
            case 3 :
                valueSet = onChangeCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                $jacocoInit[38] = true;
                break;
            case 4 :
                valueSet = onChangeDescriptionData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                $jacocoInit[39] = true;
                break;
            default:
                valueSet = false;
                $jacocoInit[40] = true;
                break;
        }
        return valueSet;
    }
    /**
     * onChangeTitleData and the four handlers after it share one shape: only a whole-value change
     * (BR._all, which is what LiveData reports) sets the slot's dirty bit and returns true. Any
     * other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{TitleData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4301, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != BR._all) {
            $jacocoInit[44] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[41] = true;
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that arrives during binding is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        $jacocoInit[43] = true;
        return true;
    }
    private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{SubtitleData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4302, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != BR._all) {
            $jacocoInit[48] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[45] = true;
            mDirtyFlags |= 0x2L;
        }
        $jacocoInit[47] = true;
        return true;
    }
    private boolean onChangeExtraData(androidx.lifecycle.MutableLiveData<java.lang.String> ExtraData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ExtraData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4303, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != BR._all) {
            $jacocoInit[52] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[49] = true;
            mDirtyFlags |= 0x4L;
        }
        $jacocoInit[51] = true;
        return true;
    }
    /**
     * The only Integer slot; its bit 0x8 shares a mask with the title bit 0x1 because both values
     * feed the same loadImage call.
     */
    private boolean onChangeCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{CountData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4304, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != BR._all) {
            $jacocoInit[56] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[53] = true;
            mDirtyFlags |= 0x8L;
        }
        $jacocoInit[55] = true;
        return true;
    }
    private boolean onChangeDescriptionData(androidx.lifecycle.MutableLiveData<java.lang.String> DescriptionData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{DescriptionData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4305, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId != BR._all) {
            $jacocoInit[60] = true;
            return false;
        }
        synchronized(this) {
            $jacocoInit[57] = true;
            mDirtyFlags |= 0x10L;
        }
        $jacocoInit[59] = true;
        return true;
    }

    /**
     * Reads each LiveData value only when a set bit touches it. For example, if only subtitleData
     * changed the flags are 0x2: 0x2 & 0xdf is non-zero, 0x2 & 0xc9 is zero, and 0x2 & 0xc2 is
     * non-zero, so only the subtitle is re-read and only mboundView5 is rewritten.
     */
    @Override
    public void executeBindings() {
        java.lang.String extraDataValue = null;
        java.lang.String subtitleDataValue = null;
        java.lang.String descriptionDataValue = null;
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Copies the flags and then clears them under the lock. Changes that arrive while views
        // are being updated set new bits and cause another pass instead of being lost.
        synchronized(this) {
            $jacocoInit[61] = true;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel every LiveData local stays null, so each registration below is
        // dropped and the views receive null values.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCountData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtraData = null;
        java.lang.Integer viewModelCountDataGetValue = null;
        com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionData = null;
        java.lang.String viewModelTitleData = null;

        // 0xdf is every bit except the handler bit 0x20. A handler-only change skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc9 = 0x80 | 0x40 | 0x8 | 0x1. Title and count are re-read together whenever either
            // one changes, because loadImage needs both.
            if ((dirtyFlags & 0xc9L) != 0) {

                if (viewModel != null) {
                    $jacocoInit[66] = true;
                    // read viewModel.titleData
                    viewModelTitleData1 = viewModel.getTitleData();
                    $jacocoInit[67] = true;
                    // read viewModel.countData
                    viewModelCountData = viewModel.getCountData();
                    $jacocoInit[68] = true;
                } else {
                    $jacocoInit[65] = true;
                }
                // Registering the current LiveData in its slot replaces any earlier observer in
                // that slot; passing null clears it. Later changes then come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelTitleData1);
                $jacocoInit[69] = true;
                updateLiveDataRegistration(3, viewModelCountData);

                // getValue may return null even when the LiveData exists, and that null is passed
                // on to the view unchanged.
                if (viewModelTitleData1 != null) {
                    $jacocoInit[71] = true;
                    viewModelTitleData = viewModelTitleData1.getValue();
                    $jacocoInit[72] = true;
                } else {
                    $jacocoInit[70] = true;
                }
                if (viewModelCountData != null) {
                    $jacocoInit[74] = true;
                    viewModelCountDataGetValue = viewModelCountData.getValue();
                    $jacocoInit[75] = true;
                } else {
                    $jacocoInit[73] = true;
                }
            } else {
                $jacocoInit[64] = true;
            }
            // 0xc2 = 0x80 | 0x40 | 0x2, the subtitle slot.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    $jacocoInit[78] = true;
                    // read viewModel.subtitleData
                    viewModelSubtitleData = viewModel.getSubtitleData();
                    $jacocoInit[79] = true;
                } else {
                    $jacocoInit[77] = true;
                }
                updateLiveDataRegistration(1, viewModelSubtitleData);

                if (viewModelSubtitleData != null) {
                    $jacocoInit[81] = true;
                    subtitleDataValue = viewModelSubtitleData.getValue();
                    $jacocoInit[82] = true;
                } else {
                    $jacocoInit[80] = true;
                }
            } else {
                $jacocoInit[76] = true;
            }
            // 0xc4 = 0x80 | 0x40 | 0x4, the extraData slot, whose value goes to titleText.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    $jacocoInit[85] = true;
                    // read viewModel.extraData
                    viewModelExtraData = viewModel.getExtraData();
                    $jacocoInit[86] = true;
                } else {
                    $jacocoInit[84] = true;
                }
                updateLiveDataRegistration(2, viewModelExtraData);

                if (viewModelExtraData != null) {
                    $jacocoInit[88] = true;
                    extraDataValue = viewModelExtraData.getValue();
                    $jacocoInit[89] = true;
                } else {
                    $jacocoInit[87] = true;
                }
            } else {
                $jacocoInit[83] = true;
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, the description slot.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    $jacocoInit[92] = true;
                    // read viewModel.descriptionData
                    viewModelDescriptionData = viewModel.getDescriptionData();
                    $jacocoInit[93] = true;
                } else {
                    $jacocoInit[91] = true;
                }
                updateLiveDataRegistration(4, viewModelDescriptionData);

                if (viewModelDescriptionData != null) {
                    $jacocoInit[95] = true;
                    descriptionDataValue = viewModelDescriptionData.getValue();
                    $jacocoInit[96] = true;
                } else {
                    $jacocoInit[94] = true;
                }
            } else {
                $jacocoInit[90] = true;
            }
        } else {
            $jacocoInit[63] = true;
        }

        // The title value and the count value are passed as the second and fourth arguments of
        // loadImage on avatarView, with null between them.
        if ((dirtyFlags & 0xc9L) != 0) {
            $jacocoInit[98] = true;
            ImageViewAdapterKt.loadImage(this.avatarView, viewModelTitleData, null, viewModelCountDataGetValue);
            $jacocoInit[99] = true;
        } else {
            $jacocoInit[97] = true;
        }
        // Listeners are attached only on a full rebind (0x80), since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            $jacocoInit[101] = true;
            this.backgroundImage.setOnClickListener(mCallback15);
            $jacocoInit[102] = true;
            this.mboundView6.setOnClickListener(mCallback16);
            $jacocoInit[103] = true;
        } else {
            $jacocoInit[100] = true;
        }
        // Each text mask matches the mask used to read its value, so a view is never written with
        // a value that was not loaded in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            $jacocoInit[105] = true;
            TextViewBindingAdapter.setText(this.mboundView4, descriptionDataValue);
            $jacocoInit[106] = true;
        } else {
            $jacocoInit[104] = true;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            $jacocoInit[108] = true;
            TextViewBindingAdapter.setText(this.mboundView5, subtitleDataValue);
            $jacocoInit[109] = true;
        } else {
            $jacocoInit[107] = true;
        }
        // Slot 2 (extraData) fills titleText, not the title slot; the title value goes only to
        // loadImage.
        if ((dirtyFlags & 0xc4L) != 0) {
            $jacocoInit[111] = true;
            TextViewBindingAdapter.setText(this.titleText, extraDataValue);
            $jacocoInit[112] = true;
        } else {
            $jacocoInit[110] = true;
        }
        $jacocoInit[113] = true;
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from backgroundImage and id 2 from mboundView6; both reach this method
        // through the ClickCallback interface.
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(sourceId);
        objArr[1] = callbackArg_0;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4307, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomEndActivity.ClickProxy mHandler = this.mHandler;


        // Because the handler is copied to a local first, the null check and the call use the same
        // object.
        handlerJavaLangObjectNull = (mHandler) != (null);
        // Ids 1 and 2 lead to the same action, a call to the handler. A null handler or any other
        // id does nothing.
        switch (sourceId) {
            case 1: {

                if (handlerJavaLangObjectNull) {
                    $jacocoInit[120] = true;
                    $jacocoInit[123] = true;
                    mHandler.call();
                    $jacocoInit[124] = true;
                } else {
                    $jacocoInit[121] = true;
                    $jacocoInit[122] = true;
                }
                break;
            }
            case 2: {

                if (handlerJavaLangObjectNull) {
                    $jacocoInit[115] = true;
                    $jacocoInit[118] = true;
                    mHandler.call();
                    $jacocoInit[119] = true;
                } else {
                    $jacocoInit[116] = true;
                    $jacocoInit[117] = true;
                }
                break;
            }
            default: {
                $jacocoInit[114] = true;
                break;
            }
        }
        $jacocoInit[125] = true;
    }

    /**
     * Returns the class's probe array, loading it on first use and caching it in probes70 so later
     * calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4308, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = probes70;
        if ($jacocoData == null) {
            // Asks for 131 probes, covering indices 0 to 130 as used throughout the class.
            $jacocoData = Offline.getProbes(-7390374346965344066L, "com/pelrotia/matchmaker/databinding/ActivityRoomSweetEndBindingImpl", 131);
            probes70 = $jacocoData;
        }
        return $jacocoData;
    }
}
