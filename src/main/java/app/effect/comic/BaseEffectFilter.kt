/*
 * Wraps a passthrough NormalFilter as both the first and last stage of a GroupFilter. On incoming
 * frames it records the frame size and asks the subclass's setupChain to rewire the group,
 * repeating on each frame until that call returns true.
 */
package app.effect.comic

import com.core.glcore.cv.MMCVInfoReceiver
import com.dorviria.mcamera.mask.NormalFilter
import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.filter.GroupFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer

abstract class BaseEffectFilter(type: String, flag: Boolean) : GroupFilter(), MMCVInfoReceiver {
    /**
     * This must stay above the init block: initializers run in source order, and buildFilterChain
     * reads normalFilter during construction.
     */
    private val normalFilterLazy = lazy(NormalFilterFactory)

    /**
     * Names the stage that currently identifies the wired chain, so subclasses can decide which
     * links to undo.
     */
    var activeFilter: BasicFilter? = null
    var styleName = ""
    /**
     * Holds setupChain's last result; while it is false, every new frame calls setupChain again.
     */
    var pathApplied = false

    init {
        buildFilterChain()
    }

    open fun buildFilterChain() {
        normalFilter.addTarget(this)
        registerInitialFilter(normalFilter)
        registerTerminalFilter(normalFilter)
        activeFilter = normalFilter
    }

    override fun newTextureReady(textureId: Int, texture: GLTextureOutputRenderer?, updateList: Boolean) {
        // A null texture gives a size of 0 by 0.
        width = texture?.width ?: 0
        height = texture?.height ?: 0
        // The style chain is built once, on the first frame.
        if (!pathApplied) {
            val stylePath = ""
            pathApplied = setupChain(stylePath)
        }
        super.newTextureReady(textureId, texture, updateList)
    }

    abstract fun setupChain(path: String): Boolean

    val normalFilter: NormalFilter
        get() = normalFilterLazy.value

    private object NormalFilterFactory : () -> NormalFilter {
        override fun invoke(): NormalFilter = NormalFilter()
    }
}
