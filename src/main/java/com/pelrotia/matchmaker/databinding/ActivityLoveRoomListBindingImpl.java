/*
 * Binds the love room list screen's layout and sends taps on its image view to the presenter's
 * onImageClick. The public constructor collects four views from the inflated tree into an array,
 * and the private one casts them into the base class fields and a private ImageView. It then
 * builds one ClickListener with id 1 and calls invalidateAll. dirtyFlags, guarded by
 * synchronized(this), records pending work: value 2 means the listener still has to be attached,
 * and value 1 marks a presenter change. executeBindings takes and clears those flags, and
 * onViewClicked reads the presenter only when a click arrives. Apart from the constructors, each
 * method first offers the call to Robust's PatchProxy and returns the patch's result when it
 * reports support.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomListActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityLoveRoomListBindingImpl extends ActivityLoveRoomListBinding implements ClickListener.ClickCallback {
    /**
     * Robust hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached JaCoCo probe array, filled on the first $jacocoInit call and shared by all instances.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to imageView by executeBindings.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Bit mask of pending bindings, read and written only inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Taken from bindings[1]; it has no public field of its own in the base class.
     */
    @NonNull
    private final ImageView imageView;

    static {
        boolean[] zArrProbes = $jacocoInit();
        sIncludes = null;
        zArrProbes[36] = true;
        // Slots 0 and 1, the root and the image view, are not listed here; slots 2 and 3 must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        zArrProbes[37] = true;
        sViewsWithIds.put(R.id.rl_tool_layout, 2);
        zArrProbes[38] = true;
        sViewsWithIds.put(R.id.rv_love_room_list, 3);
        zArrProbes[39] = true;
    }

    public ActivityLoveRoomListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 4 slots, indices 0 to 3, and is handed straight to the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    /**
     * The click id sourceId is not checked, because this binding creates only one ClickListener, with id
     * 1. The presenter is read at click time, so a click before setPresenter, or after it is set
     * to null, does nothing.
     */
    @Override // com.pelrotia.matchmaker.listener.ClickListener.ClickCallback
    public final void onViewClicked(int sourceId, View view) {
        // If a patch reports support, the click is handled there and the presenter is not called.
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 4089, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Reading the field once into a local means the null check and the call use the same
        // reference, even if setPresenter runs in between.
        LoveRoomListActivity.Presenter presenter = this.presenter;
        boolean presenterNotNull;
        if (presenter != null) {
            zArrProbes[30] = true;
            presenterNotNull = true;
        } else {
            zArrProbes[31] = true;
            presenterNotNull = false;
        }
        if (!presenterNotNull) {
            zArrProbes[32] = true;
        } else {
            zArrProbes[33] = true;
            presenter.onImageClick();
            zArrProbes[34] = true;
        }
        zArrProbes[35] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4088, new Class[0], Void.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        long dirty;
        // Taking the snapshot and clearing it under the lock means a flag raised while bindings
        // run is kept for the next pass instead of being lost.
        synchronized (this) {
            try {
                zArrProbes[24] = true;
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
            } catch (Throwable throwable) {
                zArrProbes[25] = true;
                throw throwable;
            }
        }
        // Only value 2, set by invalidateAll, attaches the listener. For example, right after
        // construction dirty is 2, and 2 & 2 is nonzero, so the listener is attached. A later
        // setPresenter leaves dirty at 1, and 1 & 2 is 0, so this is skipped. That is fine because
        // the presenter is read at click time.
        if ((dirty & 2) == 0) {
            zArrProbes[26] = true;
        } else {
            zArrProbes[27] = true;
            this.imageView.setOnClickListener(this.clickCallback);
            zArrProbes[28] = true;
        }
        zArrProbes[29] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4084, new Class[0], Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[10] = true;
                // Any nonzero bit counts as pending.
                if (this.dirtyFlags == 0) {
                    zArrProbes[11] = true;
                } else {
                    zArrProbes[12] = true;
                    return true;
                }
            } catch (Throwable throwable) {
                zArrProbes[13] = true;
                throw throwable;
            }
        }
        zArrProbes[14] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4083, new Class[0], Void.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[7] = true;
                // This replaces every earlier bit with 2 instead of ORing into them.
                this.dirtyFlags = 2L;
            } catch (Throwable throwable) {
                zArrProbes[8] = true;
                throw throwable;
            }
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
        zArrProbes[9] = true;
    }

    @Override // com.pelrotia.matchmaker.databinding.ActivityLoveRoomListBinding
    public void setPresenter(@Nullable LoveRoomListActivity.Presenter presenter) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 4086, new Class[]{LoveRoomListActivity.Presenter.class}, Void.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        // Assigned before the lock, so a click that arrives next already sees the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            try {
                zArrProbes[19] = true;
                this.dirtyFlags |= 1;
            } catch (Throwable throwable) {
                zArrProbes[20] = true;
                throw throwable;
            }
        }
        // Uses id 3, the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(3);
        zArrProbes[21] = true;
        // After this rebind, executeBindings sees bit 1 only and attaches nothing new.
        super.requestRebind();
        zArrProbes[22] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4087, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        boolean[] zArrProbes = $jacocoInit();
        zArrProbes[23] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4085, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        boolean[] zArrProbes = $jacocoInit();
        boolean variableSet = true;
        // Only id 3 is accepted. setVariable(3, p) forwards to setPresenter and returns true. Any
        // other id leaves the binding unchanged and returns false. A non-Presenter value for id 3
        // fails the cast with a ClassCastException.
        if (3 != variableId) {
            zArrProbes[17] = true;
        } else {
            zArrProbes[15] = true;
            setPresenter((LoveRoomListActivity.Presenter) variable);
            zArrProbes[16] = true;
            zArrProbes[18] = true;
            return variableSet;
        }
        variableSet = false;
        zArrProbes[18] = true;
        return variableSet;
    }

    private ActivityLoveRoomListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 0 observable fields and casts slot 0 to the root layout, slot 2 to the tool
        // layout and slot 3 to the RecyclerView.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (RecyclerView) bindings[3]);
        boolean[] zArrProbes = $jacocoInit();
        // All bits start set, but invalidateAll at the end of the constructor overwrites them with
        // 2.
        this.dirtyFlags = -1L;
        this.imageView = (ImageView) bindings[1];
        zArrProbes[1] = true;
        this.imageView.setTag(null);
        zArrProbes[2] = true;
        this.rootLayout.setTag(null);
        zArrProbes[3] = true;
        // Marks the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(view);
        zArrProbes[4] = true;
        // The id 1 given here is the sourceId that comes back to onViewClicked.
        this.clickCallback = new ClickListener(this, 1);
        zArrProbes[5] = true;
        // Runs last, after clickCallback exists, so the first executeBindings attaches a listener
        // that is not null.
        invalidateAll();
        zArrProbes[6] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4090, new Class[0], boolean[].class);
        if (patchProxyResultProxy.isSupported) {
            return (boolean[]) patchProxyResultProxy.result;
        }
        boolean[] zArrProbes = $jacocoData;
        if (zArrProbes == null) {
            // On the first call this fetches a 40-slot array for this class name; later calls
            // return the cached one.
            zArrProbes = Offline.getProbes(-2211106236650539332L, "com/pelrotia/matchmaker/databinding/ActivityLoveRoomListBindingImpl", 40);
            $jacocoData = zArrProbes;
        }
        return zArrProbes;
    }
}
