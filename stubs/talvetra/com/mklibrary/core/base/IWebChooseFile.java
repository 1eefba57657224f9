// Stand-in for the web container library's file chooser contract (outside package, not served):
// what a web screen hands a page's <input type="file"> to, and hears the picked files back from.
package talvetra.com.mklibrary.core.base;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface IWebChooseFile {

    /** The page's pending callbacks: the old single-file one or the multi-file one. */
    void setFileCallbacks(ValueCallback<Uri> uriValueCallback, ValueCallback<Uri[]> valueCallback);

    /** Opens the chooser (album or camera); the result comes back through onActivityResult. */
    void showChooser();

    /** Returns true when the result was this chooser's and has been handed to the page. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void release();
}
