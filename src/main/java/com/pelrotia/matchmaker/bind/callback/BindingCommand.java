/*
 * Holds an optional Action and runs it on demand: execute calls the held Action's call method if
 * one is set and does nothing when it is null. setCommand can replace the Action at any time, and
 * execute reads the field on every call, so it runs whichever Action is current. Each public
 * method first defers to PatchProxy and skips its body when a patch handles the call.
 */
package com.pelrotia.matchmaker.bind.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

public class BindingCommand {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private Action command;

    public BindingCommand(@Nullable Action command) {
        boolean[] $jacocoInit = $jacocoInit();
        this.command = command;
        $jacocoInit[0] = true;
    }

    @Nullable
    public final Action getCommand() {
        // Hotfix hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3881, new Class[0], Action.class);
        if (result.isSupported) {
            return (Action) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Action action = this.command;
        $jacocoInit[1] = true;
        return action;
    }

    public final void setCommand(@Nullable Action command) {
        if (PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 3882, new Class[]{Action.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.command = command;
        $jacocoInit[2] = true;
    }

    public final void execute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Reads the field once into a local so the null check and the call use the same value.
        Action action = this.command;
        // A null command is allowed, from the constructor or setCommand, and makes execute a no-op
        // rather than throwing.
        if (action == null) {
            $jacocoInit[3] = true;
        } else {
            action.call();
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3884, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Once fetched, the six-probe array is kept for the indices 0 to 5 marked above.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(6731365332289060748L, "com/pelrotia/matchmaker/bind/command/BindingCommand", 6);
        $jacocoData = probes;
        return probes;
    }
}
