/*
 * Binds a TaskInfo to the sign-in layout. setTaskInfo stores the task and marks it dirty, and
 * executeBindings later pushes derived values to the views. mDirtyFlags, guarded by
 * synchronized(this), links those steps: bit 0x1 means the task changed and bit 0x2 means a full
 * refresh, and a rebind writes to the views only when one of them is set. From the task's day,
 * sign units and sign config it picks colors, a background, an icon and a caption. It then hands
 * the task to each of six SignItemView slots. Methods defer to PatchProxy first and mark JaCoCo
 * probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentSignBindingImpl extends SignBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[81] = true;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; slots 11, 12 and 13 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[82] = true;
        sViewsWithIds.put(2131363457, 11);
        $jacocoInit[83] = true;
        sViewsWithIds.put(2131364763, 12);
        $jacocoInit[84] = true;
        sViewsWithIds.put(R.id.tv_rule, 13);
        $jacocoInit[85] = true;
    }
    // views
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem1;
    /**
     * signItem1 through signItem6 hold bindings slots 1 to 6; executeBindings passes each one its
     * position, 1 to 6, along with the whole TaskInfo.
     */
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem2;
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem3;
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem4;
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem5;
    @NonNull
    private final com.pelrotia.matchmaker.view.SignItemView signItem6;

    /**
     * mapBindings walks root and fills a 14-slot array, indices 0 to 13, which the private
     * constructor then unpacks.
     */
    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class 0 observable fields and the views from slots 0, 9, 11, 7, 12, 13,
        // 8 and 10, in the order its constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        $jacocoInit()[1] = true;
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.containerLayout.setTag(null);
        $jacocoInit()[2] = true;
        this.coverImage.setTag(null);
        this.signItem1 = (com.pelrotia.matchmaker.view.SignItemView) bindings[1];
        $jacocoInit()[3] = true;
        this.signItem1.setTag(null);
        this.signItem2 = (com.pelrotia.matchmaker.view.SignItemView) bindings[2];
        $jacocoInit()[4] = true;
        this.signItem2.setTag(null);
        this.signItem3 = (com.pelrotia.matchmaker.view.SignItemView) bindings[3];
        $jacocoInit()[5] = true;
        this.signItem3.setTag(null);
        this.signItem4 = (com.pelrotia.matchmaker.view.SignItemView) bindings[4];
        $jacocoInit()[6] = true;
        this.signItem4.setTag(null);
        this.signItem5 = (com.pelrotia.matchmaker.view.SignItemView) bindings[5];
        $jacocoInit()[7] = true;
        this.signItem5.setTag(null);
        this.signItem6 = (com.pelrotia.matchmaker.view.SignItemView) bindings[6];
        $jacocoInit()[8] = true;
        this.signItem6.setTag(null);
        $jacocoInit()[9] = true;
        this.actionLayout.setTag(null);
        $jacocoInit()[10] = true;
        this.statusView.setTag(null);
        $jacocoInit()[11] = true;
        this.descriptionView.setTag(null);
        $jacocoInit()[12] = true;
        // Records this binding on the root so DataBindingUtil can later find it from that view.
        setRootTag(root);
        $jacocoInit()[13] = true;
        // Sets the full-refresh bit so the first executeBindings applies every value even before
        // any TaskInfo is set.
        invalidateAll();
        $jacocoInit()[14] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4814, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[15] = true;
                // Replaces rather than ORs the flags: 0x2 alone already makes the 0x3 mask in
                // executeBindings non-zero, so earlier bits are not needed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
        $jacocoInit[17] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4815,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[18] = true;
                // Any leftover bit counts as pending work, including the all-ones starting value.
                if (mDirtyFlags != 0) {
                    $jacocoInit[20] = true;
                    return true;
                }
                $jacocoInit[19] = true;
        }
        $jacocoInit[22] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 4816, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        // Variable id 9 is the only one this layout accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (9 == variableId) {
            $jacocoInit[23] = true;
            setTaskInfo((com.pelrotia.matchmaker.bean.TaskInfo) variable);
            $jacocoInit[24] = true;
        } else {
            $jacocoInit[25] = true;
            variableSet = false;
        }
        $jacocoInit[26] = true;
        return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable com.pelrotia.matchmaker.bean.TaskInfo TaskInfo) {
        if (PatchProxy.proxy(new Object[]{TaskInfo}, this, changeQuickRedirect, false, 4817,
                new Class[]{com.pelrotia.matchmaker.bean.TaskInfo.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Stored before the dirty bit is set, so the next executeBindings reads this task.
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            $jacocoInit[27] = true;
            // ORs in bit 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9, then asks the superclass to schedule a rebind.
        notifyPropertyChanged(9);
        $jacocoInit[29] = true;
        super.requestRebind();
        $jacocoInit[30] = true;
    }

    /**
     * Returns false unless patched: the base was given 0 observable fields, so no field change
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},
                this, changeQuickRedirect, false, 4818, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[31] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4819, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[32] = true;
                // Snapshots and clears the flags under the lock; a setTaskInfo that arrives while
                // the views are updating sets fresh bits and triggers another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.pelrotia.matchmaker.bean.TaskInfo taskInfo = mTaskInfo;
        // Only bits 0x1 and 0x2 drive the work; the higher bits set below record which branches
        // were taken and are not read again in this method.
        long mask = dirtyFlags & 0x3L;
        java.lang.String signText = null;
        android.graphics.drawable.Drawable signIcon = null;
        int signTextColor = 0;
        int tipTextColor = 0;
        android.graphics.drawable.Drawable signBg = null;
        java.util.ArrayList<java.lang.String> signUnits = null;
        java.util.ArrayList<java.lang.String> signConfig = null;
        int taskIsFinished = 0;

        if (mask != 0) {
            // With a null task the day stays 0 and both lists stay null, which takes the
            // not-finished branches below.
            if (taskInfo == null) {
                $jacocoInit[35] = true;
            } else {
                $jacocoInit[36] = true;
                taskIsFinished = taskInfo.getDay();
                $jacocoInit[37] = true;
                signUnits = taskInfo.getSignUnits();
                $jacocoInit[38] = true;
                signConfig = taskInfo.getSignConfig();
                $jacocoInit[39] = true;
            }
            boolean taskIsFinished2 = false;
            // Day 7 counts as finished: day 7 picks pink_hn_grent and bg_sign, while day 3 picks
            // hongniang_mine_text and bg_no_sign.
            if (taskIsFinished == 7) {
                $jacocoInit[40] = true;
                taskIsFinished2 = true;
            } else {
                $jacocoInit[41] = true;
            }
            if (mask == 0) {
                $jacocoInit[42] = true;
            } else {
                if (taskIsFinished2) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    $jacocoInit[43] = true;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    $jacocoInit[44] = true;
                }
            }
            java.lang.String signUnit = null;
            if (signUnits == null) {
                $jacocoInit[45] = true;
            } else {
                $jacocoInit[46] = true;
                // Reads index 6, the seventh entry, so the list must hold at least seven items or
                // get throws IndexOutOfBoundsException.
                signUnit = signUnits.get(6);
                $jacocoInit[47] = true;
            }
            java.lang.String signNumber = null;
            if (signConfig == null) {
                $jacocoInit[48] = true;
            } else {
                $jacocoInit[49] = true;
                // Same index 6 as the unit, so the number and the unit in the caption come from
                // the same position in the two lists.
                signNumber = signConfig.get(6);
                $jacocoInit[50] = true;
            }
            if (taskIsFinished2) {
                signTextColor = getColorFromResource(statusView, R.color.pink_hn_grent);
                $jacocoInit[51] = true;
            } else {
                signTextColor = getColorFromResource(statusView, R.color.hongniang_mine_text);
                $jacocoInit[52] = true;
            }
            $jacocoInit[53] = true;
            if (taskIsFinished2) {
                tipTextColor = getColorFromResource(descriptionView, R.color.pink_hn_grent);
                $jacocoInit[54] = true;
            } else {
                tipTextColor = getColorFromResource(descriptionView, R.color.hongniang_mine_text);
                $jacocoInit[55] = true;
            }
            $jacocoInit[56] = true;
            if (taskIsFinished2) {
                // Drawables load through AppCompatResources with the target view's context, which
                // also resolves vector drawables on older platform levels.
                signBg = AppCompatResources.getDrawable(actionLayout.getContext(), R.drawable.bg_sign);
                $jacocoInit[57] = true;
            } else {
                signBg = AppCompatResources.getDrawable(actionLayout.getContext(), R.drawable.bg_no_sign);
                $jacocoInit[58] = true;
            }
            $jacocoInit[59] = true;
            // The unit text is compared with the R.string.heart text read from coverImage's
            // resources; a match chooses the heart icon, otherwise the coin icon.
            boolean isSignHeart = com.pelrotia.matchmaker.util.StringUtils.contains(signUnit, coverImage.getResources().getString(R.string.heart));
            $jacocoInit[60] = true;
            // Caption is the number followed by the unit with no separator; for example "5" and
            // "x" give "5x".
            signText = signNumber + signUnit;
            if ((dirtyFlags & 0x3L) == 0) {
                $jacocoInit[61] = true;
            } else if (isSignHeart) {
                dirtyFlags |= 0x20L;
                $jacocoInit[62] = true;
            } else {
                dirtyFlags |= 0x10L;
                $jacocoInit[63] = true;
            }
            if (isSignHeart) {
                signIcon = AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_sign_heart_no_sign);
                $jacocoInit[64] = true;
            } else {
                signIcon = AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_sign_coin);
                $jacocoInit[65] = true;
            }
            $jacocoInit[66] = true;
        } else {
            $jacocoInit[34] = true;
        }
        // Views are touched only when the task changed or a full refresh is pending; otherwise the
        // pass ends having only cleared the flags.
        if ((dirtyFlags & 0x3L) == 0) {
            $jacocoInit[67] = true;
        } else {
            $jacocoInit[68] = true;
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, signIcon);
            $jacocoInit[69] = true;
            // Each slot receives the same TaskInfo plus its position 1 to 6; what it shows is
            // decided in SignItemAdapterKt.setSignData.
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem1, 1, taskInfo);
            $jacocoInit[70] = true;
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem2, 2, taskInfo);
            $jacocoInit[71] = true;
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem3, 3, taskInfo);
            $jacocoInit[72] = true;
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem4, 4, taskInfo);
            $jacocoInit[73] = true;
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem5, 5, taskInfo);
            $jacocoInit[74] = true;
            com.pelrotia.matchmaker.bind.adapter.SignItemAdapterKt.setSignData(this.signItem6, 6, taskInfo);
            $jacocoInit[75] = true;
            ViewBindingAdapter.setBackground(this.actionLayout, signBg);
            $jacocoInit[76] = true;
            this.statusView.setTextColor(signTextColor);
            $jacocoInit[77] = true;
            TextViewBindingAdapter.setText(this.descriptionView, signText);
            $jacocoInit[78] = true;
            this.descriptionView.setTextColor(tipTextColor);
            $jacocoInit[79] = true;
        }
        $jacocoInit[80] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fetches and caches the 86 coverage flags on first call; the static initializer is its first
     * caller.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4820, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = FragmentSignBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-236862789750077941L, "com/pelrotia/matchmaker/databinding/FragmentSignBindingImpl", 86);
            FragmentSignBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
