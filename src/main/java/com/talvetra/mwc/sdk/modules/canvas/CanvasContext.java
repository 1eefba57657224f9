/*
 * Declares the abstract contract for a 2D drawing context shaped after the HTML canvas API, backed
 * by an Android Canvas and Bitmap. It has paired getters and setters for drawing state: line
 * style, text settings, CSS-style fill and stroke colour strings, shadows, alpha and compositing.
 * It also declares save and restore, a current transform, path building finished by fill, stroke
 * or clip, and image, text and pixel-data drawing. Factories return Android gradient shaders and
 * patterns. In canvas order, a path is started with beginPath, extended with moveTo, lineTo, arcs
 * or curves, and then filled, stroked or clipped.
 */
package com.talvetra.mwc.sdk.modules.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RadialGradient;

import com.talvetra.mwc.sdk.modules.ImageModule;

public abstract class CanvasContext {
    public abstract float getLineWidth();

    public abstract String getLineCap();

    public abstract String getLineJoin();

    public abstract float getMiterLimit();

    public abstract int[] getLineDash();

    public abstract float getLineDashOffset();

    public abstract String getFont();

    public abstract String getTextAlign();

    public abstract String getTextBaseline();

    public abstract String getDirection();

    public abstract String getFillStyle();

    public abstract String getStrokeStyle();

    public abstract float getShadowBlur();

    public abstract String getShadowColor();

    public abstract float getShadowOffsetX();

    public abstract float getShadowOffsetY();

    public abstract float getGlobalAlpha();

    public abstract String getGlobalCompositeOperation();

    public abstract void setLineWidth(float lw);

    public abstract void setLineCap(String lcap);

    public abstract void setLineJoin(String ljoin);

    public abstract void setMiterLimit(float mlim);

    public abstract void setLineDash(int[] segs);

    public abstract void setLineDashOffset(float dash_offset);

    public abstract void setFont(String font);

    public abstract void setTextAlign(String st);

    public abstract void setTextBaseline(String st);

    public abstract void setDirection(String st);

    public abstract void setFillStyle(String st);

    public abstract void setStrokeStyle(String st);

    public abstract void setShadowBlur(float sblur);

    public abstract void setShadowColor(String scolor);

    public abstract void setShadowOffsetX(float sx);

    public abstract void setShadowOffsetY(float sy);

    public abstract void setGlobalAlpha(float galpha);

    public abstract void setGlobalCompositeOperation(String op);

    public abstract void save();

    public abstract void restore();

    public abstract void scale(float sx, float sy);

    public abstract void rotate(float angle);

    public abstract void translate(float x, float y);

    /**
     * Both transform methods take the six matrix entries in canvas order a, b, c, d, e, f, with
     * m31 and m32 as the translation; under canvas semantics transform multiplies onto the current
     * matrix while setTransform replaces it.
     */
    public abstract void transform(float m11, float m12, float m21, float m22, float m31, float m32);

    public abstract void setTransform(float m11, float m12, float m21, float m22, float m31, float m32);

    public abstract void beginPath();

    public abstract void closePath();

    public abstract void moveTo(float x, float y);

    public abstract void lineTo(float x, float y);

    public abstract void rect(float x, float y, float w, float h);

    /**
     * The canvas binding in CanvasModule converts JavaScript radians to degrees before calling
     * arc, so from that caller the angles arrive in degrees, for example pi/2 arrives as 90.
     */
    public abstract void arc(float x, float y, float radius, float startAngle, float endAngle);

    public abstract void arcDirectional(float x, float y, float radius, float startAngle, float endAngle, boolean anticlockwise);

    public abstract void arcTo(float x1, float y1, float x2, float y2, float radius);

    public abstract void bezierCurveTo(float cp1x, float cp1y, float cp2x, float cp2y, float x, float y);

    public abstract void quadraticCurveTo(float cpx, float cpy, float x, float y);

    public abstract void drawImage(ImageModule.Image image, float x, float y);

