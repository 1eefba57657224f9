/*
 * Binds one list row to a BlackDataInfo. setBlackData stores the object and raises dirty bit 1,
 * and requestRebind later runs executeBindings. That pass reads the avatar, user name and time
 * from the object and writes them into the avatar image and two text views. The static block maps
 * ll_name_title and tv_apply_content to slots 4 and 5, while slots 0 to 3 hold the root layout and
 * the three written views. mDirtyFlags is the state that every method shares and changes under the
 * object's lock. Each public method first defers to PatchProxy and returns its result when the
 * proxy reports the call as supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BlackDataInfo;
import com.pelrotia.matchmaker.bind.adapter.ImageViewAdapterKt;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ItemBlackBindingImpl extends ItemBlackABinding {

    /** The included layouts. */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /** The Constant sViewsWithIds. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /** The root layout. */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        includedLayouts = null;
        $jacocoInit[40] = true;
        // Slot 0 is absent from this map; the constructor takes it as the root layout.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[41] = true;
        sViewsWithIds.put(R.id.ll_name_title, 4);
        $jacocoInit[42] = true;
        sViewsWithIds.put(R.id.tv_apply_content, 5);
        $jacocoInit[43] = true;
    }

    /** The dirty flags; bit 1 marks a new black data, bit 2 a full rebind. */
    private long mDirtyFlags = -1L;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;

    /**
     * Executes bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags;
        synchronized (this) {
            $jacocoInit[25] = true;
            // The flags are copied and cleared in one locked step, so a setBlackData call that
            // arrives during this pass sets bit 1 again and schedules another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // blackData is read outside the lock, so the pass binds whatever value the field holds at
        // this moment.
        BlackDataInfo blackDataInfo = this.blackData;
        // Either bit means the three views must be rewritten. For example, the flags hold 2 after
        // invalidateAll, and 2 & 3 = 2, which is nonzero, so the views are updated.
        long maskedFlags = dirtyFlags & 3;
        String avatarUrl;
        String userName;
        String timeLabel;
        // With no dirty bits the locals stay null, but the second check then skips every view
        // write, so they are never used.
        if (maskedFlags == 0) {
            $jacocoInit[27] = true;
            timeLabel = null;
            avatarUrl = null;
            userName = null;
        } else {
            String time;
            // A null blackData leaves the avatar URL, the user name and the time part of the label
            // null.
            if (blackDataInfo == null) {
                $jacocoInit[28] = true;
                time = null;
                avatarUrl = null;
                userName = null;
            } else {
                $jacocoInit[29] = true;
                avatarUrl = blackDataInfo.getAvatar();
                $jacocoInit[30] = true;
                userName = blackDataInfo.getUserName();
                $jacocoInit[31] = true;
                time = blackDataInfo.getTime();
                $jacocoInit[32] = true;
            }
            // The label is the string resource balck, read through timeText's resources, followed
            // directly by the time with no separator.
            StringBuilder sb = new StringBuilder();
            sb.append(this.timeText.getResources().getString(R.string.balck));
            sb.append(time);
            timeLabel = sb.toString();
            $jacocoInit[33] = true;
        }
        if (maskedFlags == 0) {
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
            // View writes happen only when a bit was set: the avatar loads from avatarUrl,
            // timeText receives the label and reasonText receives the user name.
            ImageViewAdapterKt.loadImage(this.avatar, avatarUrl, null, null);
            $jacocoInit[36] = true;
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
            $jacocoInit[37] = true;
            TextViewBindingAdapter.setText(this.reasonText, userName);
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4847, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[11] = true;
            if (this.mDirtyFlags != 0) {
                $jacocoInit[13] = true;
                return true;
            }
            $jacocoInit[12] = true;
        }
        $jacocoInit[15] = true;
        return false;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Assigning 2 drops any pending bit 1, which is harmless because bit 2 alone already
            // makes executeBindings rewrite every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
        $jacocoInit[10] = true;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * On field change.
     *
     * @param localFieldId the local field id
     * @param object the field object
     * @param fieldId the field id
     * @return true, if successful
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[3];
        paramTypes[0] = Integer.TYPE;
        paramTypes[1] = Object.class;
        paramTypes[2] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4850, paramTypes, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The parent is given 0 observed fields, so no change applies and false is returned.
        $jacocoInit()[24] = true;
        return false;
    }

    // androidx.databinding.ViewDataBinding
    /**
     * Sets the variable.
     *
     * @param variableId the variable id
     * @param variable the variable
     * @return true, if successful
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = {new Integer(variableId), variable};
        boolean handled = false;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4848, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Only variable id 6 is handled, the same id that setBlackData passes to
        // notifyPropertyChanged. Any other id returns false and the value is ignored. A non-null
        // object of another type under id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            $jacocoInit[16] = true;
            setBlackData((BlackDataInfo) variable);
            $jacocoInit[17] = true;
            handled = true;
        } else {
            $jacocoInit[18] = true;
        }
        $jacocoInit[19] = true;
        return handled;
    }

    @Override // com.pelrotia.matchmaker.databinding.ItemBlackABinding
    public void setBlackData(@Nullable BlackDataInfo blackDataInfo) {
        if (PatchProxy.proxy(new Object[]{blackDataInfo}, this, changeQuickRedirect, false, 4849, new Class[]{BlackDataInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The field is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.blackData = blackDataInfo;
        synchronized (this) {
            $jacocoInit[20] = true;
            this.mDirtyFlags |= 1;
        }
        // Listeners registered for id 6 on this binding are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(6);
        $jacocoInit[22] = true;
        super.requestRebind();
        $jacocoInit[23] = true;
    }

    public ItemBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, the three written views at 1 to 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private ItemBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent in its parameter order: the avatar from 1, ll_name_title
        // from 4, tv_apply_content from 5, then 3 and 2 for the two text views written later.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // The tags of the avatar, the root layout and the two written text views are cleared
        // before setRootTag stores this binding on the root view.
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        $jacocoInit[2] = true;
        this.rootLayout.setTag(null);
        $jacocoInit[3] = true;
        this.timeText.setTag(null);
        $jacocoInit[4] = true;
        this.reasonText.setTag(null);
        $jacocoInit[5] = true;
        setRootTag(root);
        $jacocoInit[6] = true;
        // Setting bit 2 makes the first pass fill the row even before any blackData is set, in
        // which case the avatar and user name are written as null.
        invalidateAll();
        $jacocoInit[7] = true;
    }

    /**
     * Loads the probe array once and caches it in the static field, so later calls return the
     * cached array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4852, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probeArray = probes;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] newProbes = Offline.getProbes(-1274052896352926723L, "com/pelrotia/matchmaker/databinding/ItemBlackABindingImpl", 44);
        probes = newProbes;
        return newProbes;
    }
}
