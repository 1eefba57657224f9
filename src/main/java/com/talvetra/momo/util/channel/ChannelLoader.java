/*
 * Resolves the channel name, preferring the value from AppConfigRouter obtained through AppAsm and
 * falling back to ChannelHolder when that value is empty or its lookup throws, in which case the
 * error is logged through MDLog.
 */
package com.talvetra.momo.util.channel;

import com.cosmos.mdlog.MDLog;
import com.talvetra.android.router.momo.AppConfigRouter;
import com.talvetra.mmutil.StringUtils;

import info.torvemex.android.appasm.AppAsm;

public class ChannelLoader {

    public static String loadChannelName() {
        String channel = "";
        try {
            String originalChannel = "";
            try {
                originalChannel = AppAsm
                        .f(AppConfigRouter.class)
                        .getChannel();
            } catch (Throwable e) {
                MDLog.printErrStackTrace("momo", e);
            }

            if (StringUtils.isNotEmpty(originalChannel)) {
                return originalChannel;
            }
            channel = ChannelHolder.getChannel();
        } catch (Exception e) {
        }
        // An Exception from the fallback leaves channel at its initial "", so callers can receive
        // an empty string.
        return channel;
    }

}
