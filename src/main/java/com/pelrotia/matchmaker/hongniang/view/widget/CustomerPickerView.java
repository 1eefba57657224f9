/*
 * Subclasses WheelPicker with overrides that do no work of their own: every item formats to null,
 * selection and scroll callbacks are ignored, and the default position is index 0. At the top of
 * each override, the Robust patch redirect can replace the body when it reports the call as
 * supported.
 */
package com.pelrotia.matchmaker.hongniang.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CustomerPickerView extends WheelPicker {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomerPickerView(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public CustomerPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    /**
     * Returns null for every item unless the redirect supplies a value; the item itself is never
     * read.
     */
    @Override // com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker
    public String formatItem(Object item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 26700, new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        $jacocoInit()[4] = true;
        return null;
    }

    /**
     * Does nothing when an item is selected, apart from marking a coverage probe.
     */
    @Override // com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker
    public void onItemSelected(int position, Object item) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 26698, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[2] = true;
    }

    /**
     * Does nothing while items scroll, apart from marking a coverage probe.
     */
    @Override // com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker
    public void onItemScrolled(int position, Object item) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 26699, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[3] = true;
    }

    /**
     * Returns 0, the index of the first item, unless the redirect supplies another position.
     */
    @Override // com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker
    public int getDefaultItemPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26701, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        $jacocoInit()[5] = true;
        return 0;
    }

    // Lazily fetches the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26702, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-9123999935621961551L, "com/pelrotia/matchmaker/hongniang/view/widget/CustomerPickerView", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
