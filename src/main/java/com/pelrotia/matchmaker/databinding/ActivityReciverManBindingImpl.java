/*
 * Binds a layout of a root frame, three text views and three views looked up by resource id to a
 * ReciverManModel and a ReciverManActivity.Listener. Setters and LiveData change callbacks OR bits
 * into dirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only what they name: bit 1 is the first-text LiveData, 2 the
 * third-text LiveData, 4 the listener, 8 the model and 16 a full invalidation. Clicks on the
 * second and third text views come back through onViewClicked and go to whatever listener is set
 * at that moment. Each method other than the constructors first calls PatchProxy.proxy, and when
 * the result is supported it returns that result instead of running its own body.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickListener.ClickCallback so the two ClickListener instances built in the
 * constructor can report clicks here with their source id, 1 or 2.
 */
public class ActivityReciverManBindingImpl extends ActivityReciverManBinding implements ClickListener.ClickCallback {
    /**
     * Passed to every PatchProxy.proxy call in this class; a supported proxy result replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array, fetched once by getProbes and then reused; each probes[n] = true only
     * records that a branch ran and does not affect binding.
     */
    private static transient /* synthetic */ boolean[] cachedProbes;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Pending-change bits; starts at -1 (all bits), is replaced by 16 in invalidateAll, and is
     * read or written under synchronized(this) everywhere except the constructor.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView firstText;
    /**
     * Source id 1, attached to secondText; mCallback2 has source id 2 and is attached to
     * thirdText.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;

    /**
     * mapBindings fills a 7-slot array: slots 0 to 3 from tagged views in the layout and 4 to 6
     * from viewIds; the private constructor reads each slot by index.
     */
    public ActivityReciverManBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Handles change events for local field 0, the first-text LiveData. Only field id 0 sets bit 1
     * and returns true to ask for a rebind; any other field id returns false and leaves dirtyFlags
     * unchanged.
     */
    private boolean onChangeFirstData(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4234, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        if (fieldId != 0) {
            probes[38] = true;
            return false;
        }
        synchronized (this) {
            try {
                probes[35] = true;
                this.dirtyFlags |= 1;
            } catch (Throwable th) {
                probes[36] = true;
                throw th;
            }
        }
        probes[37] = true;
        return true;
    }

    /**
     * Same as onChangeFirstData, but for local field 1, which executeBindings registers to the
     * model's getThirdText LiveData; it sets bit 2.
     */
    private boolean onChangeSecondData(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 4235, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        if (fieldId != 0) {
            probes[42] = true;
            return false;
        }
        synchronized (this) {
            try {
                probes[39] = true;
                this.dirtyFlags |= 2;
            } catch (Throwable th) {
                probes[40] = true;
                throw th;
            }
        }
        probes[41] = true;
        return true;
    }

