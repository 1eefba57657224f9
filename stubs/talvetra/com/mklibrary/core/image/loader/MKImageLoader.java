// Stand-in for the web container library's MKImageLoader (outside package, not served): the app's
// image loading for the container, into a view with rounded corners or through a listener.
package talvetra.com.mklibrary.core.image.loader;

import android.widget.ImageView;

public interface MKImageLoader {
    void displayImage(String url, ImageView imageView, int roundedCorner);

    void loadImage(String url, ImageLoadListener listener);
}