    public abstract void drawImageScaled(ImageModule.Image image, float x, float y, float width, float height);

    /**
     * The first four numbers select a source rectangle within the image and the last four place
     * and size that rectangle on the canvas.
     */
    public abstract void drawImageCropped(ImageModule.Image image,
                                          float sx, float sy, float swidth, float sheight,
                                          float x, float y, float width, float height);

    public abstract void fillPath(Path path);

    public abstract void fillPathWithRule(Path path, String rule);

    /**
     * The rectangle methods take whole-pixel int coordinates, while path and text positions are
     * floats and hit tests use doubles.
     */
    public abstract void clearRect(int x, int y, int width, int height);

    public abstract void fillRect(int x, int y, int width, int height);

    public abstract void fill();

    /**
     * Overloads that take a rule string choose the fill rule, which in canvas terms is nonzero or
     * evenodd.
     */
    public abstract void fill(String rule);

    public abstract void strokeRect(int x, int y, int width, int height);

    public abstract void stroke();

    public abstract boolean isPointInPathWithRule(double x, double y, String fillRule);

    public abstract boolean isPointInPath(double x, double y);

    public abstract boolean isPointInStroke(double x, double y);

    public abstract void clipPathWithRule(Path path, String rule);

    public abstract void clip(String rule);

    public abstract void clip();

    /**
     * Every pixel-data method declares a checked Exception, so each caller must catch or propagate
     * it.
     */
    public abstract ImageData createImageDataFrom(ImageData imageData) throws Exception;

    public abstract ImageData createImageData(double sw, double sh) throws Exception;

    public abstract ImageData getImageData(double sx, double sy, double sw, double sh) throws Exception;

    public abstract void putImageData(ImageData imageData, double x, double y) throws Exception;

    /**
     * The dirty rectangle limits which part of imageData is written at the x, y offset.
     */
    public abstract void putImageDataDirty(ImageData imageData, double x, double y, double dirtyX, double dirtyY, double dirtyWidth, double dirtyHeight) throws Exception;

    public abstract TextMetrics measureText(String text);

    public abstract void fillText(String text, float x, float y);

    public abstract void strokeText(String text, float x, float y);

    public abstract void fillTextWithWidth(String text, float x, float y, int maxWidth);

    public abstract void strokeTextWithWidth(String text, float x, float y, int maxWidth);

    public abstract RadialGradient createRadialGradient(double x0, double y0, double r0, double x1, double y1, double r1);

    public abstract LinearGradient createLinearGradient(double x0, double y0, double x1, double y1);

    public abstract CanvasPattern createPattern(ImageModule.Image image, String rep);

    /**
     * These expose the Android drawing surface behind the context to callers that draw or read
     * pixels natively.
     */
    public abstract Bitmap getCanvasBitmap();

    public abstract Canvas getCanvas();

    /**
     * Initial state values mirror the HTML canvas defaults: 1-pixel, butt-capped, miter-joined
     * lines with a miter limit of 10 and an empty dash array, which means a solid line. Text
     * starts as 10px sans-serif, start-aligned on the alphabetic baseline. Fill and stroke are
     * opaque black, there is no visible shadow because the shadow colour is fully transparent,
     * alpha is full and compositing is source-over.
     */
    private float lineWidth = 1f;
    private String lineCap = "butt";
    private String lineJoin = "miter";
    private float miterLimit = 10f;
    private int[] lineDash = {};
    private float lineDashOffset = 0f;
    private String font = "10px sans-serif";
    private String textAlign = "start";
    private String textBaseline = "alphabetic";
    private String direction = "inherit";
    private String fillStyle = "#000000";
    private String strokeStyle = "#000000";
    private float shadowBlur = 0f;
    private String shadowColor = "rgba(0,0,0,0)";
    private float shadowOffsetX = 0f;
    private float shadowOffsetY = 0f;
    private float globalAlpha = 1f;
    private String globalCompositeOperation = "source-over";
    private Canvas canvas = null;

}
