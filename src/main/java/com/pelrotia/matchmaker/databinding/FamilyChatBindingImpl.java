/*
 * Binds a family chat screen's views to a FamilyChatViewModel and a
 * FamilyChatActivity.FamilyChatActionListener presenter. Setting a variable or a change in one of
 * three observed LiveData values (refreshing, name, status) sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, reads only what the set bits
 * require and pushes the values into the swipe refresh layout and two text views. Four
 * ClickListener instances route clicks back through onViewClicked to the presenter. Every method
 * first asks Robust's PatchProxy for a replacement result and also marks JaCoCo coverage probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.baseroom.gift.widget.GiftPlayWholeView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatViewModel;
import com.pelrotia.matchmaker.hongniang.view.ChatRecycleView;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.FamilyInputPanel;
import com.pelrotia.matchmaker.view.ResizeListenerLayout;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements ClickListener.ClickCallback so one onViewClicked method serves all four click
 * listeners, told apart by the integer id each listener was built with.
 */
public class FamilyChatBindingImpl extends ActivityChatFamilyBinding implements com.pelrotia.matchmaker.listener.ClickListener.ClickCallback {
    /**
     * JaCoCo probe array for this class, fetched lazily by getProbes and cached here; the a[n] =
     * true writes throughout only record which branches ran.
     */
    private static transient boolean[] probes30;
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills; slots 8 to 37 are
     * found by id, while slots 0 to 7 are the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Robust patch hook; while it holds no patch, each PatchProxy.proxy call reports isSupported
     * false and the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built with source ids 1 to 4 in the constructor and attached only when bit 32 is set in
     * executeBindings.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /**
     * Bit layout: 1 refreshing LiveData, 2 name LiveData, 4 status LiveData, 8 viewModel, 16
     * presenter, 32 full rebind. Read and written only under synchronized (this).
     */
    private long dirtyFlags;
    /**
     * Root RelativeLayout from bindings slot 0, kept here because the base binding class receives
     * no field for it.
     */
    private final RelativeLayout mboundView0;

    static {
        // Each put must match the index that the private constructor casts from bindings; moving
        // an entry without updating both gives a ClassCastException or the wrong view.
        boolean[] a = getProbes();
        sIncludes = null;
        a[128] = true;
        sViewsWithIds = new SparseIntArray();
        a[129] = true;
        sViewsWithIds.put(R.id.layout_title, 8);
        a[130] = true;
        sViewsWithIds.put(R.id.iv_online_icon, 9);
        a[131] = true;
        sViewsWithIds.put(R.id.family_chat_guest_root, 10);
        a[132] = true;
        sViewsWithIds.put(R.id.family_chat_guest_text, 11);
        a[133] = true;
        sViewsWithIds.put(R.id.family_chat_guest_bu, 12);
        a[134] = true;
        sViewsWithIds.put(R.id.family_chat_member_root, 13);
        a[135] = true;
        sViewsWithIds.put(R.id.family_chat_recycle, 14);
        a[136] = true;
        sViewsWithIds.put(talvetra.com.mklibrary.R.id.layout_root, 15);
        a[137] = true;
        sViewsWithIds.put(R.id.family_chat_award, 16);
        a[138] = true;
        sViewsWithIds.put(R.id.rl_family_chat_task, 17);
        a[139] = true;
        sViewsWithIds.put(R.id.family_chat_task, 18);
        a[140] = true;
        sViewsWithIds.put(R.id.tv_new_reward, 19);
        a[141] = true;
        sViewsWithIds.put(R.id.family_chat_treasury, 20);
        a[142] = true;
        sViewsWithIds.put(R.id.tv_treasury_red_dot, 21);
        a[143] = true;
        sViewsWithIds.put(R.id.rl_sign_content, 22);
        a[144] = true;
        sViewsWithIds.put(R.id.tv_sign_content, 23);
        a[145] = true;
        sViewsWithIds.put(R.id.tv_reward_value, 24);
        a[146] = true;
        sViewsWithIds.put(R.id.tv_family_sign, 25);
        a[147] = true;
        sViewsWithIds.put(2131362430, 26);
        a[148] = true;
        sViewsWithIds.put(R.id.fl_msg_content, 27);
        a[149] = true;
        sViewsWithIds.put(2131364020, 28);
        a[150] = true;
        sViewsWithIds.put(2131365195, 29);
        a[151] = true;
        sViewsWithIds.put(R.id.viewstub_audio_coverlayout, 30);
        a[152] = true;
        sViewsWithIds.put(2131362626, 31);
        a[153] = true;
        sViewsWithIds.put(R.id.svga_full_love_down, 32);
        a[154] = true;
        sViewsWithIds.put(R.id.svga_accost_view, 33);
        a[155] = true;
        sViewsWithIds.put(R.id.rl_family_active_enter, 34);
        a[156] = true;
        sViewsWithIds.put(R.id.tv_family_active_value, 35);
        a[157] = true;
        sViewsWithIds.put(R.id.tv_week_rank_value, 36);
        a[158] = true;
        sViewsWithIds.put(2131364187, 37);
        a[159] = true;
    }

