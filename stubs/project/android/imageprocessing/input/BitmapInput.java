// Stand-in for the GPU image-processing library's bitmap input: the bitmap it is given becomes the
// texture its targets draw from (the upload is GL work of the renderer, not rebuilt).
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

public class BitmapInput extends GLTextureOutputRenderer {
    protected Bitmap image;

    public void setImage(Bitmap image) {
        this.image = image;
        markAsDirty();
    }
}
