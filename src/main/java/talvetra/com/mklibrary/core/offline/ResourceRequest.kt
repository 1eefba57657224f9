/*
 * Describes one offline package download and derives, from its bid, file url and versions, the
 * effective version, a major-version bucket and the zip, patch, temp and result file locations.
 * Most derived values are lazy and cached on first read, so routingLink must be set before
 * multiTag, majorVersion or the directories are first read.
 */
package talvetra.com.mklibrary.core.offline

import talvetra.com.mklibrary.core.config.PathConfig
import java.io.File

class ResourceRequest(
    val bid: String,
    val fileUrl: String,
    var zipUrl: String? = null,
    val downloadType: Int,
    val newVersion: Long,
    val localVersion: Long,
    var routingLink: String? = null
) {

    companion object {
        // A public version has more than ten digits, and its tens to ten-thousands digits are all zero
        fun isValidVersion(version: Long) = version > 1_000_000_000 && version / 10 % 10000 == 0L
    }

    var traceInfo: Throwable? = null
    var asymEncrypt: Int = 0

    constructor(bid: String) : this(bid, "", null, 0, 0, 0, null)

    val isPatch: Boolean
        get() = downloadType == 1

    val isPublicVersion: Boolean by lazy {
        isValidVersion(newVersion)
    }

    val type: String by lazy {
        getZipSuffix(fileUrl)
    }

    /**
     * Patch downloads (downloadType 1) get a "_patch" suffix so they do not share a file with the
     * full zip of the same identity.
     */
    val downloadFile: File by lazy {
        if (downloadType == 1) {
            OfflineFacade.getPackageZipFile("${identity}_patch", type)
        } else {
            OfflineFacade.getPackageZipFile("${identity}", type)
        }
    }

    val appliedPatchFile: File by lazy {
        OfflineFacade.getPackageZipFile(identity + "_patch_done", type)
    }

    val identity: String by lazy {
        "${bid}_v${newestVersion}"
    }

    val multiTag: String by lazy {
        buildPath(bid, routingLink)
    }

    val newestVersion: Long by lazy {
        if (newVersion.toString().length < 10) {
            // Short versions are resolved from the file url, falling back to the given version
            parseVersionCode(bid, fileUrl)?.toLong() ?: newVersion
        } else {
            // A long version from a spec url that ends in 0 is raised by one, so 1234500000
            // becomes 1234500001, which is odd and so counts for majorVersion below.
            if (fileUrl.contains("spec") && newVersion.toString().endsWith("0")) {
                newVersion + 1
            } else newVersion
        }
    }

    val majorVersion: String? by lazy {
        if (newVersion == 0L) {
            routingLink?.let { OfflineMultiVersionManager.majorVersionOf(it) }
        } else {
            // A routing link, when present, decides the major version ahead of the version number.
            routingLink?.let { OfflineMultiVersionManager.majorVersionOf(it) } ?: {
                val versionString = newestVersion.toString()
                // With more than nine digits and an odd value, the digits before the last nine
                // form the major version, so 1234500001 gives "1"; even or shorter versions fall
                // into "default".
                if (versionString.length > 9 && newestVersion % 2 != 0L) {
                    versionString.substring(0, versionString.length - 9)
                } else "default"
            }.invoke()
        }

    }

    val tempDirectory: File by lazy {
        val versionDir = majorVersion + File.separator
        File(PathConfig.offlineRootDir(), "${bid}${File.separator}${versionDir + PathConfig.TEMP_PREFIX}${newestVersion}")
    }

    val resultDirectory: File by lazy {
        File(PathConfig.offlineRootDir(), "${bid}${File.separator}${majorVersion}${File.separator}${newestVersion}")
    }

    fun toStr(): String {
        return "ResourceRequest(bid='$bid', fileUrl='$fileUrl', zipUrl=$zipUrl, downloadType=$downloadType, newVersion=$newVersion, localVersion=$localVersion, routingLink=$routingLink )"
    }

    /**
     * Builds a new request, so every lazy value is worked out again; traceInfo and asymEncrypt are
     * not carried over.
     */
    fun copy(downloadType: Int, fileUrl: String) = ResourceRequest(bid, fileUrl, zipUrl, downloadType, newVersion, localVersion, routingLink)

    fun routingLink(url: String?): ResourceRequest {
        this.routingLink = url
        return this
    }
}
