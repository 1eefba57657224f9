/*
 * Supplies Robust with the hot-fix patch described by locally stored patch info, and vets it
 * before use. fetchPatchList reads RobustManager's saved PatchInfoBean. If its version and status
 * pass, it returns one Patch whose local and temp paths both name a file under
 * RobustManager.hotfixDir; otherwise it returns an empty list. verifyPatch compares app hashes,
 * and ensurePatchExist checks the file and its MD5. A version mismatch, a failed hash check or an
 * MD5 mismatch on an existing file calls RobustManager.cleanPatch.
 */
package com.pelrotia.matchmaker.robust

import android.content.Context

import com.cosmos.mdlog.MDLog
import com.talvetra.baseroom.utils.FileUtils
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.meituan.robust.RobustApkHashUtils
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.bean.PatchInfoBean
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils


import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Description 补丁列表相关
 */
public class PatchManipulateImpl : PatchManipulate() {

    /**
     * Description 本地拉取补丁信息
     */
    override fun fetchPatchList(context: Context?): List<Patch> {
        // Every early return hands back this list empty, so there is no patch to apply.
        val patchList: MutableList<Patch> = ArrayList()
        val configBean: PatchInfoBean? = RobustManager.getLocalPatchInfo()
        if (configBean == null) {
            MDLog.i("robust", "fetchPatchList: no hotfix patch")
            return patchList
        }
        // 补丁版本与应用版本不符时清除补丁
        if (!StringUtils.isEqual(
                        configBean.version,
                        "2280"
                )
        ) {
            // The patch is kept only if its version equals one of the two accepted strings. Any
            // other value empties the stored preference, deletes the patch and returns no patch.
            if (!StringUtils.isEqual(
                            configBean.version,
                            "2272"
                    )
            ) {
                SpUtil.putString(context, "robust_hotfix_patch", "")
                RobustManager.cleanPatch()
                MDLog.i("robust", "fetchPatchList: patch app version mismatch")
                return patchList
            }
        }
        // An empty status or a status of "0" returns the empty list without deleting anything, so
        // the patch stays on disk.
        if (!StringUtils.isEmpty(configBean.status)) {
            if (!StringUtils.isEqual(
                            configBean.status,
                            "0"
                    )
            ) {
                val hotfixDir = RobustManager.hotfixDir
                // The configured name is joined to the directory as is, so a name such as "../x"
                // would point outside it; the check below rejects that.
                val patchDirAbsolutePath: String =
                        hotfixDir + File.separator + configBean.name
                // For hotfixDir "/data/hf" and name "../x", the canonical target is "/data/x". It
                // lacks the "/data/hf/" prefix, so the list comes back empty.
                if (!isInsideDir(hotfixDir, patchDirAbsolutePath)) {
                    MDLog.i("robust", "fetchPatchList: patch path outside hotfix dir")
                    return patchList
                }
                val patch = Patch()
                patch.name = configBean.name
                patch.md5 = configBean.md5Hash
                // verifyPatch later requires this value to contain the hash read again from the
                // running apk.
                patch.appHash = RobustApkHashUtils.readRobustApkHash(GameApplication.getContext())
                patch.localPath = patchDirAbsolutePath
                patch.tempPath = patchDirAbsolutePath
                // 两个路径为同一文件时不复制，否则输出流会先清空补丁文件
                if (patch.localPath != patch.tempPath) {
                    copyFile(patch.localPath, patch.tempPath)
                }
                patch.patchesInfoImplClassFullName =
                        "com.pelrotia.matchmaker.robust.patch.PatchesInfoImpl"
                patchList.add(patch)
                return patchList
            }
        }
        return patchList
    }

    /**
     * Description 补丁验证，需要验证补丁是否可用于主apk
     */
    override fun verifyPatch(context: Context?, patch: Patch?): Boolean {
        // 主apk打包的hash，与patch打包携带的hash比较
        val hasTrue = patch != null && patch.getAppHash() != null && patch.getAppHash()
            .contains(RobustApkHashUtils.readRobustApkHash(GameApplication.getContext()))
        if (hasTrue) {
            MDLog.i("robust", "verifyPatch: patch md5 valid")
        } else {
            MDLog.i("robust", "verifyPatch: patch md5 invalid")
            RobustManager.cleanPatch()
        }
        return hasTrue
    }

    /**
     * Description 确保补丁文件存在，并校验补丁文件的md5
     */
    override fun ensurePatchExist(patch: Patch?): Boolean {
        // Existence and MD5 are both judged on tempPath, which fetchPatchList sets to the same
        // file as localPath.
        val exist = FileUtils.isExistingFile(patch?.tempPath)
        val md5Str:String?
        if (patch == null) {
            md5Str = null
        } else {
            md5Str = patch.md5
        }
        val patchFileMd5:String
        val md5Valid:Boolean
        if (exist) {
            val path:String
            if (patch == null) {
                path = ""
            } else {
                path = patch.tempPath ?: ""
            }
            // The digest is lowercased and then compared exactly, so the configured md5Hash must
            // be lowercase hex; an uppercase value in the config never matches.
            patchFileMd5 = com.blankj.utilcode.util.FileUtils.getFileMD5ToString(File(path)).lowercase()
            md5Valid = patchFileMd5 == md5Str
        } else {
            md5Valid = false
            patchFileMd5 = ""
        }
        // Only an existing file with a wrong digest is deleted; a missing file just returns false.
        if (exist && !md5Valid) {
            RobustManager.cleanPatch()
        }
        MDLog.i(
            "robust", "ensurePatchExist result=" + exist + " md5Valid=" + md5Valid
                    + " patchFileMd5=" + patchFileMd5 + " configPatchMd5="
                    + md5Str + " tempPath=" + if (patch == null) {
                null
            } else {
                patch.tempPath
            }
        )
        return if (!exist) {
            false
        } else if (md5Valid) {
            true
        } else {
            false
        }
    }

    /**
     * Accepts the target only if its canonical path, with ".." and links resolved, lies strictly
     * below the base. A path equal to the base fails, and an IOException counts as outside.
     */
    private fun isInsideDir(baseDir: String?, path: String): Boolean {
        return try {
            val basePath = File(baseDir ?: "").canonicalPath
            val targetPath = File(path).canonicalPath
            // Appending the separator stops "/data/hf2/p" from passing for base "/data/hf";
            // trimEnd keeps a base of "/" from becoming "//".
            targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Description 复制补丁
     *
     * @param sourcePath 源
     * @param destPath   目的
     */
    @Throws(IOException::class)
    fun copyFile(sourcePath: String?, destPath: String?) {
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) {
            throw RuntimeException("source patch does not exist ")
        }
        val destination = File(destPath)
        if (!destination.parentFile.exists()) {
            destination.parentFile.mkdirs()
        }
        val inStream = FileInputStream(sourceFile)
        try {
            val fs = FileOutputStream(destination)
            try {
                val buf = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1; FileOutputStream truncates any
                // existing destination first.
                while (inStream.read(buf).also { len = it } > 0) {
                    fs.write(buf, 0, len)
                }
            } finally {
                // Output closes before input, and each close runs even if copying throws.
                fs.close()
            }
        } finally {
            inStream.close()
        }
    }
}
