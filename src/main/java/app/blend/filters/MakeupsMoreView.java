package app.blend.filters;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;

import project.android.imageprocessing.filter.MultiInputFilter;

/**
 * Mask blend of three inputs in their registered order: the first is the background, the second the
 * foreground, and the third the mask whose red channel picks the foreground.
 */
public class MakeupsMoreView extends MultiInputFilter implements MMCVInfoReceiver {
    public Frame frame;

    public MakeupsMoreView(int numOfInputs) {
        super(numOfInputs);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform sampler2D inputImageTexture1;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 back = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "  vec4 front = texture2D(inputImageTexture1, textureCoordinate);\n"
                + "  float mask = texture2D(inputImageTexture2, textureCoordinate).r;\n"
                + "  gl_FragColor = mix(back, front, mask);\n"
                + "}\n";
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        this.frame = frame;
    }
}
