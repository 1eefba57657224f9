/*
 * Builds the request descriptions for three config endpoints and produces the app and WebView
 * user-agent strings that go with them. Each build method takes an optional RequestInfo and picks
 * a URL from its RequestParams, or falls back to baseUrl plus a fixed path. It then fills a
 * parameter map and a header map and wraps them in a new RequestParams. buildUserAgent builds both
 * user-agent strings together and caches them in volatile fields, so the first request or the
 * first getWebViewUserAgent call fixes them for later calls until setUserAgent replaces or clears
 * the app string.
 */
package talvetra.com.mklibrary.core.http

import com.talvetra.mmutil.NetworkUtils
import com.talvetra.mmutil.app.AppContext
import talvetra.com.mklibrary.core.request.RequestListener
import talvetra.com.mklibrary.core.request.RequestParams
import talvetra.com.mklibrary.core.utils.DeviceInfo
import talvetra.com.mklibrary.core.utils.MKKit
import talvetra.com.mklibrary.core.utils.ScreenUtils
import java.util.HashMap

/**
 * Http request config
 */
object HttpRequestConfig {

    /* build version*/
    private var appVersion = DeviceInfo.getVersionCode(AppContext.getContext()).toString()

    /**
     * Default prefix; a path such as config/ext/checkUpdate is appended directly, so the prefix
     * has to end with a slash.
     */
    private var baseUrl = "https://api.host.example/v4/"

    /**
     * Cached app user agent; a null or blank value makes the next buildUserAgent call rebuild both
     * strings. Volatile so a value set on one thread is seen by the synchronized readers.
     */
    @Volatile
    private var userAgent: String? = null

    /**
     * Cached WebView user agent, filled only inside buildUserAgent or by setWebViewUserAgent.
     */
    @Volatile
    private var webViewUserAgent: String? = null

    /**
     * Read from MKKit on every access rather than stored, so later request parameters pick up a
     * changed channel, though already cached user agents do not.
     */
    private val extChannel: String?
        get() = MKKit.getExtChannel()

    /**
     * build check update request
     */
    fun buildCheckUpdateRequest(requestInfo: RequestInfo?): RequestParams {
        // With no RequestInfo or no custom params, the default endpoint is used and only the
        // common parameters and header are sent.
        val requestParams = requestInfo?.getCheckUpdateParams()
        val url = requestParams?.getUrl() ?: baseUrl + "config/ext/checkUpdate"
        val params = HashMap<String, String>()
        // Common values go in first and caller-supplied maps are merged last, so a caller key such
        // as uid, or Uagent in the headers, replaces the default.
        addParams(params, requestInfo, requestParams)
        val headers = HashMap<String, String>()
        addHeaders(headers, requestParams)
        return RequestParams(url, params, headers)
    }

    /**
     * build web config request
     */
    fun buildWebConfigRequest(requestInfo: RequestInfo?): RequestParams {
        val requestParams = requestInfo?.getWebConfigParams()
        val url = requestParams?.getUrl() ?: baseUrl + "config/ext/getWebConfig"
        val params = HashMap<String, String>()
        addParams(params, requestInfo, requestParams)
        val headers = HashMap<String, String>()
        addHeaders(headers, requestParams)
        return RequestParams(url, params, headers)
    }

    /**
     * build get update list request
     */
    fun buildGetUpdateListRequest(requestInfo: RequestInfo?): RequestParams {
        val requestParams = requestInfo?.getUpdateListParams()
        val url = requestParams?.getUrl() ?: (baseUrl + "config/ext/getUpdatelist")
        val params = HashMap<String, String>()
        addParams(params, requestInfo, requestParams)
        val headers = HashMap<String, String>()
        addHeaders(headers, requestParams)
        return RequestParams(url, params, headers)
    }

    private fun addHeaders(
        headers: HashMap<String, String>,
        requestParams: RequestParams?
    ) {
        // The first call here also fills the WebView user agent as a side effect; later calls
        // return the cached string.
        headers["Uagent"] =
            buildUserAgent(extChannel)
        requestParams?.getHeaders()?.also { headerParams ->
            headers.putAll(headerParams)
        }
    }

    private fun addParams(
        params: HashMap<String, String>,
        requestInfo: RequestInfo?,
        requestParams: RequestParams?
    ) {
        // Missing coordinates are sent as empty strings rather than omitted, so the same keys are
        // always present.
        params["lat"] = getLatitude(requestInfo)
        params["lng"] = getLongitude(requestInfo)
        params["extChannel"] = extChannel ?: ""
        // appVersion is the version code, read once when the object is initialized.
        params["clientVersion"] = appVersion
        params["uid"] = MKKit.uid()
        requestParams?.getParams()?.also { params.putAll(it) }
    }

