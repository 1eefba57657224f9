/*
 * Binds the wish-list screen's views and turns taps on three of them into calls on a
 * WishListActivity.ClickProxy. The constructor looks up the views, builds three ClickListener
 * objects numbered 1 to 3 and marks the binding dirty. executeBindings then attaches those
 * listeners, and onViewClicked maps each number back to one proxy method. mDirtyFlags is the
 * shared state: invalidateAll and setClickProxy set bits in it under the object lock, and
 * executeBindings reads and clears it. Each overriding method first asks PatchProxy and returns
 * early when a patch handles the call.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.listener.ClickListener;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.WishListActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityWishListBindingImpl extends ActivityWishListBinding implements ClickListener.ClickCallback {

    // Hotfix hook: when a patch takes over a method, the patch's result is returned instead
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array shared by all instances; it is null until $jacocoInit first fills it, and every
     * later call reuses it.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array: back_img to 4, view_title to 5 and guide_img
     * to 6. Slots 0 to 3 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * -1 sets every bit, so a new instance reports pending bindings and its first executeBindings
     * passes the 0x2 test. Bit 0x1 marks a new click proxy and bit 0x2 asks for the listeners to
     * be attached.
     */
    private long mDirtyFlags = -1;

    static {
        // The probe array is fetched first so the probe writes below have an array to write to.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[53] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[54] = true;
        sViewsWithIds.put(R.id.back_img, 4);
        $jacocoInit[55] = true;
        sViewsWithIds.put(R.id.view_title, 5);
        $jacocoInit[56] = true;
        sViewsWithIds.put(R.id.guide_img, 6);
        $jacocoInit[57] = true;
    }

    public ActivityWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 7 slots; this count must be the largest
        // index in sViewsWithIds (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Passes the typed views to the superclass in its field order, clears the tags of the four
     * views without ids, then builds the listeners and schedules the first binding.
     */
    private ActivityWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (View) bindings[5]
        );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // These tags are only needed to find the views, so they are cleared once the views are
        // held in fields.
        this.backImage.setTag(null);
        $jacocoInit[2] = true;
        this.closeImage.setTag(null);
        $jacocoInit[3] = true;
        this.container.setTag(null);
        $jacocoInit[4] = true;
        this.emptyText.setTag(null);
        $jacocoInit[5] = true;
        setRootTag(root);
        $jacocoInit[6] = true;
        // listeners
        mCallback3 = new ClickListener(this, 3);
        $jacocoInit[7] = true;
        // Each ClickListener carries its number back to onViewClicked, which is how one callback
        // method tells the three views apart.
        mCallback1 = new ClickListener(this, 1);
        $jacocoInit[8] = true;
        mCallback2 = new ClickListener(this, 2);
        $jacocoInit[9] = true;
        // Must run after the listeners exist, because the rebind it schedules is what attaches
        // them to the views.
        invalidateAll();
        $jacocoInit[10] = true;
    }

    @Override
    public void invalidateAll() {
        // When a registered patch reports that it handles this method, the local body is skipped
        // entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[11] = true;
            // Plain assignment rather than OR, so a pending 0x1 bit is dropped; executeBindings
            // does no work for 0x1 alone.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
        $jacocoInit[13] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4482, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[14] = true;
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                $jacocoInit[16] = true;
                return true;
            }
            $jacocoInit[15] = true;
        }
        $jacocoInit[18] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4483, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // Only variable id 3 is handled here; any other id leaves the binding untouched and
        // returns false.
        if (3 == variableId) {
            $jacocoInit[19] = true;
            setClickProxy((com.pelrotia.matchmaker.hongniang.activity.loveroom.WishListActivity.ClickProxy) variable);
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            variableSet = false;
        }
        $jacocoInit[22] = true;
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable WishListActivity.ClickProxy Handler) {
        if (PatchProxy.proxy(new Object[]{Handler}, this, changeQuickRedirect, false, 4484, new Class[]{WishListActivity.ClickProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The proxy is read only when a view is tapped, so storing it is enough to change what
        // later taps do; with null, taps do nothing.
        this.mViewModel = Handler;
        synchronized (this) {
            $jacocoInit[23] = true;
            // ORs in bit 0x1 and keeps the other bits, so a pending 0x2 survives. Example: flags
            // 0x2 become 0x3, and the next executeBindings still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        $jacocoInit[25] = true;
        super.requestRebind();
        $jacocoInit[26] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4485, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[27] = true;
        // No fields are observed here, so an unpatched call returns false and no field change
        // forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags;
        synchronized (this) {
            $jacocoInit[28] = true;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // binding pass sets bits for the next pass and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. Example: after setClickProxy alone the flags are 0x1, 0x1 &
        // 0x2 is 0, and the listeners already in place stay as they are.
        if ((dirtyFlags & 0x2L) == 0) {
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[31] = true;
            // backImage gets listener 2 (onClose), closeImage gets listener 3 (onShowGuide) and
            // emptyText gets listener 1 (onShowWishList).
            this.backImage.setOnClickListener(mCallback2);
            $jacocoInit[32] = true;
            this.closeImage.setOnClickListener(mCallback3);
            $jacocoInit[33] = true;
            this.emptyText.setOnClickListener(mCallback1);
            $jacocoInit[34] = true;
        }
        $jacocoInit[35] = true;
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 4487, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // sourceId is the number given to the ClickListener in the constructor. Each case reads
        // mViewModel at tap time and calls its method only when that value is non-null.
        switch (sourceId) {
            // Tap on emptyText.
            case 1: {
                WishListActivity.ClickProxy viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    $jacocoInit[42] = true;
                    viewModelJavaLangObjectNull = true;
                } else {
                    $jacocoInit[43] = true;
                }
                if (!viewModelJavaLangObjectNull) {
                    $jacocoInit[44] = true;
                } else {
                    $jacocoInit[45] = true;
                    viewModel.onShowWishList();
                    $jacocoInit[46] = true;
                }
                break;
            }
            // Tap on backImage.
            case 2: {
                WishListActivity.ClickProxy viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                if (viewModel != null) {
                    $jacocoInit[47] = true;
                    viewModelJavaLangObjectNull2 = true;
                } else {
                    $jacocoInit[48] = true;
                }
                if (!viewModelJavaLangObjectNull2) {
                    $jacocoInit[49] = true;
                } else {
                    $jacocoInit[50] = true;
                    viewModel.onClose();
                    $jacocoInit[51] = true;
                }
                break;
            }
            // Tap on closeImage.
            case 3: {
                WishListActivity.ClickProxy viewModel = mViewModel;
                boolean listenerViewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    $jacocoInit[37] = true;
                    listenerViewModelJavaLangObjectNull = true;
                } else {
                    $jacocoInit[38] = true;
                }
                if (!listenerViewModelJavaLangObjectNull) {
                    $jacocoInit[39] = true;
                } else {
                    $jacocoInit[40] = true;
                    viewModel.onShowGuide();
                    $jacocoInit[41] = true;
                }
                break;
            }
            // The constructor builds listeners only with numbers 1 to 3, so this branch only
            // records a probe.
            default:
                $jacocoInit[36] = true;
                break;
        }
        $jacocoInit[52] = true;
    }

    // Coverage probes, fetched once and then cached
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4488, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Later calls return the cached array without going back to Offline.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // 58 is the number of probe slots this class writes, indexes 0 to 57.
        boolean[] probes = Offline.getProbes(-39654240345569726L, "com/pelrotia/matchmaker/databinding/ActivityWishListBindingImpl", 58);
        $jacocoData = probes;
        return probes;
    }
}
