/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authlib): a sign-in service, not
 * rebuilt. No carrier answers here: init reports none (-1), and a number prefetch or a sign-in
 * fails at once, so the app falls back to signing in with a phone number and code.
 */
package com.cosmos.authlib;

import android.os.Handler;
import android.os.Looper;

import com.cosmos.authbase.AuthCallback;
import com.cosmos.authbase.AuthConfig;
import com.cosmos.authbase.AuthResult;
import com.cosmos.authbase.AuthUiConfig;
import com.cosmos.authbase.LoginAuthListener;

import java.util.HashMap;
import java.util.Map;

public class AuthManager {
    public static final int NO_CARRIER = -1;
    private static final AuthManager INSTANCE = new AuthManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> requestBodyMap = new HashMap<>();
    private AuthConfig config;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the settings; answers the carrier found (1 mobile, 2 telecom, 3 unicom), here none. */
    public int init(AuthConfig config) {
        this.config = config;
        return NO_CARRIER;
    }

    public void offerNumber(AuthCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onResult(new AuthUiConfig(false, "no carrier", null)));
        }
    }

    public void loginAuth(LoginAuthListener listener) {
        if (listener != null) {
            main.post(() -> listener.a(new AuthResult(false, "no carrier")));
        }
    }

    /** The carrier token fields that the one-key login and bind requests carry; empty here. */
    public Map<String, String> getRequestBodyMap() {
        return new HashMap<>(requestBodyMap);
    }
}
