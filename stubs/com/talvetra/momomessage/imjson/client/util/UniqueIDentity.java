// Stand-in for the IM message library's id maker (outside package, not served): ids unique in
// this process, led by the given prefix.
package com.talvetra.momomessage.imjson.client.util;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueIDentity {
    private static final String START = Long.toString(System.currentTimeMillis(), 36);
    private static final AtomicLong COUNTER = new AtomicLong();

    public static String nextId() {
        return nextId(null);
    }

    public static String nextId(String prefix) {
        return (prefix == null ? "" : prefix + "_") + START + "_" + COUNTER.incrementAndGet();
    }
}
