/*
 * Holds one download job: package bid, source url, resulting local file and named extra files.
 */
package talvetra.com.mklibrary.core.offline

import android.text.TextUtils
import java.io.File

class OfflineTask(val bid: String, val url: String) {

    var localFile: File? = null

    val fileMap = mutableMapOf<String, File>()

    fun getUrlForBid(bid: String): String? {
        // Answers only for its own bid; others get null.
        return if (TextUtils.equals(bid, this.bid)) url else null
    }
}