    /**
     * Source id 1 calls onSecondTextClick and id 2 calls onThirdTextClick. The listener is read at
     * click time, so a click with no listener set does nothing, and any other id is ignored.
     */
    @Override // com.pelrotia.matchmaker.listener.ClickListener.ClickCallback
    public final void onViewClicked(int sourceId, View view) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 4237, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            boolean listenerNotNull;
            if (sourceId == 1) {
                // Copied to a local so the null check and the call use the same reference even if
                // setListener runs in between.
                ReciverManActivity.Listener listener = this.listener;
                if (listener != null) {
                    probes[77] = true;
                    listenerNotNull = true;
                } else {
                    probes[78] = true;
                    listenerNotNull = false;
                }
                if (!listenerNotNull) {
                    probes[79] = true;
                } else {
                    probes[80] = true;
                    listener.onSecondTextClick();
                    probes[81] = true;
                }
            } else if (sourceId == 2) {
                ReciverManActivity.Listener listener2 = this.listener;
                if (listener2 != null) {
                    probes[72] = true;
                    listenerNotNull = true;
                } else {
                    probes[73] = true;
                    listenerNotNull = false;
                }
                if (!listenerNotNull) {
                    probes[74] = true;
                } else {
                    probes[75] = true;
                    listener2.onThirdTextClick();
                    probes[76] = true;
                }
            } else {
                probes[71] = true;
            }
            probes[82] = true;
        }
    }

    /**
     * Snapshots dirtyFlags and zeroes it inside the lock, so changes that arrive during the update
     * set fresh bits for the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4236, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            synchronized (this) {
                try {
                    probes[43] = true;
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                } catch (Throwable th) {
                    probes[44] = true;
                    throw th;
                }
            }
            // Read once so both text sources come from the same model in this pass.
            ReciverManModel reciverManModel = this.model;
            String firstTextValue = null;
            String thirdTextValue = null;
            // 27 = 1|2|8|16. For example, dirty 8 after setModel passes here and also passes the
            // 25 and 26 masks below, so both texts are re-read and re-registered.
            if ((dirty & 27) == 0) {
                probes[45] = true;
            } else {
                // 25 = 1|8|16: the first-text LiveData, the model, or a full invalidation.
                if ((dirty & 25) == 0) {
                    probes[46] = true;
                } else {
                    LiveData<String> firstData;
                    if (reciverManModel == null) {
                        probes[47] = true;
                        firstData = null;
                    } else {
                        probes[48] = true;
                        firstData = reciverManModel.getFirstText();
                        probes[49] = true;
                    }
                    // Registers local field 0 to this LiveData, or to nothing when null, so its
                    // later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, firstData);
                    if (firstData != null) {
                        probes[51] = true;
                        // A null model or null LiveData leaves firstTextValue null, and setText
                        // below receives null.
                        firstTextValue = firstData.getValue();
                        probes[52] = true;
                    } else {
                        probes[50] = true;
                    }
                }
                // 26 = 2|8|16: the third-text LiveData, the model, or a full invalidation.
                if ((dirty & 26) == 0) {
                    probes[53] = true;
                } else {
                    LiveData<String> thirdData;
                    if (reciverManModel == null) {
                        probes[54] = true;
                        thirdData = null;
                    } else {
                        probes[55] = true;
                        thirdData = reciverManModel.getThirdText();
                        probes[56] = true;
                    }
                    // Local field 1 tracks the third text; onFieldChange routes its changes to
                    // onChangeSecondData.
                    updateLiveDataRegistration(1, thirdData);
                    if (thirdData == null) {
                        probes[57] = true;
                    } else {
                        probes[58] = true;
                        thirdTextValue = thirdData.getValue();
                        probes[59] = true;
                    }
                }
            }
            if ((dirty & 25) == 0) {
                probes[60] = true;
            } else {
                probes[61] = true;
                TextViewBindingAdapter.setText(this.firstText, firstTextValue);
                probes[62] = true;
            }
            // Only bit 16 attaches the click listeners, since the two callbacks are final and
            // never change. Bit 4 from setListener is not tested in this method because
            // onViewClicked reads the listener field at click time.
            if ((dirty & 16) == 0) {
                probes[63] = true;
            } else {
                probes[64] = true;
                this.secondText.setOnClickListener(this.mCallback1);
                probes[65] = true;
                this.thirdText.setOnClickListener(this.mCallback2);
                probes[66] = true;
            }
            if ((dirty & 26) == 0) {
                probes[67] = true;
            } else {
                probes[68] = true;
                TextViewBindingAdapter.setText(this.thirdText, thirdTextValue);
                probes[69] = true;
            }
            probes[70] = true;
        }
    }

    /**
     * Any set bit counts as pending, including bit 4, which executeBindings does not act on.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4229, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            try {
                probes[13] = true;
                if (this.dirtyFlags != 0) {
                    probes[15] = true;
                    return true;
                }
                probes[14] = true;
            } catch (Throwable th) {
                probes[16] = true;
                throw th;
            }
        }
        probes[17] = true;
        return false;
    }

    /**
     * Assigns rather than ORs. Bit 16 lies inside each of the masks 27, 25 and 26 and is also
     * tested alone, so the next executeBindings redoes every step.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4228, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            synchronized (this) {
                try {
                    probes[10] = true;
                    this.dirtyFlags = 16;
                } catch (Throwable th) {
                    probes[11] = true;
                    throw th;
                }
            }
            requestRebind();
            probes[12] = true;
        }
    }

    /**
     * Stores the listener and sets bit 4; notifyPropertyChanged(2) uses the id that setVariable
     * maps to the listener.
     */
    @Override // com.pelrotia.matchmaker.databinding.ActivityReciverManBinding
    public void setListener(@Nullable ReciverManActivity.Listener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 4231, new Class[]{ReciverManActivity.Listener.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            this.listener = listener;
            synchronized (this) {
                try {
                    probes[24] = true;
                    this.dirtyFlags |= 4;
                } catch (Throwable th) {
                    probes[25] = true;
                    throw th;
                }
            }
            notifyPropertyChanged(2);
            probes[26] = true;
            super.requestRebind();
            probes[27] = true;
        }
    }

    /**
     * Bit 8 makes executeBindings fetch both LiveData objects from the new model and re-register
     * them; id 12 is the id setVariable maps to the model.
     */
    @Override // com.pelrotia.matchmaker.databinding.ActivityReciverManBinding
    public void setModel(@Nullable ReciverManModel reciverManModel) {
        if (!PatchProxy.proxy(new Object[]{reciverManModel}, this, changeQuickRedirect, false, 4232, new Class[]{ReciverManModel.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            this.model = reciverManModel;
            synchronized (this) {
                try {
                    probes[28] = true;
                    this.dirtyFlags |= 8;
                } catch (Throwable th) {
                    probes[29] = true;
                    throw th;
                }
            }
            notifyPropertyChanged(12);
            probes[30] = true;
            super.requestRebind();
            probes[31] = true;
        }
    }

    /**
     * Local field 0 goes to onChangeFirstData and 1 to onChangeSecondData, each casting the object
     * to MutableLiveData; any other local field id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4233, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        if (localFieldId == 0) {
            boolean onChangeFirstData = onChangeFirstData((MutableLiveData) object, fieldId);
            probes[32] = true;
            return onChangeFirstData;
        } else if (localFieldId != 1) {
            probes[34] = true;
            return false;
        } else {
            boolean onChangeSecondData = onChangeSecondData((MutableLiveData) object, fieldId);
            probes[33] = true;
            return onChangeSecondData;
        }
    }

    /**
     * Returns true only for id 2 (listener) and id 12 (model); other ids change nothing and return
     * false. A value of the wrong type for its id fails at the cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4230, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        boolean variableSet = true;
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        if (2 == variableId) {
            probes[18] = true;
            setListener((ReciverManActivity.Listener) variable);
            probes[19] = true;
        } else if (12 != variableId) {
            variableSet = false;
            probes[22] = true;
        } else {
            probes[20] = true;
            setModel((ReciverManModel) variable);
            probes[21] = true;
        }
        probes[23] = true;
        return variableSet;
    }

    static {
        boolean[] probes = getProbes();
        includedLayouts = null;
        probes[83] = true;
        // Views found by resource id rather than by tag take slots 4, 5 and 6 of the bindings
        // array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        probes[84] = true;
        sparseIntArray.put(R.id.svg, 4);
        probes[85] = true;
        viewIds.put(R.id.iv_avatar, 5);
        probes[86] = true;
        viewIds.put(R.id.ll_family, 6);
        probes[87] = true;
    }

    /**
     * Passes 2 as the number of observable local fields, matching local ids 0 and 1, and hands the
     * id-mapped views in slots 4 to 6 plus the root frame in slot 0 to the base class.
     */
    private ActivityReciverManBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (CircleImageView) bindings[5], (RelativeLayout) bindings[6], (FrameLayout) bindings[0], (MomoSVGAImageView) bindings[4]);
        boolean[] probes = getProbes();
        // -1 marks every bit dirty until invalidateAll below replaces it with 16.
        this.dirtyFlags = -1;
        this.firstText = (TextView) bindings[1];
        probes[1] = true;
        // Clears the tag after the view's slot has been filled; the two other text views and the
        // frame get the same treatment.
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        probes[2] = true;
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        probes[3] = true;
        this.thirdText.setTag(null);
        probes[4] = true;
        this.frameLayout.setTag(null);
        probes[5] = true;
        setRootTag(view);
        probes[6] = true;
        // Built before invalidateAll, so the first executeBindings pass under bit 16 can attach
        // both callbacks.
        this.mCallback2 = new ClickListener(this, 2);
        probes[7] = true;
        this.mCallback1 = new ClickListener(this, 1);
        probes[8] = true;
        // Requests the first rebind; the view update itself runs later in executeBindings.
        invalidateAll();
        probes[9] = true;
    }

    /**
     * Returns the cached array when present. Otherwise it asks Offline for an 88-entry array,
     * matching probe indices 0 to 87 used in this class, and caches it.
     */
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4238, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] existing = cachedProbes;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-6300119778697081541L, "com/pelrotia/matchmaker/databinding/ActivityReciverManBindingImpl", 88);
        cachedProbes = probes;
        return probes;
    }
}
