// Stand-in for the web container library's ImageLoader (outside package, not served): the image
// loading the container asks of the app (into a view with rounded corners, or as a bitmap).
package talvetra.com.mklibrary.core.image.loader;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(String url, ImageView view, int radius);

    void loadBitmap(String url, ImageLoadListener listener);
}
