package talvetra.com.mklibrary.core.utils

import android.content.res.Resources
import com.talvetra.mmutil.app.AppContext

/**
 * The app's resources for the web container's helpers; null before the app context is set.
 */
object AppInfo {
    @JvmStatic
    fun getResources(): Resources? = AppContext.getContext()?.resources
}
