package talvetra.com.mklibrary.core.utils

import android.util.Base64
import org.json.JSONObject
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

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

    /**
     * The key for one answer that a page asked to get encrypted: 16 hex characters of the
     * answer's MD5. The page reads it from the answer's end (appendKey).
     */
    @JvmStatic
    fun createKey(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }.substring(0, 16)
    }

    /** AES of the text under the 16-character key, in Base64. */
    @JvmStatic
    fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The encrypted answer with its key as the last 16 characters. */
    @JvmStatic
    fun appendKey(text: String, key: String): String = text + key
}
