/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. The settings that AuthManager.init receives.
 */
package com.cosmos.authbase;

import android.content.Context;

public class AuthConfig {
    public Context context;
    public String appKey;
    public String appId;
    public String appSecret;
    public String fallbackAppId;
    public String fallbackAppSecret;
    public String sdkSecret;
    public String publicKey;
    public boolean debug;
    public int timeout;

    public static class Builder {
        private final AuthConfig config = new AuthConfig();

        public Builder context(Context context) { config.context = context; return this; }
        public Builder appKey(String v) { config.appKey = v; return this; }
        public Builder appId(String v) { config.appId = v; return this; }
        public Builder appSecret(String v) { config.appSecret = v; return this; }
        public Builder fallbackAppId(String v) { config.fallbackAppId = v; return this; }
        public Builder fallbackAppSecret(String v) { config.fallbackAppSecret = v; return this; }
        public Builder sdkSecret(String v) { config.sdkSecret = v; return this; }
        public Builder publicKey(String v) { config.publicKey = v; return this; }
        public Builder debug(boolean v) { config.debug = v; return this; }
        public Builder timeout(int v) { config.timeout = v; return this; }

        public AuthConfig build() {
            return config;
        }
    }
}
