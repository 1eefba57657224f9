// Stand-in for the API signing helper (app.util): the server's signature scheme is not here, so the
// signed URL is the base URL with the parameters as its query.
package app.util;

import android.net.Uri;

import java.util.Map;

public class ApiSigner {
    public static String sign(String baseUrl, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }
}
