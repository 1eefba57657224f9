// Stand-in for the remote-config client's quick-reply entry (com.pelrotia.matchmaker.config): the
// file where the downloaded quick-reply list is kept. No config service runs here, so the file
// exists only when something put it there, and the chat falls back to its built-in list.
package com.pelrotia.matchmaker.config;

import java.io.File;

public class QuickReplyConfig {
    public static File getConfigFile() {
        return new File(System.getProperty("matchmaker.config.dir", System.getProperty("java.io.tmpdir")),
                "quick_reply.json");
    }
}
