/*
 * Binds an activity layout and accepts one variable, a VoiceMatchListViewModel. The layout has a
 * LinearLayout root kept in mboundView0, a ToolBarView, a SwipeRefreshLayout and a RecyclerView.
 * setVariable routes variable id 12 to setViewModel, which stores it in mViewModel. No expression
 * here reads it, and executeBindings only clears the flags that invalidateAll sets. Each method
 * first offers its call to PatchProxy with the shared changeQuickRedirect, and coverage probes
 * come from a lazily cached array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceMatchListViewModel;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class VoiceMatchListBindingImpl extends ActivityVoiceMatchListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view from index 0 is held here because the superclass constructor receives only
     * indices 1 to 3.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits where zero means nothing is pending; accessed under synchronized (this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4463, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[18] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No expressions read mViewModel, so this pass only resets the flags to zero.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[19] = true;
        synchronized (this) {
            try {
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[20] = true;
                throw th;
            }
        }
        $jacocoInit[21] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4460, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        synchronized (this) {
            try {
                // Any non-zero value, such as the 2 from invalidateAll, means a pass is still
                // owed.
                if (this.mDirtyFlags == 0) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                $jacocoInit[11] = true;
                throw th;
            }
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        synchronized (this) {
            try {
                // Setting 2, which is non-zero, makes hasPendingBindings return true until
                // executeBindings runs.
                this.mDirtyFlags = 2;
            } catch (Throwable th) {
                $jacocoInit[6] = true;
                throw th;
            }
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4461, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only id 12 is accepted. For example, setVariable(12, vm) casts vm, stores it and returns
        // true, while any other id returns false and leaves mViewModel unchanged. A non-model
        // object under id 12 throws ClassCastException.
        if (12 == variableId) {
            $jacocoInit[13] = true;
            setViewModel((VoiceMatchListViewModel) variable);
            $jacocoInit[14] = true;
            variableSet = true;
        } else {
            variableSet = false;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
        return variableSet;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityVoiceMatchListBinding
    public void setViewModel(@Nullable VoiceMatchListViewModel viewModel) {
        // The model, which may be null, is only stored; the dirty flags stay as they are and no
        // rebind is requested here.
        if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 4462, new Class[]{VoiceMatchListViewModel.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mViewModel = viewModel;
            $jacocoInit[17] = true;
        }
    }

    public VoiceMatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, with indices 1 to 3 coming from sViewsWithIds and 0 being the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    private VoiceMatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 (ll_has_meet) is cast to SwipeRefreshLayout, index 3 to RecyclerView and index 1
        // to ToolBarView, in the superclass parameter order.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3], (ToolBarView) bindings[1]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        // The root must be assigned before its tag is cleared on the next lines.
        this.mboundView0 = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        invalidateAll();
        $jacocoInit[4] = true;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        Class[] clsArr = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4465, clsArr, boolean[].class);
        if (proxy.isSupported) {
            zArr = (boolean[]) proxy.result;
        } else {
            zArr = $jacocoData;
            if (zArr == null) {
                // The 27 probes cover indices 0 to 26, the last one set in the static block.
                zArr = Offline.getProbes(1858948669375902367L, "com/pelrotia/matchmaker/databinding/ActivityVoiceMatchListBindingImpl", 27);
                $jacocoData = zArr;
            }
        }
        return zArr;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[22] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        $jacocoInit[23] = true;
        sViewsWithIds = sparseIntArray;
        // The indices must match the casts in the private constructor and stay below the size of
        // 4.
        sparseIntArray.put(R.id.toolbar_voice_match, 1);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.ll_has_meet, 2);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.rv_list_voice_match, 3);
        $jacocoInit[26] = true;
    }
}
