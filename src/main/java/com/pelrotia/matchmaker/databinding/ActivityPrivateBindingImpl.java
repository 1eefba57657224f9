/*
 * Keeps a screen of eleven on/off switches in step with a PrivateViewModel, in both directions.
 * The constructor finds the views through mapBindings and sViewsWithIds. It then creates one
 * InverseBindingListener per switch, which copies the checked state into the matching
 * MutableLiveData<Boolean> of the view model. Changes flow back through onFieldChange, which sets
 * one bit of mDirtyFlags per LiveData, and through setViewModel and invalidateAll, which set the
 * two high bits. executeBindings takes and clears those bits under the object lock, then pushes
 * only the affected values onto the switches and onto layoutE. Each method declared on the class
 * itself first asks PatchProxy for a substitute result, and most branches record a coverage probe
 * in $jacocoData.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.talvetra.momo.android.view.MomoSwitchButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.hongniang.activity.privateperson.PrivateViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binds the private-settings layout to a PrivateViewModel. The superclass holds the views passed
 * to its constructor (the toolbar, the labels and the layouts, including layoutE), while this
 * class holds the root, the eleven switches, their listeners and the dirty bits. One rule links
 * the parts: every LiveData slot number used in executeBindings must match a case in onFieldChange
 * and a bit in mDirtyFlags.
 */
public class ActivityPrivateBindingImpl extends ActivityPrivateBinding {

    /**
     * Coverage probe array shared by all instances and filled lazily by $jacocoInit; each index
     * marks one branch as having run, and a set probe never changes behaviour.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Handle that every PatchProxy.proxy call in this class passes along; when the proxy reports a
     * call as supported, the method returns the proxy's result and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null because this layout has no included layouts, so mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The probe array is fetched before the first static field is set, so probes 256 to 282 of
        // the static block land in the same array the instance methods use.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[256] = true;
        // Views that carry an id but no expression, keyed to their slot in the bindings array.
        // Slots 13 to 37 are filled here. Slots 0 to 12 are the root, the eleven switches and
        // layoutE, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[257] = true;
        // Each slot number here must match the cast applied to that index in the private
        // constructor; for example, slot 13 is read back as a ToolBarView and slot 27 as a
        // ConstraintLayout, so a mismatch fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.hn_toolbar, 13);
        $jacocoInit[258] = true;
        sViewsWithIds.put(R.id.tv_level_title, 14);
        $jacocoInit[259] = true;
        sViewsWithIds.put(R.id.tv_level_content, 15);
        $jacocoInit[260] = true;
        sViewsWithIds.put(R.id.tv_level_title_curml, 16);
        $jacocoInit[261] = true;
        sViewsWithIds.put(R.id.tv_level_content_curml, 17);
        $jacocoInit[262] = true;
        sViewsWithIds.put(R.id.tv_level_title_guard, 18);
        $jacocoInit[263] = true;
        sViewsWithIds.put(R.id.tv_level_content_guard, 19);
        $jacocoInit[264] = true;
        sViewsWithIds.put(R.id.tv_title_profile_gift, 20);
        $jacocoInit[265] = true;
        sViewsWithIds.put(R.id.tv_profile_gift_content, 21);
        $jacocoInit[266] = true;
        sViewsWithIds.put(R.id.tv_title_room_gift, 22);
        $jacocoInit[267] = true;
        sViewsWithIds.put(R.id.tv_room_gift_content, 23);
        $jacocoInit[268] = true;
        sViewsWithIds.put(R.id.tv_title_auction, 24);
        $jacocoInit[269] = true;
        sViewsWithIds.put(R.id.tv_auction_content, 25);
        $jacocoInit[270] = true;
        sViewsWithIds.put(R.id.tv_auction_content_relation, 26);
        $jacocoInit[271] = true;
        // The three layout_set_* containers (slots 27, 30 and 33) are ConstraintLayouts in the
        // superclass call; every other slot from 13 to 37 is a TextView apart from the toolbar.
        sViewsWithIds.put(R.id.layout_set_distance, 27);
        $jacocoInit[272] = true;
        sViewsWithIds.put(R.id.tv_title_distance, 28);
        $jacocoInit[273] = true;
        sViewsWithIds.put(R.id.tv_room_distance_content, 29);
        $jacocoInit[274] = true;
        sViewsWithIds.put(R.id.layout_set_ip_address, 30);
        $jacocoInit[275] = true;
        sViewsWithIds.put(R.id.tv_title_ip_address, 31);
        $jacocoInit[276] = true;
        sViewsWithIds.put(R.id.tv_room_ip_address, 32);
        $jacocoInit[277] = true;
        sViewsWithIds.put(R.id.layout_set_intimacy_setting, 33);
        $jacocoInit[278] = true;
        sViewsWithIds.put(R.id.tv_title_intimacy_setting, 34);
        $jacocoInit[279] = true;
        sViewsWithIds.put(R.id.tv_room_intimacy_setting, 35);
        $jacocoInit[280] = true;
        sViewsWithIds.put(R.id.tv_title_videoguide_setting, 36);
        $jacocoInit[281] = true;
        sViewsWithIds.put(R.id.tv_room_videoguide_setting, 37);
        $jacocoInit[282] = true;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Switches map to view model fields as follows: 1 level, 2 curmlLevel, 3 guardLevel, 4
     * profileGift, 5 roomGift, 6 auction, 7 auctionRelation, 8 distance, 9 ipAddress, 10 intimacy,
     * 11 videoGuide. This order differs from the LiveData slot order in onFieldChange, so changes
     * must follow both tables.
     */
    @NonNull
    private final MomoSwitchButton switchButton1;
    @NonNull
    private final MomoSwitchButton switchButton10;
    @NonNull
    private final MomoSwitchButton switchButton11;
    @NonNull
    private final MomoSwitchButton switchButton2;
    @NonNull
    private final MomoSwitchButton switchButton3;
    @NonNull
    private final MomoSwitchButton switchButton4;
    @NonNull
    private final MomoSwitchButton switchButton5;
    @NonNull
    private final MomoSwitchButton switchButton6;
    @NonNull
    private final MomoSwitchButton switchButton7;
    @NonNull
    private final MomoSwitchButton switchButton8;
    @NonNull
    private final MomoSwitchButton switchButton9;
    // listeners
    private InverseBindingListener switchListener1;
    /**
     * Each listener is created once in the constructor and attached to its switch only when
     * executeBindings sees the 0x1000 bit, so attaching them does not depend on a view model being
     * present.
     */
    private InverseBindingListener switchListener10;
    private InverseBindingListener switchListener11;
    private InverseBindingListener switchListener2;
    private InverseBindingListener switchListener3;
    private InverseBindingListener switchListener4;
    private InverseBindingListener switchListener5;
    private InverseBindingListener switchListener6;
    private InverseBindingListener switchListener7;
    private InverseBindingListener switchListener8;
    private InverseBindingListener switchListener9;

