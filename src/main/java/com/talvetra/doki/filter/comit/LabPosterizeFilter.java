/*
 * Posterizes lightness only: main converts each sRGB pixel through XYZ to Lab, rounds L to one of
 * seven levels, keeps a and b, and converts back through XYZ to sRGB with the original alpha.
 * getFragmentShader splices the helper GLSL functions ahead of main in an order where each is
 * defined before its caller, which GLSL requires.
 */
package com.talvetra.doki.filter.comit;

import org.jetbrains.annotations.NotNull;

public final class LabPosterizeFilter extends project.android.imageprocessing.filter.BasicFilter {

    @NotNull
    @Override
    protected String getFragmentShader() {
        // rgb2Lab packs L, a and b into about 0..1, and the clamp holds them there; L then snaps
        // to floor(L*6+0.5)*0.1667, so L=0.42 gives floor(3.02)=3 and 0.5001, giving seven levels
        // from 0 to about 1.0.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "\n" +
                getRgb2XyzShader() + "\n" +
                getXyz2LabShader() + "\n" +
                getRgb2LabShader() + "\n" +
                getLab2XyzShader() + "\n" +
                getXyz2RgbShader() + "\n" +
                getLab2RgbShader() + "\n" +
                "void main() {\n" +
                "    vec4 texel = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "    vec3 color = clamp(rgb2Lab(texel.xyz), 0.0, 1.0);\n" +
                "    gl_FragColor = vec4(lab2rgb(vec3(floor(color.x * 6.0 + 0.5) * 0.1667, color.yz)), texel.a);\n" +
                "}\n";
    }

    /**
     * Inverts xyz2Lab: fy=(L+16)/116, fx=fy+a/500, fz=fy-b/200; each f above 0.206897 is cubed and
     * each below is mapped as (f-16/116)/7.787, then the result is scaled by the same white point
     * xyz2Lab divides by.
     */
    private String getLab2XyzShader() {
        return "vec3 lab2Xyz(vec3 c) {\n" +
        "   const float one_o_116 = 0.008620689655172;\n" +
        "   const float one_o_116_scale_16 = 0.137931034482759;\n" +
        "   const float one_o_7787 = 0.128419160138693;\n" +
        "   const float one_o_500 = 0.002;\n" +
        "   const float one_o_200 = 0.005;\n" +
        "   float fy = (c.x + 16.0) * one_o_116;\n" +
        "   vec3 f = vec3( (c.y * one_o_500 + fy), fy, (fy - c.z * one_o_200));\n" +
        "   bvec3 lowerMult = bvec3(f.x <= 0.206897, f.y <= 0.206897, f.z <= 0.206897);\n" +
        "   bvec3 upperMult = bvec3(f.x >= 0.206897, f.y >= 0.206897, f.z >= 0.206897);\n" +
        "   vec3 lower = ((f - one_o_116_scale_16) * one_o_7787) * vec3(lowerMult);\n" +
        "   vec3 upper = (f * f * f) * vec3(upperMult);\n" +
        "   vec3 fyxz = lower + upper;\n" +
        "   return fyxz * vec3(95.047, 100.000, 108.883);\n" +
        "}\n";
    }

    /**
     * Unpacks rgb2Lab's range back to L in 0..100 and signed a, b, so a packed a of 1.0 becomes
     * (1.0-0.5)*254=127.
     */
    private String getLab2RgbShader() {
        return "vec3 lab2rgb(vec3 c) {\n" +
                "    return xyz2rgb(lab2Xyz((c - vec3(0.0, 0.5, 0.5)) * vec3(100.0, 254.0, 254.0)));\n" +
                "}\n";
    }

    /**
     * L is scaled by 0.01, and a and b by 1/127 then halved and offset by 0.5, so a=-127, 0 and
     * 127 map to 0, 0.5 and 1.0.
     */
    private String getRgb2LabShader() {
        return "vec3 rgb2Lab(vec3 rgbcolor) {\n" +
                "   const vec2 rgb2Lab_Coeffs = vec2(0.01, 0.007874015748031);\n" +
                "   vec3 lab = xyz2Lab(rgb2Xyz(rgbcolor));\n" +
                "   return lab * rgb2Lab_Coeffs.xyy * vec3(1.0, 0.5, 0.5) + vec3(0.0, 0.5, 0.5);\n" +
                "}\n";
    }

