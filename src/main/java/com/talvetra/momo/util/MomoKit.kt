/*
 * A process-wide singleton holds the application, an optional version override, a public-test flag
 * and several replaceable providers, and offers helpers for version data, user-agent strings,
 * settings screens and system status checks. init stores the application and the version override,
 * and must run before anything reads app; the setters return the object so calls can be chained
 * after it. Version name and code feed three user-agent builders, and getMKUserAgent wraps the web
 * one. The package name, the user agent and the status-bar height are computed once and then kept
 * in private fields for the rest of the process.
 */
package com.talvetra.momo.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import com.cosmos.mdlog.MDLog
import com.cosmos.runtime.RuntimeAbi
import com.talvetra.framework.storage.kv.KV
import com.talvetra.framework.utils.DensityUtils
import com.talvetra.mmutil.DeviceUtil
import com.talvetra.mmutil.NetUtils
import com.talvetra.mmutil.app.AppContext
import com.talvetra.moarch.account.AccountManagerHolder
import com.talvetra.momo.util.channel.ChannelLoader
import com.talvetra.momo.util.report.IMULogReport
import java.nio.charset.Charset

object MomoKit {
    var liveMute: Boolean = false
    var isPublicTest: Boolean = false
    lateinit var app: Application


    /**
     * The default lambda reports false until setTeenModeProvider replaces it; the object only
     * stores and exposes the lambda.
     */
    var teenModeProvider: () -> Boolean = { false }

    var teenModeEnableProvider: () -> Boolean = { false }


    /**
     * Being lateinit, reading this before setMULogReportProvider has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var muLogReportProvider: () -> IMULogReport

    /**
     * Zero means no override: getVersionCode returns the installed package's code unless init
     * stored a positive value here.
     */
    private var innerVersion: Int = 0
    private const val MK_CLIENT_VERSION = "1.0.0"

    /**
     * Cache for getUserAgent; once non-empty it is returned unchanged and never rebuilt.
     */
    private var customAgent: String? = null

    /**
     * Result codes of getSystemNotificationStatus; UNKNOWN_STATUS remains when the query could not
     * complete.
     */
    const val UNKNOWN_STATUS = -1
    const val DISABLE_NOTIFICATION = 0
    const val ENABLE_NOTIFICATION = 1

    private var sPackageName: String? = null

    private const val TAG = "MOMOKIT"

    /**
     * Zero means not yet measured, so a device whose status bar really measures 0 is queried again
     * on every call.
     */
    private var statusBarHeight: Int = 0

    /**
     * Adds ";statusBar/<height>" to the web user agent; a failure is logged and the segment is
     * left out, so the rest of the agent string is still built.
     */
    private fun appendStatusBarKey(builder: StringBuilder) {
        try {
            if (statusBarHeight == 0) {
                statusBarHeight = DensityUtils.getStatusBarHeight(AppContext.getContext())
            }
            builder.append(";statusBar/").append(statusBarHeight)
        } catch (e: Throwable) {
            MDLog.printErrStackTrace(TAG, e)
        }
    }

