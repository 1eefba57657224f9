/*
 * Binds a LinearLayout root holding four buttons and two text views to a FriendRoomViewModel and
 * two BindingCommand variables, using the androidx data binding dirty-flag pattern. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The view model's text-gone flag, user data and text are watched through
 * registration slots 0, 1 and 2, whose change callbacks onFieldChange routes. Each method first
 * offers its call to the PatchProxy hook, and the class records JaCoCo coverage probes in one
 * shared, lazily created array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.bind.callback.BindingCommand;
import com.pelrotia.matchmaker.bind.model.MyUserData;
import com.pelrotia.matchmaker.hongniang.friendroom.FriendRoomViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityMvvmBindingImpl extends ActivityMvvmBinding {
    /**
     * When set, PatchProxy.proxy may handle a call in place of the method body; a supported result
     * is returned as it is and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage hit flags shared by all instances, created on first use by getProbes with 103 slots
     * (indices 0 to 102).
     */
    private static transient boolean[] probes = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map of pending work: 1 text-gone flag, 2 user data, 4 text, 8 click handler, 16
     * presenter, 32 view model, 64 full refresh from invalidateAll. Read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The root view and six bound views come from bindings[0] to bindings[6]. boundView1 and
     * boundView2 get click commands, boundView3, boundView4 and boundView6 get visibility flags,
     * and boundView5 gets text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button boundView1;
    @NonNull
    private final Button boundView2;
    @NonNull
    private final Button boundView3;
    @NonNull
    private final Button boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;

    static {
        boolean[] probeHits = getProbes();
        // Both are left null, so mapBindings gets no included layouts and no extra id mapping.
        sIncludes = null;
        sViewsWithIds = null;
        probeHits[102] = true;
    }

    public ActivityMvvmBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the number of bound views, and mapBindings fills bindings[0] to bindings[6], which the
        // private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
        boolean[] probeHits = getProbes();
        probeHits[0] = true;
    }

    /**
     * Handles slot 2, the view model's text. A change sets bit 4, so the next pass rewrites
     * boundView5. It returns true so that a rebind is requested.
     */
    private boolean onChangeFieldValue(ObservableField<String> observableField, int fieldId) {
        // If the patch hook supports this call, its boolean replaces the result; the same gate
        // opens every non-private method here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{observableField, new Integer(fieldId)}, this, changeQuickRedirect, false, 4123, new Class[]{ObservableField.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        // A field id other than 0 is treated as no change, leaves the dirty bits alone and returns
        // false.
        if (fieldId != 0) {
            probeHits[54] = true;
            return false;
        }
        synchronized (this) {
            try {
                probeHits[51] = true;
                this.mDirtyFlags |= 4;
            } catch (Throwable t) {
                probeHits[52] = true;
                throw t;
            }
        }
        probeHits[53] = true;
        return true;
    }

    /**
     * Handles slot 0, the text-gone flag. A change sets bit 1, so the next pass reapplies
     * boundView6's visibility.
     */
    private boolean onChangeObservableBoolean(ObservableBoolean observableBoolean, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{observableBoolean, new Integer(fieldId)}, this, changeQuickRedirect, false, 4121, new Class[]{ObservableBoolean.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        if (fieldId != 0) {
            probeHits[46] = true;
            return false;
        }
        synchronized (this) {
            try {
                probeHits[43] = true;
                this.mDirtyFlags |= 1;
            } catch (Throwable t) {
                probeHits[44] = true;
                throw t;
            }
        }
        probeHits[45] = true;
        return true;
    }

    /**
     * Handles slot 1, the user data LiveData. A change sets bit 2, so the next pass recomputes
     * boundView3 and boundView4.
     */
    private boolean onChangeLiveData(MutableLiveData<MyUserData> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4122, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        if (fieldId != 0) {
            probeHits[50] = true;
            return false;
        }
        synchronized (this) {
            try {
                probeHits[47] = true;
                this.mDirtyFlags |= 2;
            } catch (Throwable t) {
                probeHits[48] = true;
                throw t;
            }
        }
        probeHits[49] = true;
        return true;
    }

    /**
     * Applies pending changes to the views. It reads only the values its dirty bits call for and
     * writes only the views those values feed.
     */
    @Override
    public void executeBindings() {
        boolean firstGone = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4124, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] probeHits = getProbes();
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            try {
                probeHits[55] = true;
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            } catch (Throwable t) {
                probeHits[56] = true;
                throw t;
            }
        }
        // The variables are read after the snapshot and outside the lock. A setter racing this
        // pass has already set its bit, so its value is applied again on the next pass.
        BindingCommand clickHandler = this.clickHandler;
        BindingCommand presenter = this.presenter;
        FriendRoomViewModel friendRoomViewModel = this.viewModel;
        // 72 is 64|8, so the click handler is rebound on a full refresh or after setClickHandler.
        long clickHandlerDirty = dirtyFlags & 72;
        if (clickHandlerDirty == 0) {
            probeHits[57] = true;
        } else {
            probeHits[58] = true;
        }
        // 80 is 64|16, the same rule for the presenter.
        long presenterDirty = dirtyFlags & 80;
        if (presenterDirty == 0) {
            probeHits[59] = true;
        } else {
            probeHits[60] = true;
        }
        String text = null;
        boolean textGone;
        boolean secondGone;
        // 103 is 64|32|4|2|1, the union of the three view-model masks below. When none of these
        // bits is set, every derived flag stays false and text stays null.
        if ((dirtyFlags & 103) == 0) {
            probeHits[61] = true;
            secondGone = false;
            textGone = false;
        } else {
            // 97 is 64|32|1, so the text-gone flag is recomputed on a full refresh, after a new
            // view model, or after a change in slot 0.
            if ((dirtyFlags & 97) == 0) {
                probeHits[62] = true;
                textGone = false;
            } else {
                ObservableBoolean textGoneField;
                if (friendRoomViewModel == null) {
                    probeHits[63] = true;
                    textGoneField = null;
                } else {
                    probeHits[64] = true;
                    textGoneField = friendRoomViewModel.getTextGone();
                    probeHits[65] = true;
                }
                // Registering slot 0 again on each recompute moves the listener to the current
                // ObservableBoolean, or drops it when there is none. A swapped view model is then
                // observed instead of the old one.
                updateRegistration(0, textGoneField);
                if (textGoneField != null) {
                    probeHits[67] = true;
                    textGone = textGoneField.get();
                    probeHits[68] = true;
                } else {
                    probeHits[66] = true;
                    textGone = false;
                }
            }
            // 98 is 64|32|2. Example: after only a user data change the snapshot is 2; 2&98 is
            // nonzero while 2&97 and 2&100 are zero, so only boundView3 and boundView4 are
            // touched.
            if ((dirtyFlags & 98) == 0) {
                probeHits[69] = true;
                firstGone = false;
                secondGone = false;
            } else {
                LiveData userDataLiveData;
                if (friendRoomViewModel == null) {
                    probeHits[70] = true;
                    userDataLiveData = null;
                } else {
                    probeHits[71] = true;
                    userDataLiveData = friendRoomViewModel.getUserData();
                    probeHits[72] = true;
                }
                // Slot 1 watches the LiveData itself, so a new value reaches onChangeLiveData.
                updateLiveDataRegistration(1, userDataLiveData);
                MyUserData myUserData;
                if (userDataLiveData == null) {
                    probeHits[73] = true;
                    myUserData = null;
                } else {
                    probeHits[74] = true;
                    myUserData = (MyUserData) userDataLiveData.getValue();
                    probeHits[75] = true;
                }
                // boundView3 gets !active and boundView4 gets locked. With no view model, no
                // LiveData or no value yet, both get false.
                if (myUserData != null) {
                    firstGone = !myUserData.active;
                    secondGone = myUserData.locked;
                    probeHits[77] = true;
                } else {
                    probeHits[76] = true;
                    firstGone = false;
                    secondGone = false;
                }
            }
            // 100 is 64|32|4, the mask for the text shown in boundView5.
            if ((dirtyFlags & 100) == 0) {
                probeHits[78] = true;
            } else {
                ObservableField<String> textField;
                if (friendRoomViewModel == null) {
                    probeHits[79] = true;
                    textField = null;
                } else {
                    probeHits[80] = true;
                    textField = friendRoomViewModel.getText();
                    probeHits[81] = true;
                }
                updateRegistration(2, textField);
                // With no field, text stays null and boundView5 is given null.
                if (textField == null) {
                    probeHits[82] = true;
                } else {
                    probeHits[83] = true;
                    text = textField.get();
                    probeHits[84] = true;
                }
            }
        }
        // Views are written only after every value is computed. Each write is guarded by the same
        // mask that computed its value, so an unset mask never writes a default over the view.
        if (presenterDirty == 0) {
            probeHits[85] = true;
        } else {
            probeHits[86] = true;
            ViewBindingAdapter2.setSingleClick(this.boundView1, presenter);
            probeHits[87] = true;
        }
        if (clickHandlerDirty == 0) {
            probeHits[88] = true;
        } else {
            probeHits[89] = true;
            ViewBindingAdapter2.setSingleClick(this.boundView2, clickHandler);
            probeHits[90] = true;
        }
        if ((dirtyFlags & 98) == 0) {
            probeHits[91] = true;
        } else {
            probeHits[92] = true;
            ViewBindingAdapter2.setIsGone(this.boundView3, firstGone);
            probeHits[93] = true;
            ViewBindingAdapter2.setIsGone(this.boundView4, secondGone);
            probeHits[94] = true;
        }
        if ((dirtyFlags & 100) == 0) {
            probeHits[95] = true;
        } else {
            probeHits[96] = true;
            TextViewBindingAdapter.setText(this.boundView5, text);
            probeHits[97] = true;
        }
        if ((dirtyFlags & 97) == 0) {
            probeHits[98] = true;
        } else {
            probeHits[99] = true;
            ViewBindingAdapter2.setIsGone(this.boundView6, textGone);
            probeHits[100] = true;
        }
        probeHits[101] = true;
    }

    /**
     * Reports true while any dirty bit is set, for example 64 right after construction or 16 after
     * setPresenter.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4115, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        synchronized (this) {
            try {
                probeHits[14] = true;
                if (this.mDirtyFlags == 0) {
                    probeHits[15] = true;
                } else {
                    probeHits[16] = true;
                    return true;
                }
            } catch (Throwable t) {
                probeHits[17] = true;
                throw t;
            }
        }
        probeHits[18] = true;
        return false;
    }

    /**
     * Replaces all bits with 64, which every mask in executeBindings includes. The next pass
     * therefore refreshes every view and registers every slot again. requestRebind runs after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4114, new Class[0], Void.TYPE);
        if (!proxy.isSupported) {
            boolean[] probeHits = getProbes();
            synchronized (this) {
                try {
                    probeHits[11] = true;
                    this.mDirtyFlags = 64;
                } catch (Throwable t) {
                    probeHits[12] = true;
                    throw t;
                }
            }
            requestRebind();
            probeHits[13] = true;
        }
    }

    /**
     * Stores the command and sets bit 16 so that boundView1's click is rebound. It then notifies
     * property observers and schedules a rebind.
     */
    @Override // com.pelrotia.matchmaker.databinding.ActivityMvvmBinding
    public void setPresenter(@Nullable BindingCommand bindingCommand) {
        if (!PatchProxy.proxy(new Object[]{bindingCommand}, this, changeQuickRedirect, false, 4118, new Class[]{BindingCommand.class}, Void.TYPE).isSupported) {
            boolean[] probeHits = getProbes();
            this.presenter = bindingCommand;
            synchronized (this) {
                try {
                    probeHits[31] = true;
                    this.mDirtyFlags |= 16;
                } catch (Throwable t) {
                    probeHits[32] = true;
                    throw t;
                }
            }
            // 4 is the id that setVariable routes to setPresenter.
            notifyPropertyChanged(4);
            probeHits[33] = true;
            super.requestRebind();
            probeHits[34] = true;
        }
    }

    /**
     * Stores the command and sets bit 8 so that boundView2's click is rebound. It then notifies
     * and schedules a rebind like setPresenter.
     */
    @Override // com.pelrotia.matchmaker.databinding.ActivityMvvmBinding
    public void setClickHandler(@Nullable BindingCommand bindingCommand) {
        if (!PatchProxy.proxy(new Object[]{bindingCommand}, this, changeQuickRedirect, false, 4117, new Class[]{BindingCommand.class}, Void.TYPE).isSupported) {
            boolean[] probeHits = getProbes();
            this.clickHandler = bindingCommand;
            synchronized (this) {
                try {
                    probeHits[27] = true;
                    this.mDirtyFlags |= 8;
                } catch (Throwable t) {
                    probeHits[28] = true;
                    throw t;
                }
            }
            // 5 is the id that setVariable routes to setClickHandler.
            notifyPropertyChanged(5);
            probeHits[29] = true;
            super.requestRebind();
            probeHits[30] = true;
        }
    }

    /**
     * Bit 32 is in masks 97, 98 and 100. A new view model therefore refreshes every
     * view-model-driven view and moves slots 0 to 2 onto the new model's observables, or clears
     * them when it is null.
     */
    @Override // com.pelrotia.matchmaker.databinding.ActivityMvvmBinding
    public void setViewModel(@Nullable FriendRoomViewModel friendRoomViewModel) {
        if (!PatchProxy.proxy(new Object[]{friendRoomViewModel}, this, changeQuickRedirect, false, 4119, new Class[]{FriendRoomViewModel.class}, Void.TYPE).isSupported) {
            boolean[] probeHits = getProbes();
            this.viewModel = friendRoomViewModel;
            synchronized (this) {
                try {
                    probeHits[35] = true;
                    this.mDirtyFlags |= 32;
                } catch (Throwable t) {
                    probeHits[36] = true;
                    throw t;
                }
            }
            // 11 is the id that setVariable routes to setViewModel.
            notifyPropertyChanged(11);
            probeHits[37] = true;
            super.requestRebind();
            probeHits[38] = true;
        }
    }

    /**
     * Routes a registered observable's change by slot: 0 text-gone flag, 1 user data, 2 text; any
     * other slot returns false. The casts rely on each slot holding the type registered for it in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4120, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    probeHits[42] = true;
                    return false;
                }
                changed = onChangeFieldValue((ObservableField) object, fieldId);
                probeHits[41] = true;
                return changed;
            }
            changed = onChangeLiveData((MutableLiveData) object, fieldId);
            probeHits[40] = true;
            return changed;
        }
        changed = onChangeObservableBoolean((ObservableBoolean) object, fieldId);
        probeHits[39] = true;
        return changed;
    }

    /**
     * Generic entry by variable id: 5 click handler, 4 presenter, 11 view model. Any other id sets
     * nothing and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4116, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probeHits = getProbes();
        if (5 == variableId) {
            probeHits[19] = true;
            setClickHandler((BindingCommand) variable);
            probeHits[20] = true;
        } else if (4 == variableId) {
            probeHits[21] = true;
            setPresenter((BindingCommand) variable);
            probeHits[22] = true;
        } else if (11 != variableId) {
            probeHits[25] = true;
            probeHits[26] = true;
            return false;
        } else {
            probeHits[23] = true;
            setViewModel((FriendRoomViewModel) variable);
            probeHits[24] = true;
        }
        probeHits[26] = true;
        return true;
    }

    /**
     * Takes the views collected by mapBindings. The 3 passed up is the number of observable slots
     * (0 to 2) used by updateRegistration and onFieldChange.
     */
    private ActivityMvvmBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3);
        boolean[] probeHits = getProbes();
        // -1 sets every bit. invalidateAll below narrows the flags to 64 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        probeHits[1] = true;
        // setTag(null) clears the tag that mapBindings used to find each view. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.boundView1 = (Button) bindings[1];
        probeHits[2] = true;
        this.boundView1.setTag(null);
        this.boundView2 = (Button) bindings[2];
        probeHits[3] = true;
        this.boundView2.setTag(null);
        this.boundView3 = (Button) bindings[3];
        probeHits[4] = true;
        this.boundView3.setTag(null);
        this.boundView4 = (Button) bindings[4];
        probeHits[5] = true;
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        probeHits[6] = true;
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        probeHits[7] = true;
        this.boundView6.setTag(null);
        probeHits[8] = true;
        setRootTag(view);
        probeHits[9] = true;
        invalidateAll();
        probeHits[10] = true;
    }

    /**
     * Returns the shared probe array. The first call fetches it from the JaCoCo agent under this
     * class's id and name with 103 slots, and later calls reuse the cached array. The static block
     * calls it before any instance exists.
     */
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4125, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = probes;
        if (cached != null) {
            return cached;
        }
        boolean[] created = Offline.getProbes(-1078676891483113827L, "com/pelrotia/matchmaker/databinding/ActivityMvvmBindingImpl", 103);
        probes = created;
        return created;
    }
}