    private fun getLatitude(requestInfo: RequestInfo?): String {
        return requestInfo?.getLat() ?: ""
    }

    private fun getLongitude(requestInfo: RequestInfo?): String {
        return requestInfo?.getLng() ?: ""
    }

    /**
     * Returns the listener carried by the RequestInfo, or null when none was given.
     */
    fun getConfigInfo(requestInfo: RequestInfo?): RequestListener? {
        return requestInfo?.getListener()
    }

    /**
     * get cached ua
     */
    fun getUserAgent(): String? {
        return userAgent
    }

    /**
     * set ua
     */
    fun setUserAgent(ua: String?) {
        // Null or blank makes the next buildUserAgent call rebuild both cached strings; a
        // non-blank value stops rebuilding, so the WebView string is then left as it was.
        userAgent = ua
    }

    /**
     * set  webview ua
     * @param webViewUA String?
     */
    fun setWebViewUserAgent(webViewUA: String?) {
        webViewUserAgent = webViewUA
    }

    /**
     * get webview ua
     *
     * @return String
     */
    @Synchronized
    fun getWebViewUserAgent(): String? {
        val extChannel = extChannel
        // Builds lazily when no WebView string is cached yet; with no extChannel nothing is built,
        // and buildUserAgent only fills the WebView string when the app string is also empty.
        if (webViewUserAgent == null && extChannel != null)
            buildUserAgent(extChannel)

        // A custom suffix from the app config gets a leading space, e.g. abc becomes " abc"; with
        // no config the suffix is empty.
        val extraUA = MKKit.getCallback()?.getConfig()?.readCustomAppendUA()?.let { " $it" } ?: ""
        return webViewUserAgent + extraUA
    }

    /**
     * Build user agent string
     *
     */
    @JvmStatic
    @Synchronized
    fun buildUserAgent(productName: String?): String {
        // Both strings are rebuilt together only when the app string is missing; the object-wide
        // lock shared with getWebViewUserAgent keeps two threads from building at once.
        if (userAgent == null || userAgent.isNullOrBlank()) {
            val config = MKKit.config
            // The config's version name wins; the package version name is the fallback.
            val versionName = config?.readVersionName() ?: DeviceInfo.getVersionName(AppContext.getContext())
            val buildVersion = DeviceInfo.getBuildVersion()
            val androidVersion = DeviceInfo.getAndroidVersion()
            val buildId = DeviceInfo.getBuildId()
            val carrierName = AppContext.getCarrierName()
            val gApps = DeviceInfo.hasGapps()

            // Shape: product/versionName Android/versionCode (build; Android release; Gapps 1 or
            // 0; carrier; channel; buildId), with channel 1 when the config gives no value.
            val newUA = StringBuilder()
                .append(productName)            //extChannel
                .append('/')
                .append(versionName)            //appVersion
                .append(' ')
                .append("Android/")
                .append(appVersion)
                .append(' ')
                .append('(')
                .append(buildVersion)           //buildVersion
                .append("; Android ")
                .append(androidVersion)         //androidVersion
                .append("; ")
                .append("Gapps ")
                .append(if (gApps) 1 else 0)    //gApps
                .append("; ")
                .append(carrierName)            //carrierName
                .append("; ")
                .append(config?.readAppChanel() ?: 1)    //appChanel
                .append("; ")
                .append(buildId)
                .append(')').toString()

            userAgent = newUA


            // Uses ';' separators and adds network type and status bar height, both sampled now
            // and not refreshed while the cache holds; a null product name becomes empty here.
            val webUA = StringBuilder()
                .append("momoKit/1.0.0 ")       //lib version
                .append("momoWebView/")
                .append(versionName)            //appVersion
                .append(' ')
                .append("android/")
                .append(config?.readVersionCode() ?: appVersion)            //appVersion
                .append('(')
                .append(buildVersion)           //buildVersion
                .append(';')
                .append("android ")
                .append(androidVersion)         //androidVersion
                .append(';')
                .append(carrierName)            //carrierName
                .append(';')
                .append(buildId)                //buildId
                .append(';')
                .append(config?.readAppChanel() ?: 1)    //appChanel
                .append(';')
                .append("netType/")
                .append(NetworkUtils.getNetworkType())  //netType
                .append(';')
                .append("appId/")
                .append(productName ?: "")      //extChannel
                .append(';')
                .append("statusBar/")
                .append(ScreenUtils.getStatusBarHeight(AppContext.getContext()))//statusBarHeight
                .append(')').toString()
            webViewUserAgent = webUA

        }
        // Returns the cached string, whether it was just built or already present.
        return userAgent!!
    }

}