    private static boolean[] getProbes() {
        // Robust check: if a patch handles this method, its result is returned and nothing below
        // runs. Otherwise the cached probe array is returned, or fetched once for 160 probes.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3982, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] zArr = probes30;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = Offline.getProbes(998705225437186072L, "com/pelrotia/matchmaker/databinding/ActivityChatFamilyBindingImpl", 160);
        probes30 = a;
        return a;
    }

    public FamilyChatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and fills an array of 38 views, by tag for
        // slots 0 to 7 and through sViewsWithIds for the rest.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 38, sIncludes, sViewsWithIds));
        boolean[] a = getProbes();
        a[0] = true;
    }

    private FamilyChatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 passed to super is the number of local observable slots, matching the LiveData
        // slots 0, 1 and 2 used by updateLiveDataRegistration and onFieldChange. The ViewStub in
        // slot 30 is wrapped in a ViewStubProxy so it can be inflated later.
        super(dataBindingComponent, view, 3, (RelativeLayout) bindings[16], (TextView) bindings[12], (RelativeLayout) bindings[10], (TextView) bindings[11], (FamilyInputPanel) bindings[26], (RelativeLayout) bindings[13], (RecyclerView) bindings[14], (LinearLayout) bindings[7], (TextView) bindings[18], (TextView) bindings[20], (FrameLayout) bindings[27], (GiftPlayWholeView) bindings[31], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[9], (ResizeListenerLayout) bindings[15], (RelativeLayout) bindings[8], (ChatRecycleView) bindings[28], (RelativeLayout) bindings[34], (RelativeLayout) bindings[17], (RelativeLayout) bindings[22], (RelativeLayout) bindings[37], (MomoSVGAImageView) bindings[33], (MomoSVGAImageView) bindings[32], (SwipeRefreshLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[35], (TextView) bindings[25], (ImageView) bindings[19], (TextView) bindings[3], (TextView) bindings[29], (TextView) bindings[24], (TextView) bindings[23], (ImageView) bindings[21], (TextView) bindings[36], new ViewStubProxy((ViewStub) bindings[30]));
        boolean[] a = getProbes();
        // All bits set so the first pass treats everything as changed; invalidateAll below then
        // sets the value to 32, which every mask in executeBindings also includes.
        this.dirtyFlags = -1;
        a[1] = true;
        // Clearing the binding tags that mapBindings used to find views, so later tag lookups on
        // these views do not see them.
        this.bottomBar.setTag((Object) null);
        a[2] = true;
        this.iconFirst.setTag((Object) null);
        a[3] = true;
        this.iconSecond.setTag((Object) null);
        a[4] = true;
        this.iconThird.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        a[5] = true;
        this.mboundView0.setTag((Object) null);
        a[6] = true;
        this.refreshLayout.setTag((Object) null);
        a[7] = true;
        this.nameText.setTag((Object) null);
        a[8] = true;
        this.statusText.setTag((Object) null);
        a[9] = true;
        // Lets a binding inflated from the stub later be tied to this parent, which
        // executeBindings then runs through executeBindingsOn.
        this.viewStub.setContainingBinding(this);
        a[10] = true;
        setRootTag(view);
        a[11] = true;
        // The id given to each listener is the sourceId onViewClicked receives: 1 first icon, 2
        // second, 3 third, 4 bottom bar.
        this.clickListener2 = new com.pelrotia.matchmaker.listener.ClickListener(this, 2);
        a[12] = true;
        this.clickListener3 = new com.pelrotia.matchmaker.listener.ClickListener(this, 3);
        a[13] = true;
        this.clickListener4 = new com.pelrotia.matchmaker.listener.ClickListener(this, 4);
        a[14] = true;
        this.clickListener1 = new com.pelrotia.matchmaker.listener.ClickListener(this, 1);
        a[15] = true;
        // Must come last, after the listeners exist, because the rebind it requests attaches them.
        invalidateAll();
        a[16] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in one of the three local slots changes; a true result
        // means a dirty bit was set and a rebind is wanted.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 3976, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        // localFieldId is the local field slot given to updateLiveDataRegistration: 0 refreshing, 1 name, 2
        // status. Any other slot is ignored.
        if (localFieldId == 0) {
            boolean onBooleanDataChanged = onBooleanDataChanged((MutableLiveData) object, fieldId);
            a[39] = true;
            return onBooleanDataChanged;
        } else if (localFieldId == 1) {
            boolean onStringDataChanged1 = onStringDataChanged1((MutableLiveData) object, fieldId);
            a[40] = true;
            return onStringDataChanged1;
        } else if (localFieldId != 2) {
            a[42] = true;
            return false;
        } else {
            boolean onStringDataChanged2 = onStringDataChanged2((MutableLiveData) object, fieldId);
            a[41] = true;
            return onStringDataChanged2;
        }
    }

    private boolean onBooleanDataChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 3977, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        // Only fieldId 0, the change of the whole LiveData value, marks the slot dirty; any other
        // field id is reported as no change.
        if (fieldId != 0) {
            a[46] = true;
            return false;
        }
        synchronized (this) {
            // OR keeps bits already pending from other sources, so changes that arrive between two
            // passes are merged into one executeBindings.
            this.dirtyFlags |= 1;
            a[43] = true;
        }
        a[45] = true;
        return true;
    }

    private boolean onStringDataChanged1(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 3978, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        if (fieldId != 0) {
            a[50] = true;
            return false;
        }
        synchronized (this) {
            // Bit 2 makes executeBindings re-read the name LiveData and set nameText.
            this.dirtyFlags |= 2;
            a[47] = true;
        }
        a[49] = true;
        return true;
    }

    private boolean onStringDataChanged2(MutableLiveData<String> mutableLiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutableLiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 3979, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        if (fieldId != 0) {
            a[54] = true;
            return false;
        }
        synchronized (this) {
            // Bit 4 makes executeBindings re-read the status LiveData and set statusText.
            this.dirtyFlags |= 4;
            a[51] = true;
        }
        a[53] = true;
        return true;
    }

    @Override
    public void setPresenter(@Nullable FamilyChatActivity.FamilyChatActionListener familyChatActionListener) {
        if (PatchProxy.proxy(new Object[]{familyChatActionListener}, this, changeQuickRedirect, false, 3975, new Class[]{FamilyChatActivity.FamilyChatActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] a = getProbes();
        // The presenter is read at click time in onViewClicked, so bit 16 set below is in none of
        // executeBindings' masks and causes no view update.
        this.mPresenter = familyChatActionListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
            a[35] = true;
        }
        // Same variable id that setVariable routes to this setter, so observers of the binding
        // hear the change.
        notifyPropertyChanged(3);
        a[37] = true;
        super.requestRebind();
        a[38] = true;
    }

    @Override
    public void setViewModel(@Nullable FamilyChatViewModel familyChatViewModel) {
        if (PatchProxy.proxy(new Object[]{familyChatViewModel}, this, changeQuickRedirect, false, 3974, new Class[]{FamilyChatViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] a = getProbes();
        // Bit 8 appears in every ViewModel-related mask, so swapping the ViewModel, or setting it
        // to null, re-reads all three LiveData and the refresh listener.
        this.mViewModel = familyChatViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
            a[31] = true;
        }
        notifyPropertyChanged(13);
        a[33] = true;
        super.requestRebind();
        a[34] = true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 3973, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        // Id 13 goes to setViewModel and id 3 to setPresenter; the casts throw ClassCastException
        // if the value has the wrong type.
        if (13 == variableId) {
            a[25] = true;
            setViewModel((FamilyChatViewModel) variable);
            a[26] = true;
        } else if (3 != variableId) {
            a[29] = true;
            a[30] = true;
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            return false;
        } else {
            a[27] = true;
            setPresenter((FamilyChatActivity.FamilyChatActionListener) variable);
            a[28] = true;
        }
        a[30] = true;
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        LiveData<Boolean> refreshingData;
        LiveData<String> liveData;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        boolean refreshingValue = false;
        String statusTextValue = null;
        String nameTextValue;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] a = getProbes();
        // Snapshot and clear under the lock; a change that lands while views are being set adds a
        // new bit and leads to another pass instead of being lost.
        synchronized (this) {
            a[55] = true;
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyChatViewModel familyChatViewModel = this.mViewModel;
        // 47 is 32|8|4|2|1. For example, if only the name changed, dirty is 2: 41&2 and 40&2 and
        // 44&2 are 0, 42&2 is not, so only the name LiveData is read and only nameText is set.
        if ((47 & dirty) == 0) {
            a[57] = true;
            onRefreshListener = null;
            nameTextValue = null;
            statusTextValue = null;
        } else {
            // 41 is 32|8|1: a full rebind, a new ViewModel or a change in the refreshing value.
            if ((dirty & 41) == 0) {
                a[58] = true;
            } else {
                if (familyChatViewModel == null) {
                    a[59] = true;
                    refreshingData = null;
                } else {
                    a[60] = true;
                    refreshingData = familyChatViewModel.getRefreshingData();
                    a[61] = true;
                }
                // Swaps the observer in slot 0 to the current LiveData; passing null drops the old
                // registration, so a removed ViewModel stops feeding updates.
                updateLiveDataRegistration(0, refreshingData);
                Boolean refreshing;
                if (refreshingData == null) {
                    a[62] = true;
                    refreshing = null;
                } else {
                    a[63] = true;
                    refreshing = refreshingData.getValue();
                    a[64] = true;
                }
                // A null LiveData or a null value unboxes to false, so the spinner is turned off
                // instead of throwing.
                refreshingValue = ViewDataBinding.safeUnbox(refreshing);
                a[65] = true;
            }
            if ((dirty & 42) == 0) {
                a[66] = true;
                nameTextValue = null;
            } else {
                if (familyChatViewModel == null) {
                    a[67] = true;
                    liveData = null;
                } else {
                    a[68] = true;
                    liveData = familyChatViewModel.getNameText();
                    a[69] = true;
                }
                // Registering before reading means a later change of the name value comes back
                // through onFieldChange with slot 1.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    a[71] = true;
                    nameTextValue = liveData.getValue();
                    a[72] = true;
                } else {
                    a[70] = true;
                    nameTextValue = null;
                }
            }
            // 40 is 32|8; the refresh listener is not LiveData, so only a full rebind or a
            // ViewModel change fetches it.
            if ((dirty & 40) == 0) {
                a[73] = true;
                onRefreshListener = null;
            } else if (familyChatViewModel != null) {
                a[75] = true;
                onRefreshListener = familyChatViewModel.getOnRefreshListener();
                a[76] = true;
            } else {
                a[74] = true;
                onRefreshListener = null;
            }
            if ((dirty & 44) == 0) {
                a[77] = true;
            } else {
                if (familyChatViewModel == null) {
                    a[78] = true;
                    liveData = null;
                } else {
                    a[79] = true;
                    liveData = familyChatViewModel.getStatusText();
                    a[80] = true;
                }
                // Slot 2 here must match the slot onFieldChange routes to onStringDataChanged2.
                updateLiveDataRegistration(2, liveData);
                if (liveData == null) {
                    a[81] = true;
                } else {
                    a[82] = true;
                    statusTextValue = liveData.getValue();
                    a[83] = true;
                }
            }
        }
        // Listeners never change, so they are attached only on a full rebind, when bit 32 is set.
        if ((dirty & 32) == 0) {
            a[84] = true;
        } else {
            a[85] = true;
            this.bottomBar.setOnClickListener(this.clickListener4);
            a[86] = true;
            this.iconFirst.setOnClickListener(this.clickListener1);
            a[87] = true;
            this.iconSecond.setOnClickListener(this.clickListener2);
            a[88] = true;
            this.iconThird.setOnClickListener(this.clickListener3);
            a[89] = true;
        }
        // Uses the same mask as the listener read above, so the value set here is never a stale
        // null from a skipped read.
        if ((dirty & 40) == 0) {
            a[90] = true;
        } else {
            a[91] = true;
            this.refreshLayout.setOnRefreshListener(onRefreshListener);
            a[92] = true;
        }
        if ((dirty & 41) == 0) {
            a[93] = true;
        } else {
            a[94] = true;
            // Runs whenever bit 1, 8 or 32 is set, with false when there is no ViewModel or no
            // value.
            this.refreshLayout.setRefreshing(refreshingValue);
            a[95] = true;
        }
        if ((dirty & 42) == 0) {
            a[96] = true;
        } else {
            a[97] = true;
            // With a null value the text view is set to null, which shows empty text.
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            a[98] = true;
        }
        if ((dirty & 44) == 0) {
            a[99] = true;
        } else {
            a[100] = true;
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            a[101] = true;
        }
        // The stub's binding exists only after the stub has been inflated; once it exists it is
        // brought up to date in the same pass.
        if (this.viewStub.getBinding() == null) {
            a[102] = true;
        } else {
            a[103] = true;
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
            a[104] = true;
        }
        a[105] = true;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 3981, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            boolean[] a = getProbes();
            // Every branch reads mPresenter when the click happens and does nothing if no
            // presenter is set; a source id outside 1 to 4 is ignored.
            if (sourceId == 1) {
                FamilyChatActivity.FamilyChatActionListener familyChatActionListener = this.mPresenter;
                if (familyChatActionListener != null) {
                    a[122] = true;
                } else {
                    a[123] = true;
                }
                if (familyChatActionListener == null) {
                    a[124] = true;
                } else {
                    a[125] = true;
                    familyChatActionListener.onIconFirstClick();
                    a[126] = true;
                }
            } else if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        // No listener was built with this id, so nothing is called.
                        a[106] = true;
                    } else {
                        FamilyChatActivity.FamilyChatActionListener familyChatActionListener2 = this.mPresenter;
                        if (familyChatActionListener2 != null) {
                            a[117] = true;
                        } else {
                            a[118] = true;
                        }
                        if (familyChatActionListener2 == null) {
                            a[119] = true;
                        } else {
                            a[120] = true;
                            familyChatActionListener2.onBottomBarClick();
                            a[121] = true;
                        }
                    }
                } else {
                    FamilyChatActivity.FamilyChatActionListener familyChatActionListener3 = this.mPresenter;
                    if (familyChatActionListener3 != null) {
                        a[112] = true;
                    } else {
                        a[113] = true;
                    }
                    if (familyChatActionListener3 == null) {
                        a[114] = true;
                    } else {
                        a[115] = true;
                        familyChatActionListener3.onIconThirdClick();
                        a[116] = true;
                    }
                }
            } else {
                FamilyChatActivity.FamilyChatActionListener familyChatActionListener4 = this.mPresenter;
                if (familyChatActionListener4 != null) {
                    a[107] = true;
                } else {
                    a[108] = true;
                }
                if (familyChatActionListener4 == null) {
                    a[109] = true;
                } else {
                    a[110] = true;
                    familyChatActionListener4.onIconSecondClick();
                    a[111] = true;
                }
            }
            a[127] = true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3972, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] a = getProbes();
        synchronized (this) {
            a[20] = true;
            // True while any dirty bit is set, that is, between a change or invalidateAll and the
            // next executeBindings.
            if (this.dirtyFlags != 0) {
                a[22] = true;
                return true;
            }
            a[21] = true;
        }
        a[24] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3971, new Class[0], Void.TYPE).isSupported) {
            boolean[] a = getProbes();
            synchronized (this) {
                // Assigns rather than ORs; 32 alone is enough because every mask in
                // executeBindings includes it, so all reads and view updates run.
                this.dirtyFlags = 32;
                a[17] = true;
            }
            // Asks the base class to schedule executeBindings rather than running it here.
            requestRebind();
            a[19] = true;
        }
    }
}
