/*
 * Blends a mask image over the input frame as two textures, using face landmarks, and scales the
 * effect by an intensity. Each blend-mode name maps to GLSL fragment source built from small
 * helper snippets, and getSubFrameShader picks one, falling back to Normal. On each draw,
 * passShaderDrawParams decodes and uploads the mask from maskPath when needed, pushes three
 * landmark vertex arrays chosen by the constructor's type, and binds the input and mask textures;
 * passShaderValues then uploads the scaled intensity. isDrawable is true only once
 * setFaceParameter and setMaskUrl have both been called.
 */
package com.talvetra.doki.filter.beauty.program

import android.opengl.GLES20
import android.text.TextUtils
import com.core.glcore.cv.MMCVImage
import com.core.glcore.util.ImageUtils
import com.core.glcore.util.TextureHelper
import com.talvetra.doki.filter.basic.DrawableFilter
import com.talvetra.doki.filter.basic.FaceAwareFilter
import com.talvetra.doki.filter.basic.IndexedShortProgram
import com.talvetra.doki.filter.basic.TextureNames
import com.talvetra.doki.landmark.LandmarkProvider
import com.talvetra.doki.media.entity.FaceParameter
import com.talvetra.doki.media.entity.MetaDataConstants

/**
 * 该类用于将源图像与目标图像进行blend融合后，将结果输出。
 * blend的混合模式默认为normal，可以根据需要自定义blend方式。
 * 同时还提供了设置融合比例的能力
 */
