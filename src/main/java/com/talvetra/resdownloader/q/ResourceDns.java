/*
 * Subclasses MMOkHttpDns and passes a fixed app id string to its constructor, adding no behaviour
 * of its own.
 */
package com.talvetra.resdownloader.q;

import com.talvetra.mmdns.MMOkHttpDns;

public class ResourceDns extends MMOkHttpDns {
    public ResourceDns() {
        super("YOUR_DNS_APP_ID");
    }
}
