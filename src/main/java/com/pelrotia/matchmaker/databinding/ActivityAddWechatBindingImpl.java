/*
 * Binds the wechatInput text field two ways to the view model's getWechatText() LiveData.
 * executeBindings copies the LiveData value into the EditText, and an inverse listener copies user
 * edits back into the LiveData. Setters and LiveData callbacks never touch views directly: they
 * set bits in mDirtyFlags under the instance lock and call requestRebind, and executeBindings
 * later takes and clears those bits to decide what to refresh. Each method first offers its call
 * to the PatchProxy hook, returns the hook's result when it reports support, and otherwise marks
 * coverage probes as it runs.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityAddWechatBindingImpl extends AddWechatActivityBinding  {

    /**
     * There are no included layouts, and only ll_add_wechat needs an ID lookup (slot 2).
     * mapBindings fills the other slots, the root and the EditText, from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        sIncludes = null;
        probes[45] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        probes[46] = true;
        // Slot 2 becomes the ToolBarView passed to the superclass; the 3 given to mapBindings in
        // the constructor is the slot count, covering slots 0 to 2.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.ll_add_wechat, 2);
        probes[47] = true;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Built once in the constructor, but attached to wechatInput only during a pass that carries
     * the full-invalidation bit 0x4.
     */
    private androidx.databinding.InverseBindingListener wechatInputandroidTextAttrChanged;

    public ActivityAddWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: mapBindings walks root into a three-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        ActivityAddWechatBindingImpl.__$lineHits()[0] = true;
    }
    private ActivityAddWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, slot 0, which executeBindings
        // uses for the text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[2]
            );
        final boolean[] outerProbes = ActivityAddWechatBindingImpl.__$lineHits();
        outerProbes[1] = true;
        // Pushes edited text back into the view model's LiveData
        this.wechatInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            private static transient boolean[] listenerProbes;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                getProbes()[0] = true;
            }

            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3911, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                final boolean[] probes = getProbes();
                // Reads the EditText's current text as a String each time the user changes it.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatInput);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, or its getWechatText() returns null, the edit is
                // dropped and no LiveData is changed.
                if (viewModelJavaLangObjectNull) {
                    probes[1] = true;
                    probes[4] = true;

                    viewModelText = viewModel.getWechatText();

                    if (viewModelText != null) {
                        probes[5] = true;
                        probes[8] = true;
                        // If this binding is observing the same LiveData (registered at slot 0 in
                        // executeBindings), the new value comes back through onChangeViewModelText
                        // as bit 0x1 and triggers a rebind of the text.
                        viewModelText.setValue(callbackArg_0);
                        probes[9] = true;
                    } else {
                        probes[6] = true;
                        probes[7] = true;
                    }
                } else {
                    probes[2] = true;
                    probes[3] = true;
                }
                probes[10] = true;
            }

            // Caches the 11-entry probe array for this listener in listenerProbes on first use; a
            // supported patch result is returned instead and leaves the cache untouched.
            private static boolean[] getProbes() {
                final ChangeQuickRedirect arg0 = changeQuickRedirect;
                final PatchProxyResult proxy1 = PatchProxy.proxy(new Object[0], (Object) null, arg0, true, 3912, new Class[0], boolean[].class);
                if (proxy1.isSupported) {
                    return (boolean[]) proxy1.result;
                }
                boolean[] probes = listenerProbes;
                if (probes == null) {
                    probes = Offline.getProbes(2579154221594809135L, "com/pelrotia/matchmaker/databinding/ActivityAddWechatBindingImpl$1", 11);
                    listenerProbes = probes;
                }
                return probes;
            }
        };
        // -1L marks every bit dirty during construction; invalidateAll below then replaces this
        // with 0x4 alone.
        this.mDirtyFlags = -1L;
        outerProbes[2] = true;
        // Clearing the tags after mapping removes the binding markers from the mapped views.
        this.wechatInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        outerProbes[3] = true;
        this.mboundView0.setTag(null);
        outerProbes[4] = true;
        // Ties root to this binding so the root view can later be traced back to it.
        setRootTag(root);
        outerProbes[5] = true;
        // Schedules the first executeBindings, which copies the initial text and attaches the
        // inverse listener.
        invalidateAll();
        outerProbes[6] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3903, new Class[0], Void.TYPE).isSupported) {
            return ;
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        synchronized(this) {
                probes[7] = true;
                // This is an assignment, not an OR, so it sets 0x4 alone. Because 0x4 & 0x7 is
                // non-zero, the next pass refreshes the text and also installs the watcher.
                this.mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
        probes[9] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3904, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        synchronized(this) {
                probes[10] = true;
                // Any bit left by setViewModel, a LiveData change or invalidateAll means a pass is
                // still owed; executeBindings resets the flags to 0.
                if (ActivityAddWechatBindingImpl.this.mDirtyFlags != 0) {
                    probes[12] = true;
                    return true;
                } else {
                    probes[11] = true;
                }
        }
        probes[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 3905, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        boolean variableSet = true;
        // 12 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and a non-null value of another type throws ClassCastException at the cast.
        if (12 == variableId) {
            probes[15] = true;
            setViewModel((com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel) variable);
            probes[16] = true;
        } else {
            variableSet = false;
            probes[17] = true;
        }
        probes[18] = true;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 3906, new Class[]{com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        // This only records the reference; the new view model's LiveData is read and observed at
        // the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            probes[19] = true;
            // Bit 0x2 makes the next pass call getWechatText() on the new view model and move the
            // slot 0 observation to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        probes[21] = true;
        super.requestRebind();
        probes[22] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final Object[] parameters = new Object[]{localFieldId, object, fieldId};
        final ChangeQuickRedirect changeQuickRedirect = ActivityAddWechatBindingImpl.changeQuickRedirect;
        final Class[] parameterTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        final PatchProxyResult proxyResult = PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 3907, parameterTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        // Only slot 0, the text LiveData registered in executeBindings, exists; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                probes[23] = true;
                return changed;
        }
        probes[24] = true;
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        final Object[] parameters = new Object[]{ViewModelText, fieldId};
        final ChangeQuickRedirect changeQuickRedirect = ActivityAddWechatBindingImpl.changeQuickRedirect;
        final Class[] parameterTypes = new Class[]{MutableLiveData.class, Integer.TYPE};
        final PatchProxyResult proxyResult = PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 3908, parameterTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        // LiveData changes arrive with fieldId 0; any other id returns false and marks nothing
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                probes[25] = true;
                mDirtyFlags |= 0x1L;
            }
            probes[27] = true;
            return true;
        }
        probes[28] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = ActivityAddWechatBindingImpl.__$lineHits();
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            probes[29] = true;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWechatViewModel viewModel = mViewModel;
        java.lang.String viewModelTextValue = null;
        androidx.lifecycle.LiveData viewModelText = null;

        // Example: after only setViewModel (0x2), 0x2 & 0x7 = 2, so the text is re-read and
        // written. 0x2 & 0x4 = 0, so the watcher is not attached again.
        if ((dirtyFlags & 0x7L) == 0) {
            probes[31] = true;
        } else {
            if (viewModel == null) {
                probes[32] = true;
            } else {
                probes[33] = true;
                viewModelText = viewModel.getWechatText();
                probes[34] = true;
            }
            // This runs even when viewModelText is null, so the slot 0 observation always follows
            // the current view model, including having none.
            updateLiveDataRegistration(0, viewModelText);
            if (viewModelText != null) {
                probes[36] = true;
                viewModelTextValue = (java.lang.String) viewModelText.getValue();
                probes[37] = true;
            } else {
                probes[35] = true;
            }
        }
        // When there is no view model, no LiveData, or no value, the text passed to the EditText
        // is null.
        if ((dirtyFlags & 0x7L) == 0) {
            probes[38] = true;
        } else {
            probes[39] = true;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatInput, viewModelTextValue);
            probes[40] = true;
        }
        // Only bit 0x4, set by invalidateAll, attaches the inverse listener, so ordinary text or
        // view model changes do not reinstall it.
        if ((dirtyFlags & 0x4L) == 0) {
            probes[41] = true;
        } else {
            probes[42] = true;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatInputandroidTextAttrChanged);
            probes[43] = true;
        }
        probes[44] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] __$lineHits() {
        final ChangeQuickRedirect redirect = changeQuickRedirect;
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, redirect, true, 3910, new Class[0], boolean[].class);
        // When the patch hook reports support, its array is returned, and probes5 is neither read
        // nor filled.
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoInit = probes5;
        if ($jacocoInit == null) {
            // The first unpatched call fetches this class's 48-entry array; later calls reuse the
            // cached one.
            $jacocoInit = Offline.getProbes(-4843605107486666504L, "com/pelrotia/matchmaker/databinding/ActivityAddWechatBindingImpl", 48);
            probes5 = $jacocoInit;
        }
        return $jacocoInit;
    }

    private static transient boolean[] probes5;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit 0x1 means the text LiveData changed, 0x2 means a new view model, and 0x4 means a full
     * invalidation; after construction every access holds this instance's lock.
     */
    private long mDirtyFlags;
}
