/*
 * Groups the bridge API name strings by area, each in a nested class whose companion constants are
 * compile-time string literals that callers can use as lookup keys.
 */
package app.jsbridge

/**
 * Bridge api name
 */
class BridgeNames {
    /**
     * Names for page and UI actions such as navigation, titles, nav bar visibility, dialogs,
     * messages and pull-down refresh.
     */
    class UiNames {
        companion object {
            const val FORBID_LEFT_SLIDE = "forbidLeftSlide"
            const val SHOW_MESSAGE = "showMessage"
            const val SET_UI = "setUI"
            const val SET_UI_BTN = "setUIBtn"
            const val SET_UI_MENU = "setUIMenu"
            const val CLOSE = "close"
            const val CLOSE_POPUP = "closePopup"
            const val OPEN_URL = "openUrl"
            const val GO_BACK = "goBack"
            const val SET_TITLE = "setTitle"
            const val HIDE_NAV_BAR = "hideNavBar"
            const val SHOW_NAV_BAR = "showNavBar"
            const val CLEAR_PAGE_COVER = "clearPageCover"
            const val OPEN_GOTO = "openGoto"
            const val DIRECT_GOTO = "directGoto"
            const val CHECK_MK = "checkMK"
            const val SHOW_CONFIRM = "showConfirm"
            const val OPEN_WEB_DIALOG = "openWebDialog"
            const val POST_MESSAGE = "postMessage"
            const val SET_PULLDOWN = "setPulldown"
            const val REFRESH_END = "refreshEnd"
            const val REFRESH = "refresh"
        }
    }

    /**
     * Names for custom recording, reading and uploading images, saving Base64 files and shooting
     * video.
     */
    class RecordNames {
        companion object {
            const val CUSTOM_RECORD = "customRecord"
            const val READ_IMAGES = "readImages"
            const val SAVE_BASE64_FILE = "saveBase64File"
            const val UPLOAD_IMAGES = "uploadImages"
            const val SHOT_VIDEO = "shotVideo"
        }
    }

    /**
     * Names for adding, posting and removing event listeners.
     */
    class EventNames {
        companion object {
            const val ADD_EVENT_LISTENER = "addEventListener"
            const val POST_EVENT = "postEvent"
            const val REMOVE_EVENT_LISTENER = "removeEventListener"
        }
    }

    /**
     * HandlerRegistry registers this name by default, under the "analyze" namespace.
     */
    class AnalyzeNames {
        companion object {
            const val ANALYZE_RECORD = "analyzeRecord"
        }
    }
}
