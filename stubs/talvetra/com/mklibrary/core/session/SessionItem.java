// Stand-in for the web container library's SessionItem (outside package, not served): one web
// session cookie (name, value) with its expiry, kept as JSON in the app's session cache file.
package talvetra.com.mklibrary.core.session;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionItem {
    public String name;
    public String value;
    /** Expiry in milliseconds since the epoch; 0 never expires. */
    public long expire;

    public boolean isValid() {
        return name != null && value != null && (expire == 0 || expire > System.currentTimeMillis());
    }

    public static SessionItem fromJson(JSONObject json) {
        SessionItem item = new SessionItem();
        item.name = json.optString("name", null);
        item.value = json.optString("value", null);
        item.expire = json.optLong("expire");
        return item;
    }

    public static JSONObject toJson(SessionItem item) throws JSONException {
        return new JSONObject().put("name", item.name).put("value", item.value).put("expire", item.expire);
    }
}
