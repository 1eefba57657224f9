/*
 * Runs a lock-guarded list of shader programs as one filter stage. Each frame, drawSub walks the
 * list, descends into program groups and draws every enabled program either into the currently
 * bound target or, in overlay mode, first into a second framebuffer whose texture is then blended
 * onto the filter's own framebuffer. newTextureReady copies the source size into the programs
 * before the base filter handles the texture. destroy releases the programs, the overlay program
 * and the extra framebuffer.
 */
package com.talvetra.doki.filter.basic

import android.opengl.GLES20
import com.talvetra.doki.filter.program.NormalOverlayProgram
import project.android.imageprocessing.GLFrameBuffer
import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer

/**
 * useOverlayProgram is fixed at construction and picks both the drawing path and the texture that
 * programs sample.
 */
abstract class BasicProgramFilter @JvmOverloads constructor(val useOverlayProgram: Boolean = false) : BasicFilter() {

    /**
     * Within this class it is touched only when useOverlayProgram is true, so other filters never
     * create it.
     */
    val overlayProgram: NormalOverlayProgram by lazy { NormalOverlayProgram() }
    /**
     * Shared by every read and write of programs below, so list edits cannot interleave with a
     * frame's walk.
     */
    private val lock:Any = Any()
    protected var glFrameBufferOverlay: GLFrameBuffer? = null
    var programs: MutableList<AbsBasicProgram> = mutableListOf()

    fun addProgram(program: BasicProgram) {
        val info = "[BasicProgramFilter addProgram] add program into list (${program.javaClass.name}"
        synchronized(lock) {
            // Adding the same instance twice is a no-op, so it is drawn once per frame.
            if (!programs.contains(program)) {
                programs.add(program)
            }
        }
    }

    fun clearProgram() {
        synchronized(lock) {
            // Programs are destroyed before the list empties, so none stays reachable after its
            // resources are freed.
            programs.forEach { program ->
                program.destroy()
            }
            programs.clear()
        }
    }

    fun deleteProgram(program: BasicProgram) {
        synchronized(lock) {
            // A program not in the list is neither removed nor destroyed.
            if (programs.contains(program)) {
                programs.remove(program)
                program.destroy()
            }
        }
    }

    //假如需要调整绘制的列表，可以在此进行
    open fun adjustDrawProgram(drawlist: MutableList<AbsBasicProgram>) {
        drawlist.clear()
        drawlist.addAll(programs)
    }

    open fun programPassShaderValues(program: BasicProgram, index: Int) {
        // In overlay mode programs read textOutID, otherwise the incoming texture_in.
        program.setInputTexture(if (useOverlayProgram) textOutID else texture_in)
        // Programs that ask for the unprocessed input also get texture_in as a second source.
        if (program.useOriginTexture()) {
            program.setOriginTexture(texture_in)
        }
    }

    override fun destroy() {
        // The overlay buffer reference is cleared, so a later initFBO builds a fresh one.
        super.destroy()
        clearProgram()
        if (useOverlayProgram) {
            overlayProgram.destroy()
        }
        glFrameBufferOverlay?.also {
            it.release()
            glFrameBufferOverlay = null
        }
    }

    override fun drawSub() {
        super.drawSub()
        if (!isDrawProgram()) {
            return
        }
        // Outside overlay mode the extra buffer is created on the first frame with a nonzero size;
        // a zero width or height skips the program pass for that frame.
        if (!useOverlayProgram && (glFrameBufferOverlay == null || glFrameBufferOverlay!!.frameBufferIds() == null)) {
            if (width == 0 || height == 0) return
            else initFBO()
        }
        synchronized(lock) {
            // The hook sees the live list under the lock, so a subclass can edit it before the
            // walk.
            initDrawProgram(programs)
            // A disabled entry still uses up its index: with entries A (disabled) and B, B gets
            // index 1.
            programs.forEachIndexed l@{ index, program ->
                if (!program.isEnabled()) return@l
                processProgram(program, index)
            }
        }
    }

    private fun processProgram(program: AbsBasicProgram, index: Int) {
        // Groups are flattened depth-first, and each nested program gets its top-level group's
        // index.
        when (program) {
            is BasicProgram -> {
                drawProgram(program, index)
            }
            is ProgramGroup -> {
                program.subPrograms().forEach {
                    processProgram(it, index)
                }
            }
        }
    }

    private fun drawProgram(program: BasicProgram, index: Int) {
        // Checked again because group members arrive here without the enabled check made in
        // drawSub.
        if (!program.isEnabled()) return
        if (useOverlayProgram) {
            // Render into the overlay buffer first, then blend its texture onto the filter's own buffer
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glFrameBufferOverlay!!.frameBufferIds()[0])
            program.prepareFrame()
            programPassShaderValues(program, index)
            program.draw()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            // The blend pass writes into the filter's own buffer, so each program's result is
            // composited over the earlier ones.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glFrameBuffer!!.frameBufferIds()[0])
            drawOverlay(program, glFrameBufferOverlay!!.textureIds()[0])
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        } else {
            programPassShaderValues(program, index)
            program.draw()
        }
    }

    open fun isDrawProgram(): Boolean {
        return true
    }

    open fun initDrawProgram(drawlist: MutableList<AbsBasicProgram>) {

    }

    private fun drawOverlay(program: BasicProgram, textureId: Int) {
        GLES20.glViewport(0, 0, width, height)
        GLES20.glEnable(GLES20.GL_BLEND)
        // The overlay color is added as is, and the destination is scaled by one minus the overlay
        // alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        overlayProgram.setDrawMode(5)
        overlayProgram.setInputTexture(textureId)
        overlayProgram.draw()
        GLES20.glDisable(GLES20.GL_BLEND)
    }

    override fun initFBO() {
        super.initFBO()
        glFrameBufferOverlay?.release()
        // The overlay buffer matches the filter's size and is rebuilt on each initFBO, releasing
        // the old one first.
        glFrameBufferOverlay = GLFrameBuffer(width, height).also {
            it.create(width, height)
        }

        // An incomplete framebuffer aborts setup with the GL status and error code.
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw RuntimeException("$this: Failed to set up render buffer with status $status and error ${GLES20.glGetError()}")
        }
    }

    override fun initShaderHandles() {
        super.initShaderHandles()
    }

    override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer?, newData: Boolean) {
        synchronized(lock) {
            for (program in programs) {
                // A null source throws only when there is at least one program or overlay mode is
                // on.
                program.width = source!!.width
                program.height = source.height
            }
            if (useOverlayProgram) {
                overlayProgram.width = source!!.width
                overlayProgram.height = source.height
            }
        }
        super.newTextureReady(texture, source, newData)
    }
}
