// Stand-in for the GPU image-processing library's blur (project.android.imageprocessing): a 9-tap
// box blur whose reach is the blur size in pixels.
package project.android.imageprocessing.filter;

import android.opengl.GLES20;

/**
 * Averages a 3x3 grid of samples one step apart, the step being blur size in pixels; the
 * two-argument size scales by width, so 0.01 at 720 wide gives 7.2.
 */
public class BlurFilter extends BasicFilter {
    private float blurSize;
    private boolean relative;
    private int stepHandle;

    public BlurFilter(float blurSize) {
        this.blurSize = blurSize;
    }

    /** blurSize as a share of the render width, times the strength. */
    public BlurFilter(float widthShare, float strength) {
        this.blurSize = widthShare * strength;
        this.relative = true;
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "uniform vec2 step;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  for (int x = -1; x <= 1; x++) {\n"
                + "    for (int y = -1; y <= 1; y++) {\n"
                + "      sum += texture2D(inputImageTexture0, textureCoordinate + vec2(float(x), float(y)) * step);\n"
                + "    }\n"
                + "  }\n"
                + "  gl_FragColor = sum / 9.0;\n"
                + "}\n";
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        stepHandle = GLES20.glGetUniformLocation(programHandle, "step");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        float size = relative ? blurSize * width : blurSize;
        GLES20.glUniform2f(stepHandle, width == 0 ? 0f : size / width, height == 0 ? 0f : size / height);
    }
}
