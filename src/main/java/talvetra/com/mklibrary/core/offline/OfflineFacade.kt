/*
 * Forwards offline-package calls to one of two back ends: the multi-version manager when
 * multiVersionEnabled is true, otherwise the single-version utility. The flag is read from
 * FepConfig once, when the object is first initialized, so every branching method picks the same
 * back end for as long as the object lives. isAvailable is the one method that does not branch: it
 * prepares the single-version side and then asks the multi-version resource manager. Results come
 * straight from whichever back end answers; the facade adds no caching or checks of its own.
 */
package talvetra.com.mklibrary.core.offline

import com.talvetra.mwc.sdk.MWCEngine
import java.io.File
import java.io.IOException

/**
 * 离线包管理模块的多版本和单版本路由转发
 */
object OfflineFacade {
    @JvmField
    val multiVersionEnabled = talvetra.com.mklibrary.fep.config.FepConfig.isMultiVersionEnabled()
    @JvmStatic
    fun isAvailable(): Boolean {
        // Runs whatever multiVersionEnabled says, and before the resource manager is queried, so
        // single-version preparation happens even when the multi-version path is in use.
        SingleVersionOfflineUtil.prepare()
        return OfflineMultiVersionManager.resourceManager.isAvailable()
    }
    @JvmStatic
    fun removeVersion(bid: String, localVersion: Long) {
        if (multiVersionEnabled) {
            OfflineMultiVersionManager.removeVersion(bid, localVersion)
        } else {
            SingleVersionOfflineUtil.removeVersion(bid, localVersion)
        }
    }
    @JvmStatic
    fun getVersionFile(bid: String, localVersion: Long, type: String): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getVersionFile(bid, localVersion, type)
        } else {
            SingleVersionOfflineUtil.getVersionFile(bid, localVersion, type)
        }
    }
    @JvmStatic
    fun getDownloadFile(url: String?, task: OfflineTask?): File? {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.resourceManager.getDownloadFile(url, task)
        } else {
            // The single-version back end takes an extra second argument; the facade always passes
            // 0 there.
            SingleVersionOfflineUtil.getDownloadFile(url, 0, task)
        }
    }
    @JvmStatic
    fun getPackageZipFile(bid: String, type: String): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getPackageZipFile(bid, type)
        } else {
            SingleVersionOfflineUtil.getPackageZipFile(bid, type)
        }
    }
    @JvmStatic
    fun getConfigFile(packageDirPath: String?): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getConfigFile(packageDirPath)
        } else {
            SingleVersionOfflineUtil.getConfigFile(packageDirPath)
        }
    }
    @JvmStatic
    fun getPackageDir(bid: String, url: String? = null, createIfNotExist: Boolean = true): File? {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getPackageDir(bid, url, createIfNotExist)
        } else {
            SingleVersionOfflineUtil.getPackageDir(bid)
        }
    }
    @JvmStatic
    fun getFeatureFile(packageDirPath: String?): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getFeatureFile(packageDirPath)
        } else {
            SingleVersionOfflineUtil.getFeatureFile(packageDirPath)
        }
    }
    @JvmStatic
    fun getCodeFile(packageDirPath: String?, codeType: MWCEngine.CodeType): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getCodeFile(packageDirPath, codeType)
        } else {
            SingleVersionOfflineUtil.getCodeFile(packageDirPath, codeType)
        }
    }
    @JvmStatic
    fun getPatchFile(packageDirPath: String?): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getPatchFile(packageDirPath)
        } else {
            SingleVersionOfflineUtil.getPatchFile(packageDirPath)
        }
    }
    @JvmStatic
    fun getVerifyFile(packageDirPath: String?): File {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getVerifyFile(packageDirPath)
        } else {
            SingleVersionOfflineUtil.getVerifyFile(packageDirPath)
        }
    }
    @JvmStatic
    fun getVerifyEncryptString(verifyFile: File?): String {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getVerifyEncryptString(verifyFile)
        } else {
            SingleVersionOfflineUtil.getVerifyEncryptString(verifyFile)
        }
    }
    @Throws(IOException::class)
    @JvmStatic
    fun isVersionPresent(bid: String, localVersion: Long): Boolean {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.resourceManager.isVersionPresent(bid, localVersion)
        } else {
            SingleVersionOfflineUtil.isVersionPresent(bid, localVersion)
        }
    }
    @Throws(IOException::class)
    @JvmStatic
    fun getOfflineInfo(packageDirPath: String): OfflineBean.Module? {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.getOfflineInfo(packageDirPath)
        } else {
            SingleVersionOfflineUtil.getOfflineInfo(packageDirPath)
        }
    }
    @JvmStatic
    fun hasPackage(bid: String, url: String? = null): Boolean {
        return if (multiVersionEnabled) {
            OfflineMultiVersionManager.resourceManager.hasPackage(bid, url)
        } else
            SingleVersionOfflineUtil.hasPackage(bid)
    }

    //需要的常量
    const val ZIP_SUFFIX = ".zip"
    /**
     * Suffixes for the two archive formats; zipType in OfflineUtils returns these same literal
     * strings.
     */
    const val SEVEN_Z_SUFFIX = ".7z"
}
