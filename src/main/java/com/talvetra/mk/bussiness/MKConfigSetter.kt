package com.talvetra.mk.bussiness

import talvetra.com.mklibrary.core.MKWebViewDelegate
import talvetra.com.mklibrary.core.base.IWebChooseFile

/**
 * Holds the app's settings for its web screens: the page delegate (which screen class opens pages,
 * which native views a page may ask for, the user agent) and the file chooser for the pages' file
 * inputs. The app sets them once at launch; the web screens read them.
 */
class MKConfigSetter {
    companion object {
        @Volatile
        private var config: MKWebViewDelegate? = null

        @Volatile
        private var webChooseFile: IWebChooseFile? = null

        @JvmStatic
        fun setConfig(delegate: MKWebViewDelegate?) {
            config = delegate
        }

        @JvmStatic
        fun getConfig(): MKWebViewDelegate? = config

        @JvmStatic
        fun setWebChooseFile(chooseFile: IWebChooseFile?) {
            webChooseFile = chooseFile
        }

        @JvmStatic
        fun getWebChooseFile(): IWebChooseFile? = webChooseFile
    }
}
