/*
 * Draws a program's geometry as indexed triangles from a fixed short index array, but only after a
 * Frame has arrived through setMMCVInfo. The index buffer is rebuilt from shortArray whenever the
 * base class creates its index buffer.
 */
package com.talvetra.doki.filter.basic

import android.opengl.GLES20
import com.core.glcore.cv.Frame
import com.core.glcore.cv.MMCVInfoReceiver
import com.talvetra.doki.media.utils.MediaBufferUtils
import java.nio.ShortBuffer

abstract class IndexedShortProgram(
        protected var shortArray: ShortArray, i1: Int, i2: Int)
    : BasicProgram(i1, i2), MMCVInfoReceiver {

    protected var indexBuffer: ShortBuffer? = null
    protected var mmcvInfo: Frame? = null
        set(value) { field = value }

    override fun setMMCVInfo(info: Frame?) {
        mmcvInfo = info
    }

    override fun createIndexBuffer() {
        super.createIndexBuffer()
        indexBuffer = MediaBufferUtils.updateShortBuffer(indexBuffer, shortArray)
    }


    override fun drawElements() {
        if (!isEnabled())
            return

        // A null frame or a count of zero skips the whole draw, including afterDraw. The element
        // count is the full index array length, so six indices draw two triangles.
        if (mmcvInfo != null && mmcvInfo?.count() != 0) {
            GLES20.glUseProgram(programHandle())
            bindShaderAttributes()
            passShaderValues()
            GLES20.glDrawElements(
                    GLES20.GL_TRIANGLES,
                    shortArray.size,
                    GLES20.GL_UNSIGNED_SHORT,
                    indexBuffer)
            afterDraw()
        }
    }
}
