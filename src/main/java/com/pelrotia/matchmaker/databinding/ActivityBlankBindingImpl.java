/*
 * Binds a blank-page screen's views to a BlankViewModel, a click handler, a count and a
 * BlankAdapter. Each setter stores its value, raises a bit in dirtyFlags and requests a rebind,
 * while changes to the view model's observed state and refreshing values raise their own bits
 * through onFieldChange. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. The state integer chooses which of the progress, content, empty and
 * refresh views stay visible, and a reused BlankRefreshListener forwards pull-to-refresh to the
 * view model. Every method first offers its call to PatchProxy and returns the proxied result when
 * that is supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bind.adapter.SwipeRefreshLayoutAdapterKt;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.hongniang.adapter.BlankAdapter;
import com.pelrotia.matchmaker.hongniang.blank.BlankViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityBlankBindingImpl extends ActivityBlankBinding  {

    /**
     * Handed to every PatchProxy.proxy call in this class along with a per-method number; when the
     * proxy reports the call as supported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tool bar and page error views have no bound expressions, so they are found by id
        // instead; mapBindings puts them in slots 7 and 8 of the bindings array.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[117] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[118] = true;
        sViewsWithIds.put(R.id.tool_bar, 7);
        $jacocoInit[119] = true;
        sViewsWithIds.put(R.id.tv_page_error, 8);
        $jacocoInit[120] = true;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These four views are kept privately because only executeBindings toggles them; the other
     * bound views are passed up to the superclass.
     */
    @NonNull
    private final com.pelrotia.matchmaker.view.HnProgressView progressView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    /**
     * Created lazily on the first bind that has a non-null view model, then reused for later view
     * models.
     */
    private BlankRefreshListener refreshListener;

    public ActivityBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array: tagged views take slots 0 to 6
        // and sViewsWithIds supplies slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private ActivityBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the ObservableInt state and
        // slot 1 holds the refreshing LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        $jacocoInit[1] = true;
        // Clearing each tag removes the marker mapBindings matched on, leaving the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        this.progressView = (com.pelrotia.matchmaker.view.HnProgressView) bindings[3];
        $jacocoInit[2] = true;
        this.progressView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        $jacocoInit[3] = true;
        this.contentLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        $jacocoInit[4] = true;
        this.emptyLayout.setTag(null);
        $jacocoInit[5] = true;
        this.recyclerView.setTag(null);
        $jacocoInit[6] = true;
        this.refreshLayout.setTag(null);
        $jacocoInit[7] = true;
        this.emptyText.setTag(null);
        $jacocoInit[8] = true;
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        $jacocoInit[9] = true;
        invalidateAll();
        $jacocoInit[10] = true;
    }

    @Override
    public void invalidateAll() {
        // When the proxy handles the call, the flags are left untouched and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[11] = true;
            // This assigns 0x40 instead of OR-ing it in, and 0x40 is in every mask executeBindings
            // tests. For example, 0x40 & 0x61 is non-zero, so the next pass rebinds every view.
            this.dirtyFlags = 64;
        }
        requestRebind();
        $jacocoInit[13] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3935, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // This reads under the same lock that every writer of dirtyFlags takes, so a bit set by a
        // setter or an observer is never half-seen.
        synchronized (this) {
            $jacocoInit[14] = true;
            if (this.dirtyFlags == 0) {
                $jacocoInit[15] = true;
            } else {
                $jacocoInit[16] = true;
                return true;
            }
        }
        $jacocoInit[18] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 3936, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged, so a layout variable
        // and its setter stay paired.
        if (8 == variableId) {
            $jacocoInit[19] = true;
            setClickHandler((View.OnClickListener) variable);
            $jacocoInit[20] = true;
        } else if (7 == variableId) {
            $jacocoInit[21] = true;
            setCount((Integer) variable);
            $jacocoInit[22] = true;
        } else if (1 == variableId) {
            $jacocoInit[23] = true;
            setAdapter((com.pelrotia.matchmaker.hongniang.adapter.BlankAdapter) variable);
            $jacocoInit[24] = true;
        } else if (11 != variableId) {
            $jacocoInit[27] = true;
            // Returning false tells the caller that this layout has no variable with that id; the
            // value is ignored.
            variableSet = false;
        } else {
            $jacocoInit[25] = true;
            setViewModel((com.pelrotia.matchmaker.hongniang.blank.BlankViewModel) variable);
            $jacocoInit[26] = true;
        }
        $jacocoInit[28] = true;
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 3937, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then schedule executeBindings. The click handler's bit 0x4 is
        // tested only by the emptyText click-listener block.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            $jacocoInit[29] = true;
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        $jacocoInit[31] = true;
        super.requestRebind();
        $jacocoInit[32] = true;
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        if (PatchProxy.proxy(new Object[]{Count}, this, changeQuickRedirect, false, 3938, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mCount = Count;
        synchronized(this) {
            $jacocoInit[33] = true;
            // Bit 0x8 is tested only by the colour-scheme block, so a new count does not touch the
            // visibility or the adapter.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        $jacocoInit[35] = true;
        super.requestRebind();
        $jacocoInit[36] = true;
    }
    @Override
    public void setAdapter(@Nullable com.pelrotia.matchmaker.hongniang.adapter.BlankAdapter Adapter) {
        if (PatchProxy.proxy(new Object[]{Adapter}, this, changeQuickRedirect, false, 3939, new Class[]{com.pelrotia.matchmaker.hongniang.adapter.BlankAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mAdapter = Adapter;
        synchronized(this) {
            $jacocoInit[37] = true;
            // Bit 0x10 re-runs only recyclerView.setAdapter.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        $jacocoInit[39] = true;
        super.requestRebind();
        $jacocoInit[40] = true;
    }
    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.blank.BlankViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 3940, new Class[]{com.pelrotia.matchmaker.hongniang.blank.BlankViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mViewModel = ViewModel;
        synchronized(this) {
            $jacocoInit[41] = true;
            // Bit 0x20 is in the masks 0x61, 0x62 and 0x60, so a new view model re-reads its
            // state, its refreshing value and the refresh listener in the next pass.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(11);
        $jacocoInit[43] = true;
        super.requestRebind();
        $jacocoInit[44] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 3941, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                boolean onObservableChanged = onObservableChanged((ObservableInt) object, fieldId);
                $jacocoInit[45] = true;
                return onObservableChanged;
            case 1 :
                boolean onLiveDataChanged = onLiveDataChanged((MutableLiveData) object, fieldId);
                $jacocoInit[46] = true;
                return onLiveDataChanged;
            default:
                $jacocoInit[47] = true;
                return false;
        }
    }
    private boolean onObservableChanged(ObservableInt ObservableState, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ObservableState, new Integer(fieldId)}, this, changeQuickRedirect, false, 3942, new Class[]{ObservableInt.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only fieldId 0 marks the state dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            $jacocoInit[51] = true;
        } else {
            synchronized(this) {
                $jacocoInit[48] = true;
                this.dirtyFlags |= 1;
            }
            $jacocoInit[50] = true;
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{LiveData, new Integer(fieldId)}, this, changeQuickRedirect, false, 3943, new Class[]{MutableLiveData.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // As with the state, only fieldId 0 sets the refreshing bit 0x2; any other id is ignored.
        if (fieldId != 0) {
            $jacocoInit[55] = true;
        } else {
            synchronized(this) {
                $jacocoInit[52] = true;
                this.dirtyFlags |= 2;
            }
            $jacocoInit[54] = true;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        boolean[] $jacocoInit = $jacocoInit();
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding is running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            $jacocoInit[56] = true;
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        Integer count = this.mCount;
        BlankAdapter adapter = this.mAdapter;
        BlankViewModel viewModel = this.mViewModel;
        // These three checks only record which branch ran; the matching work happens in the apply
        // blocks further down.
        if ((dirtyFlags & 0x44L) == 0) {
            $jacocoInit[58] = true;
        } else {
            $jacocoInit[59] = true;
        }
        if ((dirtyFlags & 0x48L) == 0) {
            $jacocoInit[60] = true;
        } else {
            $jacocoInit[61] = true;
        }
        if ((dirtyFlags & 0x50L) == 0) {
            $jacocoInit[62] = true;
        } else {
            $jacocoInit[63] = true;
        }
        // visibility per state: 0 progress, 1 content, 2 empty, 3 refresh layout
        boolean progressGone = false;
        // Every flag starts false, and each compute block uses the same mask as its apply block,
        // so a default is applied only when its block really ran.
        boolean contentGone = false;
        boolean emptyGone = false;
        boolean refreshGone = false;
        boolean refreshing = false;
        BlankRefreshListener viewModelRefreshListener = null;

        // Mask 0x63 combines state, refreshing, the view model and the full-rebind bit; if none of
        // them is set, all three compute blocks are skipped.
        if ((dirtyFlags & 0x63L) == 0) {
            $jacocoInit[64] = true;
        } else {
            if ((dirtyFlags & 0x61L) == 0) {
                $jacocoInit[65] = true;
            } else {
                ObservableInt viewModelState = null;
                if (viewModel == null) {
                    $jacocoInit[66] = true;
                } else {
                    $jacocoInit[67] = true;
                    viewModelState = viewModel.getState();
                    $jacocoInit[68] = true;
                }
                // Registering in slot 0 drops the observer on the previous state object and
                // watches the new one. Passing null just drops the observer, so the old view model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelState);
                int state = 0;
                if (viewModelState == null) {
                    $jacocoInit[69] = true;
                } else {
                    $jacocoInit[70] = true;
                    state = viewModelState.get();
                    $jacocoInit[71] = true;
                }
                // With a null view model or null state, state stays 0 and only the progress view
                // shows. For example, state 2 gives progressGone, refreshGone and contentGone true
                // and emptyGone false, so only the empty layout stays visible. A state outside 0
                // to 3 hides all four views.
                if (state != 0) {
                    $jacocoInit[72] = true;
                    progressGone = true;
                } else {
                    $jacocoInit[73] = true;
                }
                if (state != 3) {
                    $jacocoInit[74] = true;
                    refreshGone = true;
                } else {
                    $jacocoInit[75] = true;
                }
                if (state != 1) {
                    $jacocoInit[76] = true;
                    contentGone = true;
                } else {
                    $jacocoInit[77] = true;
                }
                if (state != 2) {
                    $jacocoInit[78] = true;
                    emptyGone = true;
                } else {
                    $jacocoInit[79] = true;
                }
                $jacocoInit[80] = true;
            }

            if ((dirtyFlags & 0x62L) == 0) {
                $jacocoInit[81] = true;
            } else {
                LiveData viewModelRefreshing = null;
                if (viewModel == null) {
                    $jacocoInit[82] = true;
                } else {
                    $jacocoInit[83] = true;
                    viewModelRefreshing = viewModel.getRefreshing();
                    $jacocoInit[84] = true;
                }
                // Slot 1 watches the refreshing LiveData, so each new value reaches
                // onLiveDataChanged and sets bit 0x2.
                updateLiveDataRegistration(1, viewModelRefreshing);
                Boolean refreshingValue = null;
                if (viewModelRefreshing == null) {
                    $jacocoInit[85] = true;
                } else {
                    $jacocoInit[86] = true;
                    refreshingValue = (Boolean) viewModelRefreshing.getValue();
                    $jacocoInit[87] = true;
                }
                // safeUnbox turns a null LiveData or null value into false, so the spinner stops
                // when there is no data.
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
                $jacocoInit[88] = true;
            }

            if ((dirtyFlags & 0x60L) == 0) {
                $jacocoInit[89] = true;
            } else if (viewModel == null) {
                $jacocoInit[90] = true;
            } else {
                $jacocoInit[91] = true;
                // One listener instance serves every bind; only the view model it points at
                // changes.
                if (this.refreshListener == null) {
                    this.refreshListener = new BlankRefreshListener();
                    $jacocoInit[92] = true;
                } else {
                    $jacocoInit[93] = true;
                }
                // bindViewModel returns the listener itself here, because this branch runs only
                // with a non-null view model. Otherwise viewModelRefreshListener stays null.
                viewModelRefreshListener = this.refreshListener.bindViewModel(viewModel);
                $jacocoInit[94] = true;
            }
        }

        // The four visibility calls share mask 0x61, so they always run together and show at most
        // one of the four views.
        if ((dirtyFlags & 0x61L) == 0) {
            $jacocoInit[95] = true;
        } else {
            $jacocoInit[96] = true;
            ViewBindingAdapter2.setIsGone(this.progressView, progressGone);
            $jacocoInit[97] = true;
            ViewBindingAdapter2.setIsGone(this.contentLayout, contentGone);
            $jacocoInit[98] = true;
            ViewBindingAdapter2.setIsGone(this.emptyLayout, emptyGone);
            $jacocoInit[99] = true;
            ViewBindingAdapter2.setIsGone(this.refreshLayout, refreshGone);
            $jacocoInit[100] = true;
        }

        if ((dirtyFlags & 0x50L) == 0) {
            $jacocoInit[101] = true;
        } else {
            $jacocoInit[102] = true;
            this.recyclerView.setAdapter(adapter);
            $jacocoInit[103] = true;
        }

        if ((dirtyFlags & 0x48L) == 0) {
            $jacocoInit[104] = true;
        } else {
            $jacocoInit[105] = true;
            // count is passed through as it is and may be null when it was never set.
            SwipeRefreshLayoutAdapterKt.setColorSchemeColor(this.refreshLayout, count);
            $jacocoInit[106] = true;
        }

        if ((dirtyFlags & 0x60L) == 0) {
            $jacocoInit[107] = true;
        } else {
            $jacocoInit[108] = true;
            // When the view model is null, this sets a null listener and clears the previous one,
            // so a pull no longer reaches the old view model.
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
            $jacocoInit[109] = true;
        }

        if ((dirtyFlags & 0x62L) == 0) {
            $jacocoInit[110] = true;
        } else {
            $jacocoInit[111] = true;
            // refreshing is false unless the refreshing LiveData held true, so a missing view
            // model stops any running spinner.
            this.refreshLayout.setRefreshing(refreshing);
            $jacocoInit[112] = true;
        }

        if ((dirtyFlags & 0x44L) == 0) {
            $jacocoInit[113] = true;
        } else {
            $jacocoInit[114] = true;
            // The click handler goes on emptyText and may be null, which clears the previous
            // listener.
            this.emptyText.setOnClickListener(clickHandler);
            $jacocoInit[115] = true;
        }
        $jacocoInit[116] = true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel state
        flag 1 (0x2L): viewModel refreshing
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): count
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Holds the current view model and forwards each pull-to-refresh to it, so one listener object
     * can outlive changes of view model.
     */
    public static  class BlankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private static transient /* synthetic */ boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private BlankViewModel viewModel;

        public BlankRefreshListener() {
            $jacocoInit()[0] = true;
        }

        /**
         * This stores the view model even when it is null, but then returns null, so callers only
         * ever install a listener that has a non-null view model.
         */
        public BlankRefreshListener bindViewModel(BlankViewModel viewModel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 3946, new Class[]{BlankViewModel.class}, BlankRefreshListener.class);
            if (proxy.isSupported) {
                return (BlankRefreshListener) proxy.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.viewModel = viewModel;
            BlankRefreshListener blankRefreshListener = this;
            if (viewModel == null) {
                $jacocoInit[1] = true;
                blankRefreshListener = null;
            } else {
                $jacocoInit[2] = true;
            }
            $jacocoInit[3] = true;
            return blankRefreshListener;
        }

        @Override
        public void onRefresh() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3947, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            // This relies on bindViewModel having stored a non-null view model; executeBindings
            // installs this listener only in that case.
            this.viewModel.refresh();
            $jacocoInit[4] = true;
        }
        /**
         * The probe array is loaded once on the first call and then cached in the static field;
         * later calls return the same array.
         */
        private static /* synthetic */ boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3948, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8421937940830011914L, "com/pelrotia/matchmaker/databinding/ActivityBlankBindingImpl$OnRefreshListenerImpl", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * This works like the inner class's loader, but with an array of 121 entries, which covers the
     * indexes 0 to 120 used in this class.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3945, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = ActivityBlankBindingImpl.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5632960350613724455L, "com/pelrotia/matchmaker/databinding/ActivityBlankBindingImpl", 121);
            ActivityBlankBindingImpl.$jacocoData = probes;
        }
        return probes;
    }
}
