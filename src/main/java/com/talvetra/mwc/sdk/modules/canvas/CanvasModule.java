/*
 * Bridges JavaScript canvas code to native Canvas2DContext objects. On init it registers a native
 * constructor callback under the name NativeCanvasRenderingContext2D, which builds a
 * CanvasContextBinding for each new JS object, and then loads the Canvas.js adapter asset. Each
 * binding owns one Canvas2DContext sized from the constructor's first two arguments and attaches
 * named callbacks to its JS object. Setters read one argument and write drawing state, getters
 * return that state, and drawing calls unpack positional arguments and forward them. Bindings are
 * kept in a concurrent map keyed by the JS object's tag.
 */
package com.talvetra.mwc.sdk.modules.canvas;

import com.talvetra.mwc.sdk.MWCEngine;
import com.talvetra.mwc.sdk.modules.ImageModule;
import com.talvetra.mwc.sdk.modules.BaseModule;
import com.talvetra.mwc.sdk.annotation.JSProperty;
import com.quickjs.JSObject;
import com.quickjs.n0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CanvasModule extends BaseModule {

    public static final String moduleName = "Canvas2DContextModule";

    /**
     * Keyed by the JS object's tag, so a second construction with the same tag replaces the
     * earlier binding; the ConcurrentHashMap tolerates access from more than one thread.
     */
    private final Map<Long, CanvasContextBinding> contexts = new ConcurrentHashMap<>();

    @Override
    protected void onInit(n0 jsContext) {
        // Runs once per JS construction: arguments 0 and 1 become the canvas width and height, and
        // the binding built from them is stored under the object's tag.
        jsContext.e0((thisObj, args) -> {
            int width = args.x0(0);
            int height = args.x0(1);
            contexts.put(thisObj.getTag(), new CanvasContextBinding(thisObj, width, height));
        }, "NativeCanvasRenderingContext2D");

        // The adapter script comes after the native constructor is registered, so code in it can
        // refer to NativeCanvasRenderingContext2D.
        jsContext.O0(MWCEngine.getResourceLoader().load("assets:///standard/js-adapter/Canvas.js"), "internal/Canvas.js");
    }

    @Override
    protected void onDestroy(n0 jsContext) {
        for (CanvasContextBinding binding : contexts.values()) {
        }
    }

    /**
     * Ties one JS object to one Canvas2DContext; every callback registered on the object closes
     * over that context, so state set through one call is seen only by later calls on the same
     * object.
     */
    public static final class CanvasContextBinding {

        public static String contextName = "NativeCanvasRenderingContext2D";

        private final JSObject jsObject;
        private final Canvas2DContext context2d;

        /**
         * Width and height are marked as JS properties; the setters below change only these
         * fields, and context2d keeps the size it was built with.
         */
        @JSProperty("width")
        private int width = 300;

        @JSProperty("height")
        private int height = 150;

        /**
         * Private, so bindings are created only from the constructor callback in onInit; context2d
         * is created before registerMethods so it is in place before any callback can run.
         */
        private CanvasContextBinding(JSObject jsObject, int width, int height) {
            this.jsObject = jsObject;
            this.width = width;
            this.height = height;
            this.context2d = new Canvas2DContext(width, height);

            registerMethods();
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Each callback is registered under the JS-visible name given as the second argument.
         * Setter callbacks read argument 0 and return nothing, and getter callbacks return the
         * current value from context2d. Numeric state is read as a double and narrowed to float,
         * so a value like 0.1 is stored as the nearest float.
         */
        private void registerMethods() {
            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setStrokeStyle(value);
            }, "setStrokeStyle");

            jsObject.g0((obj, args) -> context2d.getStrokeStyle(), "getStrokeStyle");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setFillStyle(value);
            }, "setFillStyle");

            jsObject.g0((obj, args) -> context2d.getFillStyle(), "getFillStyle");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setGlobalAlpha(value);
            }, "setGlobalAlpha");

            jsObject.g0((obj, args) -> context2d.getGlobalAlpha(), "getGlobalAlpha");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setLineWidth(value);
            }, "setLineWidth");

            jsObject.g0((obj, args) -> context2d.getLineWidth(), "getLineWidth");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setLineCap(value);
            }, "setLineCap");

            jsObject.g0((obj, args) -> context2d.getLineCap(), "getLineCap");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setLineJoin(value);
            }, "setLineJoin");

            jsObject.g0((obj, args) -> context2d.getLineJoin(), "getLineJoin");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setMiterLimit(value);
            }, "setMiterLimit");

            jsObject.g0((obj, args) -> context2d.getMiterLimit(), "getMiterLimit");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setLineDashOffset(value);
            }, "setLineDashOffset");

            jsObject.g0((obj, args) -> context2d.getLineDashOffset(), "getLineDashOffset");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setShadowOffsetX(value);
            }, "setShadowOffsetX");

            jsObject.g0((obj, args) -> context2d.getShadowOffsetX(), "getShadowOffsetX");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setShadowOffsetY(value);
            }, "setShadowOffsetY");

            jsObject.g0((obj, args) -> context2d.getShadowOffsetY(), "getShadowOffsetY");

            jsObject.h0((obj, args) -> {
                float value = (float) args.getDouble(0);
                context2d.setShadowBlur(value);
            }, "setShadowBlur");

            jsObject.g0((obj, args) -> context2d.getShadowBlur(), "getShadowBlur");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setShadowColor(value);
            }, "setShadowColor");

            jsObject.g0((obj, args) -> context2d.getShadowColor(), "getShadowColor");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setGlobalCompositeOperation(value);
            }, "setGlobalCompositeOperation");

            jsObject.g0((obj, args) -> context2d.getGlobalCompositeOperation(), "getGlobalCompositeOperation");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setFont(value);
            }, "setFont");

            jsObject.g0((obj, args) -> context2d.getFont(), "getFont");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setTextAlign(value);
            }, "setTextAlign");

            jsObject.g0((obj, args) -> context2d.getTextAlign(), "getTextAlign");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setTextBaseline(value);
            }, "setTextBaseline");

            jsObject.g0((obj, args) -> context2d.getTextBaseline(), "getTextBaseline");

            jsObject.h0((obj, args) -> {
                String value = args.getString(0);
                context2d.setDirection(value);
            }, "setDirection");

            jsObject.g0((obj, args) -> context2d.getDirection(), "getDirection");

            // The rectangle calls read four arguments in the order x, y, width, height into int
            // locals and forward them unchanged, matching the int signatures on CanvasContext.
            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                int width = args.x0(2);
                int height = args.x0(3);
                context2d.clearRect(x, y, width, height);
            }, "clearRect");

            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                int width = args.x0(2);
                int height = args.x0(3);
                context2d.fillRect(x, y, width, height);
            }, "fillRect");

            // save and restore forward directly; nothing here counts nesting depth, so pairing
            // them is left to the script.
            jsObject.h0((obj, args) -> context2d.save(), "save");

            jsObject.h0((obj, args) -> context2d.restore(), "restore");

            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                int w = args.x0(2);
                int h = args.x0(3);
                context2d.strokeRect(x, y, w, h);
            }, "strokeRect");

            // Text is argument 0 and the position is arguments 1 and 2. When A0 yields 4, argument
            // 3 is read as an int maximum width and the width-limited variant is used; any other
            // result draws without a limit.
            jsObject.h0((obj, args) -> {
                String text = args.getString(0);
                int x = args.x0(1);
                int y = args.x0(2);
                if (args.A0() == 4) {
                    int maxWidth = args.x0(3);
                    context2d.fillTextWithWidth(text, x, y, maxWidth);
                } else {
                    context2d.fillText(text, x, y);
                }
            }, "fillText");

            // Same argument layout and branching as fillText, dispatching to the stroke variants
            // instead.
            jsObject.h0((obj, args) -> {
                String text = args.getString(0);
                int x = args.x0(1);
                int y = args.x0(2);
                if (args.A0() == 4) {
                    int maxWidth = args.x0(3);
                    context2d.strokeTextWithWidth(text, x, y, maxWidth);
                } else {
                    context2d.strokeText(text, x, y);
                }
            }, "strokeText");

            jsObject.h0((obj, args) -> {
                float sx = (float) args.getDouble(0);
                float sy = (float) args.getDouble(1);
                context2d.scale(sx, sy);
            }, "scale");

            jsObject.h0((obj, args) -> context2d.beginPath(), "beginPath");

            jsObject.h0((obj, args) -> context2d.closePath(), "closePath");

            // Always fills with the default rule; no rule argument is read here.
            jsObject.h0((obj, args) -> context2d.fill(), "fill");

            // Reads centre x, y and radius from arguments 0 to 2 and converts start and end angles
            // from radians to degrees by dividing by pi and multiplying by 180, so pi/2 becomes 90
            // and 2*pi becomes 360. No direction argument is read, so arc is called rather than
            // arcDirectional.
            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                int r = args.x0(2);
                float sAngle = (float) ((args.getDouble(3) / Math.PI) * 180);
                float eAngle = (float) ((args.getDouble(4) / Math.PI) * 180);
                context2d.arc(x, y, r, sAngle, eAngle);
            }, "arc");

            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                context2d.moveTo(x, y);
            }, "moveTo");

            jsObject.h0((obj, args) -> {
                int x = args.x0(0);
                int y = args.x0(1);
                context2d.lineTo(x, y);
            }, "lineTo");

            jsObject.h0((obj, args) -> context2d.stroke(), "stroke");

            // Arguments 0 to 5 are narrowed to float and passed in the same order, replacing the
            // matrix; the transform callback below composes onto it instead.
            jsObject.h0((obj, args) -> {
                float m11 = (float) args.getDouble(0);
                float m12 = (float) args.getDouble(1);
                float m21 = (float) args.getDouble(2);
                float m22 = (float) args.getDouble(3);
                float m31 = (float) args.getDouble(4);
                float m32 = (float) args.getDouble(5);
                context2d.setTransform(m11, m12, m21, m22, m31, m32);
            }, "setTransform");

            jsObject.h0((obj, args) -> {
                float m11 = (float) args.getDouble(0);
                float m12 = (float) args.getDouble(1);
                float m21 = (float) args.getDouble(2);
                float m22 = (float) args.getDouble(3);
                float m31 = (float) args.getDouble(4);
                float m32 = (float) args.getDouble(5);
                context2d.transform(m11, m12, m21, m22, m31, m32);
            }, "transform");

            jsObject.h0((obj, args) -> {
                float tx = (float) args.getDouble(0);
                float ty = (float) args.getDouble(1);
                context2d.translate(tx, ty);
            }, "translate");

            // The angle is passed through without the degree conversion used for arc, so rotate
            // receives the value in whatever units the script supplied.
            jsObject.h0((obj, args) -> {
                float angle = (float) args.getDouble(0);
                context2d.rotate(angle);
            }, "rotate");

            // Registered in the value-returning style because measureText yields a TextMetrics
            // object that goes back to the script.
            jsObject.g0((obj, args) -> {
                String text = args.getString(0);
                return context2d.measureText(text);
            }, "measureText");

            // Reads a fill-rule string from argument 0 and always uses the rule-taking clip
            // overload.
            jsObject.h0((obj, args) -> {
                String rule = args.getString(0);
                context2d.clip(rule);
            }, "clip");

            // Argument 0 is cast to ImageModule.Image, so any other object type throws
            // ClassCastException. The A0 result picks the form: 3 draws at x, y, and 5 adds width
            // and height from arguments 3 and 4. With 9, arguments 1 through 8 pass in order as
            // drawImageCropped's sx, sy, swidth, sheight, x, y, width, height. Any other result
            // draws nothing.
            jsObject.h0((obj, args) -> {
                ImageModule.Image image = (ImageModule.Image) args.t0(0);

                int x = args.x0(1);
                int y = args.x0(2);
                if (args.A0() == 3) {
                    context2d.drawImage(image, x, y);
                } else if (args.A0() == 5) {
                    int w = args.x0(3);
                    int h = args.x0(4);
                    context2d.drawImageScaled(image, x, y, w, h);
                } else if (args.A0() == 9) {
                    int crop_x = args.x0(3);
                    int crop_y = args.x0(4);
                    int crop_w = args.x0(5);
                    int crop_h = args.x0(6);
                    int dst_x = args.x0(7);
                    int dst_y = args.x0(8);
                    context2d.drawImageCropped(image, x, y, crop_x, crop_y, crop_w, crop_h, dst_x, dst_y);
                }
            }, "drawImage");
        }
    }

}
