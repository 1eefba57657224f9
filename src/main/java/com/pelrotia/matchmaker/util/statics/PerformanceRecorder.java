/*
 * Samples the CPU usage of the app's own process by running the shell command top once for this
 * pid and parsing its output. One instance is created lazily through getInstance, whose
 * constructor finishes the shared top command by appending the pid, so getCpuRate must be called
 * on an instance obtained that way. Each public method first asks the patch proxy and, when it
 * reports support, returns the proxy's result instead of running its own body. The boolean hits
 * arrays are coverage probes from the JaCoCo agent and do not affect results.
 */
package com.pelrotia.matchmaker.util.statics;

import android.content.Context;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PerformanceRecorder {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    private static int pid;
    private static String topCommand;
    private static String logTag;

    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile PerformanceRecorder instance = null;

    /**
     * Accepts unsigned integers or decimals such as "12" or "12.5", but not "-1", "12." or "5%".
     */
    private static String numberPattern;

    /**
     * Double-checked locking: only the Context from the first call that creates the instance is
     * kept, and later contexts are ignored.
     */
    public static PerformanceRecorder getInstance(Context context){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29357,
                new Class[]{Context.class}, PerformanceRecorder.class);
        if (result.isSupported) {
            return (PerformanceRecorder) result.result;
        }
        boolean[] hits = getProbes();
        if (instance == null) {
            synchronized (PerformanceRecorder.class) {
                hits[4] = true;
                if (instance != null) {
                    hits[5] = true;
                } else {
                    hits[6] = true;
                    instance = new PerformanceRecorder(context);
                    hits[7] = true;
                }
            }
            hits[8] = true;
        } else {
            hits[3] = true;
        }
        PerformanceRecorder performanceRecorder = instance;
        hits[10] = true;
        return performanceRecorder;
    }


    private PerformanceRecorder(Context context){
        boolean[] hits = getProbes();
        this.context = context;
        hits[0] = true;
        pid = android.os.Process.myPid();
        hits[1] = true;
        // Turns "top -n 1 -p " into e.g. "top -n 1 -p 1234"; this static string is changed on each
        // construction, which the singleton limits to one.
        topCommand += pid;
        hits[2] = true;
    }

    /**
     * Returns the CPU percentage divided by 100, or -1 when the output has fewer than two lines,
     * does not yield exactly four numeric tokens, or its first number is not this pid.
     */
    public float getCpuRate() throws Exception{
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29358, new Class[0],
                float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        boolean[] hits = getProbes();
        Process process = Runtime.getRuntime().exec(topCommand);
        BufferedReader in = null;
        try {
        hits[11] = true;
        in =new BufferedReader(new InputStreamReader(process.getInputStream()));
        hits[12] = true;
        String line = null;
        String psTitle = null;
        List<String> psDatas = new ArrayList<>();
        hits[13] = true;
        // Keeps the last two lines of top's output; the one before the last holds the process row.
        while (true) {
            String tempPsDatas;
            if ((tempPsDatas = in.readLine()) == null) {
                hits[14] = true;
                break;
            }
            if (tempPsDatas == " ") {
                hits[15] = true;
                break;
            }
            hits[16] = true;
            psTitle = line;
            line = tempPsDatas;
        }
        if (psTitle == null) {
            return -1;
        }
        psTitle = psTitle.trim();
        hits[17] = true;
        // Splitting on single spaces leaves empty tokens between repeated spaces; they fail
        // numberPattern and are dropped.
        String[] psDataNames = psTitle.split(" ");
        hits[18] = true;
        for (String psDataName : psDataNames) {
            hits[19] = true;
            if (!psDataName.matches(numberPattern)) {
                hits[20] = true;
            } else {
                hits[21] = true;
                psDatas.add(psDataName);
                hits[22] = true;
            }
            hits[23] = true;
        }
        float cpuCount = Runtime.getRuntime().availableProcessors();
        hits[24] = true;
        // Expected numeric columns: pid first, cpu percentage third.
        if (psDatas.size() == 4) {
            if (psDatas.get(0).equals(String.valueOf(pid))) {
                hits[27] = true;
                // cpuCount appears only in this log line and is not used in the returned value.
                MDLog.d(logTag, "cpu rate: " + psDatas.get(2) + "/" + cpuCount + "%");
                hits[28] = true;
                in.close();
                hits[29] = true;
                process.destroy();
                hits[30] = true;
                float cpuRate = Float.valueOf(psDatas.get(2)) / 100;
                hits[31] = true;
                return cpuRate;
            }else {
                hits[26] = true;
            }
        }else {
            hits[25] = true;
        }
        in.close();
        hits[32] = true;
        process.destroy();
        hits[33] = true;
        return -1;
        } finally {
            process.destroy();
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Apart from the patch proxy check, only marks a probe and releases nothing.
     */
    public void release() throws IOException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29359, new Class[0], void.class).isSupported) {
            return;
        }
        getProbes()[34] = true;
    }

    /**
     * Reports true unless the patch proxy supplies another value.
     */
    public boolean isAvailable(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29360, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getProbes()[35] = true;
        return true;
    }

    private static boolean[] probes;
    static {
        boolean[] hits = getProbes();
        topCommand = "top -n 1 -p ";
        logTag = "PerformanceRecorder";
        instance = null;
        numberPattern = "^[0-9]+(\\.[0-9]+)?$";
        hits[36] = true;
    }
    /**
     * Lazily fetches the 37-entry probe array once and caches it in probes; the static initializer
     * depends on this, since it calls the method before probes is otherwise set.
     */
    private static boolean[] getProbes(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29361, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] current = probes;
        if(current == null){
            current = Offline.getProbes(-4373036122412203291L, "com/pelrotia/matchmaker/util/statics/PerformanceRecorder", 37);
            probes = current;
        }
        return current;
    }
}
