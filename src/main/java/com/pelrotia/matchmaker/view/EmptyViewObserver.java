/*
 * Keeps a HandyExpandableListView's empty hint in step with its adapter. setAdapter registers a
 * new instance on each non-null adapter, and each change notification checks whether the adapter
 * is empty and passes the answer to setHintVisible.
 */
package com.pelrotia.matchmaker.view;

import android.database.DataSetObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class EmptyViewObserver extends DataSetObserver {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HandyExpandableListView listView;

    private static transient boolean[] $jacocoData;

    EmptyViewObserver(HandyExpandableListView handyExpandableListView) {
        this.listView = handyExpandableListView;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        // If the PatchProxy hook handles the call, the body is skipped and the hint stays as it
        // is.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        HandyExpandableListView view = this.listView;
        // A change that leaves the adapter empty shows the hint, and any other change hides it;
        // setHintVisible ignores the call while the list has no hint view.
        view.setHintVisible(view.getAdapter().isEmpty());
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29720, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-526121569218020063L, "com/pelrotia/matchmaker/view/HandyExpandableListView$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
