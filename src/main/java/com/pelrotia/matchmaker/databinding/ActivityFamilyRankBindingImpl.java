/*
 * Binds the family rank screen's view model to its layout. The constructor maps 17 views from the
 * inflated root. executeBindings hides the card view when the view model's banner LiveData holds
 * no value, a null config list or an empty one. mDirtyFlags is the shared state: invalidateAll,
 * setViewModel and onFieldChange set it under the instance lock, and executeBindings reads and
 * clears it. Every overridden method first asks PatchProxy whether an installed patch handles the
 * call, and returns that result instead of running its own body.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.bean.ChargeBannerBean;
import com.pelrotia.matchmaker.bind.adapter.ViewBindingAdapter2;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankViewModel;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityFamilyRankBindingImpl extends ActivityFamilyRankBinding  {

    /**
     * Static, so one patch hook covers every instance; it is passed to each PatchProxy.proxy call
     * together with a per-method number such as 4047.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        $jacocoInit[73] = true;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and the card view are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[74] = true;
        sViewsWithIds.put(2131364554, 2);
        $jacocoInit[75] = true;
        sViewsWithIds.put(R.id.iv_back, 3);
        $jacocoInit[76] = true;
        sViewsWithIds.put(R.id.iv_create_family, 4);
        $jacocoInit[77] = true;
        sViewsWithIds.put(R.id.iv_family_rank, 5);
        $jacocoInit[78] = true;
        sViewsWithIds.put(R.id.app_bar, 6);
        $jacocoInit[79] = true;
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        $jacocoInit[80] = true;
        sViewsWithIds.put(R.id.root_my_family, 8);
        $jacocoInit[81] = true;
        sViewsWithIds.put(2131362921, 9);
        $jacocoInit[82] = true;
        sViewsWithIds.put(R.id.tv_level, 10);
        $jacocoInit[83] = true;
        sViewsWithIds.put(2131363028, 11);
        $jacocoInit[84] = true;
        sViewsWithIds.put(R.id.tv_family_name, 12);
        $jacocoInit[85] = true;
        sViewsWithIds.put(R.id.tv_my_location_rank, 13);
        $jacocoInit[86] = true;
        sViewsWithIds.put(R.id.iv_recommend_family, 14);
        $jacocoInit[87] = true;
        sViewsWithIds.put(R.id.guide_banner, 15);
        $jacocoInit[88] = true;
        sViewsWithIds.put(R.id.container, 16);
        $jacocoInit[89] = true;
    }
    /**
     * Slot 0 of the bindings array; it is kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFamilyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots run from 0 to 16, matching the highest index put into sViewsWithIds; a
        // smaller count would leave later casts reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private ActivityFamilyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the banner LiveData, registered at
        // slot 0 in executeBindings. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (com.pelrotia.matchmaker.view.banner.Banner) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the binding tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        $jacocoInit[2] = true;
        this.rootLayout.setTag(null);
        $jacocoInit[3] = true;
        // Tags the root so the binding can be found again from the root view.
        setRootTag(root);
        $jacocoInit[4] = true;
        // Marks everything dirty, so the first executeBindings computes the banner visibility even
        // though no variable has been set.
        invalidateAll();
        $jacocoInit[5] = true;
    }

    @Override
    public void invalidateAll() {
        Object[] objArray = new Object[0];
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[0];
        // If a patch reports isSupported, the dirty flag is not touched and no rebind is
        // requested.
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4047, parameter, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[6] = true;
                // Assigns 0x4 rather than OR-ing it, which replaces the field's initial all-ones
                // value. 0x4 sits inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
            }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
        $jacocoInit[8] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        Object[] objArray = new Object[0];
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4048, parameter, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[9] = true;
            // Any set bit counts, including the derived 0x8 to 0x40 bits, though executeBindings
            // only ORs those into its local copy.
            if (mDirtyFlags != 0) {
                $jacocoInit[11] = true;
                return true;
            }
            $jacocoInit[10] = true;
        }
        $jacocoInit[13] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArray = new Object[]{variableId, variable};
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[]{Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4049, parameter, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            boolean variableSet = true;
            // 12 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // leaves the binding unchanged and returns false.
            if (12 == variableId) {
                $jacocoInit[14] = true;
                setViewModel((com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankViewModel) variable);
                $jacocoInit[15] = true;
            } else {
                variableSet = false;
                $jacocoInit[16] = true;
            }
            $jacocoInit[17] = true;
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankViewModel ViewModel) {
        Object[] objArray = new Object[]{ViewModel};
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[]{FamilyRankViewModel.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4050, parameter, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The field is written before the flag so that a rebind reading 0x2 sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                $jacocoInit[18] = true;
                // 0x2 marks a view model change; existing bits are kept.
                mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(12);
        $jacocoInit[20] = true;
        super.requestRebind();
        $jacocoInit[21] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArray = new Object[]{localFieldId, object, fieldId};
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4051, parameter, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            boolean onChangeViewModelBannerData = false;
            // Local field 0 is the banner LiveData slot. Changes on other slots return false,
            // which requests no rebind.
            if (localFieldId == 0) {
                onChangeViewModelBannerData = onChangeBannerData((androidx.lifecycle.MutableLiveData<ChargeBannerBean>) object, fieldId);
                $jacocoInit[22] = true;
            } else {
                $jacocoInit[23] = true;
            }
            return onChangeViewModelBannerData;
        }
    }
    private boolean onChangeBannerData(androidx.lifecycle.MutableLiveData<ChargeBannerBean> BannerData, int fieldId) {
        Object[] objArray = new Object[]{BannerData, fieldId};
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[]{MutableLiveData.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4052, parameter, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            // Only fieldId 0, a change of the whole value, marks the binding dirty with 0x1; true
            // tells the caller to schedule a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        $jacocoInit[24] = true;
                        mDirtyFlags |= 0x1L;
                    }
                $jacocoInit[26] = true;
                return true;
            }
            $jacocoInit[27] = true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        Object[] objArray = new Object[0];
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        Class[] parameter = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 4053, parameter, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
                $jacocoInit[28] = true;
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankViewModel viewModel = mViewModel;
        boolean isBannerGone = false;
        androidx.lifecycle.LiveData<ChargeBannerBean> viewModelBannerData = null;
        com.pelrotia.matchmaker.bean.ChargeBannerBean bannerData = null;
        boolean bannerConfEmpty = false;
        java.util.List<BannerBean> bannerDataTGetBannerConf38 = null;
        boolean bannerDataTGetBannerConfNull39 = false;
        boolean bannerDataNull = false;
        boolean bannerMDataBannerConfigNull = false;
        // Skips the lookup entirely when none of the three source bits (0x1 LiveData, 0x2 view
        // model, 0x4 all) is set.
        if ((dirtyFlags & 0x7L) == 0) {
            $jacocoInit[30] = true;
        } else {
            if (viewModel == null) {
                $jacocoInit[31] = true;
            } else {
                $jacocoInit[32] = true;
                viewModelBannerData = viewModel.getBannerData();
                $jacocoInit[33] = true;
            }
            // Runs even when the view model or its LiveData is null. Registering null drops the
            // old observer; a non-null value makes later value changes reach onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, viewModelBannerData);
            if (viewModelBannerData == null) {
                $jacocoInit[34] = true;
            } else {
                $jacocoInit[35] = true;
                bannerData = viewModelBannerData.getValue();
                $jacocoInit[36] = true;
            }
            if (bannerData == null) {
                $jacocoInit[37] = true;
                bannerDataNull = true;
            } else {
                $jacocoInit[38] = true;
            }
            if ((dirtyFlags & 0x7L) == 0) {
                $jacocoInit[39] = true;
            } else if (bannerDataNull) {
                // Bits 0x10 and 0x8 record the null or non-null banner value only in the local
                // copy. Bit 0x8 alone decides whether the next block reads the config list.
                dirtyFlags |= 0x10L;
                $jacocoInit[40] = true;
            } else {
                dirtyFlags |= 0x8L;
                $jacocoInit[41] = true;
            }
        }
        if ((dirtyFlags & 0x8L) == 0) {
            $jacocoInit[42] = true;
        } else {
            if (bannerData == null) {
                $jacocoInit[43] = true;
            } else {
                $jacocoInit[44] = true;
                bannerDataTGetBannerConf38 = bannerData.getBannerConf();
                $jacocoInit[45] = true;
            }
            if (bannerDataTGetBannerConf38 == null) {
                $jacocoInit[46] = true;
                bannerDataTGetBannerConfNull39 = true;
            } else {
                $jacocoInit[47] = true;
            }
            $jacocoInit[48] = true;
        }
        // True when there is no banner data or no banner config list
        if ((dirtyFlags & 0x7L) == 0) {
            $jacocoInit[49] = true;
        } else {
            if (bannerDataNull) {
              $jacocoInit[50] = true;
              bannerMDataBannerConfigNull = true;
            } else {
              $jacocoInit[51] = true;
              bannerMDataBannerConfigNull = bannerDataTGetBannerConfNull39;
            }
            if ((dirtyFlags & 0x7L) == 0) {
              $jacocoInit[52] = true;
            } else if (bannerMDataBannerConfigNull) {
              // Bit 0x40 means the list is known missing; bit 0x20 sends the next block to count
              // the list's entries.
              dirtyFlags |= 0x40L;
              $jacocoInit[53] = true;
            } else {
              dirtyFlags |= 0x20L;
              $jacocoInit[54] = true;
            }
        }
        // Reads the config list again, since the earlier read ran only under 0x8. Trace: a new
        // value with an empty list sets 0x1, then 0x8, then bannerMDataBannerConfigNull false,
        // then 0x20, size 0, and the card is hidden.
        if ((dirtyFlags & 0x20L) == 0) {
            $jacocoInit[55] = true;
        } else {
            if (bannerData == null) {
                $jacocoInit[56] = true;
            } else {
                $jacocoInit[57] = true;
                bannerDataTGetBannerConf38 = bannerData.getBannerConf();
                $jacocoInit[58] = true;
            }
            int bannerDataTGetBannerConfSize40 = 0;
            if (bannerDataTGetBannerConf38 == null) {
                $jacocoInit[59] = true;
            } else {
                $jacocoInit[60] = true;
                bannerDataTGetBannerConfSize40 = bannerDataTGetBannerConf38.size();
                $jacocoInit[61] = true;
            }
            // A null list also leaves the size at 0, but that case was already routed to 0x40
            // above.
            if (bannerDataTGetBannerConfSize40 == 0) {
                $jacocoInit[62] = true;
                bannerConfEmpty = true;
            } else {
                $jacocoInit[63] = true;
            }
            $jacocoInit[64] = true;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            $jacocoInit[65] = true;
        } else {
            // The card is gone when there is no value, no list or an empty list; it is visible
            // only with a list of at least one entry.
            if (bannerMDataBannerConfigNull) {
                $jacocoInit[66] = true;
                isBannerGone = true;
            } else {
                $jacocoInit[67] = true;
                isBannerGone = bannerConfEmpty;
            }
            $jacocoInit[68] = true;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            $jacocoInit[69] = true;
        } else {
            $jacocoInit[70] = true;
            // Applied only when a source bit was set, so a pass caused by nothing relevant leaves
            // the card's visibility as it was.
            ViewBindingAdapter2.setIsGone(this.cardView, isBannerGone);
            $jacocoInit[71] = true;
        }
        $jacocoInit[72] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Coverage probes, fetched lazily unless a hotfix patch supplies them
    private static boolean[] $jacocoInit() {
        // Static entry with method number 4054; a patch can supply the probe array itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4054, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        // The array of 90 probe flags is fetched on the first call and cached in $jacocoData;
        // indexes 0 to 89 match the marks set throughout the class.
        if (probes == null) {
            probes = Offline.getProbes(-6302270918198204115L, "com/pelrotia/matchmaker/databinding/ActivityFamilyRankBindingImpl", 90);
            $jacocoData = probes;
        }
        return probes;
    }
}
