/*
 * Stand-in for the hot-patch library's patch source (com.meituan.robust, served by no registry):
 * the app lists, checks and verifies its patches through a subclass.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
