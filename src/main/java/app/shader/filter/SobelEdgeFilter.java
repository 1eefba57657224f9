/*
 * Computes Sobel derivatives of an image and stores their products for later orientation analysis.
 * passShaderValues sets offset to one texel per axis, and the vertex shader turns it into the
 * eight neighbour coordinates. The fragment shader combines those neighbours into horizontal and
 * vertical Sobel sums for each of r, g and b. The output is (Gx·Gx, Gy·Gy, 0.5 * (1 + Gx·Gy)) with
 * the centre alpha, the layout OrientationFilter decodes.
 */
package app.shader.filter;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.BasicFilter;

public final class SobelEdgeFilter extends BasicFilter {
    public final String offsetName;
    /**
     * Zero until initShaderHandles looks it up.
     */
    public int offsetHandle;

    public SobelEdgeFilter() {
        super();
        offsetName = "offset";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        offsetHandle = GLES20.glGetUniformLocation(this.programHandle, offsetName);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        // One texel per axis, e.g. 1/640 ≈ 0.00156 for a 640-wide output, so the taps are the
        // immediately adjacent pixels.
        GLES20.glUniform2f(offsetHandle, 1.0f / (float) this.width, 1.0f / (float) this.height);
    }

    @NotNull
    @Override
    public String getVertexShader() {
        // The offsets are added per vertex and interpolated, so each fragment receives its eight
        // neighbour coordinates ready made; the varying names have to match those in the fragment
        // shader.
        return "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +

                // My-Vertex-Code Begin
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 texCoordNegNeg;\n" +
                "varying vec2 texCoordNegPos;\n" +
                "varying vec2 texCoordPosNeg;\n" +
                "varying vec2 texCoordPosPos;\n" +
                "varying vec2 texCoordNegZero;\n" +
                "varying vec2 texCoordPosZero;\n" +
                "varying vec2 texCoordZeroNeg;\n" +
                "varying vec2 texCoordZeroPos;\n" +

                "uniform vec2 offset;\n" +
                "void main() {\n" +
                "    vec2 inputTexture = inputTextureCoordinate;\n" +
                "    texCoordNegNeg = inputTexture.xy + vec2(-offset.x, -offset.y);\n" +
                "    texCoordNegPos = inputTexture.xy + vec2(-offset.x, offset.y);\n" +
                "    texCoordPosNeg = inputTexture.xy + vec2(offset.x, -offset.y);\n" +
                "    texCoordPosPos = inputTexture.xy + vec2(offset.x, offset.y);\n" +
                "    texCoordNegZero = inputTexture.xy + vec2(-offset.x, 0.0);\n" +
                "    texCoordPosZero = inputTexture.xy + vec2(offset.x, 0.0);\n" +
                "    texCoordZeroNeg = inputTexture.xy + vec2(0.0, -offset.y);\n" +
                "    texCoordZeroPos = inputTexture.xy + vec2(0.0, offset.y);\n" +
                "    textureCoordinate = inputTextureCoordinate;\n" +
                // My-Vertex-Code End

                "    gl_Position = position;\n" +
                "}\n";
    }

    @NotNull
    @Override
    public String getFragmentShader() {
        // Corner taps weigh 1 and side taps 2, so a step from 0 to 1 in one channel along x gives
        // Gx = 1 + 2 + 1 = 4 there and Gx·Gx = 16, which a normalized colour buffer clamps to 1.
        // The dot products sum the contributions of the three channels, and 0.5 * (1 + v) shifts a
        // cross term v in [-1, 1] into [0, 1].
        return "precision mediump float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +

                // My-Fragment-Code Begin
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 texCoordNegNeg;\n" +
                "varying vec2 texCoordNegPos;\n" +
                "varying vec2 texCoordPosNeg;\n" +
                "varying vec2 texCoordPosPos;\n" +
                "varying vec2 texCoordNegZero;\n" +
                "varying vec2 texCoordPosZero;\n" +
                "varying vec2 texCoordZeroNeg;\n" +
                "varying vec2 texCoordZeroPos;\n" +

                "void main(){\n" +
                "    vec4 texNegNeg = texture2D(inputImageTexture0, texCoordNegNeg);\n" +
                "    vec4 texNegPos = texture2D(inputImageTexture0, texCoordNegPos);\n" +
                "    vec4 texPosNeg = texture2D(inputImageTexture0, texCoordPosNeg);\n" +
                "    vec4 texPosPos = texture2D(inputImageTexture0, texCoordPosPos);\n" +
                "    vec3 Gx = (-1.0 * texNegNeg.xyz + -2.0 * texture2D(inputImageTexture0, texCoordNegZero).xyz + -1.0 * texNegPos.xyz + 1.0 * texPosNeg.xyz + 2.0 * texture2D(inputImageTexture0, texCoordPosZero).xyz + 1.0 * texPosPos.xyz);\n" +
                "    vec3 Gy = (-1.0 * texNegNeg.xyz + -2.0 * texture2D(inputImageTexture0, texCoordZeroNeg).xyz + -1.0 * texPosNeg.xyz + 1.0 * texNegPos.xyz + 2.0 * texture2D(inputImageTexture0, texCoordZeroPos).xyz + 1.0 * texPosPos.xyz);\n" +
                // My-Fragment-Code End

                "    gl_FragColor = vec4(dot(Gx, Gx), dot(Gy, Gy), 0.5 * (1.0 + dot(Gx, Gy)), texture2D(inputImageTexture0, textureCoordinate).a);\n" +
                "}\n";
    }
}
