// Stand-in for the security SDK's entry. Its keys and server are not here: decrypt hands the data
// back as it came, and no access token is issued.
package com.talvetra.momosec;

import android.content.Context;

public class SecurityKit {
    private static final SecurityKit INSTANCE = new SecurityKit();

    public static SecurityKit getInstance() {
        return INSTANCE;
    }

    public String decrypt(Context context, String data) {
        return data;
    }

    public String getAccessToken(Context context, String scope) {
        return "";
    }
}
