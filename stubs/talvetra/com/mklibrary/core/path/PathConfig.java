// Stand-in for the web container library's PathConfig (outside package, not served): where the
// container keeps its files, under the app's cache directory ("mk"): offline page resources by
// business id and the app's session cache.
package talvetra.com.mklibrary.core.path;

import android.content.Context;

import com.talvetra.mmutil.app.AppContext;

import java.io.File;

public class PathConfig {

    /** The container's cache directory, made on demand; null when there is no app context. */
    public static File getCacheDir() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "mk");
        dir.mkdirs();
        return dir;
    }

    /** The cached file of one resource (name) of one business (bid). */
    public static File getCacheFile(Context context, String name, String bid) {
        File dir = new File(new File(context.getCacheDir(), "mk"), bid);
        dir.mkdirs();
        return new File(dir, name);
    }
}
