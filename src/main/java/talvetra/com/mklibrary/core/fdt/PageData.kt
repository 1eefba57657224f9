package talvetra.com.mklibrary.core.fdt

/**
 * One open web page as the dev tools see it: its web view id, the device, its user agent and title.
 */
open class PageData {
    var uuid: String? = null
    var deviceID: String? = null
    var userAgent: String? = null
    var title: String? = null
}

/**
 * A page opened with extra page information.
 */
class MGPageData : PageData() {
    var info: String? = null
}
