/*
 * Small helpers for offline packages: version URLs from etags, chaining on Result2, version codes
 * parsed from links, archive suffixes and versioned paths.
 */
package talvetra.com.mklibrary.core.offline

import com.talvetra.mmutil.FileUtil
import java.io.File

fun buildVersionUrl(etag: String?): String? {
    return if (etag.isNullOrBlank()) null else "https://v-/$etag"
}

/**
 * Returns the receiver so onError can be chained after it; onError returns Unit, so it must come
 * last.
 */
inline fun Result2.onSuccess(block: () -> Unit): Result2 {
    if (this is Result2.Success) {
        block()
    }
    return this
}

inline fun Result2.onError(block: (String) -> Unit) {
    if (this is Result2.Error) {
        block(message)
    }
}

/**
 * Example: bid "abc", link "abc-1.2.3.zip" captures "1.2.3." (the dot before zip), trims it to
 * "1.2.3", pads to "000100020003", strips leading zeros to "100020003", then appends "0" (or "1"
 * with "-spec"), giving "1000200030". Anything other than three segments yields null.
 */
fun parseVersionCode(bid: String, link: String): String? {
    val regex = Regex("$bid-([\\d.]+)")
    val matchResult = regex.find(link)
    val groupValues = matchResult?.groupValues ?: return null
    val versionName = groupValues[1].removeSuffix(".")
    val nameArray = versionName.split(".")
    if (nameArray.size != 3) {
        return null
    }
    // 每段左侧补零到4位后拼接
    val fillZeroString = nameArray.joinToString("") { "%4s".format(it).replace(" ", "0") }
    val prefixZeroRegex = Regex("^0*")
    val codeString = fillZeroString.replaceFirst(prefixZeroRegex, "")
    val lastNumber = if (link.contains("-spec")) "1" else "0"
    return "$codeString$lastNumber"
}

fun String.zipType(): String {
    // Any name not ending in .7z is treated as .zip.
    return if(endsWith(".7z")) ".7z" else ".zip"
}

fun buildPath(base: String, name: String?): String {
    // A null name leaves base unchanged.
    return base + (name?.let { OfflineMultiVersionManager.resourceManager.getVersionSuffix(it) } ?: "")
}

private fun getExistingFile(file: File?): File? {
    return if (file == null || !file.exists()) {
        null
    } else {
        file
    }
}

private fun deleteLocalFile(file: File?) {
    FileUtil.d(file)
}
