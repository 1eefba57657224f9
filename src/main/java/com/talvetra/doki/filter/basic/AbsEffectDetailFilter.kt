/*
 * Runs frames through a pass-through NormalFilter by default and runs subclass-specific setup
 * lazily. Each incoming texture sizes the group from its source, calls initDetail while not yet
 * initialised, then forwards the frame. changeMode clears the flag so setup repeats on the next
 * frame.
 */
package com.talvetra.doki.filter.basic

import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.filter.GroupFilter
import project.android.imageprocessing.filter.colour.NormalFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer
import com.core.glcore.cv.CvFilter

abstract class AbsEffectDetailFilter : GroupFilter, CvFilter {

    /**
     * Starts as mNormalFilter after construction.
     */
    protected var mCurrentFilter: BasicFilter? = null

    protected var isInit: Boolean = false

    protected val mNormalFilter by lazy {
        NormalFilter()
    }


    protected var mCurrentMode: String = ""
        set(value) {
            field = value
        }

    private var mCurrentType: String = ""

    protected var isMulti = false

    constructor(type: String, multi: Boolean) : super() {
        mCurrentType = type
        isMulti = multi
        // Runs inside the superclass constructor, before subclass property initialisers, so
        // overrides must not rely on them.
        addNormalFilter()
    }


    override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer?, newData: Boolean) {

        // A null source gives a size of 0 by 0.
        setWidth(source?.width ?: 0)
        setHeight(source?.height ?: 0)

        // Detail setup runs on the first frame and again after a mode change
        if (!isInit)
            initSource()

        super.newTextureReady(texture, source, newData)
    }

    private fun initSource() {
        // A false result leaves isInit false, so initDetail is retried on every frame until it
        // succeeds.
        isInit = initDetail()
    }

    abstract fun initDetail(): Boolean

    open fun changeMode(mode: String) {
        mCurrentMode = mode
        isInit = false
    }

    protected open fun addNormalFilter() {
        mNormalFilter.addTarget(this)
        registerInitialFilter(mNormalFilter)
        registerTerminalFilter(mNormalFilter)
        mCurrentFilter = mNormalFilter
    }

    protected fun removeNormalFilter() {
        mNormalFilter.removeTarget(this)
        removeInitialFilter(mNormalFilter)
        removeTerminalFilter(mNormalFilter)
        // Keeps the normal filter as an ordinary member after it stops being the group's entry and
        // exit.
        registerFilter(mNormalFilter)
    }

}
