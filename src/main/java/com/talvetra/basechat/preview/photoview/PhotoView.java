// Stand-in for the zoomable photo view of the image preview library (not served): an ImageView
// that reports a single tap, on the photo (as fractions of its width and height) or elsewhere on
// the view. It sits beside TapListeners (project code), so it is in the source tree, not stubs/.
package com.talvetra.basechat.preview.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.talvetra.basechat.preview.TapListeners;

public class PhotoView extends ImageView {
    private TapListeners.OnPhotoTapListener photoTapListener;
    private TapListeners.OnViewTapListener viewTapListener;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(TapListeners.OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(TapListeners.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean tapped = detector.onTouchEvent(event);
        // The view's own click and long-click listeners still hear the touch.
        return super.onTouchEvent(event) || tapped;
    }

    private void onTap(float x, float y) {
        Drawable drawable = getDrawable();
        if (drawable != null && photoTapListener != null) {
            RectF photo = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix(getImageMatrix());
            matrix.postTranslate(getPaddingLeft(), getPaddingTop());
            matrix.mapRect(photo);
            if (photo.contains(x, y)) {
                photoTapListener.onPhotoTap(this, (x - photo.left) / photo.width(), (y - photo.top) / photo.height());
                return;
            }
        }
        if (viewTapListener != null) {
            viewTapListener.onViewTap(this, x, y);
        }
    }
}
