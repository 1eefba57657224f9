/*
 * Binds the views of a voice-chat screen to LiveData values held by a VoiceViewModel, and sends
 * clicks on eight views to a VoiceChatActivity.CallState. Setters and LiveData change callbacks
 * never touch views. They only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the LiveData whose bits are set, moves the
 * observers onto them and writes the results to views. Each method except the constructors first
 * asks PatchProxy whether it has a replacement result, and many steps also set JaCoCo probe flags
 * that record which branches ran.
 */
package com.pelrotia.matchmaker.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.BR;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ImageViewAdapterKt;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickListener.ClickCallback so that each ClickListener built in the constructor can
 * pass its fixed id and the clicked view back into onViewClicked.
 */
public class ActivityVoiceChatBindingImpl extends ActivityVoiceChatBinding implements ClickListener.ClickCallback {

    /**
     * Coverage probe array shared by all instances and filled lazily by $jacocoInit. Setting an
     * entry to true only records that a given branch ran, so these writes never change what the
     * binding shows.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Hot-patch hook read by every PatchProxy.proxy call in this class. When the proxy result for
     * a method reports isSupported, that method returns the patched result (or just returns, for
     * void methods) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null, which tells mapBindings that this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 34-entry bindings array for views that have no binding
     * expression but are still handed to the superclass constructor. The static block fills slots
     * 21 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per input. Bits 0x1 to 0x4000 follow LiveData slots 0 to 14, 0x8000 marks a
     * new view model, 0x10000 a new activity and 0x20000 a full invalidate. Every read and write
     * happens under synchronized(this). The constructor's invalidateAll replaces the -1L start
     * value with 0x20000 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Taken from bindings slot 14 and passed to setIsGone together with isCallVisible, like the
     * left and right panels.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Taken from bindings slot 16 and passed to setIsGone with the negation of isScoreVisible, so
     * it is flagged gone whenever the score is not visible.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        // The probe array is fetched before anything else so that the static setup can record its
        // own probes, 374 to 388, which are the highest indexes in the 389-entry array.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[374] = true;
        // Keys are view ids and values are slot numbers in the array that mapBindings returns.
        // Each slot must match the cast applied to it in the private constructor.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[375] = true;
        // Slots 21 to 33 go only to views that take no part in executeBindings. The bound views
        // get slots 0 to 20 through their layout tags instead.
        sViewsWithIds.put(R.id.rl_intimacy, 21);
        $jacocoInit[376] = true;
        sViewsWithIds.put(R.id.rl_warn_root, 22);
        $jacocoInit[377] = true;
        sViewsWithIds.put(R.id.tv_marquee_text, 23);
        $jacocoInit[378] = true;
        sViewsWithIds.put(R.id.iv_warning, 24);
        $jacocoInit[379] = true;
        sViewsWithIds.put(R.id.iv_mic_status, 25);
        $jacocoInit[380] = true;
        sViewsWithIds.put(R.id.ll_canel, 26);
        $jacocoInit[381] = true;
        sViewsWithIds.put(2131363000, 27);
        $jacocoInit[382] = true;
        sViewsWithIds.put(R.id.task_banner, 28);
        $jacocoInit[383] = true;
        sViewsWithIds.put(R.id.ll_money_detail, 29);
        $jacocoInit[384] = true;
        sViewsWithIds.put(R.id.svg_coin, 30);
        $jacocoInit[385] = true;
        sViewsWithIds.put(2131362549, 31);
        $jacocoInit[386] = true;
        sViewsWithIds.put(2131364165, 32);
        $jacocoInit[387] = true;
        sViewsWithIds.put(R.id.recharge_view, 33);
        $jacocoInit[388] = true;
    }

    /**
     * mapBindings walks the root view and fills an array of 34 slots. It finds views listed in
     * sViewsWithIds by id and bound views by their layout tags. The private constructor then casts
     * each slot to its view type.
     */
    public ActivityVoiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * The 15 passed to super is the number of LiveData slots this binding can observe, matching
     * cases 0 to 14 of onFieldChange. Each argument is cast from a fixed slot, so a layout change
     * that puts a different view type in a slot makes the cast throw ClassCastException.
     */
    private ActivityVoiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.FrameLayout) bindings[31]
            , (com.talvetra.momo.android.view.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (com.talvetra.momo.android.view.RoundCornerLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelrotia.matchmaker.view.RechargeView) bindings[33]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talvetra.svgaplayer.view.MomoSVGAImageView) bindings[30]
            , (com.talvetra.svgaplayer.view.MomoSVGAImageView) bindings[19]
            , (com.pelrotia.matchmaker.view.banner.TextBanner) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // mapBindings found these views through their layout tags. Once each view is captured in a
        // field, its tag is reset to null.
        this.avatarImage.setTag(null);
        $jacocoInit[2] = true;
        this.nameText.setTag(null);
        $jacocoInit[3] = true;
        this.durationText.setTag(null);
        $jacocoInit[4] = true;
        this.statusText.setTag(null);
        $jacocoInit[5] = true;
        this.hangupIcon.setTag(null);
        $jacocoInit[6] = true;
        this.clockText.setTag(null);
        $jacocoInit[7] = true;
        this.cardLayout.setTag(null);
        $jacocoInit[8] = true;
        this.leftPanel.setTag(null);
        $jacocoInit[9] = true;
        this.rightPanel.setTag(null);
        $jacocoInit[10] = true;
        this.extraPanel.setTag(null);
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        $jacocoInit[11] = true;
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[14];
        $jacocoInit[12] = true;
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[16];
        $jacocoInit[13] = true;
        this.mboundView14.setTag(null);
        $jacocoInit[14] = true;
        this.effectFrame.setTag(null);
        $jacocoInit[15] = true;
        this.svgaBottom.setTag(null);
        $jacocoInit[16] = true;
        this.giftText.setTag(null);
        $jacocoInit[17] = true;
        this.scoreText.setTag(null);
        $jacocoInit[18] = true;
        this.rankText.setTag(null);
        $jacocoInit[19] = true;
        this.tipText.setTag(null);
        $jacocoInit[20] = true;
        this.levelText.setTag(null);
        $jacocoInit[21] = true;
        this.countText.setTag(null);
        $jacocoInit[22] = true;
        // Tags the root view with this binding so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        $jacocoInit[23] = true;
        // Each ClickListener carries the id that onViewClicked switches on. The ids are
        // 1 extraPanel, 2 rightPanel, 3 leftPanel, 4 statusText, 5 nameText, 6 clockText, 7
        // durationText and 8 tipText, as wired in executeBindings.
        mCallback3 = new ClickListener(this, 3);
        $jacocoInit[24] = true;
        mCallback7 = new ClickListener(this, 7);
        $jacocoInit[25] = true;
        mCallback2 = new ClickListener(this, 2);
        $jacocoInit[26] = true;
        mCallback8 = new ClickListener(this, 8);
        $jacocoInit[27] = true;
        mCallback1 = new ClickListener(this, 1);
        $jacocoInit[28] = true;
        mCallback5 = new ClickListener(this, 5);
        $jacocoInit[29] = true;
        mCallback6 = new ClickListener(this, 6);
        $jacocoInit[30] = true;
        // After this line all eight listeners exist, each holding this binding as its callback and
        // a fixed id that onViewClicked switches on.
        mCallback4 = new ClickListener(this, 4);
        $jacocoInit[31] = true;
        // invalidateAll sets only the invalidate bit and schedules the first executeBindings. That
        // first pass reads every view model value and attaches the listeners, so it has to run
        // after they are assigned; called earlier, it would attach null listeners.
        invalidateAll();
        $jacocoInit[32] = true;
    }

    @Override
    public void invalidateAll() {
        // A supported patch replaces the whole method, including the flag reset and the rebind
        // request below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[33] = true;
                // Assigns the flag instead of OR-ing it. Bit 0x20000 is part of every mask tested
                // in executeBindings, so any pending bits it overwrites are covered by the full
                // refresh anyway.
                mDirtyFlags = 0x20000L;
        }
        // Called outside the lock. It schedules executeBindings, which consumes the flag set
        // above.
        requestRebind();
        $jacocoInit[35] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set, for example after a setter or a LiveData
        // change but before executeBindings has copied and cleared the flags.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4431, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[36] = true;
            if (mDirtyFlags == 0) {
                $jacocoInit[37] = true;
            } else {
                $jacocoInit[38] = true;
                return true;
            }
        }
        $jacocoInit[40] = true;
        return false;
    }

    /**
     * Routes by numeric variable id: 12 goes to setViewModel and 3 goes to setActivity. Any other
     * id is ignored and returns false, which tells the caller this layout has no such variable.
     * These ids match the ones the two setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4432, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = false;
        boolean[] $jacocoInit = $jacocoInit();
        if (12 == variableId) {
            $jacocoInit[41] = true;
            // Passing an object of another type under id 12 makes this cast throw
            // ClassCastException. Under id 3 the CallState cast behaves the same way.
            setViewModel((com.pelrotia.matchmaker.hongniang.activity.voice.VoiceViewModel) variable);
            $jacocoInit[42] = true;
            variableSet = true;
        } else if (3 != variableId) {
            $jacocoInit[45] = true;
        } else {
            $jacocoInit[43] = true;
            setActivity((VoiceChatActivity.CallState) variable);
            $jacocoInit[44] = true;
            variableSet = true;
        }
        $jacocoInit[46] = true;
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8000, which every read mask in executeBindings includes. The
     * next pass therefore re-reads all fifteen LiveData from the new model and moves the observers
     * onto them. With a null model those reads yield null LiveData, which drops the old observers
     * and leaves every value null or false.
     */
    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.voice.VoiceViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4433, new Class[]{com.pelrotia.matchmaker.hongniang.activity.voice.VoiceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mViewModel = ViewModel;
        synchronized(this) {
                $jacocoInit[47] = true;
                mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners registered on this binding that property 12 changed, before the
        // rebind is requested.
        notifyPropertyChanged(12);
        $jacocoInit[49] = true;
        super.requestRebind();
        $jacocoInit[50] = true;
    }
    /**
     * Bit 0x10000 lies outside the 0x2FFFF mask that gates all reads in executeBindings, so a new
     * activity triggers a pass that updates no view. onViewClicked reads mActivity at click time,
     * so later clicks reach the new object without a rebind.
     */
    @Override
    public void setActivity(@Nullable VoiceChatActivity.CallState Activity) {
        if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 4434, new Class[]{VoiceChatActivity.CallState.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mActivity = Activity;
        synchronized(this) {
                $jacocoInit[51] = true;
                mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        $jacocoInit[53] = true;
        super.requestRebind();
        $jacocoInit[54] = true;
    }

    /**
     * Called when a LiveData observed in slot localFieldId changes. The slot numbers are the first
     * arguments of updateLiveDataRegistration in executeBindings. Each case casts the object to
     * the type that slot was registered with and delegates to its onChangedField method. An
     * unknown slot returns false, so no dirty bit is set and no rebind is asked for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4435, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        switch (localFieldId) {
            case 0 :
                boolean onChangedField0 = onChangedField0((MutableLiveData<String>) object, fieldId);
                $jacocoInit[55] = true;
                return onChangedField0;
            case 1 :
                boolean onChangedField1 = onChangedField1((MutableLiveData<Integer>) object, fieldId);
                $jacocoInit[56] = true;
                return onChangedField1;
            case 2 :
                boolean onChangedField2 = onChangedField2((MutableLiveData<String>) object, fieldId);
                $jacocoInit[57] = true;
                return onChangedField2;
            case 3 :
                boolean onChangedField3 = onChangedField3((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[58] = true;
                return onChangedField3;
            case 4 :
                boolean onChangedField4 = onChangedField4((MutableLiveData<String>) object, fieldId);
                $jacocoInit[59] = true;
                return onChangedField4;
            case 5 :
                boolean onChangedField5 = onChangedField5((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[60] = true;
                return onChangedField5;
            case 6 :
                boolean onChangedField6 = onChangedField6((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[61] = true;
                return onChangedField6;
            case 7 :
                boolean onChangedField7 = onChangedField7((MutableLiveData<String>) object, fieldId);
                $jacocoInit[62] = true;
                return onChangedField7;
            case 8 :
                boolean onChangedField8 = onChangedField8((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[63] = true;
                return onChangedField8;
            case 9 :
                boolean onChangedField9 = onChangedField9((MutableLiveData<Integer>) object, fieldId);
                $jacocoInit[64] = true;
                return onChangedField9;
            case 10 :
                boolean onChangedField10 = onChangedField10((MutableLiveData<String>) object, fieldId);
                $jacocoInit[65] = true;
                return onChangedField10;
            case 11 :
                boolean onChangedField11 = onChangedField11((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[66] = true;
                return onChangedField11;
            case 12 :
                boolean onChangedField12 = onChangedField12((MutableLiveData<String>) object, fieldId);
                $jacocoInit[67] = true;
                return onChangedField12;
            case 13 :
                boolean onChangedField13 = onChangedField13((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[68] = true;
                return onChangedField13;
            case 14 :
                boolean onChangedField14 = onChangedField14((MutableLiveData<String>) object, fieldId);
                $jacocoInit[69] = true;
                return onChangedField14;
        }
        $jacocoInit[70] = true;
        return false;
    }

    /**
     * Slot 0 is the model's iconUrl. On a whole-object change (BR._all) this sets bit 0x1, which
     * falls inside mask 0x28201, so the next pass reloads hangupIcon from iconUrl and iconResId
     * together. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangedField0(MutableLiveData<String> ViewModelIconUrl, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIconUrl, new Integer(fieldId)}, this, changeQuickRedirect, false, 4436, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[71] = true;
                    mDirtyFlags |= 0x1L;
            }
            $jacocoInit[73] = true;
            return true;
        }
        $jacocoInit[74] = true;
        return false;
    }
    /**
     * Slot 1 is avatarResId. Bit 0x2 lies in mask 0x2C002, so avatarImage is reloaded with both
     * avatarUrl and avatarResId even when only the resource id changed.
     */
    private boolean onChangedField1(MutableLiveData<Integer> ViewModelAvatarResId, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelAvatarResId, new Integer(fieldId)}, this, changeQuickRedirect, false, 4437, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[75] = true;
                    mDirtyFlags |= 0x2L;
            }
            $jacocoInit[77] = true;
            return true;
        }
        $jacocoInit[78] = true;
        return false;
    }
    /**
     * Slot 2 is scoreText. Bit 0x4 matches only mask 0x28004, so the next pass re-reads that one
     * LiveData and rewrites only the scoreText view.
     */
    private boolean onChangedField2(MutableLiveData<String> ViewModelScoreText, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelScoreText, new Integer(fieldId)}, this, changeQuickRedirect, false, 4438, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[79] = true;
                    mDirtyFlags |= 0x4L;
            }
            $jacocoInit[81] = true;
            return true;
        }
        $jacocoInit[82] = true;
        return false;
    }
    /**
     * Slot 3 is isCardVisible. Bit 0x8 matches mask 0x28008, which recomputes the VISIBLE or GONE
     * value for cardLayout.
     */
    private boolean onChangedField3(MutableLiveData<Boolean> ViewModelIsCardVisible, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsCardVisible, new Integer(fieldId)}, this, changeQuickRedirect, false, 4439, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[83] = true;
                    mDirtyFlags |= 0x8L;
            }
            $jacocoInit[85] = true;
            return true;
        }
        $jacocoInit[86] = true;
        return false;
    }
    /**
     * Slot 4 is levelText. Bit 0x10 matches mask 0x28010, which rewrites only the levelText view.
     */
    private boolean onChangedField4(MutableLiveData<String> ViewModelLevelText, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelLevelText, new Integer(fieldId)}, this, changeQuickRedirect, false, 4440, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[87] = true;
                    mDirtyFlags |= 0x10L;
            }
            $jacocoInit[89] = true;
            return true;
        }
        $jacocoInit[90] = true;
        return false;
    }
    /**
     * Slot 5 is isStopVisible. Bit 0x20 matches mask 0x28020, so both the label and the top
     * drawable of statusText are chosen again from the new Boolean.
     */
    private boolean onChangedField5(MutableLiveData<Boolean> ViewModelIsStopVisible, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsStopVisible, new Integer(fieldId)}, this, changeQuickRedirect, false, 4441, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[91] = true;
                    mDirtyFlags |= 0x20L;
            }
            $jacocoInit[93] = true;
            return true;
        }
        $jacocoInit[94] = true;
        return false;
    }
    /**
     * Slot 6 is isCallVisible. Bit 0x40 lies in both 0x28040 and 0x28840. One change therefore
     * updates the nameText label, the five views toggled by the call state, and the clockText
     * decision that also depends on isClockVisible.
     */
    private boolean onChangedField6(MutableLiveData<Boolean> ViewModelIsCallVisible, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsCallVisible, new Integer(fieldId)}, this, changeQuickRedirect, false, 4442, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[95] = true;
                    mDirtyFlags |= 0x40L;
            }
            $jacocoInit[97] = true;
            return true;
        }
        $jacocoInit[98] = true;
        return false;
    }
    /**
     * Slot 7 is giftText. Bit 0x80 matches mask 0x28080, which rewrites the giftText view with the
     * current value.
     */
    private boolean onChangedField7(MutableLiveData<String> ViewModelGiftText, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelGiftText, new Integer(fieldId)}, this, changeQuickRedirect, false, 4443, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[99] = true;
                    mDirtyFlags |= 0x80L;
            }
            $jacocoInit[101] = true;
            return true;
        }
        $jacocoInit[102] = true;
        return false;
    }
    /**
     * Slot 8 is isScoreVisible. Bit 0x100 matches mask 0x28100, which recomputes the negated flag
     * passed to setIsGone for mboundView14.
     */
    private boolean onChangedField8(MutableLiveData<Boolean> ViewModelIsScoreVisible, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsScoreVisible, new Integer(fieldId)}, this, changeQuickRedirect, false, 4444, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[103] = true;
                    mDirtyFlags |= 0x100L;
            }
            $jacocoInit[105] = true;
            return true;
        }
        $jacocoInit[106] = true;
        return false;
    }
    /**
     * Slot 9 is iconResId. Bit 0x200 shares mask 0x28201 with iconUrl, so hangupIcon is reloaded
     * with both values whichever one changed.
     */
    private boolean onChangedField9(MutableLiveData<Integer> ViewModelIconResId, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIconResId, new Integer(fieldId)}, this, changeQuickRedirect, false, 4445, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[107] = true;
                    mDirtyFlags |= 0x200L;
            }
            $jacocoInit[109] = true;
            return true;
        }
        $jacocoInit[110] = true;
        return false;
    }
    /**
     * Slot 10 is newbieText. Bit 0x400 matches mask 0x28400, and the value is written to the
     * rankText view, not to a view of the same name.
     */
    private boolean onChangedField10(MutableLiveData<String> ViewModelNewbieText, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelNewbieText, new Integer(fieldId)}, this, changeQuickRedirect, false, 4446, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[111] = true;
                    mDirtyFlags |= 0x400L;
            }
            $jacocoInit[113] = true;
            return true;
        }
        $jacocoInit[114] = true;
        return false;
    }
    /**
     * Slot 11 is isClockVisible. Bit 0x800 falls only in mask 0x28840. The next pass re-reads
     * isCallVisible, reads the clock value only if the call is visible, and rewrites clockText,
     * while leaving the nameText label alone.
     */
    private boolean onChangedField11(MutableLiveData<Boolean> ViewModelIsClockVisible, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsClockVisible, new Integer(fieldId)}, this, changeQuickRedirect, false, 4447, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[115] = true;
                    mDirtyFlags |= 0x800L;
            }
            $jacocoInit[117] = true;
            return true;
        }
        $jacocoInit[118] = true;
        return false;
    }
    /**
     * Slot 12 is countText. Bit 0x1000 matches mask 0x29000, which rewrites only the countText
     * view.
     */
    private boolean onChangedField12(MutableLiveData<String> ViewModelCountText, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelCountText, new Integer(fieldId)}, this, changeQuickRedirect, false, 4448, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[119] = true;
                    mDirtyFlags |= 0x1000L;
            }
            $jacocoInit[121] = true;
            return true;
        }
        $jacocoInit[122] = true;
        return false;
    }
    /**
     * Slot 13 is isContentHidden. Bit 0x2000 matches mask 0x2A000, which passes the raw Boolean to
     * setIsGone for mboundView0.
     */
    private boolean onChangedField13(MutableLiveData<Boolean> ViewModelIsContentHidden, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelIsContentHidden, new Integer(fieldId)}, this, changeQuickRedirect, false, 4449, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[123] = true;
                    mDirtyFlags |= 0x2000L;
            }
            $jacocoInit[125] = true;
            return true;
        }
        $jacocoInit[126] = true;
        return false;
    }
    /**
     * Slot 14 is avatarUrl. Bit 0x4000 shares mask 0x2C002 with avatarResId, so both are read
     * again and passed to the avatar loader together.
     */
    private boolean onChangedField14(MutableLiveData<String> ViewModelAvatarUrl, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ViewModelAvatarUrl, new Integer(fieldId)}, this, changeQuickRedirect, false, 4450, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == BR._all) {
            synchronized(this) {
                    $jacocoInit[127] = true;
                    mDirtyFlags |= 0x4000L;
            }
            $jacocoInit[129] = true;
            return true;
        }
        $jacocoInit[130] = true;
        return false;
    }

    /**
     * Works in two phases. First, for each group whose mask meets the dirty bits, it fetches the
     * LiveData from the model, re-registers it in its slot and copies its value into locals. Then
     * it writes each view whose mask meets the bits. Every mask is the group's own LiveData bits
     * plus 0x8000 and 0x20000. A view is written only when its group also ran, so skipped groups'
     * default locals never reach a view.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            $jacocoInit[131] = true;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every group in this pass uses the same model even if
        // setViewModel runs during the pass.
        VoiceViewModel viewModel = mViewModel;
        java.lang.String viewModelIconUrlGetValue = null;
        java.lang.Integer viewModelIconResIdGetValue = null;
        java.lang.Integer viewModelAvatarResIdGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelScoreTextGetValue = null;
        int viewModelIsCardVisibleVisibility = 0;
        java.lang.String viewModelLevelTextGetValue = null;
        Drawable viewModelIsStopVisibleDrawable = null;
        java.lang.String viewModelIsStopVisibleText = null;
        java.lang.Boolean viewModelIsCallVisibleGetValue = null;
        boolean viewModelIsCallVisibleUnboxed = false;
        boolean viewModelIsCallVisibleNot = false;
        java.lang.String viewModelIsCallVisibleText = null;
        java.lang.String viewModelGiftTextGetValue = null;
        boolean viewModelIsScoreVisibleNot = false;
        java.lang.String viewModelNewbieTextGetValue = null;
        java.lang.String viewModelCountTextGetValue = null;
        java.lang.Boolean viewModelIsContentHiddenGetValue = null;
        java.lang.Boolean viewModelIsClockVisibleGetValue = null;
        boolean viewModelIsCallVisibleClockVisibleNot = false;

        // 0x2FFFF covers the fifteen LiveData bits, the model bit and the invalidate bit. Only the
        // activity bit 0x10000 falls outside it, so a pass caused only by setActivity skips every
        // read.
        if ((dirtyFlags & 0x2FFFFL) == 0) {
            $jacocoInit[133] = true;
        } else {
            // Icon group: bit 0x1 (iconUrl) or 0x200 (iconResId), plus the model and invalidate
            // bits. Both LiveData are read together because hangupIcon needs both values.
            if ((dirtyFlags & 0x28201L) == 0) {
                $jacocoInit[134] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelIconUrl = null;
                MutableLiveData<java.lang.Integer> viewModelIconResId = null;
                if (viewModel == null) {
                    $jacocoInit[135] = true;
                } else {
                    // read viewModel.iconUrl and viewModel.iconResId
                    $jacocoInit[136] = true;
                    viewModelIconUrl = viewModel.getIconUrl();
                    $jacocoInit[137] = true;
                    viewModelIconResId = viewModel.getIconResId();
                    $jacocoInit[138] = true;
                }
                // The registration is made even when the LiveData is null. That drops the observer
                // on whatever the slot held before, so a replaced or removed model stops causing
                // rebinds.
                updateLiveDataRegistration(0, viewModelIconUrl);
                $jacocoInit[139] = true;
                updateLiveDataRegistration(9, viewModelIconResId);
                // With no model or no LiveData the value stays null and is passed to loadImage as
                // null.
                if (viewModelIconUrl == null) {
                    $jacocoInit[140] = true;
                } else {
                    $jacocoInit[141] = true;
                    viewModelIconUrlGetValue = viewModelIconUrl.getValue();
                    $jacocoInit[142] = true;
                }
                if (viewModelIconResId != null) {
                    $jacocoInit[144] = true;
                    viewModelIconResIdGetValue = viewModelIconResId.getValue();
                    $jacocoInit[145] = true;
                } else {
                    $jacocoInit[143] = true;
                }
            }
            // Avatar group: bit 0x2 (avatarResId) or 0x4000 (avatarUrl), read together for the
            // single loadImage call on avatarImage.
            if ((dirtyFlags & 0x2C002L) == 0) {
                $jacocoInit[146] = true;
            } else {
                MutableLiveData<java.lang.Integer> viewModelAvatarResId = null;
                MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel == null) {
                    $jacocoInit[147] = true;
                } else {
                    // read viewModel.avatarResId and viewModel.avatarUrl
                    $jacocoInit[148] = true;
                    viewModelAvatarResId = viewModel.getAvatarResId();
                    $jacocoInit[149] = true;
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    $jacocoInit[150] = true;
                }
                updateLiveDataRegistration(1, viewModelAvatarResId);
                $jacocoInit[151] = true;
                updateLiveDataRegistration(14, viewModelAvatarUrl);
                if (viewModelAvatarResId == null) {
                    $jacocoInit[152] = true;
                } else {
                    $jacocoInit[153] = true;
                    viewModelAvatarResIdGetValue = viewModelAvatarResId.getValue();
                    $jacocoInit[154] = true;
                }
                if (viewModelAvatarUrl != null) {
                    $jacocoInit[156] = true;
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    $jacocoInit[157] = true;
                } else {
                    $jacocoInit[155] = true;
                }
            }
            // Score text group, entered for bit 0x4 or a model or invalidate change. It registers
            // slot 2 and copies the current string.
            if ((dirtyFlags & 0x28004L) == 0) {
                $jacocoInit[158] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelScoreText = null;
                if (viewModel == null) {
                    $jacocoInit[159] = true;
                } else {
                    // read viewModel.scoreText
                    $jacocoInit[160] = true;
                    viewModelScoreText = viewModel.getScoreText();
                    $jacocoInit[161] = true;
                }
                updateLiveDataRegistration(2, viewModelScoreText);
                if (viewModelScoreText != null) {
                    $jacocoInit[163] = true;
                    viewModelScoreTextGetValue = viewModelScoreText.getValue();
                    $jacocoInit[164] = true;
                } else {
                    $jacocoInit[162] = true;
                }
            }
            // Card group, entered for bit 0x8. It turns the Boolean into a View visibility
            // constant for cardLayout.
            if ((dirtyFlags & 0x28008L) == 0) {
                $jacocoInit[165] = true;
            } else {
                MutableLiveData<java.lang.Boolean> viewModelIsCardVisible = null;
                if (viewModel == null) {
                    $jacocoInit[166] = true;
                } else {
                    // read viewModel.isCardVisible
                    $jacocoInit[167] = true;
                    viewModelIsCardVisible = viewModel.isCardVisible();
                    $jacocoInit[168] = true;
                }
                updateLiveDataRegistration(3, viewModelIsCardVisible);
                java.lang.Boolean viewModelIsCardVisibleGetValue = null;
                if (viewModelIsCardVisible == null) {
                    $jacocoInit[169] = true;
                } else {
                    $jacocoInit[170] = true;
                    viewModelIsCardVisibleGetValue = viewModelIsCardVisible.getValue();
                    $jacocoInit[171] = true;
                }
                // safeUnbox turns a null Boolean into false. A missing value or a missing model
                // therefore gives GONE, not VISIBLE.
                boolean viewModelIsCardVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelIsCardVisibleGetValue);
                if ((dirtyFlags & 0x28008L) == 0) {
                    $jacocoInit[172] = true;
                } else if (viewModelIsCardVisibleUnboxed) {
                    dirtyFlags |= 0x800000L;
                    $jacocoInit[173] = true;
                } else {
                    dirtyFlags |= 0x400000L;
                    $jacocoInit[174] = true;
                }
                if (viewModelIsCardVisibleUnboxed) {
                    $jacocoInit[175] = true;
                    viewModelIsCardVisibleVisibility = View.VISIBLE;
                } else {
                    $jacocoInit[176] = true;
                    viewModelIsCardVisibleVisibility = View.GONE;
                }
                $jacocoInit[177] = true;
            }
            if ((dirtyFlags & 0x28010L) == 0) {
                $jacocoInit[178] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelLevelText = null;
                if (viewModel == null) {
                    $jacocoInit[179] = true;
                } else {
                    // read viewModel.levelText
                    $jacocoInit[180] = true;
                    viewModelLevelText = viewModel.getLevelText();
                    $jacocoInit[181] = true;
                }
                updateLiveDataRegistration(4, viewModelLevelText);
                if (viewModelLevelText != null) {
                    $jacocoInit[183] = true;
                    viewModelLevelTextGetValue = viewModelLevelText.getValue();
                    $jacocoInit[184] = true;
                } else {
                    $jacocoInit[182] = true;
                }
            }
            // Stop-button group, entered for bit 0x20. One Boolean picks both the statusText label
            // and its top drawable.
            if ((dirtyFlags & 0x28020L) == 0) {
                $jacocoInit[185] = true;
            } else {
                MutableLiveData<java.lang.Boolean> viewModelIsStopVisible = null;
                if (viewModel == null) {
                    $jacocoInit[186] = true;
                } else {
                    // read viewModel.isStopVisible
                    $jacocoInit[187] = true;
                    viewModelIsStopVisible = viewModel.isStopVisible();
                    $jacocoInit[188] = true;
                }
                updateLiveDataRegistration(5, viewModelIsStopVisible);
                java.lang.Boolean viewModelIsStopVisibleGetValue = null;
                if (viewModelIsStopVisible == null) {
                    $jacocoInit[189] = true;
                } else {
                    $jacocoInit[190] = true;
                    viewModelIsStopVisibleGetValue = viewModelIsStopVisible.getValue();
                    $jacocoInit[191] = true;
                }
                boolean viewModelIsStopVisibleUnboxed;
                // A null value unboxes to false here, so it selects the same label and drawable as
                // an explicit false.
                if (ViewDataBinding.safeUnbox(viewModelIsStopVisibleGetValue)) {
                    $jacocoInit[192] = true;
                    viewModelIsStopVisibleUnboxed = true;
                } else {
                    $jacocoInit[193] = true;
                    viewModelIsStopVisibleUnboxed = false;
                }
                if ((dirtyFlags & 0x28020L) == 0) {
                    $jacocoInit[194] = true;
                } else if (viewModelIsStopVisibleUnboxed) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    $jacocoInit[195] = true;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                    $jacocoInit[196] = true;
                }
                // Resources and context come from statusText, the view that receives both values.
                // For example, true yields the stop_voice string with bg_voice_stop, and false or
                // null yields stop_canel_voice with bg_closeed_voice.
                Resources resources = this.statusText.getResources();
                if (viewModelIsStopVisibleUnboxed) {
                    viewModelIsStopVisibleText = resources.getString(R.string.stop_voice);
                    $jacocoInit[197] = true;
                } else {
                    viewModelIsStopVisibleText = resources.getString(R.string.stop_canel_voice);
                    $jacocoInit[198] = true;
                }
                $jacocoInit[199] = true;
                if (viewModelIsStopVisibleUnboxed) {
                    viewModelIsStopVisibleDrawable = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.bg_voice_stop);
                    $jacocoInit[200] = true;
                } else {
                    viewModelIsStopVisibleDrawable = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.bg_closeed_voice);
                    $jacocoInit[201] = true;
                }
                $jacocoInit[202] = true;
            }
            // Entered for bit 0x40 (isCallVisible) or 0x800 (isClockVisible). clockText depends on
            // both: it counts as visible only while a call is visible and the clock is visible, so
            // either change needs the call state read again.
            if ((dirtyFlags & 0x28840L) == 0) {
                $jacocoInit[203] = true;
            } else {
                MutableLiveData<java.lang.Boolean> viewModelIsCallVisible = null;
                if (viewModel == null) {
                    $jacocoInit[204] = true;
                } else {
                    // read viewModel.isCallVisible
                    $jacocoInit[205] = true;
                    viewModelIsCallVisible = viewModel.isCallVisible();
                    $jacocoInit[206] = true;
                }
                updateLiveDataRegistration(6, viewModelIsCallVisible);
                if (viewModelIsCallVisible == null) {
                    $jacocoInit[207] = true;
                } else {
                    $jacocoInit[208] = true;
                    viewModelIsCallVisibleGetValue = viewModelIsCallVisible.getValue();
                    $jacocoInit[209] = true;
                }
                // The unboxed value drives the choices below, while viewModelIsCallVisibleGetValue
                // keeps the raw, possibly null Boolean that the setIsGone calls receive.
                viewModelIsCallVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelIsCallVisibleGetValue);
                if ((dirtyFlags & 0x28040L) == 0) {
                    $jacocoInit[210] = true;
                } else if (viewModelIsCallVisibleUnboxed) {
                    dirtyFlags |= 0x80000L;
                    $jacocoInit[211] = true;
                } else {
                    dirtyFlags |= 0x40000L;
                    $jacocoInit[212] = true;
                }
                // Bit 0x2000000 is set in the local copy only when the call is visible. It is the
                // bit that allows the isClockVisible read after this group.
                if ((dirtyFlags & 0x28840L) == 0) {
                    $jacocoInit[213] = true;
                } else if (viewModelIsCallVisibleUnboxed) {
                    dirtyFlags |= 0x2000000L;
                    $jacocoInit[214] = true;
                } else {
                    dirtyFlags |= 0x1000000L;
                    $jacocoInit[215] = true;
                }
                // The negation and the label are needed only when isCallVisible or a full refresh
                // is pending. A clock-only change (0x800) skips them, and the nameText write
                // below, gated by the same 0x28040 mask, is skipped as well.
                if ((dirtyFlags & 0x28040L) != 0) {
                    if (!viewModelIsCallVisibleUnboxed) {
                        $jacocoInit[217] = true;
                        viewModelIsCallVisibleNot = true;
                    } else {
                        $jacocoInit[218] = true;
                        viewModelIsCallVisibleNot = false;
                    }
                    $jacocoInit[219] = true;
                    // true gives the cancel_chat string and false or null gives stop_chat, both
                    // read from nameText's resources.
                    if (viewModelIsCallVisibleUnboxed) {
                        viewModelIsCallVisibleText = this.nameText.getResources().getString(R.string.cancel_chat);
                        $jacocoInit[220] = true;
                    } else {
                        viewModelIsCallVisibleText = this.nameText.getResources().getString(R.string.stop_chat);
                        $jacocoInit[221] = true;
                    }
                    $jacocoInit[222] = true;
                } else {
                    $jacocoInit[216] = true;
                }
            }
            // Gift text group, entered for bit 0x80. It registers slot 7 and copies the string
            // that giftText will show.
            if ((dirtyFlags & 0x28080L) == 0) {
                $jacocoInit[223] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelGiftText = null;
                if (viewModel == null) {
                    $jacocoInit[224] = true;
                } else {
                    // read viewModel.giftText
                    $jacocoInit[225] = true;
                    viewModelGiftText = viewModel.getGiftText();
                    $jacocoInit[226] = true;
                }
                updateLiveDataRegistration(7, viewModelGiftText);
                if (viewModelGiftText != null) {
                    $jacocoInit[228] = true;
                    viewModelGiftTextGetValue = viewModelGiftText.getValue();
                    $jacocoInit[229] = true;
                } else {
                    $jacocoInit[227] = true;
                }
            }
            // Score visibility group, entered for bit 0x100. Only the negated value is kept
            // because mboundView14 receives the negation.
            if ((dirtyFlags & 0x28100L) == 0) {
                $jacocoInit[230] = true;
            } else {
                MutableLiveData<java.lang.Boolean> viewModelIsScoreVisible = null;
                if (viewModel == null) {
                    $jacocoInit[231] = true;
                } else {
                    // read viewModel.isScoreVisible
                    $jacocoInit[232] = true;
                    viewModelIsScoreVisible = viewModel.isScoreVisible();
                    $jacocoInit[233] = true;
                }
                updateLiveDataRegistration(8, viewModelIsScoreVisible);
                java.lang.Boolean viewModelIsScoreVisibleGetValue = null;
                if (viewModelIsScoreVisible == null) {
                    $jacocoInit[234] = true;
                } else {
                    $jacocoInit[235] = true;
                    viewModelIsScoreVisibleGetValue = viewModelIsScoreVisible.getValue();
                    $jacocoInit[236] = true;
                }
                // The value is negated after safeUnbox. A null isScoreVisible counts as not
                // visible, which makes the negation true.
                if (!ViewDataBinding.safeUnbox(viewModelIsScoreVisibleGetValue)) {
                    $jacocoInit[237] = true;
                    viewModelIsScoreVisibleNot = true;
                } else {
                    $jacocoInit[238] = true;
                    viewModelIsScoreVisibleNot = false;
                }
                $jacocoInit[239] = true;
            }
            // Newbie text group, entered for bit 0x400. Its value ends up on the rankText view.
            if ((dirtyFlags & 0x28400L) == 0) {
                $jacocoInit[240] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelNewbieText = null;
                if (viewModel == null) {
                    $jacocoInit[241] = true;
                } else {
                    // read viewModel.newbieText
                    $jacocoInit[242] = true;
                    viewModelNewbieText = viewModel.getNewbieText();
                    $jacocoInit[243] = true;
                }
                updateLiveDataRegistration(10, viewModelNewbieText);
                if (viewModelNewbieText != null) {
                    $jacocoInit[245] = true;
                    viewModelNewbieTextGetValue = viewModelNewbieText.getValue();
                    $jacocoInit[246] = true;
                } else {
                    $jacocoInit[244] = true;
                }
            }
            // Count text group, entered for bit 0x1000. It registers slot 12 and copies the string
            // for countText.
            if ((dirtyFlags & 0x29000L) == 0) {
                $jacocoInit[247] = true;
            } else {
                MutableLiveData<java.lang.String> viewModelCountText = null;
                if (viewModel == null) {
                    $jacocoInit[248] = true;
                } else {
                    // read viewModel.countText
                    $jacocoInit[249] = true;
                    viewModelCountText = viewModel.getCountText();
                    $jacocoInit[250] = true;
                }
                updateLiveDataRegistration(12, viewModelCountText);
                if (viewModelCountText != null) {
                    $jacocoInit[252] = true;
                    viewModelCountTextGetValue = viewModelCountText.getValue();
                    $jacocoInit[253] = true;
                } else {
                    $jacocoInit[251] = true;
                }
            }
            // Content group, entered for bit 0x2000. The raw Boolean is kept without unboxing and
            // reaches setIsGone as is, null included.
            if ((dirtyFlags & 0x2A000L) == 0) {
                $jacocoInit[254] = true;
            } else {
                MutableLiveData<java.lang.Boolean> viewModelIsContentHidden = null;
                if (viewModel == null) {
                    $jacocoInit[255] = true;
                } else {
                    // read viewModel.isContentHidden
                    $jacocoInit[256] = true;
                    viewModelIsContentHidden = viewModel.isContentHidden();
                    $jacocoInit[257] = true;
                }
                updateLiveDataRegistration(13, viewModelIsContentHidden);
                if (viewModelIsContentHidden != null) {
                    $jacocoInit[259] = true;
                    viewModelIsContentHiddenGetValue = viewModelIsContentHidden.getValue();
                    $jacocoInit[260] = true;
                } else {
                    $jacocoInit[258] = true;
                }
            }
        }
        // the clock visibility is only read while a call is visible
        if ((dirtyFlags & 0x2000000L) == 0) {
            $jacocoInit[261] = true;
        } else {
            // Reached only when the call group saw the call as visible in this pass. Otherwise
            // viewModelIsClockVisibleGetValue stays null.
            MutableLiveData<java.lang.Boolean> viewModelIsClockVisible = null;
            if (viewModel == null) {
                $jacocoInit[262] = true;
            } else {
                // read viewModel.isClockVisible
                $jacocoInit[263] = true;
                viewModelIsClockVisible = viewModel.isClockVisible();
                $jacocoInit[264] = true;
            }
            // Slot 11 is registered here and not in the call group, so isClockVisible is observed
            // only after a pass that found the call visible.
            updateLiveDataRegistration(11, viewModelIsClockVisible);
            if (viewModelIsClockVisible != null) {
                $jacocoInit[266] = true;
                viewModelIsClockVisibleGetValue = viewModelIsClockVisible.getValue();
                $jacocoInit[267] = true;
            } else {
                $jacocoInit[265] = true;
            }
        }
        // Combines the two inputs for clockText. Example: call true and clock null gives safeUnbox
        // false, so the negation is true. Call false means the clock is never read and the
        // negation is also true. Only call true with clock true gives false.
        if ((dirtyFlags & 0x28840L) == 0) {
            $jacocoInit[268] = true;
        } else {
            $jacocoInit[269] = true;
            boolean viewModelIsCallVisibleClockVisible;
            if (viewModelIsCallVisibleUnboxed) {
                viewModelIsCallVisibleClockVisible = ViewDataBinding.safeUnbox(viewModelIsClockVisibleGetValue);
                $jacocoInit[270] = true;
            } else {
                $jacocoInit[271] = true;
                viewModelIsCallVisibleClockVisible = false;
            }
            $jacocoInit[272] = true;
            if (!viewModelIsCallVisibleClockVisible) {
                $jacocoInit[273] = true;
                viewModelIsCallVisibleClockVisibleNot = true;
            } else {
                $jacocoInit[274] = true;
                viewModelIsCallVisibleClockVisibleNot = false;
            }
            $jacocoInit[275] = true;
        }
        // batch finished
        if ((dirtyFlags & 0x2C002L) == 0) {
            $jacocoInit[276] = true;
        } else {
            $jacocoInit[277] = true;
            // Passes the url, a null third argument and the resource id. Both values come from the
            // same read group in this pass, so the url and id given together are never from
            // different passes.
            ImageViewAdapterKt.loadImage(this.avatarImage, viewModelAvatarUrlGetValue, null, viewModelAvatarResIdGetValue);
            $jacocoInit[278] = true;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. Passes
        // caused by LiveData or setter changes leave the existing listeners in place.
        if ((dirtyFlags & 0x20000L) == 0) {
            $jacocoInit[279] = true;
        } else {
            $jacocoInit[280] = true;
            this.nameText.setOnClickListener(mCallback5);
            $jacocoInit[281] = true;
            this.durationText.setOnClickListener(mCallback7);
            $jacocoInit[282] = true;
            this.statusText.setOnClickListener(mCallback4);
            $jacocoInit[283] = true;
            this.clockText.setOnClickListener(mCallback6);
            $jacocoInit[284] = true;
            this.leftPanel.setOnClickListener(mCallback3);
            $jacocoInit[285] = true;
            this.rightPanel.setOnClickListener(mCallback2);
            $jacocoInit[286] = true;
            this.extraPanel.setOnClickListener(mCallback1);
            $jacocoInit[287] = true;
            this.tipText.setOnClickListener(mCallback8);
            $jacocoInit[288] = true;
        }
        // nameText gets the label chosen from the call state. statusText, leftPanel, rightPanel
        // and mboundView12 receive the raw Boolean, while svgaBottom receives its negation, so it
        // is flagged the opposite way to the others.
        if ((dirtyFlags & 0x28040L) == 0) {
            $jacocoInit[289] = true;
        } else {
            $jacocoInit[290] = true;
            TextViewBindingAdapter.setText(this.nameText, viewModelIsCallVisibleText);
            $jacocoInit[291] = true;
            ViewBindingAdapter2.setIsGone(this.statusText, viewModelIsCallVisibleGetValue);
            $jacocoInit[292] = true;
            ViewBindingAdapter2.setIsGone(this.leftPanel, viewModelIsCallVisibleGetValue);
            $jacocoInit[293] = true;
            ViewBindingAdapter2.setIsGone(this.rightPanel, viewModelIsCallVisibleGetValue);
            $jacocoInit[294] = true;
            ViewBindingAdapter2.setIsGone(this.mboundView12, viewModelIsCallVisibleGetValue);
            $jacocoInit[295] = true;
            ViewBindingAdapter2.setIsGone(this.svgaBottom, viewModelIsCallVisibleNot);
            $jacocoInit[296] = true;
        }
        // statusText gets its top drawable and its label from the same isStopVisible decision, so
        // the two always change together.
        if ((dirtyFlags & 0x28020L) == 0) {
            $jacocoInit[297] = true;
        } else {
            $jacocoInit[298] = true;
            TextViewBindingAdapter.setDrawableTop(this.statusText, viewModelIsStopVisibleDrawable);
            $jacocoInit[299] = true;
            TextViewBindingAdapter.setText(this.statusText, viewModelIsStopVisibleText);
            $jacocoInit[300] = true;
        }
        // hangupIcon is loaded from iconUrl, a null third argument and iconResId, all read in the
        // icon group of this pass.
        if ((dirtyFlags & 0x28201L) == 0) {
            $jacocoInit[301] = true;
        } else {
            $jacocoInit[302] = true;
            ImageViewAdapterKt.loadImage(this.hangupIcon, viewModelIconUrlGetValue, null, viewModelIconResIdGetValue);
            $jacocoInit[303] = true;
        }
        // Written for a change in either isCallVisible or isClockVisible, using the combined
        // negation computed above.
        if ((dirtyFlags & 0x28840L) == 0) {
            $jacocoInit[304] = true;
        } else {
            $jacocoInit[305] = true;
            ViewBindingAdapter2.setIsGone(this.clockText, viewModelIsCallVisibleClockVisibleNot);
            $jacocoInit[306] = true;
        }
        // Receives View.VISIBLE or View.GONE directly rather than going through the setIsGone
        // adapter.
        if ((dirtyFlags & 0x28008L) == 0) {
            $jacocoInit[307] = true;
        } else {
            $jacocoInit[308] = true;
            this.cardLayout.setVisibility(viewModelIsCardVisibleVisibility);
            $jacocoInit[309] = true;
        }
        // Hides or shows the whole content container according to isContentHidden, passed without
        // unboxing.
        if ((dirtyFlags & 0x2A000L) == 0) {
            $jacocoInit[310] = true;
        } else {
            $jacocoInit[311] = true;
            ViewBindingAdapter2.setIsGone(this.mboundView0, viewModelIsContentHiddenGetValue);
            $jacocoInit[312] = true;
        }
        // mboundView14 receives the negated isScoreVisible computed in the score visibility group.
        if ((dirtyFlags & 0x28100L) == 0) {
            $jacocoInit[313] = true;
        } else {
            $jacocoInit[314] = true;
            ViewBindingAdapter2.setIsGone(this.mboundView14, viewModelIsScoreVisibleNot);
            $jacocoInit[315] = true;
        }
        if ((dirtyFlags & 0x28080L) == 0) {
            $jacocoInit[316] = true;
        } else {
            $jacocoInit[317] = true;
            TextViewBindingAdapter.setText(this.giftText, viewModelGiftTextGetValue);
            $jacocoInit[318] = true;
        }
        if ((dirtyFlags & 0x28004L) == 0) {
            $jacocoInit[319] = true;
        } else {
            $jacocoInit[320] = true;
            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreTextGetValue);
            $jacocoInit[321] = true;
        }
        // The newbieText value goes to rankText. No view other than rankText receives it.
        if ((dirtyFlags & 0x28400L) == 0) {
            $jacocoInit[322] = true;
        } else {
            $jacocoInit[323] = true;
            TextViewBindingAdapter.setText(this.rankText, viewModelNewbieTextGetValue);
            $jacocoInit[324] = true;
        }
        if ((dirtyFlags & 0x28010L) == 0) {
            $jacocoInit[325] = true;
        } else {
            $jacocoInit[326] = true;
            TextViewBindingAdapter.setText(this.levelText, viewModelLevelTextGetValue);
            $jacocoInit[327] = true;
        }
        if ((dirtyFlags & 0x29000L) == 0) {
            $jacocoInit[328] = true;
        } else {
            $jacocoInit[329] = true;
            TextViewBindingAdapter.setText(this.countText, viewModelCountTextGetValue);
            $jacocoInit[330] = true;
        }
        $jacocoInit[331] = true;
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Called by the ClickListener that holds sourceId. It reads mActivity once and calls the
        // matching CallState method. It does nothing when no activity is set or when the id falls
        // outside 1 to 8, and the clicked view plays no part in the routing.
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 4452, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // activity
        VoiceChatActivity.CallState activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Maps ids to methods: 1 extraPanelClick, 2 rightPanelClick, 3 leftPanelClick, 4
        // statusClick, 5 cancel, 6 clockClick, 7 durationClick and 8 tipClick.
        switch(sourceId) {
            case 1: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped and only probes are recorded. Each
                // case below follows the same pattern.
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[354] = true;
                    $jacocoInit[355] = true;
                } else {
                    $jacocoInit[353] = true;
                    $jacocoInit[356] = true;
                    activity.extraPanelClick();
                    $jacocoInit[357] = true;
                }
                break;
            }
            case 2: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[344] = true;
                    $jacocoInit[345] = true;
                } else {
                    $jacocoInit[343] = true;
                    $jacocoInit[346] = true;
                    activity.rightPanelClick();
                    $jacocoInit[347] = true;
                }
                break;
            }
            case 3: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[334] = true;
                    $jacocoInit[335] = true;
                } else {
                    $jacocoInit[333] = true;
                    $jacocoInit[336] = true;
                    activity.leftPanelClick();
                    $jacocoInit[337] = true;
                }
                break;
            }
            case 4: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[369] = true;
                    $jacocoInit[370] = true;
                } else {
                    $jacocoInit[368] = true;
                    $jacocoInit[371] = true;
                    activity.statusClick();
                    $jacocoInit[372] = true;
                }
                break;
            }
            case 5: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[359] = true;
                    $jacocoInit[360] = true;
                } else {
                    $jacocoInit[358] = true;
                    $jacocoInit[361] = true;
                    // The nameText click calls cancel whichever label, cancel_chat or stop_chat,
                    // the call state has put on it.
                    activity.cancel();
                    $jacocoInit[362] = true;
                }
                break;
            }
            case 6: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[364] = true;
                    $jacocoInit[365] = true;
                } else {
                    $jacocoInit[363] = true;
                    $jacocoInit[366] = true;
                    activity.clockClick();
                    $jacocoInit[367] = true;
                }
                break;
            }
            case 7: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[339] = true;
                    $jacocoInit[340] = true;
                } else {
                    $jacocoInit[338] = true;
                    $jacocoInit[341] = true;
                    activity.durationClick();
                    $jacocoInit[342] = true;
                }
                break;
            }
            case 8: {
                // null check
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull == false) {
                    $jacocoInit[349] = true;
                    $jacocoInit[350] = true;
                } else {
                    $jacocoInit[348] = true;
                    $jacocoInit[351] = true;
                    activity.tipClick();
                    $jacocoInit[352] = true;
                }
                break;
            }
            // Ids outside 1 to 8 are ignored. The constructor creates listeners only with ids 1
            // through 8.
            default:
                $jacocoInit[332] = true;
                break;
        }
        $jacocoInit[373] = true;
    }

    /**
     * Returns the class's coverage probe array. On first use it fetches a 389-entry array from the
     * JaCoCo offline runtime and caches it in $jacocoData, and later calls return the cached
     * array. Every probe index used in this class must stay below 389.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4453, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = ActivityVoiceChatBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(4700550822506647921L, "com/pelrotia/matchmaker/databinding/ActivityVoiceChatBindingImpl", 389);
            ActivityVoiceChatBindingImpl.$jacocoData = $jacocoData;
            return $jacocoData;
        } else {
            return $jacocoData;
        }
    }
}
