/*
 * Connects a list screen's layout to its views: a root LinearLayout, an ImageView found by tag, a
 * SwipeRefreshLayout and a RecyclerView. Clicks on that ImageView go to the
 * BeautyGirlSquareActivity.SquareCallback set as the viewModel variable. The constructor wires a
 * ClickListener with source id 1 and marks the binding dirty, and executeBindings attaches that
 * listener only when flag 0x2 is set. Before doing its own work, each method lets a Robust patch
 * redirect take the call, and otherwise records JaCoCo probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.BeautyGirlSquareActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 功能：美女广场
 */
public class ActivityBeautyGirlSquareBindingImpl extends ActivityBeautyGirlSquareBinding implements ClickListener.ClickCallback {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static transient boolean[] $jacocoData;

    /**
     * Unless a patch supplies the array, this fetches the 40-entry probe array once and caches it
     * in $jacocoData; each later $jacocoData[i] = true marks one branch as run.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3925, new Class[0], boolean[].class);
        if (result.isSupported) return (boolean[]) result.result;
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1954841037749905631L, "com/pelrotia/matchmaker/databinding/ActivityBeautyGirlSquareBindingImpl", 40);
            $jacocoData = probes;
        }
        return probes;
    }

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        boolean[] $jacocoData = $jacocoInit();
        // The layout has no included layouts, so mapBindings gets null here.
        INCLUDES = null;
        $jacocoData[36] = true;
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        $jacocoData[37] = true;
        // Only the refresh layout and the list are found by id, into slots 2 and 3; slot 0 (root)
        // and slot 1 (the ImageView) have no entry and are filled from their binding tags.
        VIEW_INDEX_MAP.put(R.id.refresh_list_beauty_square, 2);
        $jacocoData[38] = true;
        VIEW_INDEX_MAP.put(R.id.rv_list_beauty_square, 3);
        $jacocoData[39] = true;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBeautyGirlSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 4-slot array; the private constructor
        // casts each slot to a fixed view class, so changing a view's type or slot in the layout
        // makes these casts throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_INDEX_MAP));
        $jacocoInit()[0] = true;
    }
    private ActivityBeautyGirlSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        boolean[] $jacocoData = $jacocoInit();
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        $jacocoData[1] = true;
        // The lookup tags are cleared once the views are resolved, and setRootTag then links this
        // binding to root.
        this.mboundView1.setTag(null);
        $jacocoData[2] = true;
        this.linearLayout.setTag(null);
        $jacocoData[3] = true;
        setRootTag(root);
        $jacocoData[4] = true;
        // listeners
        mCallback1 = new ClickListener(this, 1);
        $jacocoData[5] = true;
        // mCallback1 must exist before invalidateAll, because the first executeBindings pass
        // attaches it to the ImageView; its source id 1 comes back as sourceId in onViewClicked.
        invalidateAll();
        $jacocoData[6] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3918, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[7] = true;
            // This overwrites the starting all-ones value, or any pending 0x1, with 0x2; only 0x2
            // causes view work, so nothing needed is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        $jacocoData[9] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3919, new Class[0], Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[10] = true;
            if (mDirtyFlags != 0) {
                $jacocoData[12] = true;
                return true;
            }
            $jacocoData[11] = true;
        }
        $jacocoData[14] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 3920, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        boolean variableSet = true;
        // 3 is the binding variable id of viewModel
        if (3 == variableId) {
            $jacocoData[15] = true;
            setViewModel((BeautyGirlSquareActivity.SquareCallback) variable);
            $jacocoData[16] = true;
        } else {
            variableSet = false;
            $jacocoData[17] = true;
        }
        $jacocoData[18] = true;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BeautyGirlSquareActivity.SquareCallback ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 3921, new Class[]{BeautyGirlSquareActivity.SquareCallback.class}, Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        this.mViewModel = ViewModel;
        synchronized (this) {
            $jacocoData[19] = true;
            // OR keeps a pending 0x2: 0x2 | 0x1 = 0x3 still attaches the listener on the next
            // pass, while 0x1 alone attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        $jacocoData[21] = true;
        super.requestRebind();
        $jacocoData[22] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 3922, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        $jacocoInit()[23] = true;
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3923, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[24] = true;
            // The flags are read and cleared under the same lock the setters use, so a flag raised
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel is never pushed into a view; onViewClicked reads mViewModel at click time,
        // so a newly set callback works without this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            $jacocoData[27] = true;
            this.mboundView1.setOnClickListener(mCallback1);
            $jacocoData[28] = true;
        } else {
            $jacocoData[26] = true;
        }
        // batch finished
        $jacocoData[29] = true;
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(sourceId);
        objArr[1] = callbackArg_0;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 3924, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        // Copying the field into a local means the null check and the call act on the same object,
        // even if setViewModel runs between them.
        BeautyGirlSquareActivity.SquareCallback viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            $jacocoData[30] = true;
            // viewModelJavaLangObjectNull is true when viewModel is non-null; if no callback is
            // set, the click is ignored.
            viewModelJavaLangObjectNull = true;
        } else {
            $jacocoData[31] = true;
        }
        if (!viewModelJavaLangObjectNull) {
            $jacocoData[32] = true;
        } else {
            $jacocoData[33] = true;
            viewModel.onImageClicked();
            $jacocoData[34] = true;
        }
        $jacocoData[35] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
