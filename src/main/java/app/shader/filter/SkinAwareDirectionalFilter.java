/*
 * Marks pixels where a difference of two smoothings of brightness, taken along a direction read
 * from a second input, passes a threshold, and passes that direction through. passShaderValues
 * supplies the reciprocal output size so the shader can turn a decoded direction into a one-pixel
 * step. Per pixel the shader picks a brightness measure from the colour and sums six sample pairs
 * along the step with two weight sets at once, x falling faster than y. It normalizes both sums
 * and writes step(0.8, (x - 0.99 * y) * 300) to red, the input direction to green and blue.
 */
package app.shader.filter;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.MultiInputFilter;

/**
 * Like GradientBilateralFilter, it decodes a stored (cos, sin) in y and z to (sin, -cos), the
 * perpendicular, and scales it by one_o_size.
 */
public final class SkinAwareDirectionalFilter extends MultiInputFilter {
    public final String oneOverSizeName;
    public int oneOverSizeHandle;

    public SkinAwareDirectionalFilter() {
        // inputImageTexture0 supplies the colours, and inputImageTexture1 supplies the direction
        // in y and z plus the output alpha.
        super(2);
        oneOverSizeName = "one_o_size";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        oneOverSizeHandle = GLES20.glGetUniformLocation(this.programHandle, this.oneOverSizeName);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // One texel per axis in texture units, e.g. (1/720, 1/1280) for a 720 x 1280 output.
        GLES20.glUniform2f(this.oneOverSizeHandle, 1.0f / ((float) this.width), 1.0f / ((float) this.height));
    }

    @NotNull
    @Override
    public String getFragmentShader() {
        // vec3 * mat3 dots the colour with each column, and the first column holds the luma
        // weights, so srcYUV.x is luma and YUVweights[0] reuses those weights. skinTone is set
        // when the chroma angle is within 0.3 of 2.3, or luma is above 0.8 or below 0.4; red alone
        // is then the brightness, otherwise luma is. normalizer makes a flat brightness L give acc
        // = (L, L), so total = 0.01 * L * 300 = 3L and any flat area with L ≥ 0.267 outputs 1.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" + /* src texture */
                "uniform sampler2D inputImageTexture1;\n" + /* input texture */
                "varying vec2 textureCoordinate;\n" +
                "uniform vec2 one_o_size;\n" + /* 1/w, 1/h */
                "void main() {\n" +
                "    const mat3 YUVweights = mat3(vec3(0.2126, 0.7152, 0.0722), vec3(-0.1146, -0.3854, 0.5000), vec3(0.5000, -0.4542,-0.0458));\n" +
                "    const vec2 e1 = vec2(0.606530659712633, 0.950020069521666);\n" +
                "    const vec2 e2 = vec2(0.135335283236613, 0.81457508060567);\n" +
                "    const vec2 e3 = vec2(0.000001370959086, 0.250486924466708);\n" +
                "    const vec2 e4 = vec2(0.000000000000013, 0.037574907574797);\n" +
                "    const vec2 e5 = vec2(7.187781739060989e-28, 0.001646635605307);\n" +
                "    const vec2 e6 = vec2(1.247946462912951e-45, 0.000015498172248);\n" +
                "    const vec2 allE = e1 + e2 + e3 + e4 + e5 + e6;\n" +
                "    const vec2 normalizer = 0.5 / (allE + 0.5);" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    vec4 texel2 = texture2D(inputImageTexture1, textureCoordinate);\n" + // edge
                "    vec2 gradient = texel2.yz;\n" +
                "    vec2 dirPerpen = (gradient.yx * 2.0 - 1.0) * vec2(1.0,-1.0) * one_o_size;\n" + /* perpendicular */
                "    vec3 srcRGB = texture2D(inputImageTexture0, textureCoordinate).rgb;\n" +
                "    vec3 srcYUV = srcRGB * YUVweights;\n" +
                "    float chromaAngle = atan(srcYUV.z, srcYUV.y);\n" +
                "    bvec3 skinTone = bvec3(any(bvec3((abs(chromaAngle - 2.3) < 0.3), (srcYUV.x > 0.8), (srcYUV.x < 0.4))));\n" +
                "    bvec3 skyOrTrees = not(skinTone);\n" +
                "    float luma = (srcRGB.r * float(skinTone.x)) + (srcYUV.x * float(skyOrTrees.x));\n" +
                "    vec3 lumaWeights = (vec3(1.0, 0.0, 0.0) * float(skinTone.x)) + (YUVweights[0] * float(skyOrTrees.x));\n" +
                "    vec2 acc = vec2(luma, luma);\n" +
                "    vec2 dir = dirPerpen;\n" +
                "    vec3 pixel1;\n" +
                "    vec3 pixel2;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e1 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e2 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e3 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e4 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e5 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e6 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    acc *= normalizer;\n" +
                "    float total = (acc.x - (acc.y * 0.99)) * 300.0;\n" +
                "    gl_FragColor = vec4(step(0.8, total), gradient, texel2.a);\n" +
                "}\n";
    }
}
