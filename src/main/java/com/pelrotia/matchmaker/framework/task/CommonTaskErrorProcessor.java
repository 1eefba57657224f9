/*
 * Handles errors thrown by background tasks: every non-null throwable is logged, then mapped to a
 * user message by its type. JSON and Gson parse failures show a data-error toast, location network
 * failures only print a stack trace with no toast, and anything else shows a generic client-error
 * toast. A null throwable is ignored before any logging.
 */
package com.pelrotia.matchmaker.framework.task;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskErrorProcessor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.location.exception.LocationNetworkException;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONException;

public class CommonTaskErrorProcessor implements TaskErrorProcessor {
    private static transient boolean[] coverageData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CommonTaskErrorProcessor() {
        boolean[] probes = coverageProbes();
        probes[0] = true;
    }

    @Override
    public void process(Throwable e) {
        // Robust hot-patch hook: a loaded patch replaces this method's body
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5187, new Class[]{Throwable.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = coverageProbes();
        if (e == null) {
            probes[1] = true;
            return;
        }

        // Logging comes before the type checks, so every non-null error is recorded whatever toast
        // follows.
        Log4Android.getInstance().error(e);
        if (e instanceof JSONException) {
            probes[2] = true;
            ToastUtil.show(R.string.errormsg_dataerror);
            probes[3] = true;
        } else if (e instanceof JsonSyntaxException) {
            probes[4] = true;
            ToastUtil.show(R.string.errormsg_dataerror);
            probes[5] = true;
        } else if (e instanceof JsonParseException) {
            probes[6] = true;
            ToastUtil.show(R.string.errormsg_dataerror);
            probes[7] = true;
        } else if (e instanceof LocationNetworkException) {
            probes[8] = true;
            e.printStackTrace();
            probes[9] = true;
        } else {
            ToastUtil.show(R.string.errormsg_client);
            probes[10] = true;
        }
        probes[11] = true;
    }

    // Lazily fetches the JaCoCo offline coverage probe array for this class
    private static boolean[] coverageProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5188, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = coverageData;
        if (probes == null) {
            // Requests 12 probe slots, matching indices 0 to 11 marked in this class.
            probes = Offline.getProbes(208572805488692159L, "com/pelrotia/matchmaker/framework/task/CommonTaskErrorProcessor",
                    12);
            coverageData = probes;
        }
        return probes;
    }
}
