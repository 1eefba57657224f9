// Stand-in for the cosmos runtime library's RuntimeAbi (outside package, not served): tells whether
// the process runs as 64-bit.
package com.cosmos.runtime;

import android.os.Process;

public final class RuntimeAbi {

    private RuntimeAbi() {
    }

    public static boolean is64Bit() {
        return Process.is64Bit();
    }
}
