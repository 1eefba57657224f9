/*
 * Draws an element's text, centred, onto a new ARGB bitmap laid over a background image stretched
 * to the box, and shortens long text with an ellipsis. render sizes the box against a fixed
 * 720×1280 frame and doubles the element's font size. renderScaled sizes it against a preview size
 * and scales the element's font pixel size by previewWidth / originWidth. Both methods share one
 * lazily built Paint and one Canvas, so Paint settings made by whichever method runs first carry
 * over to later calls. Each call returns a freshly allocated bitmap.
 */
package com.talvetra.velib.render.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.TextUtils;

import com.talvetra.velib.model.Element2;
import com.talvetra.velib.util.BitmapLoader;
import com.talvetra.velib.util.StringUtils;

import java.io.File;

public class CaptionRenderer {

    private static final String ELLIPSIS = "…";

    private Element2 currentElement;
    /**
     * Created on the first call and afterwards re-pointed at each new bitmap, so a returned bitmap
     * must not be expected to stay untouched by the canvas reference.
     */
    private Canvas canvas;
    /**
     * Built once; later calls change only its text size and colour, so its anti-alias, centre
     * alignment and, when render built it, stroke width persist.
     */
    private Paint paint;
    private String text;
    private Bitmap bitmap;

    public Bitmap render(Element2 element) {
        this.text = "";
        this.currentElement = element;
        String text = currentElement.getText();

        String bgImagePath = element.getBackgroundPath();
        int fontSize = element.getFontSize();
        int maxLine = element.getMaxLen();

        // Box is the element's fractional size times the 720×1280 frame plus padding; for example,
        // width 0.5 and height 0.25 give 376×332 px.
        int h = (int) (1280 * element.getHeight()) + 12;
        int w = (int) (720 * element.getWidth()) + 16;

        Bitmap backgroundImage = null;
        // The background is loaded only when the path exists on disk; if it does not exist, or
        // loading returns null, a blank bitmap of the box size is used.
        if (new File(bgImagePath).exists()) {
            backgroundImage = BitmapLoader.load(bgImagePath);
        }

        if (backgroundImage == null) {
            backgroundImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        // A zero font size falls back to 14, which is drawn at 28 px because the size is doubled
        // below.
        if (fontSize == 0) {
            fontSize = 14;
        }

        if (maxLine == 0) {
            maxLine = 5;
        }

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(2);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        paint.setTextSize(fontSize * 2);

        int textColor = Color.WHITE;
        if (!TextUtils.isEmpty(element.getTextColor())) {
            try {
                textColor = Color.parseColor(element.getTextColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paint.setColor(textColor);

        Rect rect = new Rect();
        // The StringUtils length is compared with maxLine * 2; the default of 5 allows 10 before
        // the text is cut to that limit and the ellipsis is appended.
        int textSize = StringUtils.getLength(text);

        int length = maxLine * 2;

        if (textSize > length) {
            text = StringUtils.truncate(text, length) + ELLIPSIS;
        }

        // measure text width and height
        paint.getTextBounds(text, 0, text.length(), rect);

        // Grows the box so the measured text fits with 40 px horizontal and 24 px vertical
        // padding, but never shrinks it. For example, text 400 px wide turns w = 376 into 440.
        w = Math.max(w, rect.width() + 16 + 24);
        h = Math.max(h, rect.height() + 6 + 18);

        Bitmap newBMP = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // Clearing with CLEAR mode resets every pixel of the newly bound bitmap to transparent
        // before drawing.
        if (canvas == null) {
            canvas = new Canvas(newBMP);
        } else {
            canvas.setBitmap(newBMP);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        // A background that already matches w×h is drawn as is; otherwise a filtered copy scaled
        // to w×h is drawn.
        if (backgroundImage.getWidth() == w && backgroundImage.getHeight() == h)
            canvas.drawBitmap(backgroundImage, 0, 0, paint);
        else
            canvas.drawBitmap(Bitmap.createScaledBitmap(backgroundImage, w, h, true),
                    0, 0, paint);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is offset by half of top+bottom so the glyph extents centre vertically.
        // With h 140, top -30 and bottom 8, y = 70 + 15 - 4 = 81, and x is w/2 because of centre
        // alignment.
        int y = (int) (h * 0.5f - fontMetrics.top / 2 - fontMetrics.bottom / 2);
        canvas.drawText(text, w * 0.5f, y, paint);

        return newBMP;
    }

    /**
     * Same flow as render, but against the preview size. originWidth must be non-zero, since zero
     * makes the scale infinite.
     */
    public Bitmap renderScaled(Element2 element, int videoPreviewW, int videoPreviewH, int originWidth) {
        this.text = "";
        this.currentElement = element;
        String text = currentElement.getText();

        String bgImagePath = element.getBackgroundPath();
        element.getFontSize();
        int maxLine = element.getMaxLen();

        int h = (int) (videoPreviewH * element.getHeight()) + 12;
        int w = (int) (videoPreviewW * element.getWidth()) + 16;

        Bitmap backgroundImage = null;

        // Loaded without an existence check; a null result falls back to a blank box-sized bitmap.
        backgroundImage = BitmapLoader.load(bgImagePath);

        if (backgroundImage == null) {
            backgroundImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        if (maxLine == 0) {
            maxLine = 5;
        }

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        // Maps the element's font pixel size from the origin width to the preview. For example, a
        // 360 preview over a 720 origin gives 0.5, so 40 px becomes 20.
        float scale = videoPreviewW * 1.0F / originWidth;

        int textSize = (int) (element.getFontPixel() * scale);

        paint.setTextSize(textSize);

        int textColor = Color.WHITE;
        if (!TextUtils.isEmpty(element.getTextColor())) {
            try {
                textColor = Color.parseColor(element.getTextColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paint.setColor(textColor);

        Rect rect = new Rect();

        int textLenght = StringUtils.getLength(text);

        // Approximate count of glyphs that fit across the box; for example, w 376 with text size
        // 20 gives 18.
        int nSingleCount = (int) (w / paint.getTextSize());

        // When maxLine fits in that count, the limit is maxLine * 2. Otherwise text longer than
        // count * 2 is cut to (count - 1) * 2 plus the ellipsis; for example, count 2 cuts to 2.
        if (maxLine <= nSingleCount) {
            int length = maxLine * 2;
            if (textLenght > length) {
                text = StringUtils.truncate(text, length) + ELLIPSIS;
            }
        } else {
            if (textLenght > nSingleCount * 2) {
                text = StringUtils.truncate(text, (nSingleCount - 1) * 2) + ELLIPSIS;
            }
        }

        // measure text width and height
        paint.getTextBounds(text, 0, text.length(), rect);

        // No padding is added here, unlike render, so the text can reach the bitmap edges.
        w = Math.max(w, rect.width() + 0);
        h = Math.max(h, rect.height() + 0);

        Bitmap newBMP = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        if (canvas == null) {
            canvas = new Canvas(newBMP);
        } else {
            canvas.setBitmap(newBMP);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        if (backgroundImage.getWidth() == w && backgroundImage.getHeight() == h)
            canvas.drawBitmap(backgroundImage, 0, 0, paint);
        else
            canvas.drawBitmap(Bitmap.createScaledBitmap(backgroundImage, w, h, true),
                    0, 0, paint);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int y = (int) (h * 0.5f - fontMetrics.top / 2 - fontMetrics.bottom / 2);
        canvas.drawText(text, w * 0.5f, y, paint);

        return newBMP;
    }
}
