/*
 * Sets up a beauty tool popup on top of LiveToolPopupWindow. It supplies its own layout and shows
 * itself only when a callback has been set. When the base class finishes loading, it builds its
 * pages and then binds them. On every dismissal it turns the shared updateEntities data into a
 * beauty JSON string and a filter JSON string and saves them to shared preferences. Each method
 * first offers the call to the Robust PatchProxy; when the proxy reports isSupported, the patched
 * result is returned and the method's own body is skipped.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beauty;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BeautyUpdateEntity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyUpdateUtils;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AnchorToolNewPopupWindow extends LiveToolPopupWindow {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The base constructor runs first, then initViews and then initListeners. Both overrides here
     * only delegate to the base class, so any view setup added to them runs after super(context)
     * has completed.
     */
    public AnchorToolNewPopupWindow(Activity context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        initViews();
        $jacocoInit[1] = true;
        initListeners();
        $jacocoInit[2] = true;
    }

    @Override
    public int getLayoutId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18588, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        $jacocoInit()[3] = true;
        return R.layout.hani_popup_anchor_beauty_new;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.initViews();
        $jacocoInit[7] = true;
    }

    @Override
    public void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18591, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.initListeners();
        $jacocoInit[8] = true;
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // With no callback the popup is not shown and the call does nothing, so a callback has to
        // be assigned before show is called.
        if (callback == null) {
            $jacocoInit[9] = true;
        } else {
            super.show();
            $jacocoInit[10] = true;
        }
    }

    /**
     * Returns the inherited updateEntities field itself, not a copy, so changes a caller makes to
     * it are what dismiss later serialises.
     */
    public SparseArray<ArrayList<BeautyUpdateEntity>> getBeautyEntities() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18594, new Class[0], SparseArray.class);
        if (result.isSupported) {
            return (SparseArray) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            SparseArray<ArrayList<BeautyUpdateEntity>> sparseArray = this.updateEntities;
            $jacocoInit[14] = true;
            return sparseArray;
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Saving runs on every dismissal, before super.dismiss. The beauty settings go under
        // MEDIA_ENGINE_BEAUTY first, then the filter settings under MEDIA_ENGINE_FILTER, and both
        // strings are built from the entities held in updateEntities.
        Context context = getContext();
        BeautyUpdateUtils updateUtils = BeautyUpdateUtils.INSTANCE;
        SparseArray beautyEntities = this.getBeautyEntities();
        String beautyJson = updateUtils.buildBeautyJson(beautyEntities);
        SharedPreferencesUtil.saveAdString(context, "MEDIA_ENGINE_BEAUTY", beautyJson);
        $jacocoInit[11] = true;
        Context context2 = this.getContext();
        BeautyUpdateUtils updateUtils2 = BeautyUpdateUtils.INSTANCE;
        // This second getBeautyEntities call reads the same field again, so the filter JSON comes
        // from the same entities as the beauty JSON unless the field is reassigned in between.
        SparseArray beautyEntities2 = this.getBeautyEntities();
        String filterJson = updateUtils2.buildFilterJson(beautyEntities2);
        SharedPreferencesUtil.saveAdString(context2, "MEDIA_ENGINE_FILTER", filterJson);
        $jacocoInit[12] = true;
        super.dismiss();
        $jacocoInit[13] = true;
    }

    @Override
    public void onLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // initPages runs before bindPages, and both run only after the base onLoaded has returned;
        // keep this order when adding steps.
        super.onLoaded();
        $jacocoInit[4] = true;
        this.initPages();
        $jacocoInit[5] = true;
        this.bindPages();
        $jacocoInit[6] = true;
    }

    // Lazily loads the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18595, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3326158667988989173L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/AnchorToolNewPopupWindow", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
