/*
 * Holds page data per WebView id in insertion order. openPage stores an MGPageData entry, while
 * the title and user-agent setters create a plain PageData entry for ids they have not seen.
 */
package talvetra.com.mklibrary.core.fdt

import com.talvetra.mmutil.DeviceUtil

class PageRegistry {
    /**
     * A linked map, so iteration follows insertion order.
     */
    var pages = linkedMapOf<String, PageData>()

    /**
     * The page is stored before it is returned, so setting fields on the result updates the stored
     * entry.
     */
    private fun createPage(uuid: String): PageData {
        val pageData = PageData().also {
            it.uuid = uuid
            it.deviceID = DeviceUtil.getDeviceId()
        }
        pages[uuid] = pageData
        return pageData
    }

    /**
     * Replaces any existing entry for this id, which discards a title or user agent set earlier.
     */
    fun openPage(webViewId: String, info: String) {
        val mgPageData = MGPageData().apply {
            this.uuid = webViewId
            deviceID = DeviceUtil.getDeviceId()
            this.info = info
        }
        pages[webViewId] = mgPageData
    }

    fun clear() {
        pages.clear()
    }

    /**
     * Returns null for a null or empty id. removePage rejects only null.
     */
    fun getPage(webViewId: String?): PageData? {
        if (webViewId.isNullOrEmpty()) {
            return null
        }
        return pages[webViewId]
    }

    fun removePage(webViewId: String?) {
        if (webViewId != null) {
            pages.remove(webViewId)
        }
    }

    /**
     * A null userAgent is stored as null rather than skipped.
     */
    fun setPageUserAgent(webViewId: String?, userAgent: String?) {
        if (webViewId == null) {
            return
        }
        if (pages[webViewId] == null) {
            createPage(webViewId).userAgent = userAgent
        } else {
            pages[webViewId]?.userAgent = userAgent
        }
    }

    fun setPageTitle(webViewId: String?, title: String?) {
        if (webViewId == null) {
            return
        }
        if (pages[webViewId] == null) {
            createPage(webViewId).title = title
        } else {
            pages[webViewId]?.title = title
        }
    }
}
