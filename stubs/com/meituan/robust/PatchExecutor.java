/*
 * Stand-in for the hot-patch library's executor (com.meituan.robust, served by no registry). It
 * runs the app's patch listing and checks, but applies no patch: there is no class loading of
 * patch code here, so each patch is reported as not applied.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = patchManipulate.fetchPatchList(context);
            robustCallBack.onPatchListFetched(true, false, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean ready = patchManipulate.ensurePatchExist(patch) && patchManipulate.verifyPatch(context, patch);
                robustCallBack.onPatchFetched(ready, false, patch);
                robustCallBack.logNotify("patch not applied: no patch loader", "PatchExecutor.run");
                robustCallBack.onPatchApplied(false, patch);
            }
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
