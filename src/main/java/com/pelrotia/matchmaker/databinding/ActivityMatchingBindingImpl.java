/*
 * Binds the matching screen's layout to a MatchingViewModel. Three LiveData strings feed three
 * text views, an image click goes to the view model, and two text views are shown or hidden by
 * HiGameKit.isMan(). The setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Most methods first pass the call to PatchProxy and return its result when it
 * reports isSupported, and $jacocoInit probes mark the branches taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickCallback so that the ClickListener built in the constructor with source id 1
 * calls back into onViewClicked.
 */
public class ActivityMatchingBindingImpl extends ActivityMatchingBinding implements com.pelrotia.matchmaker.listener.ClickListener.ClickCallback {
    /**
     * Probe array shared by every instance; $jacocoInit fills it on first use and returns the
     * cached array afterwards.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of the two untagged views to slots 5 and 6 of the bindings array that the
     * private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bits: 0x1 title, 0x2 name, 0x4 subtitle, 0x8 view model, 0x10 full refresh. Starting at -1
     * sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mImageView;
    @NonNull
    private final android.widget.TextView mTextView1;
    @NonNull
    private final android.widget.TextView mTextView2;
    @NonNull
    private final android.widget.TextView mTextView3;
    /**
     * Built once in the constructor and attached to mImageView only during a pass that carries bit
     * 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Returns the cached probe array, or on first call fetches 93 probes from Offline.getProbes
     * and caches them. The code below uses indexes 0 to 92.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4106, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData4 = $jacocoData;
        if ($jacocoData4 != null) {
            return $jacocoData4;
        }
        boolean[] probes = Offline.getProbes(-6495255869994922390L, "com/pelrotia/matchmaker/databinding/ActivityMatchingBindingImpl", 93);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INCLUDES = null;
        $jacocoInit[89] = true;
        // The slot numbers put here must match the bindings indexes 5 and 6 that the private
        // constructor casts for the base class.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[90] = true;
        sViewsWithIds.put(R.id.imgBg, 5);
        $jacocoInit[91] = true;
        sViewsWithIds.put(R.id.free_match, 6);
        $jacocoInit[92] = true;
    }

    public ActivityMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5 and
        // 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private ActivityMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots. Ids 0, 1 and 2 are the ones used by
        // updateLiveDataRegistration and onFieldChange below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.talvetra.svgaplayer.view.MomoSVGAImageView) bindings[5]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        $jacocoInit[1] = true;
        // Each tagged view has its tag cleared after it is cast into its field; the same pattern
        // repeats for the image and the three text views.
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[1];
        $jacocoInit[2] = true;
        this.mImageView.setTag(null);
        this.mTextView1 = (android.widget.TextView) bindings[2];
        $jacocoInit[3] = true;
        this.mTextView1.setTag(null);
        this.mTextView2 = (android.widget.TextView) bindings[3];
        $jacocoInit[4] = true;
        this.mTextView2.setTag(null);
        this.mTextView3 = (android.widget.TextView) bindings[4];
        $jacocoInit[5] = true;
        this.mTextView3.setTag(null);
        $jacocoInit[6] = true;
        setRootTag(root);
        $jacocoInit[7] = true;
        // listeners
        mCallback = new com.pelrotia.matchmaker.listener.ClickListener(this, 1);
        $jacocoInit[8] = true;
        // run bindings
        invalidateAll();
        $jacocoInit[9] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[10] = true;
                // Assigns instead of ORing. Every mask that executeBindings tests includes 0x10,
                // so all views are refreshed even though earlier bits are overwritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
        $jacocoInit[12] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4097, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[13] = true;
                // Any set bit counts, including the -1 start value.
                if (mDirtyFlags != 0) {
                    $jacocoInit[15] = true;
                    return true;
                }
            $jacocoInit[14] = true;
        }
        $jacocoInit[17] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4098, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            $jacocoInit[18] = true;
            // A variable of another type for id 12 makes this cast throw ClassCastException.
            setViewModel((com.pelrotia.matchmaker.hongniang.activity.matching.MatchingViewModel) variable);
            $jacocoInit[19] = true;
        } else {
            $jacocoInit[20] = true;
            variableSet = false;
        }
        $jacocoInit[21] = true;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.matching.MatchingViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4099, new Class[]{MatchingViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // viewModel is the field inherited from ActivityMatchingBinding; onViewClicked and
        // executeBindings read it.
        this.viewModel = ViewModel;
        synchronized(this) {
            $jacocoInit[22] = true;
                // 0x8 is in masks 0x19, 0x1a and 0x1c, so the next pass re-reads and re-registers
                // all three LiveData of the new model. It is not 0x10, so the click listener and
                // visibility are left as they were.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        $jacocoInit[24] = true;
        super.requestRebind();
        $jacocoInit[25] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4100, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 name, 2
        // subtitle. Any other slot returns false.
        switch(localFieldId) {
            case 0 :
                boolean onChangeViewModelTitle = onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
                $jacocoInit[26] = true;
                return onChangeViewModelTitle;
            case 1 :
                boolean onChangeViewModelName = onChangeViewModelName((MutableLiveData<String>) object, fieldId);
                $jacocoInit[27] = true;
                return onChangeViewModelName;
            case 2 :
                boolean onChangeViewModelSubtitle = onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
                $jacocoInit[28] = true;
                return onChangeViewModelSubtitle;
            default :
                $jacocoInit[29] = true;
                return false;
        }
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        Object[] objArr = {ViewModelTitle, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = MutableLiveData.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4101, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 counts as a change. A true return tells the base class that a rebind is
        // needed; any other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[30] = true;
                    mDirtyFlags |= 0x1L;
            }
            $jacocoInit[32] = true;
            return true;
        }
        $jacocoInit[33] = true;
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        Object[] objArr = {ViewModelName, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = MutableLiveData.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4102, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[34] = true;
                    // Bit 0x2 is matched only by mask 0x1a, so only the name view is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            $jacocoInit[36] = true;
            return true;
        }
        $jacocoInit[37] = true;
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        Object[] objArr = {ViewModelSubtitle, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = MutableLiveData.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4103, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[38] = true;
                    // Bit 0x4 is matched only by mask 0x1c, so only the subtitle view is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            $jacocoInit[40] = true;
            return true;
        }
        $jacocoInit[41] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean notMan;
        String viewModelTitleGetValue = null;
        String viewModelNameGetValue = null;
        String viewModelSubtitleGetValue = null;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 4104, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[42] = true;
                // The flags are copied and cleared under the lock, so a change that arrives during
                // this pass sets a fresh bit for the next pass and is not lost.
                dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrotia.matchmaker.hongniang.activity.matching.MatchingViewModel viewModelVar = this.viewModel;
        // 0x1f covers all five bits. With none set, all three values are left null and the text
        // blocks below are skipped too.
        if ((dirtyFlags & 0x1fL) == 0) {
            $jacocoInit[44] = true;
        } else {
            // Example: a title change sets 0x1. 0x1 & 0x19 is 0x1, so the title is read; 0x1 &
            // 0x1a and 0x1 & 0x1c are 0, so name and subtitle are skipped.
            if ((dirtyFlags & 0x19L) == 0) {
                $jacocoInit[45] = true;
            } else {
                LiveData<String> mTitle;
                if (viewModelVar == null) {
                    $jacocoInit[46] = true;
                    mTitle = null;
                } else {
                    $jacocoInit[47] = true;
                    mTitle = viewModelVar.getTitle();
                    $jacocoInit[48] = true;
                }
                // Moves observation in slot 0 to the current title LiveData; passing null, when
                // there is no view model, drops the old registration.
                updateLiveDataRegistration(0, mTitle);
                if (mTitle != null) {
                    $jacocoInit[50] = true;
                    // getValue can still be null when nothing has been posted; that null goes to
                    // setText unchanged.
                    viewModelTitleGetValue = mTitle.getValue();
                    $jacocoInit[51] = true;
                } else {
                    $jacocoInit[49] = true;
                }
            }
            if ((dirtyFlags & 0x1aL) == 0) {
                $jacocoInit[52] = true;
            } else {
                LiveData<String> mName;
                if (viewModelVar == null) {
                    $jacocoInit[53] = true;
                    mName = null;
                } else {
                    $jacocoInit[54] = true;
                    mName = viewModelVar.getName();
                    $jacocoInit[55] = true;
                }
                updateLiveDataRegistration(1, mName);
                if (mName != null) {
                    $jacocoInit[57] = true;
                    viewModelNameGetValue = mName.getValue();
                    $jacocoInit[58] = true;
                } else {
                    $jacocoInit[56] = true;
                }
            }
            if ((dirtyFlags & 0x1cL) == 0) {
                $jacocoInit[59] = true;
            } else {
                LiveData<String> mSubtitle;
                if (viewModelVar == null) {
                    $jacocoInit[60] = true;
                    mSubtitle = null;
                } else {
                    $jacocoInit[61] = true;
                    mSubtitle = viewModelVar.getSubtitle();
                    $jacocoInit[62] = true;
                }
                updateLiveDataRegistration(2, mSubtitle);
                if (mSubtitle == null) {
                    $jacocoInit[63] = true;
                } else {
                    $jacocoInit[64] = true;
                    viewModelSubtitleGetValue = mSubtitle.getValue();
                    $jacocoInit[65] = true;
                }
            }
        }
        // Only a full refresh wires the click listener and sets visibility. isMan() is read at
        // that moment, and a later change shows only after another invalidateAll.
        if ((dirtyFlags & 0x10L) == 0) {
            $jacocoInit[66] = true;
        } else {
            $jacocoInit[67] = true;
            this.mImageView.setOnClickListener(this.mCallback);
            $jacocoInit[68] = true;
            // mTextView2 gets isMan() as its gone flag and mTextView3 gets the negation, so
            // exactly one of the two gets a true flag.
            ViewBindingAdapter2.setIsGone(this.mTextView2, HiGameKit.isMan());
            $jacocoInit[69] = true;
            android.widget.TextView textView = this.mTextView3;
            if (!HiGameKit.isMan()) {
                $jacocoInit[70] = true;
                notMan = true;
            } else {
                $jacocoInit[71] = true;
                notMan = false;
            }
            ViewBindingAdapter2.setIsGone(textView, notMan);
            $jacocoInit[72] = true;
        }
        // Each text view is written under the same mask that read its value above, so a skipped
        // read never overwrites a view with null.
        if ((dirtyFlags & 0x1cL) == 0) {
            $jacocoInit[73] = true;
        } else {
            $jacocoInit[74] = true;
            // The subtitle goes to mTextView1, the title to mTextView2 and the name to mTextView3.
            TextViewBindingAdapter.setText(this.mTextView1, viewModelSubtitleGetValue);
            $jacocoInit[75] = true;
        }
        if ((dirtyFlags & 0x19L) == 0) {
            $jacocoInit[76] = true;
        } else {
            $jacocoInit[77] = true;
            TextViewBindingAdapter.setText(this.mTextView2, viewModelTitleGetValue);
            $jacocoInit[78] = true;
        }
        if ((dirtyFlags & 0x1aL) == 0) {
            $jacocoInit[79] = true;
        } else {
            $jacocoInit[80] = true;
            TextViewBindingAdapter.setText(this.mTextView3, viewModelNameGetValue);
            $jacocoInit[81] = true;
        }
        $jacocoInit[82] = true;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 4105, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean viewModelNotNull = true;
        MatchingViewModel matchingViewModel = this.viewModel;
        if (matchingViewModel != null) {
            $jacocoInit[83] = true;
        } else {
            $jacocoInit[84] = true;
            viewModelNotNull = false;
        }
        if (!viewModelNotNull) {
            $jacocoInit[85] = true;
        } else {
            $jacocoInit[86] = true;
            matchingViewModel.onImageClicked();
            $jacocoInit[87] = true;
        }
        $jacocoInit[88] = true;
    }
}