    /**
     * Linearizes each channel (c/12.92 at or below 0.04045, else ((c+0.055)/1.055)^2.4) with 0/1
     * masks instead of branches; a row vector times a mat3 dots it with each column, so each
     * listed vec3 yields one of X, Y, Z, scaled by 100 so white has Y=100.
     */
    private String getRgb2XyzShader() {
        return "vec3 rgb2Xyz(vec3 rgbcolor) {\n" +
                "   const float rgb2xyz_linearseg_coeff = 0.077399380804954;\n" +
                "   const float rgb2xyz_powseg_coeff = 0.947867298578199;\n" +
                "   bvec3 lowerMult = bvec3(rgbcolor.x <= 0.04045, rgbcolor.y <= 0.04045, rgbcolor.z <= 0.04045);\n" +
                "   bvec3 upperMult = bvec3(rgbcolor.x >= 0.04045, rgbcolor.y >= 0.04045, rgbcolor.z >= 0.04045);\n" +
                "   vec3 lower = (rgbcolor * rgb2xyz_linearseg_coeff) * vec3(lowerMult);\n" +
                "   vec3 upper = (pow((rgbcolor + 0.055) * rgb2xyz_powseg_coeff, vec3(2.4))) * vec3(upperMult);\n" +
                "   vec3 xyzcolor = lower + upper;\n" +
                "   return 100.0 * xyzcolor * mat3(vec3(0.4124, 0.3576, 0.1805), vec3(0.2126, 0.7152, 0.0722), vec3(0.0193, 0.1192, 0.9505));\n" +
                "}\n";
    }

    /**
     * Divides by the white point, applies a cube root above 0.008856 or 7.787*t+16/116 below it,
     * then forms L=116*fy-16, a=500*(fx-fy), b=200*(fy-fz); white input gives L=100 and a=b=0.
     */
    private String getXyz2LabShader() {
        return "vec3 xyz2Lab(vec3 xyzcolor) {\n" +
                "   const vec3 xyz2Lab_Coeff = vec3(0.010521110608436, 0.01, 0.009184170164305);\n" +
                "   const vec3 xyz2Lab_powseg_term = vec3(0.333333333333333);\n" +
                "   const float xyz2Lab_linearseg_val = 0.137931034482759;\n" +
                "   vec3 tem = xyzcolor * xyz2Lab_Coeff;\n" +
                "   bvec3 lowerMult = bvec3(tem.x <= 0.008856, tem.y <= 0.008856, tem.z <= 0.008856);\n" +
                "   bvec3 upperMult = bvec3(tem.x >= 0.008856, tem.y >= 0.008856, tem.z >= 0.008856);\n" +
                "   vec3 lower = ((7.787 * tem) + xyz2Lab_linearseg_val) * vec3(lowerMult);\n" +
                "   vec3 upper = pow(tem, xyz2Lab_powseg_term) * vec3(upperMult);\n" +
                "   vec3 v = lower + upper;\n" +
                "   return vec3(v.y, v.x - v.y, v.y - v.z) * vec3(116.0, 500.0, 200.0) - vec3(16.0, 0.0, 0.0);\n" +
                "}\n";
    }

    /**
     * Applies the inverse matrix to XYZ/100, then sRGB gamma; the max with zero keeps pow off
     * negative inputs, for which GLSL leaves the result undefined.
     */
    private String getXyz2RgbShader() {
        return "vec3 xyz2rgb(vec3 xyzcolor) {\n" +
        "   const mat3 varMat = mat3(vec3(3.2406, -1.5372, -0.4986), vec3(-0.9689, 1.8758, 0.0415), vec3(0.0557, -0.2040, 1.0570));\n" +
        "   const float one_o_100 = 0.01;\n" +
        "   const float one_o_24 = 0.416666666666667;\n" +
        "   vec3 temp = (xyzcolor * one_o_100) * varMat;\n" +
        "   bvec3 lowerMult = bvec3(temp.x <= 0.0031308, temp.y <= 0.0031308, temp.z <= 0.0031308);\n" +
        "   bvec3 upperMult = bvec3(temp.x >= 0.0031308, temp.y >= 0.0031308, temp.z >= 0.0031308);\n" +
        "   vec3 lower = (temp * 12.92) * vec3(lowerMult);\n" +
        "   vec3 upper = ((1.055 * pow(max(temp, vec3(0.0)), vec3(one_o_24))) - 0.055) * vec3(upperMult);\n" +
        "   return lower + upper;\n" +
        "}\n";
    }

}