open class FaceBlendProgram constructor(
        elementsArray: ShortArray,
        type: Int)
    : IndexedShortProgram(elementsArray, 2, 2), DrawableFilter, FaceAwareFilter{

    /**
     * 融合的最大透明度
     */
    private val BLEND_RATIO = 0.8f

    companion object {

        /**
         * Values for the constructor's type argument; passShaderDrawParams rebuilds the vertex
         * arrays only for one of these two values.
         */
        private const val LANDMARK_TYPE_104 = 0
        private const val LANDMARK_TYPE_137 = 1

        /**
         * Only Multiply, Normal, Overlay and SoftLight get shader source in the init block; any
         * other name passed to setBlendType ends up as Normal in getSubFrameShader.
         */
        private const val BLEND_LINEAR_BURN = "LinearBurn"
        private const val BLEND_COLOR_BURN = "ColorBurn"
        private const val BLEND_COLOR_DODGE = "ColorDodge"
        private const val BLEND_DARKEN = "Darken"
        private const val BLEND_DIVIDE = "Divide"
        private const val BLEND_LIGHTEN = "Lighten"
        private const val BLEND_SUBTRACT = "Subtract"
        private const val BLEND_DIFFERENCE = "Difference"
        private const val BLEND_EXCLUSION = "Exclusion"
        private const val BLEND_HARD_LIGHT = "HardLight"
        private const val BLEND_MASK = "Mask"
        private const val BLEND_SCREEN = "Screen"
        private const val BLEND_HUE = "Hue"
        private const val BLEND_SATURATION = "Saturation"
        private const val BLEND_COLOR = "Color"
        private const val BLEND_LUMINOSITY = "Luminosity"
        private const val BLEND_SOURCE_OVER = "SourceOver"

        private const val BLEND_NORMAL = "Normal"
        private const val BLEND_ADD = "Add"
        private const val BLEND_MULTIPLY = "Multiply"
        private const val BLEND_OVERLAY = "Overlay"
        private const val BLEND_SOFT_LIGHT = "SoftLight"

        /**融合比例参数*/
        private const val INTENSITY_UNIFORM = "intensity"

        /**
         * Public accessors that let callers pass the private landmark constants to the
         * constructor.
         */
        fun getLandmarkType104(): Int {
            return LANDMARK_TYPE_104
        }

        fun getLandmarkType137(): Int {
            return LANDMARK_TYPE_137
        }
    }

    /**
     * blend模式和融合program的映射
     */
    private val blendFragmentShaderMap = HashMap<String, String>()

    /**
     * Every blend shader samples the background uCb from unit 0 and the layer uCf from unit 1,
     * then ends with mix(uCb, blended, intensity): 0 leaves the frame unchanged and 1 gives the
     * full blend. Helper snippets are concatenated in dependency order, because GLSL needs a
     * function defined before use: premultiply and unpremultiply before normalBlend, and
     * normalBlend before blendBaseAlpha.
     */
    protected val softLightFragmentShader by lazy{
        ("precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 ${TextureNames.getTextureCoordinateName()}0;\n" +
                "varying vec2 ${TextureNames.getTextureCoordinateName()}1;\n" +
                "uniform float intensity;\n" +
                "\n" + premultiply()
                + "\n" + unpremultiply()
                + "\n" + normalBlend()
                + "\n" + blendBaseAlpha()
                + "\n" + softLightBlendSingleChannelD()
                + "\n" + softLightBlendSingleChannel()
                + "\n" + softLightBlend()
                + "\nvoid main(){\n"
                + "  vec4 uCb = texture2D(inputImageTexture0, textureCoordinate0);\n"
                + "  vec4 uCf = texture2D(inputImageTexture1, textureCoordinate1);\n"
                + "  vec4 blendedColor = softLightBlend(uCb, uCf);\n"
                + "  gl_FragColor = mix(uCb,blendedColor,intensity);\n" + "}")
    }

    /**
     * Where the background is transparent it keeps the source colour, and where it is opaque it
     * uses the clamped blend result. Example: cb.a=0.5, cs.rgb=0.2, b.rgb=0.6 gives
     * cr.rgb=0.5*0.2+0.5*0.6=0.4. The result keeps the source alpha and is then composited over
     * cb.
     */
    private fun blendBaseAlpha(): String {
        return ("vec4 blendBaseAlpha(vec4 cb, vec4 cs, vec4 b){\n"
                + "  vec4 cr = vec4((1.0 - cb.a) * cs.rgb + cb.a * clamp(b.rgb, vec3(0.0), vec3(1.0)), cs.a);\n"
                + "  return normalBlend(cb, cr);\n" + "}\n")
    }

    /**
     * Curve that soft light uses when lightening. For b=0.25 the cubic gives
     * ((4-12)*0.25+4)*0.25=0.5, which equals sqrt(0.25), so the two branches meet.
     */
    private fun softLightBlendSingleChannelD(): String {
        return ("float softLightBlendSingleChannelD(float b) {\n"
                + "        return b <= 0.25? (((16.0 * b - 12.0) * b + 4.0) * b): sqrt(b);\n" + "}")
    }

    /**
     * A layer value below 0.5 darkens b by (1-2s)*b*(1-b); otherwise it moves b toward the D
     * curve. Example: b=0.5, s=0 gives 0.5-0.25=0.25.
     */
    private fun softLightBlendSingleChannel(): String {
        return ("float softLightBlendSingleChannel(float b, float s) {\n"
                + "        return s < 0.5? (b - (1.0 - 2.0 * s) * b * (1.0 - b)) : (b + (2.0 * s - 1.0) * (softLightBlendSingleChannelD(b) - b));\n"
                + "    }")
    }

    /**
     * Applies the per-channel formula to r, g and b, takes alpha from the layer, then composites
     * through blendBaseAlpha.
     */
    private fun softLightBlend(): String {
        return ("vec4 softLightBlend(vec4 Cb, vec4 Cs) {\n"
                + "        vec4 B = vec4(softLightBlendSingleChannel(Cb.r, Cs.r), softLightBlendSingleChannel(Cb.g, Cs.g), softLightBlendSingleChannel(Cb.b, Cs.b), Cs.a);\n"
                + "        return blendBaseAlpha(Cb, Cs, B);\n" + "}")
    }

    /**
     * Same structure as softLightBlend, but with the overlay per-channel formula.
     */
    private fun overlayBlend(): String {
        return ("\nvec4 overlayBlend(vec4 cb, vec4 cs){\n" + "  vec4 b = vec4(overlayBlendSingleChannel(cb.r, cs.r), "
                + "overlayBlendSingleChannel(cb.g, cs.g), overlayBlendSingleChannel(cb.b, cs.b), cs.a);\n"
                + "  return blendBaseAlpha(cb, cs, b);\n" + "}\n")
    }

    /**
     * Branches on the background value: below 0.5 it multiplies, at or above it screens. Example:
     * b=0.25, s=0.5 gives 2*0.5*0.25=0.25.
     */
    private fun overlayBlendSingleChannel(): String {
        return ("float overlayBlendSingleChannel(float b, float s){\n"
                + "  return b < 0.5 ? (2.0 * s * b) : (1.0 - 2.0 * (1.0 - b) * (1.0 - s));\n" + "}\n")
    }

    /**
     * Emits a GLSL function named multiplyBlend, which is the name the multiply shader's main
     * calls. The channel product is clamped to [0,1] before alpha handling.
     */
    private fun multiplayBlend(): String {
        return ("vec4 multiplyBlend(vec4 cb, vec4 cs){\n"
                + "  vec4 B = clamp(vec4(cb.rgb * cs.rgb, cs.a), vec4(0), vec4(1));\n"
                + "  return blendBaseAlpha(cb, cs, B);\n" + "}\n")
    }

    /**
     * 正常融合模式，可见部分完全覆盖
     */
    protected val normalFragmentShader by lazy{
        (("precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 ${TextureNames.getTextureCoordinateName()}0;\n" +
                "varying vec2 ${TextureNames.getTextureCoordinateName()}1;\n" +
                "uniform float intensity;\n" +
                "\n" + premultiply() + unpremultiply()
                + normalBlend()
                + "void main(){\n"
                + "  vec4 uCb = texture2D(inputImageTexture0, textureCoordinate0);\n"
                + "  vec4 uCf = texture2D(inputImageTexture1, textureCoordinate1);\n"
                + "  vec4 blendedColor = normalBlend(uCb, uCf);\n"
                + "  gl_FragColor = mix(uCb,blendedColor,intensity);\n" + "}"))
    }

    /**
     * Source-over compositing in premultiplied space, then converted back. Example: an opaque
     * black cb and a white cs with a=0.5 give premultiplied src 0.5 and alpha 0.5+1*0.5=1, so the
     * output rgb is 0.5.
     */
    private fun normalBlend(): String {
        return ("vec4 normalBlend(vec4 cb, vec4 cs){\n" + "  vec4 dst = premultiply(cb);\n" + "  vec4 src = premultiply(cs);\n"
                + "  return unpremultiply(src + dst * (1.0 - src.a));\n" + "}\n")
    }

    /**
     * 乘法模式
     */
    protected val multiplyFragmentShader by lazy{
        ("precision highp float;\n" +
        "uniform sampler2D inputImageTexture0;\n" +
        "uniform sampler2D inputImageTexture1;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}0;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}1;\n" +
        "uniform float intensity;\n" +
        "\n" + premultiply() + unpremultiply()
        + normalBlend()
        + blendBaseAlpha()
        + multiplayBlend()
        + "void main(){\n"
        + "  vec4 uCb = texture2D(inputImageTexture0, ${TextureNames.getTextureCoordinateName()}0);\n"
        + "  vec4 uCf = texture2D(inputImageTexture1, ${TextureNames.getTextureCoordinateName()}1);\n"
        + "  vec4 blendedColor = multiplyBlend(uCb, uCf);\n"
        + "  gl_FragColor = mix(uCb,blendedColor,intensity);\n" + "}")
    }

    /**
     * 叠加融合模式
     */
    protected val overlayFragmentShader by lazy{
        ("precision highp float;\n" +
        "uniform sampler2D inputImageTexture0;\n" +
        "uniform sampler2D inputImageTexture1;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}0;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}1;\n" +
        "uniform float intensity;\n" +
        "\n" + premultiply() + unpremultiply()
        + normalBlend()
        + blendBaseAlpha()
        + overlayBlendSingleChannel()
        + overlayBlend()
        + "void main(){\n"
        + "  vec4 uCb = texture2D(inputImageTexture0, ${TextureNames.getTextureCoordinateName()}0);\n"
        + "  vec4 uCf = texture2D(inputImageTexture1, ${TextureNames.getTextureCoordinateName()}1);\n"
        + "  vec4 blendedColor = overlayBlend(uCb, uCf);\n"
        + "  gl_FragColor = mix(uCb,blendedColor,intensity);\n" + "}")
    }

    /**
     * 预乘Alpha
     */
    private fun premultiply(): String {
        // Weights colour by coverage so normalBlend can add layers directly.
        return ("vec4 premultiply(vec4 s){\n" + "  return vec4(s.rgb * s.a, s.a);\n" + "}\n")
    }

    /**
     * 相减模式
     */
    protected val subtractFragmentShader by lazy{
        ("precision mediump float;\n" +
        "uniform sampler2D ${TextureNames.getInputTextureName()}0;\n" +
        "uniform sampler2D ${TextureNames.getInputTextureName()}1;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}0;\n" +
        "varying vec2 ${TextureNames.getTextureCoordinateName()}1;\n" +
        "uniform float ${INTENSITY_UNIFORM};\n" +
        "void main(){\n" +
        "   vec4 color1 = texture2D(${TextureNames.getInputTextureName()}0,${TextureNames.getTextureCoordinateName()}0);\n" +
        "   vec4 color2 = texture2D(${TextureNames.getInputTextureName()}1,${TextureNames.getTextureCoordinateName()}1);\n" +
        "   gl_FragColor = mix(vec4(color1.rgb - color2.rgb, color1.a), color1, intensity);\n" +
        '}'.toString()+ '\n')
    }

    /**
     * 脱离预乘Alpha
     */
    private fun unpremultiply(): String {
        // The divisor is floored at 0.00001, so a fully transparent pixel (rgb 0, a 0) returns 0
        // instead of dividing by zero.
        return ("vec4 unpremultiply(vec4 s){\n" + "  return vec4(s.rgb/max(s.a, 0.00001), s.a);\n" + "}\n")
    }

    /**
     * Overwritten in init by the constructor's type.
     */
    private var mType = LANDMARK_TYPE_137

    /**
     * Reading the lazy shader properties here builds all four source strings at construction.
     * Kotlin runs initializers in textual order, so the map and lazy delegates declared above must
     * stay above this block.
     */
    init {
        blendFragmentShaderMap[BLEND_MULTIPLY] = multiplyFragmentShader
        blendFragmentShaderMap[BLEND_NORMAL] = normalFragmentShader
        blendFragmentShaderMap[BLEND_OVERLAY] = overlayFragmentShader
        blendFragmentShaderMap[BLEND_SOFT_LIGHT] = softLightFragmentShader

        mType = type
    }

    /**
     * 融合模式
     */
    private var mBlendType: String = BLEND_NORMAL

    /**
     * Dereferenced with !! in passShaderDrawParams when the type is 104 or 137, so it must be set
     * before drawing; isDrawable checks it.
     */
    var mFaceParameter: FaceParameter? = null

    private var landmarksType:String = MetaDataConstants.LANDMARK_TYPE_FACE

    /**
     * An empty or unregistered mode is permanently reset to Normal, so the !! lookup below always
     * finds an entry. Example: after setBlendType("Screen") this returns the normal shader.
     */
    override fun getSubFrameShader(): String {
        if (TextUtils.isEmpty(mBlendType) || !blendFragmentShaderMap.containsKey(mBlendType)) {
            mBlendType = BLEND_NORMAL
        }
        return blendFragmentShaderMap[mBlendType]!!
    }

    /**
     * Stored unclamped; the 0.8 factor is applied only at upload.
     */
    private var mIntensity = 1f

    /**
     * 设置融合的程度,0-1为无-融合
     */
    override fun setIntensityValue(intensity: Float) {
        mIntensity = intensity
    }

    /**
     * Uniform location, 0 until initShaderHandles runs.
     */
    private var mHandleIntensity = 0

    override fun initShaderHandles() {
        super.initShaderHandles()
        // All four registered shaders declare the intensity uniform, so this lookup finds it for
        // whichever mode was compiled.
        mHandleIntensity = GLES20.glGetUniformLocation(getProgramHandle(), INTENSITY_UNIFORM)
    }

    /**
     * 蒙版纹理
     */
    var maskTexture = 0

    /**
     * Set by setMaskUrl and cleared only after a successful decode, so a failed decode is retried
     * on the next draw.
     */
    private var bitmapChange = false

    var maskPath: String? = null
        private set

    override fun passShaderDrawParams() {
        super.passShaderDrawParams()
        // Reloads the mask when the path changed or when no texture exists yet.
        if (bitmapChange || maskTexture == 0){
            if (!TextUtils.isEmpty(maskPath)){

                val bitmap = MMCVImage()
                ImageUtils.decodeMMCVImage(bitmap,maskPath)

                // A decode with no data or a zero size leaves maskTexture and bitmapChange
                // unchanged.
                if (bitmap.getData() != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0){
                    // An existing texture name is refilled with the new pixels; otherwise a new
                    // texture is created. Either way the helper's return value becomes
                    // maskTexture.
                    maskTexture = if (maskTexture != 0) {
                        TextureHelper.loadDataToTexture(maskTexture, bitmap)
                    } else{
                        TextureHelper.bitmapToTexture(bitmap)
                    }
                    bitmapChange = false
                }
            }
        }

        // Both branches push the same three arrays in the same order: per-face vertex coordinates,
        // per-face landmark points, and the provider's fixed landmarks for that point count. Any
        // other type keeps whatever vertex arrays were set before.
        if (mType == LANDMARK_TYPE_104 ){
            clearVertexArrays()

            addVertexArray(mFaceParameter!!.pointVertexCoord104!!)
            addVertexArray(mFaceParameter!!.pointLandMark104!!)
            addVertexArray(LandmarkProvider.getLandmarks(LandmarkProvider.TYPE_104)!!.landmarks!!)
        }else if (mType == LANDMARK_TYPE_137){
            clearVertexArrays()
            addVertexArray(mFaceParameter!!.pointVertexCoord137!!)
            addVertexArray(mFaceParameter!!.pointLandMark137!!)
            addVertexArray(LandmarkProvider.getLandmarks(LandmarkProvider.TYPE_137)!!.landmarks!!)
        }
        // The input frame is added first and the mask second; the shaders treat sampler 0 as the
        // background and sampler 1 as the layer blended over it.
        clearTextures()

        addTexture(getInputTexture())
        // Can still be 0 if no mask has decoded successfully yet.
        addTexture(maskTexture)
    }

    override fun passShaderValues() {
        super.passShaderValues()
        // Scales the caller's value by 0.8. For example, intensity 1 uploads 0.8 and 0.5 uploads
        // 0.4, so the blend never fully replaces the frame.
        GLES20.glUniform1f(mHandleIntensity, mIntensity * BLEND_RATIO)
    }

    /**
     * 设置融合的模式
     */
    fun setBlendType(type: String) {
        // Repeating the current mode returns early and leaves the program initialized.
        if (mBlendType == type) {
            return
        }
        // The name is not validated here; getSubFrameShader handles unknown names.
        mBlendType = type
        //需要更新program
        setProgramInitialized(false)
    }

    /**
     * 设置人脸关键点
     */
    override fun setFaceParameter(faceParameter: FaceParameter) {
        mFaceParameter = faceParameter
    }

    /**
     * Does not check whether maskTexture has loaded, only that a path is set.
     */
    override fun isDrawable(): Boolean {
        return mFaceParameter != null && !maskPath.isNullOrEmpty()
    }

    /**
     * 设置关键点类型
     */
    fun setLandMarkType(type: String) {
        landmarksType = type
    }

    /**
     * Sets the flag even when the path is unchanged, so the next draw decodes the file again.
     */
    fun setMaskUrl(path:String){
        maskPath = path
        bitmapChange = true
    }

    /**
     * Deletes the mask texture and zeroes the handle, so a later draw would create a fresh one.
     * Clearing the face parameter also makes isDrawable false.
     */
    override fun destroy() {
        super.destroy()
        if (maskTexture != 0) {
            val tex = intArrayOf(maskTexture)
            GLES20.glDeleteTextures(1, tex, 0)
            maskTexture = 0
        }

        mFaceParameter = null
    }
}
