package talvetra.com.mklibrary.core.utils

import org.json.JSONObject

object UrlUtils {
    private const val TRUSTED_DOMAIN = "trusted-site.example"

    /** The trusted domain and its subdomains may style the container through url parameters. */
    @JvmStatic
    fun isTrustedHost(host: String?): Boolean {
        return host != null && (host == TRUSTED_DOMAIN || host.endsWith(".$TRUSTED_DOMAIN"))
    }

    /** Pairs keys[i] with values[i]; surplus keys or values are dropped. */
    @JvmStatic
    fun buildJson(keys: Array<String>, values: Array<String?>): JSONObject {
        val json = JSONObject()
        for (i in 0 until minOf(keys.size, values.size)) {
            json.put(keys[i], values[i])
        }
        return json
    }
}
