/*
 * Binds the video play list layout: sViewsWithIds gives the rv_video_list and svga_swipe_guide
 * views slots 1 and 2, mapBindings fills a 3-slot array from the inflated root, and the private
 * constructor passes those slots, with the root VideoListRootView in slot 0, to the superclass. No
 * variables or observed fields are bound, so a rebind only moves one dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it. Each overridden method
 * first offers its call to PatchProxy, and coverage probes from acquireProbes are marked along
 * every path.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.VideoListRootView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class VideoPlayListBinding extends ActivityVideoPlayListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes59;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending from construction; invalidateAll sets 0x1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Marks probes 18 to 21, the highest indices the 22-slot probe array must hold.
        boolean[] probe = acquireProbes();
        sIncludes = null;
        probe[18] = true;
        sViewsWithIds = new SparseIntArray();
        probe[19] = true;
        sViewsWithIds.put(R.id.rv_video_list, 1);
        probe[20] = true;
        sViewsWithIds.put(R.id.svga_swipe_guide, 2);
        probe[21] = true;
    }

    public VideoPlayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 and the two mapped views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        boolean[] probe = acquireProbes();
        probe[0] = true;
    }
    private VideoPlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MomoSVGAImageView) bindings[2]
            , (VideoListRootView) bindings[0]
            );
        boolean[] probe = acquireProbes();
        probe[1] = true;

        // Resets the root view's plain tag to null after mapBindings has read it, before
        // setRootTag attaches this binding to root.
        this.videoListRootView.setTag(null);
        boolean[] probe1 = acquireProbes();
        probe1[2] = true;
        setRootTag(root);
        boolean[] probe2 = acquireProbes();
        probe2[3] = true;
        invalidateAll();
        probe2[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probe = acquireProbes();
        synchronized(this) {
                mDirtyFlags = 0x1L;
            probe[5] = true;
        }
        requestRebind();
        probe[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4419, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probe = acquireProbes();
        synchronized(this) {
                probe[8] = true;
                // Any nonzero value, whether the initial -1 or the 0x1 from invalidateAll, reports
                // pending bindings.
                if (this.mDirtyFlags != 0) {
                    probe[10] = true;
                    return true;
                }
            probe[9] = true;
        }
        probe[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 4420, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        acquireProbes()[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4421, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        acquireProbes()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probe = acquireProbes();
        synchronized(this) {
                // Clearing the flag is all a rebind does here, since no view receives bound
                // values.
                mDirtyFlags = 0x0L;
            probe[15] = true;
        }
        probe[17] = true;
        return;
    }

    private static boolean[] acquireProbes() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4423, new Class[0], boolean[].class);
        if (patch.isSupported) {
            return (boolean[]) patch.result;
        }
        boolean[] zArr = probes59;
        if (zArr != null) {
            return zArr;
        }
        // Requests 22 probes, which covers indices 0 through 21, the range marked in this class.
        boolean[] probes = Offline.getProbes(-965393125884604576L, "com/pelrotia/matchmaker/databinding/ActivityVideoPlayListBindingImpl", 22);
        probes59 = probes;
        return probes;
    }

}
