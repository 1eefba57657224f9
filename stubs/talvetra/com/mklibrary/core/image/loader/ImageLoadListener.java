// Stand-in for the web container library's ImageLoadListener (outside package, not served): the
// outcome of ImageLoader.loadBitmap for one url.
package talvetra.com.mklibrary.core.image.loader;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onSuccess(String url, Bitmap bitmap);

    void onFailed(String url);
}