    /**
     * Needs FLAG_ACTIVITY_NEW_TASK because the activity is started from the application context,
     * not from an activity. On one manufacturer from Android P up, general settings open instead
     * of the per-package details page. If the first start throws, general settings are tried, and
     * that second start sits outside the try, so its own exception propagates.
     */
    fun gotoApplicationDetailsSettings() {
        val settingIntent = Intent()
        settingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            val packageName: String = MomoKit.getPackageName()
            if (Build.MANUFACTURER == "xiaomi" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                settingIntent.action = android.provider.Settings.ACTION_SETTINGS
            } else {
                settingIntent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                settingIntent.data = Uri.fromParts("package", packageName, null)
            }
            AppContext.getContext().startActivity(settingIntent)
        } catch (e: Exception) {
            settingIntent.action = android.provider.Settings.ACTION_SETTINGS
            AppContext.getContext().startActivity(settingIntent)
            MDLog.printErrStackTrace(TAG, e)
        }

    }

    /**
     * From Android O the app's notification settings open with the package passed as an extra;
     * earlier versions delegate to gotoApplicationDetailsSettings. It reads MomoKit.app, so init
     * must already have run.
     */
    fun gotoApplicationNotifySettings() {
        var intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val packageName: String = MomoKit.getPackageName()
                intent.action = android.provider.Settings.ACTION_SETTINGS
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.intent.extra.CHANNEL_ID", MomoKit.app.getApplicationInfo().uid)
                AppContext.getContext().startActivity(intent)
            } else {
                MomoKit.gotoApplicationDetailsSettings()
            }
        } catch (e: Exception) {
            intent.action = android.provider.Settings.ACTION_SETTINGS
            AppContext.getContext().startActivity(intent)

            MDLog.printErrStackTrace(TAG, e)
        }

    }

    /**
     * Returns the object itself so the provider setters can follow in one chain.
     */
    fun init(application: Application, customVersion: Int, publicTest: Boolean): MomoKit {
        this.app = application
        this.innerVersion = customVersion
        this.isPublicTest = publicTest
        return this
    }

    /**
     * 判断是否为Beta或Alpha版
     */
    @SuppressLint("DefaultLocale")
    fun isAlphaOrBetaVersion(): Boolean {
        // The check is a substring test on the lowercased name, e.g. "8.2beta_64" gives true; the
        // empty string that getVersionName returns on failure gives false.
        var versionName = getVersionName()
        return versionName.toLowerCase().contains("beta") || versionName.toLowerCase().contains("alpha")
    }

    /**
     * 是否为ALPHA版本
     */
    @SuppressLint("DefaultLocale")
    fun isAlphaVersion(): Boolean {
        var versionName = MomoKit.getVersionName()
        return versionName.toLowerCase().contains("alpha")
    }

    /**
     * 是否为BETA版本
     */
    @SuppressLint("DefaultLocale")
    fun isBetaVersion(): Boolean {
        var versionName = MomoKit.getVersionName()
        return versionName.toLowerCase().contains("beta")
    }

    /**
     * 判断是否为Debug、Beta或Alpha版
     */
    @SuppressLint("DefaultLocale")
    fun isDebugAlphaOrBetaVersion(): Boolean {
        var isDevBuild: Boolean = isDebugMode()
        var versionName = MomoKit.getVersionName()
        return isDevBuild || versionName.toLowerCase().contains("beta") || versionName.toLowerCase().contains("alpha")
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the manifest flags; any exception is treated as a
     * non-debuggable build.
     */
    fun isDebugMode() = try {
        val context: Context = AppContext.getContext()
        0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    } catch (ignored: Exception) {
        false
    }

    /**
     * Unlike isDebugAlphaOrBetaVersion, a debuggable build with a plain version name counts as
     * false here.
     */
    fun isInnerVersion(): Boolean = isAlphaVersion() || isBetaVersion()

    fun isMyself(momoid: String): Boolean {
        val accountManager = AccountManagerHolder.getAccountManager()
        // TextUtils.equals treats two nulls as equal, so a null id matches when the account
        // manager also reports no current user id.
        return TextUtils.equals(momoid, accountManager.getCurrentUserId())
    }

    /**
     * 线上web dns打通开关
     */
    fun optWebDnsToggle(toggle: Boolean) {
        // Writes the same key that enableWebDns reads; enableWebDns defaults to true while the key
        // has never been written.
        KV.putBoolean("key_dns_web_switch", toggle)
    }

    fun setMULogReportProvider(provider: () -> IMULogReport): MomoKit {
        muLogReportProvider = provider
        return this
    }

    fun setTeenModeEnableProvider(provider: () -> Boolean): MomoKit {
        teenModeEnableProvider = provider
        return this
    }

    fun setTeenModeProvider(provider: () -> Boolean): MomoKit {
        teenModeProvider = provider
        return this
    }


    /**
     * Parse errors and a start with no app able to handle the URI are both caught and only logged.
     */
    fun startThirdActivity(channelDeeplink: String?) {
        try {
            val uri = Uri.parse(channelDeeplink)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext().startActivity(intent)
        } catch (e: Exception) {
            MDLog.printErrStackTrace(TAG, e)
        }
    }

    fun clearCookie() = clearCookie(false)

    fun clearCookie(skipStorage: Boolean = false) {
        try {
            // The sync manager is created before getInstance is used; sync then pushes the cookie
            // removal to storage.
            CookieSyncManager.createInstance(AppContext.getContext())
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
            // With skipStorage true only cookies are removed, and WebStorage data such as local
            // storage is kept.
            if (!skipStorage)
                WebStorage.getInstance().deleteAllData()
        } catch (th: Throwable) {
            MDLog.printErrStackTrace(TAG, th)
        }
    }


    fun enableWebDns(): Boolean {
        return KV.getBoolean("key_dns_web_switch", true)
    }


    /**
     * Follows the baseContext chain until it finds an Activity; returns null for a null view or
     * when the chain ends at a context that is not a wrapper.
     */
    fun getActivityWithView(view: View?): Activity? {
        if (view != null) {
            var context = view.context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
        }
        return null
    }

    fun getAppName(): String? {
        val appName: String
        try {
            val pm: PackageManager = AppContext.getContext().getPackageManager()
            // labelRes is a resource id; when the label is a literal string it is 0, getString
            // throws, and null is returned.
            val label = pm.getPackageInfo(AppContext.getContext().packageName, 0).applicationInfo.labelRes
            appName = AppContext.getContext().getResources().getString(label)
            return appName

        } catch (e: Exception) {
            MDLog.printErrStackTrace(TAG, e)
            return null
        }
    }

    /**
     * 获取内部的版本号
     *
     * @return int 内部的版本号
     */
    fun getBaseVersionCode(): Int {
        try {
            val identifier = AppContext.getContext().getResources().getIdentifier(
                "inner_version_code",
                "string",
                AppContext.getContext().getPackageName()
            )

            val innerVersionCode = AppContext.getContext().getString(identifier)
            return Integer.parseInt(innerVersionCode)
        } catch (e: Exception) {
            MDLog.printErrStackTrace(TAG, e)
        }

        return 0
    }

    fun getCookie(): String? {
        // Stays the empty string when there is no current user; otherwise it is the user's
        // session, which may be null.
        var session: String? = ""
        val accountManager = AccountManagerHolder.getAccountManager()

        val accountUser = accountManager.getCurrentUser()
        if (accountUser != null) {
            session = accountUser.getSession()

            MDLog.i("MMAccount", "use session isGuest:%b", accountUser.isGuest)
        }
        return session
    }


    /**
     * Built from the process-derived package name, so secondary processes produce the same
     * authority as the main one.
     */
    fun getFileProviderName() = MomoKit.getPackageName() + ".fileprovider"

    /**
     * Rebuilt on every call around getWebUserAgent, e.g. "momoKit/1.0.0 momoWebView/...", so it
     * reflects the current network type.
     */
    fun getMKUserAgent(): String {
        val sb = StringBuilder()
        sb.append("momoKit/")
            .append(MK_CLIENT_VERSION)
            .append(" ")
            .append(getWebUserAgent())
        return sb.toString()
    }

    fun getOutVersionCode(): Int {
        try {
            val pm: PackageManager = AppContext.getContext().getPackageManager()
            val packageInfo = pm.getPackageInfo(AppContext.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS)
            // longVersionCode.toInt() keeps only the low 32 bits, so any major version part above
            // them is dropped.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }


        } catch (e: Exception) {
            MDLog.printErrStackTrace(TAG, e)
        }

        return 0
    }

    /**
     * 获取包名
     */
    fun getPackageName(): String {
        // Process names for secondary processes carry a ":suffix", so "com.talvetra.momo:push" is
        // cut at the last colon to "com.talvetra.momo". The result is cached after the first call.
        if (sPackageName == null) {
            sPackageName = AppContext.getProcessName()

            sPackageName?.let {
                if (it.indexOf(":") >= 0) {
                    sPackageName = it.substring(0, it.lastIndexOf(":"))
                }
            }
            // If no process name is available, a fixed package name is used, with a separate one
            // for debuggable builds.
            if (TextUtils.isEmpty(sPackageName)) {
                sPackageName = if (isDebugMode()) "com.talvetra.momo.dev" else "com.talvetra.momo"
            }

        }
        return sPackageName!!
    }

    /**
     * From Android O it reads the app-wide importance, where IMPORTANCE_NONE means disabled.
     * Earlier versions read the OP_POST_NOTIFICATION op code by reflection and call checkOpNoThrow
     * with the app's uid and package, and MODE_ALLOWED means enabled. Any throwable, including
     * reflection failures, leaves UNKNOWN_STATUS.
     */
    fun getSystemNotificationStatus(): Int {
        var existStatus = UNKNOWN_STATUS
        val context: Context = AppContext.getContext() ?: return UNKNOWN_STATUS

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                existStatus = if (notificationManager!!.importance == NotificationManager.IMPORTANCE_NONE) {
                    DISABLE_NOTIFICATION
                } else {
                    ENABLE_NOTIFICATION
                }

            } else {

                val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val appInfo = context.applicationInfo
                val pkg = context.packageName
                val uid = appInfo.uid

                val appOpsClass: Class<*>?

                appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod = appOpsClass!!.getMethod(
                    "checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String::class.java
                )
                val opPostNotificationValue = appOpsClass.getDeclaredField(
                    "OP_POST_NOTIFICATION"
                )
                val value = opPostNotificationValue.get(Integer.TYPE) as Int
                existStatus = if (checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED) {
                    ENABLE_NOTIFICATION
                } else {
                    DISABLE_NOTIFICATION
                }

            }
        } catch (e: Throwable) {
            MDLog.printErrStackTrace(TAG, e)
        }

        return existStatus

    }

    private const val TALKBACK_SETTING_ACTIVITY_NAME = "com.android.talkback.TalkBackPreferencesActivity"

    /**
     * Returns 1 when any enabled spoken-feedback service names the TalkBack preferences activity
     * as its settings activity, otherwise 0; errors also give 0.
     */
    fun getTalkBackStatus(): Int {
        var status = 0
        try {
            var accessibilityManager: AccessibilityManager = AppContext.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            for (info in accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)) {
                var settingActivityName = info.settingsActivityName
                if (!TextUtils.isEmpty(settingActivityName)) {
                    if (settingActivityName.equals(TALKBACK_SETTING_ACTIVITY_NAME)) {
                        status = 1
                    }
                }
            }
        } catch (e: Throwable) {
            MDLog.printErrStackTrace(TAG, e)
        }

        return status
    }

    fun getUserAgent(): String? {

        // Built only on the first call; later changes to locale, channel or version are not
        // reflected until the process restarts.
        if (TextUtils.isEmpty(customAgent)) {
            val userAgent = StringBuffer()

            /**
             * MomoChat 7.1 Android 70/7.1 (UAI00 Android 7.1; Gapps 0;
             * mm_mm3_mm; mm; Phone)
             */

            userAgent.append("MomoChat/").append(MomoKit.getVersionName()).append(" ")
                .append("Android/").append(MomoKit.getVersionCode()).append(" ")
                .append("(").append(DeviceUtil.getModel()).append(";").append(" ")
                .append("Android ").append(DeviceUtil.getOsVersion()).append(";").append(" ")
                .append("Gapps ").append(if (GappsUtil.hasGapps()) 1 else 0).append(";").append(" ")
                .append(
                    AppContext.getLanguage()
                ).append("_").append(
                    AppContext.getCountry()
                ).append(";").append(" ")
                .append(ChannelLoader.loadChannelName()).append(";")
                .append(" ").append(DeviceUtil.getDeviceType())

                .append(")")

            try {
                // Kotlin's toByteArray encodes to UTF-8 and the bytes are decoded as UTF-8, so the
                // text comes back unchanged; on an exception the raw string is cached instead.
                customAgent = String(userAgent.toString().toByteArray(), Charset.forName("UTF-8"))
            } catch (e: Exception) {
                customAgent = userAgent.toString()
            }

        }
        return customAgent
    }

    /**
     * For example, init(app, 1234, false) makes this return 1234, while a value of 0 or below
     * falls through to the package code.
     */
    fun getVersionCode(): Int {
        return if (innerVersion > 0) {
            innerVersion
        } else {
            getOutVersionCode()
        }
    }

    fun getVersionName(): String {
        try {
            val pm: PackageManager = AppContext.getContext().getPackageManager()
            val packageInfo = pm.getPackageInfo(AppContext.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS)
            var version = packageInfo.versionName
            // On a 64-bit runtime "8.1.0" becomes "8.1.0_64", and every version-name check and
            // user agent sees that suffix.
            return if (RuntimeAbi.is64Bit()) {
                "${version}_64"
            } else version

        } catch (th: Throwable) {
            MDLog.printErrStackTrace(TAG, th)
        }

        // An empty name makes every alpha or beta check return false.
        return ""
    }

    /**
     * Returns null for a null path. OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only
     * the scaled bitmap it returns is usable.
     */
    fun getVideoThumbnail(videoPath: String?, width: Int, height: Int, kind: Int): Bitmap? {

        if (videoPath != null) {
            val tempBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind)

            //通过ThumbnailUtils来创建缩略图，参数为需要显示缩略图的Bitmap对象和需要设置的宽和高
            return ThumbnailUtils.extractThumbnail(tempBitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

        }
        return null
    }

    /**
     * Built fresh on every call, so netType is 1 on Wi-Fi and 0 otherwise at call time. The
     * closing ")" comes last, after the status-bar segment, e.g.
     * "...;netType/1;appId/momo;statusBar/72)".
     */
    fun getWebUserAgent(): String {
        val ua = StringBuilder()
        val builder = ua.append("momoWebView/")
            .append(getVersionName())
            .append(" android/")
            .append(MomoKit.getVersionCode())
            .append("(")
            .append(DeviceUtil.getModel()).append(";")
            .append("android ").append(DeviceUtil.getOsVersion()).append(";")
            .append(AppContext.getLanguage()).append("_").append(AppContext.getCountry()).append(";")
            .append(ChannelLoader.loadChannelName()).append(";")
            .append("netType/").append(if (NetUtils.isWifi()) 1 else 0)
            .append(";appId/momo")

        // builder is the same StringBuilder as ua, so the helper appends in place before the
        // string is closed.
        appendStatusBarKey(builder)
        return builder.append(")").toString()
    }

}
