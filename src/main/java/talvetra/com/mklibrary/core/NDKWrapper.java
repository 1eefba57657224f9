// Stands in for the web container's native key holder: the app ships no native library here, so
// the secret that c() gives (the password of the app's encrypted web-session cache) is this
// install's own, made once at random and kept in the app's preferences.
package talvetra.com.mklibrary.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.talvetra.mmutil.app.AppContext;

import java.security.SecureRandom;

public class NDKWrapper {
    private static final String PREFS = "mk_native_keys";
    private static String secret;

    public static synchronized String c() {
        if (secret != null) {
            return secret;
        }
        Context context = AppContext.getContext();
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        secret = prefs == null ? null : prefs.getString("c", null);
        if (secret == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            secret = Base64.encodeToString(bytes, Base64.NO_WRAP);
            if (prefs != null) {
                prefs.edit().putString("c", secret).apply();
            }
        }
        return secret;
    }
}
