// Stand-in for the library's toast helper: shows a short toast on the main thread.
package base.util.common.toast;

import android.widget.Toast;

public class ToastUtil {
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        com.talvetra.mmutil.task.ThreadUtils.runOnUiThread(() ->
                Toast.makeText(com.talvetra.mmutil.app.AppContext.getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