    /**
     * Dirty bits, guarded by synchronized(this). Bits 0x1 to 0x400 are LiveData slots 0 to 10 (bit
     * = 1 << slot). In that order the slots are room gift, ip address, auction, video guide,
     * distance, level, intimacy, auction relation, guard level, profile gift and curml level.
     * 0x800 marks a new view model and 0x1000 a full invalidation, and 0x1fff covers all thirteen.
     */
    private long mDirtyFlags;

    /**
     * Public entry point: it expands the root into the binding slots and hands them to the private
     * constructor.
     */
    public ActivityPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: slots 0 to 12 are found by tag and slots 13 to 37 come from
        // sViewsWithIds, so the highest index used, 37, must stay below this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * Receives the filled slot array; the superclass takes its views first, then this class keeps
     * the root and switches and builds the listeners.
     */
    private ActivityPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, one per MutableLiveData slot 0 to 10
        // that executeBindings registers; adding another observed LiveData needs this count raised
        // as well.
        super(bindingComponent, root, 11
            , (ToolBarView) bindings[13]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[36]
            );
        // The probe array can only be fetched after the superclass call, since Java forbids
        // statements before super(...).
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // listeners: each one writes its switch state back into the view model
        this.switchListener1 = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The switch state is read at the time of the callback, and mViewModel is read
                // from the field each time, so a view model set after construction is picked up
                // without rebuilding the listeners.
                boolean checked = switchButton1.isChecked();
                PrivateViewModel viewModel = mViewModel;
                // With no view model, or no LiveData behind the getter, the user's toggle is
                // dropped and nothing is stored.
                if (viewModel != null) {
                    MutableLiveData<Boolean> levelSwitch = viewModel.getLevelSwitch();
                    if (levelSwitch != null) {
                        // setValue notifies the observer registered in slot 5, so the toggle
                        // returns as bit 0x20. The next executeBindings then calls setChecked on
                        // switchButton1 with the same value, and
                        // CompoundButtonBindingAdapter.setChecked leaves a view alone when it
                        // already shows that state, which keeps the round trip from looping.
                        levelSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[2] = true;
        // Writes switchButton10 into the intimacy switch, which is LiveData slot 6 and dirty bit
        // 0x40.
        this.switchListener10 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton10.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> intimacySwitch = viewModel.getIntimacySwitch();
                    if (intimacySwitch != null) {
                        intimacySwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[3] = true;
        // Writes switchButton11 into the video guide switch, slot 3 and bit 0x8; this switch sits
        // in binding slot 12, not 11.
        this.switchListener11 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton11.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> videoGuideSwitch = viewModel.getVideoGuideSwitch();
                    if (videoGuideSwitch != null) {
                        videoGuideSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[4] = true;
        // Writes switchButton2 into the curml level switch, slot 10 and bit 0x400.
        this.switchListener2 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton2.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> curmlLevelSwitch = viewModel.getCurmlLevelSwitch();
                    if (curmlLevelSwitch != null) {
                        curmlLevelSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[5] = true;
        // Writes switchButton3 into the guard level switch, slot 8 and bit 0x100.
        this.switchListener3 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton3.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> guardLevelSwitch = viewModel.getGuardLevelSwitch();
                    if (guardLevelSwitch != null) {
                        guardLevelSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[6] = true;
        // Writes switchButton4 into the profile gift switch, slot 9 and bit 0x200.
        this.switchListener4 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton4.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> profileGiftSwitch = viewModel.getProfileGiftSwitch();
                    if (profileGiftSwitch != null) {
                        profileGiftSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[7] = true;
        // Writes switchButton5 into the room gift switch, slot 0 and bit 0x1.
        this.switchListener5 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton5.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> roomGiftSwitch = viewModel.getRoomGiftSwitch();
                    if (roomGiftSwitch != null) {
                        roomGiftSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[8] = true;
        // Writes switchButton6 into the auction switch, slot 2 and bit 0x4.
        this.switchListener6 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton6.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> auctionSwitch = viewModel.getAuctionSwitch();
                    if (auctionSwitch != null) {
                        auctionSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[9] = true;
        // Writes switchButton7 into the auction relation switch, slot 7 and bit 0x80.
        this.switchListener7 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton7.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> auctionRelationSwitch = viewModel.getAuctionRelationSwitch();
                    if (auctionRelationSwitch != null) {
                        auctionRelationSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[10] = true;
        // Writes switchButton8 into the distance switch, slot 4 and bit 0x10.
        this.switchListener8 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton8.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> distanceSwitch = viewModel.getDistanceSwitch();
                    if (distanceSwitch != null) {
                        distanceSwitch.setValue(checked);
                    }
                }
            }
        };
        $jacocoInit[11] = true;
        // Writes switchButton9 into the ip address switch, slot 1 and bit 0x2.
        this.switchListener9 = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = switchButton9.isChecked();
                PrivateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> ipAddressSwitch = viewModel.getIpAddressSwitch();
                    if (ipAddressSwitch != null) {
                        ipAddressSwitch.setValue(checked);
                    }
                }
            }
        };
        // Every bit starts set, so the binding counts as pending even before invalidateAll runs;
        // invalidateAll then replaces the value with 0x1000 only.
        this.mDirtyFlags = -1L;
        $jacocoInit[12] = true;
        // Clearing the tag that mapBindings used to find layoutE stops a later lookup from
        // treating it as an unbound tagged view.
        this.layoutE.setTag(null);
        // Slot 0 is the root LinearLayout; mapBindings places the root there.
        this.rootLayout = (LinearLayout) bindings[0];
        $jacocoInit[13] = true;
        this.rootLayout.setTag(null);
        this.switchButton1 = (MomoSwitchButton) bindings[1];
        $jacocoInit[14] = true;
        this.switchButton1.setTag(null);
        this.switchButton10 = (MomoSwitchButton) bindings[10];
        $jacocoInit[15] = true;
        this.switchButton10.setTag(null);
        // This is slot 12, not 11, because slot 11 holds layoutE, which is passed to the
        // superclass above.
        this.switchButton11 = (MomoSwitchButton) bindings[12];
        $jacocoInit[16] = true;
        this.switchButton11.setTag(null);
        this.switchButton2 = (MomoSwitchButton) bindings[2];
        $jacocoInit[17] = true;
        this.switchButton2.setTag(null);
        this.switchButton3 = (MomoSwitchButton) bindings[3];
        $jacocoInit[18] = true;
        this.switchButton3.setTag(null);
        this.switchButton4 = (MomoSwitchButton) bindings[4];
        $jacocoInit[19] = true;
        this.switchButton4.setTag(null);
        this.switchButton5 = (MomoSwitchButton) bindings[5];
        $jacocoInit[20] = true;
        this.switchButton5.setTag(null);
        this.switchButton6 = (MomoSwitchButton) bindings[6];
        $jacocoInit[21] = true;
        this.switchButton6.setTag(null);
        this.switchButton7 = (MomoSwitchButton) bindings[7];
        $jacocoInit[22] = true;
        this.switchButton7.setTag(null);
        this.switchButton8 = (MomoSwitchButton) bindings[8];
        $jacocoInit[23] = true;
        this.switchButton8.setTag(null);
        this.switchButton9 = (MomoSwitchButton) bindings[9];
        $jacocoInit[24] = true;
        this.switchButton9.setTag(null);
        $jacocoInit[25] = true;
        // Links this binding object to the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        $jacocoInit[26] = true;
        // Schedules the first full pass. Because 0x1000 is part of every mask in executeBindings,
        // that pass reads all values and attaches all listeners.
        invalidateAll();
        $jacocoInit[27] = true;
    }

    /**
     * Forces a full rebind on the next pass. It replaces the dirty bits with 0x1000 rather than
     * OR-ing them in, which loses no work because every per-field mask also contains 0x1000.
     */
    @Override
    public void invalidateAll() {
        // If the proxy supports this call, the dirty bits stay as they are and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[28] = true;
            // 4096 is 0x1000. Example: the next executeBindings sees 0x1000 & 0x1801 != 0, so the
            // room gift block runs, and the same holds for every other block.
            this.mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
        $jacocoInit[30] = true;
    }

    /**
     * Reports whether any dirty bit is still set. This layout has no included bindings, so this
     * object's flags are the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4132, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[31] = true;
            // Zero means the last executeBindings consumed everything and no change has arrived
            // since.
            if (this.mDirtyFlags == 0L) {
                $jacocoInit[32] = true;
            } else {
                $jacocoInit[33] = true;
                return true;
            }
        }
        $jacocoInit[35] = true;
        return false;
    }

    /**
     * Accepts only the variable id 11. For any other id it returns false and changes nothing,
     * which lets the caller tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4133, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            $jacocoInit[36] = true;
            // The cast throws ClassCastException if id 11 arrives with an object that is not a
            // PrivateViewModel; a null passes and clears the view model.
            setViewModel((PrivateViewModel) variable);
            $jacocoInit[37] = true;
            variableSet = true;
        } else {
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
        return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x800. The next executeBindings re-reads every
     * LiveData from it and re-registers the observers, so the old view model's LiveData stop
     * driving the switches.
     */
    @Override
    public void setViewModel(@Nullable PrivateViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 4134, new Class[]{PrivateViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The field is written before the lock is taken; executeBindings reads mViewModel after
        // taking its snapshot of the flags, so it sees this value whenever the 0x800 bit is
        // visible to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            $jacocoInit[40] = true;
            // 0x800 is OR-ed in so any LiveData bits already pending are kept.
            this.mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that property id 11, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(11);
        $jacocoInit[42] = true;
        // Calls the superclass requestRebind directly, skipping any override in this class.
        super.requestRebind();
        $jacocoInit[43] = true;
    }

    /**
     * Called with the slot number given to updateLiveDataRegistration when an observed LiveData
     * changes. Slots 0 to 10 map to handlers in the same order as the dirty bits. A true result
     * tells the base class to request a rebind, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4135, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The object is cast to MutableLiveData<Boolean> without a check; only LiveData are ever
        // registered in slots 0 to 10.
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeViewModelRoomGiftSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[44] = true;
                return changed;
            }
            case 1 : {
                boolean changed = onChangeViewModelIpAddressSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[45] = true;
                return changed;
            }
            case 2 : {
                boolean changed = onChangeViewModelAuctionSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[46] = true;
                return changed;
            }
            case 3 : {
                boolean changed = onChangeViewModelVideoGuideSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[47] = true;
                return changed;
            }
            case 4 : {
                boolean changed = onChangeViewModelDistanceSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[48] = true;
                return changed;
            }
            case 5 : {
                boolean changed = onChangeViewModelLevelSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[49] = true;
                return changed;
            }
            case 6 : {
                boolean changed = onChangeViewModelIntimacySwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[50] = true;
                return changed;
            }
            case 7 : {
                boolean changed = onChangeViewModelAuctionRelationSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[51] = true;
                return changed;
            }
            case 8 : {
                boolean changed = onChangeViewModelGuardLevelSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[52] = true;
                return changed;
            }
            case 9 : {
                boolean changed = onChangeViewModelProfileGiftSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[53] = true;
                return changed;
            }
            case 10 : {
                boolean changed = onChangeViewModelCurmlLevelSwitch((MutableLiveData<Boolean>) object, fieldId);
                $jacocoInit[54] = true;
                return changed;
            }
            // No slot above 10 is ever registered, so reaching here means nothing to rebind.
            default:
                $jacocoInit[55] = true;
                return false;
        }
    }

    // fieldId 0 means the observed value itself changed
    private boolean onChangeViewModelRoomGiftSwitch(MutableLiveData<Boolean> ViewModelRoomGiftSwitch, int fieldId) {
        // Same pattern in all eleven handlers: fieldId 0 sets bit 1 << slot, here slot 0 giving
        // 0x1, and returns true; any other fieldId leaves the flags unchanged and returns false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelRoomGiftSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4136, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[56] = true;
                this.mDirtyFlags |= 0x1L;
            }
            $jacocoInit[58] = true;
            return true;
        }
        $jacocoInit[59] = true;
        return false;
    }

    private boolean onChangeViewModelIpAddressSwitch(MutableLiveData<Boolean> ViewModelIpAddressSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelIpAddressSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4137, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[60] = true;
                // Slot 1, bit 0x2: drives switchButton9 on the next pass.
                this.mDirtyFlags |= 0x2L;
            }
            $jacocoInit[62] = true;
            return true;
        }
        $jacocoInit[63] = true;
        return false;
    }

    private boolean onChangeViewModelAuctionSwitch(MutableLiveData<Boolean> ViewModelAuctionSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelAuctionSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4138, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[64] = true;
                // Slot 2, bit 0x4: drives switchButton6.
                this.mDirtyFlags |= 0x4L;
            }
            $jacocoInit[66] = true;
            return true;
        }
        $jacocoInit[67] = true;
        return false;
    }

    private boolean onChangeViewModelVideoGuideSwitch(MutableLiveData<Boolean> ViewModelVideoGuideSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelVideoGuideSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4139, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[68] = true;
                // Slot 3, bit 0x8: drives switchButton11. It does not affect layoutE, whose
                // visibility depends only on bits 0x800 and 0x1000.
                this.mDirtyFlags |= 0x8L;
            }
            $jacocoInit[70] = true;
            return true;
        }
        $jacocoInit[71] = true;
        return false;
    }

    private boolean onChangeViewModelDistanceSwitch(MutableLiveData<Boolean> ViewModelDistanceSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelDistanceSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4140, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[72] = true;
                // Slot 4, bit 0x10: drives switchButton8.
                this.mDirtyFlags |= 0x10L;
            }
            $jacocoInit[74] = true;
            return true;
        }
        $jacocoInit[75] = true;
        return false;
    }

    private boolean onChangeViewModelLevelSwitch(MutableLiveData<Boolean> ViewModelLevelSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelLevelSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4141, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[76] = true;
                // Slot 5, bit 0x20. Example: a new level value gives dirty flags 0x20, so
                // executeBindings runs only the 0x1820 blocks and updates switchButton1 alone.
                this.mDirtyFlags |= 0x20L;
            }
            $jacocoInit[78] = true;
            return true;
        }
        $jacocoInit[79] = true;
        return false;
    }

    private boolean onChangeViewModelIntimacySwitch(MutableLiveData<Boolean> ViewModelIntimacySwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelIntimacySwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4142, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[80] = true;
                // Slot 6, bit 0x40: drives switchButton10.
                this.mDirtyFlags |= 0x40L;
            }
            $jacocoInit[82] = true;
            return true;
        }
        $jacocoInit[83] = true;
        return false;
    }

    private boolean onChangeViewModelAuctionRelationSwitch(MutableLiveData<Boolean> ViewModelAuctionRelationSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelAuctionRelationSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4143, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[84] = true;
                // Slot 7, bit 0x80: drives switchButton7.
                this.mDirtyFlags |= 0x80L;
            }
            $jacocoInit[86] = true;
            return true;
        }
        $jacocoInit[87] = true;
        return false;
    }

    private boolean onChangeViewModelGuardLevelSwitch(MutableLiveData<Boolean> ViewModelGuardLevelSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelGuardLevelSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4144, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[88] = true;
                // Slot 8, bit 0x100: drives switchButton3.
                this.mDirtyFlags |= 0x100L;
            }
            $jacocoInit[90] = true;
            return true;
        }
        $jacocoInit[91] = true;
        return false;
    }

    private boolean onChangeViewModelProfileGiftSwitch(MutableLiveData<Boolean> ViewModelProfileGiftSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelProfileGiftSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4145, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[92] = true;
                // Slot 9, bit 0x200: drives switchButton4.
                this.mDirtyFlags |= 0x200L;
            }
            $jacocoInit[94] = true;
            return true;
        }
        $jacocoInit[95] = true;
        return false;
    }

    private boolean onChangeViewModelCurmlLevelSwitch(MutableLiveData<Boolean> ViewModelCurmlLevelSwitch, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModelCurmlLevelSwitch, new Integer(fieldId)}, this, changeQuickRedirect, false, 4146, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (fieldId == 0) {
            synchronized(this) {
                $jacocoInit[96] = true;
                // Slot 10, bit 0x400: drives switchButton2; its mask 0x1c00 is 0x400 plus the two
                // high bits.
                this.mDirtyFlags |= 0x400L;
            }
            $jacocoInit[98] = true;
            return true;
        }
        $jacocoInit[99] = true;
        return false;
    }

    /**
     * Runs in two phases. The first reads from the view model the values for every dirty bit and
     * re-registers each LiveData. The second writes them to the views. Each mask is the field's
     * own bit plus 0x1800, so a new view model or a full invalidation refreshes every field, while
     * a single LiveData change refreshes only its own switch.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            $jacocoInit[100] = true;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every block in this pass uses the same view model, even if setViewModel
        // runs at the same time.
        PrivateViewModel viewModel = this.mViewModel;
        // These defaults are what the views get when the view model or a LiveData is null, so the
        // switches show off and layoutE is passed false.
        boolean roomGiftChecked = false;
        boolean ipAddressChecked = false;
        boolean auctionChecked = false;
        boolean videoGuideChecked = false;
        boolean distanceChecked = false;
        boolean levelChecked = false;
        boolean intimacyChecked = false;
        boolean auctionRelationChecked = false;
        boolean guardLevelChecked = false;
        boolean profileGiftChecked = false;
        boolean curmlLevelChecked = false;
        boolean videoGuideGone = false;
        // If no bit in 0x1fff is set, the whole read phase is skipped and the write phase below
        // also finds nothing to do.
        if ((dirtyFlags & 0x1fffL) == 0L) {
            $jacocoInit[102] = true;
        } else {
            // 0x1801 is the room gift bit 0x1 plus 0x800 and 0x1000; the same shape repeats for
            // each field with its own low bit.
            if ((dirtyFlags & 0x1801L) == 0L) {
                $jacocoInit[103] = true;
            } else {
                MutableLiveData<Boolean> roomGiftSwitch;
                if (viewModel == null) {
                    $jacocoInit[104] = true;
                    roomGiftSwitch = null;
                } else {
                    $jacocoInit[105] = true;
                    roomGiftSwitch = viewModel.getRoomGiftSwitch();
                    $jacocoInit[106] = true;
                }
                // Registers this binding to observe the room gift LiveData under slot 0; passing
                // null, when there is no view model, drops whatever observer slot 0 held before.
                updateLiveDataRegistration(0, roomGiftSwitch);
                Boolean roomGiftValue;
                if (roomGiftSwitch == null) {
                    $jacocoInit[107] = true;
                    roomGiftValue = null;
                } else {
                    $jacocoInit[108] = true;
                    roomGiftValue = roomGiftSwitch.getValue();
                    $jacocoInit[109] = true;
                }
                // safeUnbox turns a null Boolean, from a missing view model, LiveData or value,
                // into false instead of throwing.
                roomGiftChecked = ViewDataBinding.safeUnbox(roomGiftValue);
                $jacocoInit[110] = true;
            }
            if ((dirtyFlags & 0x1802L) == 0L) {
                $jacocoInit[111] = true;
            } else {
                MutableLiveData<Boolean> ipAddressSwitch;
                if (viewModel == null) {
                    $jacocoInit[112] = true;
                    ipAddressSwitch = null;
                } else {
                    $jacocoInit[113] = true;
                    ipAddressSwitch = viewModel.getIpAddressSwitch();
                    $jacocoInit[114] = true;
                }
                updateLiveDataRegistration(1, ipAddressSwitch);
                Boolean ipAddressValue;
                if (ipAddressSwitch == null) {
                    $jacocoInit[115] = true;
                    ipAddressValue = null;
                } else {
                    $jacocoInit[116] = true;
                    ipAddressValue = ipAddressSwitch.getValue();
                    $jacocoInit[117] = true;
                }
                ipAddressChecked = ViewDataBinding.safeUnbox(ipAddressValue);
                $jacocoInit[118] = true;
            }
            if ((dirtyFlags & 0x1804L) == 0L) {
                $jacocoInit[119] = true;
            } else {
                MutableLiveData<Boolean> auctionSwitch;
                if (viewModel == null) {
                    $jacocoInit[120] = true;
                    auctionSwitch = null;
                } else {
                    $jacocoInit[121] = true;
                    auctionSwitch = viewModel.getAuctionSwitch();
                    $jacocoInit[122] = true;
                }
                updateLiveDataRegistration(2, auctionSwitch);
                Boolean auctionValue;
                if (auctionSwitch == null) {
                    $jacocoInit[123] = true;
                    auctionValue = null;
                } else {
                    $jacocoInit[124] = true;
                    auctionValue = auctionSwitch.getValue();
                    $jacocoInit[125] = true;
                }
                auctionChecked = ViewDataBinding.safeUnbox(auctionValue);
                $jacocoInit[126] = true;
            }
            if ((dirtyFlags & 0x1808L) == 0L) {
                $jacocoInit[127] = true;
            } else {
                MutableLiveData<Boolean> videoGuideSwitch;
                if (viewModel == null) {
                    $jacocoInit[128] = true;
                    videoGuideSwitch = null;
                } else {
                    $jacocoInit[129] = true;
                    videoGuideSwitch = viewModel.getVideoGuideSwitch();
                    $jacocoInit[130] = true;
                }
                updateLiveDataRegistration(3, videoGuideSwitch);
                Boolean videoGuideValue;
                if (videoGuideSwitch == null) {
                    $jacocoInit[131] = true;
                    videoGuideValue = null;
                } else {
                    $jacocoInit[132] = true;
                    videoGuideValue = videoGuideSwitch.getValue();
                    $jacocoInit[133] = true;
                }
                videoGuideChecked = ViewDataBinding.safeUnbox(videoGuideValue);
                $jacocoInit[134] = true;
            }
            if ((dirtyFlags & 0x1810L) == 0L) {
                $jacocoInit[135] = true;
            } else {
                MutableLiveData<Boolean> distanceSwitch;
                if (viewModel == null) {
                    $jacocoInit[136] = true;
                    distanceSwitch = null;
                } else {
                    $jacocoInit[137] = true;
                    distanceSwitch = viewModel.getDistanceSwitch();
                    $jacocoInit[138] = true;
                }
                updateLiveDataRegistration(4, distanceSwitch);
                Boolean distanceValue;
                if (distanceSwitch == null) {
                    $jacocoInit[139] = true;
                    distanceValue = null;
                } else {
                    $jacocoInit[140] = true;
                    distanceValue = distanceSwitch.getValue();
                    $jacocoInit[141] = true;
                }
                distanceChecked = ViewDataBinding.safeUnbox(distanceValue);
                $jacocoInit[142] = true;
            }
            if ((dirtyFlags & 0x1820L) == 0L) {
                $jacocoInit[143] = true;
            } else {
                MutableLiveData<Boolean> levelSwitch;
                if (viewModel == null) {
                    $jacocoInit[144] = true;
                    levelSwitch = null;
                } else {
                    $jacocoInit[145] = true;
                    levelSwitch = viewModel.getLevelSwitch();
                    $jacocoInit[146] = true;
                }
                updateLiveDataRegistration(5, levelSwitch);
                Boolean levelValue;
                if (levelSwitch == null) {
                    $jacocoInit[147] = true;
                    levelValue = null;
                } else {
                    $jacocoInit[148] = true;
                    levelValue = levelSwitch.getValue();
                    $jacocoInit[149] = true;
                }
                levelChecked = ViewDataBinding.safeUnbox(levelValue);
                $jacocoInit[150] = true;
            }
            if ((dirtyFlags & 0x1840L) == 0L) {
                $jacocoInit[151] = true;
            } else {
                MutableLiveData<Boolean> intimacySwitch;
                if (viewModel == null) {
                    $jacocoInit[152] = true;
                    intimacySwitch = null;
                } else {
                    $jacocoInit[153] = true;
                    intimacySwitch = viewModel.getIntimacySwitch();
                    $jacocoInit[154] = true;
                }
                updateLiveDataRegistration(6, intimacySwitch);
                Boolean intimacyValue;
                if (intimacySwitch == null) {
                    $jacocoInit[155] = true;
                    intimacyValue = null;
                } else {
                    $jacocoInit[156] = true;
                    intimacyValue = intimacySwitch.getValue();
                    $jacocoInit[157] = true;
                }
                intimacyChecked = ViewDataBinding.safeUnbox(intimacyValue);
                $jacocoInit[158] = true;
            }
            if ((dirtyFlags & 0x1880L) == 0L) {
                $jacocoInit[159] = true;
            } else {
                MutableLiveData<Boolean> auctionRelationSwitch;
                if (viewModel == null) {
                    $jacocoInit[160] = true;
                    auctionRelationSwitch = null;
                } else {
                    $jacocoInit[161] = true;
                    auctionRelationSwitch = viewModel.getAuctionRelationSwitch();
                    $jacocoInit[162] = true;
                }
                updateLiveDataRegistration(7, auctionRelationSwitch);
                Boolean auctionRelationValue;
                if (auctionRelationSwitch == null) {
                    $jacocoInit[163] = true;
                    auctionRelationValue = null;
                } else {
                    $jacocoInit[164] = true;
                    auctionRelationValue = auctionRelationSwitch.getValue();
                    $jacocoInit[165] = true;
                }
                auctionRelationChecked = ViewDataBinding.safeUnbox(auctionRelationValue);
                $jacocoInit[166] = true;
            }
            if ((dirtyFlags & 0x1900L) == 0L) {
                $jacocoInit[167] = true;
            } else {
                MutableLiveData<Boolean> guardLevelSwitch;
                if (viewModel == null) {
                    $jacocoInit[168] = true;
                    guardLevelSwitch = null;
                } else {
                    $jacocoInit[169] = true;
                    guardLevelSwitch = viewModel.getGuardLevelSwitch();
                    $jacocoInit[170] = true;
                }
                updateLiveDataRegistration(8, guardLevelSwitch);
                Boolean guardLevelValue;
                if (guardLevelSwitch == null) {
                    $jacocoInit[171] = true;
                    guardLevelValue = null;
                } else {
                    $jacocoInit[172] = true;
                    guardLevelValue = guardLevelSwitch.getValue();
                    $jacocoInit[173] = true;
                }
                guardLevelChecked = ViewDataBinding.safeUnbox(guardLevelValue);
                $jacocoInit[174] = true;
            }
            if ((dirtyFlags & 0x1a00L) == 0L) {
                $jacocoInit[175] = true;
            } else {
                MutableLiveData<Boolean> profileGiftSwitch;
                if (viewModel == null) {
                    $jacocoInit[176] = true;
                    profileGiftSwitch = null;
                } else {
                    $jacocoInit[177] = true;
                    profileGiftSwitch = viewModel.getProfileGiftSwitch();
                    $jacocoInit[178] = true;
                }
                updateLiveDataRegistration(9, profileGiftSwitch);
                Boolean profileGiftValue;
                if (profileGiftSwitch == null) {
                    $jacocoInit[179] = true;
                    profileGiftValue = null;
                } else {
                    $jacocoInit[180] = true;
                    profileGiftValue = profileGiftSwitch.getValue();
                    $jacocoInit[181] = true;
                }
                profileGiftChecked = ViewDataBinding.safeUnbox(profileGiftValue);
                $jacocoInit[182] = true;
            }
            // The video guide visibility is a plain method call, not a LiveData, so it is re-read
            // only when the view model changes or everything is invalidated; later changes to it
            // are not observed.
            if ((dirtyFlags & 0x1800L) == 0L) {
                $jacocoInit[183] = true;
            } else if (viewModel != null) {
                $jacocoInit[185] = true;
                videoGuideGone = viewModel.isVideoGuideGone();
                $jacocoInit[186] = true;
            } else {
                $jacocoInit[184] = true;
            }
            // The curml level block is read last, but its result still reaches switchButton2
            // because all reads finish before any view is written.
            if ((dirtyFlags & 0x1c00L) == 0L) {
                $jacocoInit[187] = true;
            } else {
                MutableLiveData<Boolean> curmlLevelSwitch;
                if (viewModel == null) {
                    $jacocoInit[188] = true;
                    curmlLevelSwitch = null;
                } else {
                    $jacocoInit[189] = true;
                    curmlLevelSwitch = viewModel.getCurmlLevelSwitch();
                    $jacocoInit[190] = true;
                }
                updateLiveDataRegistration(10, curmlLevelSwitch);
                Boolean curmlLevelValue;
                if (curmlLevelSwitch == null) {
                    $jacocoInit[191] = true;
                    curmlLevelValue = null;
                } else {
                    $jacocoInit[192] = true;
                    curmlLevelValue = curmlLevelSwitch.getValue();
                    $jacocoInit[193] = true;
                }
                curmlLevelChecked = ViewDataBinding.safeUnbox(curmlLevelValue);
                $jacocoInit[194] = true;
            }
        }
        // Only bits 0x800 and 0x1000 reach here, passing the videoGuideGone value to
        // ViewBindingAdapter2.setIsGone for layoutE; with no view model that value stays false.
        if ((dirtyFlags & 0x1800L) == 0L) {
            $jacocoInit[195] = true;
        } else {
            $jacocoInit[196] = true;
            ViewBindingAdapter2.setIsGone(this.layoutE, videoGuideGone);
            $jacocoInit[197] = true;
        }
        // switchButton1 follows the level LiveData, bit 0x20.
        if ((dirtyFlags & 0x1820L) == 0L) {
            $jacocoInit[198] = true;
        } else {
            $jacocoInit[199] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton1, levelChecked);
            $jacocoInit[200] = true;
        }
        // Listeners are attached only on a full invalidation, not on every view model change,
        // since each listener looks up mViewModel itself when it fires.
        if ((dirtyFlags & 0x1000L) == 0L) {
            $jacocoInit[201] = true;
        } else {
            $jacocoInit[202] = true;
            // The null leaves no plain checked-change listener on the switch, only the inverse
            // listener that writes back into the view model.
            CompoundButtonBindingAdapter.setListeners(this.switchButton1, null, this.switchListener1);
            $jacocoInit[203] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton10, null, this.switchListener10);
            $jacocoInit[204] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton11, null, this.switchListener11);
            $jacocoInit[205] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton2, null, this.switchListener2);
            $jacocoInit[206] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton3, null, this.switchListener3);
            $jacocoInit[207] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton4, null, this.switchListener4);
            $jacocoInit[208] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton5, null, this.switchListener5);
            $jacocoInit[209] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton6, null, this.switchListener6);
            $jacocoInit[210] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton7, null, this.switchListener7);
            $jacocoInit[211] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton8, null, this.switchListener8);
            $jacocoInit[212] = true;
            CompoundButtonBindingAdapter.setListeners(this.switchButton9, null, this.switchListener9);
            $jacocoInit[213] = true;
        }
        // Each remaining block writes one switch and follows the slot-to-switch table: here
        // switchButton10 follows intimacy, bit 0x40.
        if ((dirtyFlags & 0x1840L) == 0L) {
            $jacocoInit[214] = true;
        } else {
            $jacocoInit[215] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton10, intimacyChecked);
            $jacocoInit[216] = true;
        }
        // switchButton11 follows the video guide LiveData, bit 0x8.
        if ((dirtyFlags & 0x1808L) == 0L) {
            $jacocoInit[217] = true;
        } else {
            $jacocoInit[218] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton11, videoGuideChecked);
            $jacocoInit[219] = true;
        }
        // switchButton2 follows the curml level LiveData, bit 0x400.
        if ((dirtyFlags & 0x1c00L) == 0L) {
            $jacocoInit[220] = true;
        } else {
            $jacocoInit[221] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton2, curmlLevelChecked);
            $jacocoInit[222] = true;
        }
        // switchButton3 follows the guard level LiveData, bit 0x100.
        if ((dirtyFlags & 0x1900L) == 0L) {
            $jacocoInit[223] = true;
        } else {
            $jacocoInit[224] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton3, guardLevelChecked);
            $jacocoInit[225] = true;
        }
        // switchButton4 follows the profile gift LiveData, bit 0x200.
        if ((dirtyFlags & 0x1a00L) == 0L) {
            $jacocoInit[226] = true;
        } else {
            $jacocoInit[227] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton4, profileGiftChecked);
            $jacocoInit[228] = true;
        }
        // switchButton5 follows the room gift LiveData, bit 0x1.
        if ((dirtyFlags & 0x1801L) == 0L) {
            $jacocoInit[229] = true;
        } else {
            $jacocoInit[230] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton5, roomGiftChecked);
            $jacocoInit[231] = true;
        }
        // switchButton6 follows the auction LiveData, bit 0x4.
        if ((dirtyFlags & 0x1804L) == 0L) {
            $jacocoInit[232] = true;
        } else {
            $jacocoInit[233] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton6, auctionChecked);
            $jacocoInit[234] = true;
        }
        // switchButton7 follows the auction relation LiveData, bit 0x80.
        if ((dirtyFlags & 0x1880L) == 0L) {
            $jacocoInit[235] = true;
        } else {
            $jacocoInit[236] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton7, auctionRelationChecked);
            $jacocoInit[237] = true;
        }
        // switchButton8 follows the distance LiveData, bit 0x10.
        if ((dirtyFlags & 0x1810L) == 0L) {
            $jacocoInit[238] = true;
        } else {
            $jacocoInit[239] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton8, distanceChecked);
            $jacocoInit[240] = true;
        }
        // switchButton9 follows the ip address LiveData, bit 0x2, ending the write phase with all
        // eleven switches covered.
        if ((dirtyFlags & 0x1802L) == 0L) {
            $jacocoInit[241] = true;
        } else {
            $jacocoInit[242] = true;
            CompoundButtonBindingAdapter.setChecked(this.switchButton9, ipAddressChecked);
            $jacocoInit[243] = true;
        }
        $jacocoInit[244] = true;
    }

    /**
     * Returns the shared probe array. It is created on first use and cached in $jacocoData, so
     * later calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4159, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = ActivityPrivateBindingImpl.$jacocoData;
        // The first caller fetches the array from Offline.getProbes with 283 entries, enough for
        // indices 0 to 282 used in this class. Two threads racing here may each fetch it, and the
        // later write wins.
        if (probes == null) {
            probes = Offline.getProbes(-6427725573657536739L, "com/pelrotia/matchmaker/databinding/ActivityPrivateBindingImpl", 283);
            ActivityPrivateBindingImpl.$jacocoData = probes;
        }
        return probes;
    }
}
