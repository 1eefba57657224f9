/*
 * Rewires the group into one of two comic-style chains chosen by styleName, and both chains share
 * one set of lazily created stages. The "ink" chain runs sobel, blur and quantice stages, merges
 * the result with the source through three combine stages, and ends in inkFilter. "comic_town"
 * adds a LabColorFilter tone pass with a second sobel, blur and quantice branch, joins both
 * branches in an EdgeAwareSmoothFilter, and ends in a lookup filter. Before linking, setupChain
 * unlinks whatever chain activeFilter names, so activeFilter must always match the chain actually
 * wired. Any other styleName leaves the chain unchanged.
 */
package app.effect.comic

import android.text.TextUtils
import app.blend.filters.CXLookupFilter
import com.talvetra.doki.filter.comit.ComicBlurFilter
import com.talvetra.doki.filter.comit.ComicCombine2Filter
import com.talvetra.doki.filter.comit.ComicCombine3Filter
import com.talvetra.doki.filter.comit.ComicCombine4Filter
import com.talvetra.doki.filter.comit.ComicCombineFilter
import com.talvetra.doki.filter.comit.ComicInkFilter
import com.talvetra.doki.filter.comit.ComicQuanticeFilter
import com.talvetra.doki.filter.comit.ComicSobelFilter
import app.shader.filter.EdgeAwareSmoothFilter
import app.shader.filter.LabColorFilter
import com.core.glcore.cv.Frame
import project.android.imageprocessing.input.GLTextureOutputRenderer

class ComicEffectFilter : BaseEffectFilter("comic", true) {
    /**
     * Each stage is built only on first read, so stages a chain never touches are never
     * constructed, such as the tone branch when only ink is used.
     */
    private val sobelFilterLazy = lazy(SobelFilterFactory)
    private val sobel2FilterLazy = lazy(Sobel2FilterFactory)
    private val blurFilterLazy = lazy(BlurFilterFactory)
    private val blur2FilterLazy = lazy(Blur2FilterFactory)
    private val quanticeFilterLazy = lazy(QuanticeFilterFactory)
    private val quantice2FilterLazy = lazy(Quantice2FilterFactory)
    private val combineFilterLazy = lazy(CombineFilterFactory)
    private val combine2FilterLazy = lazy(Combine2FilterFactory)
    private val combine3FilterLazy = lazy(Combine3FilterFactory)
    private val combine4FilterLazy = lazy(Combine4FilterFactory)
    private val toneFilterLazy = lazy(ToneFilterFactory)
    private val strokeFilterLazy = lazy(StrokeFilterFactory)
    private val inkFilterLazy = lazy(InkFilterFactory)
    private val lookupFilterLazy = lazy(LookupFilterFactory)

    override fun setupChain(path: String): Boolean {
        if (TextUtils.equals("ink", styleName)) {
            // Coming from the passthrough: cut normalFilter's link to the group output and demote
            // it from initial and terminal stage, so it can be registered again as the ink chain's
            // entry below.
            if (activeFilter == normalFilter) {
                normalFilter.removeTarget(this)
                removeInitialFilter(normalFilter)
                removeTerminalFilter(normalFilter)
                registerFilter(normalFilter)
            } else if (activeFilter == strokeFilter) {
                normalFilter.removeTarget(sobelFilter)
                sobelFilter.removeTarget(blurFilter)
                blurFilter.removeTarget(quanticeFilter)
                normalFilter.removeTarget(combineFilter)
                quanticeFilter.removeTarget(combineFilter)
                combineFilter.removeTarget(combine2Filter)
                quanticeFilter.removeTarget(combine2Filter)
                combine2Filter.removeTarget(toneFilter)
                toneFilter.removeTarget(sobel2Filter)
                sobel2Filter.removeTarget(blur2Filter)
                blur2Filter.removeTarget(quantice2Filter)
                toneFilter.removeTarget(combine3Filter)
                quantice2Filter.removeTarget(combine3Filter)
                combine2Filter.removeTarget(combine4Filter)
                quanticeFilter.removeTarget(combine4Filter)
                combine4Filter.removeTarget(strokeFilter)
                combine3Filter.removeTarget(strokeFilter)
                strokeFilter.removeTarget(lookupFilter)
                lookupFilter.removeTarget(this)
                removeInitialFilter(normalFilter)
                removeTerminalFilter(lookupFilter)
                registerFilter(normalFilter)
                registerFilter(lookupFilter)
            } else if (activeFilter == inkFilter) {
                return true
            }

            // Ink graph: normalFilter feeds sobel, then blur, then quantice, and quanticeFilter
            // fans out to three combine stages. Each registerFilterLocation pins a source to an
            // input slot of a two-input stage; for example, combineFilter takes the source image
            // in slot 0 and the quantized image in slot 1.
            normalFilter.addTarget(sobelFilter)
            sobelFilter.addTarget(blurFilter)
            blurFilter.addTarget(quanticeFilter)
            normalFilter.addTarget(combineFilter)
            quanticeFilter.addTarget(combineFilter)
            combineFilter.registerFilterLocation(normalFilter, 0)
            combineFilter.registerFilterLocation(quanticeFilter, 1)
            // combine2Filter takes combineFilter's result in slot 0 and the quantized image again
            // in slot 1, and combine4Filter repeats that pattern on combine2Filter's result.
            combineFilter.addTarget(combine2Filter)
            quanticeFilter.addTarget(combine2Filter)
            combine2Filter.registerFilterLocation(combineFilter, 0)
            combine2Filter.registerFilterLocation(quanticeFilter, 1)
            combine2Filter.addTarget(combine4Filter)
            quanticeFilter.addTarget(combine4Filter)
            combine4Filter.registerFilterLocation(combine2Filter, 0)
            combine4Filter.registerFilterLocation(quanticeFilter, 1)
            // inkFilter has a single input, so no slot is registered, and its output goes straight
            // to the group.
            combine4Filter.addTarget(inkFilter)
            inkFilter.addTarget(this)

            // normalFilter becomes the entry that receives incoming frames and inkFilter the
            // terminal stage; the six stages between them are registered as plain members.
            registerInitialFilter(normalFilter)
            registerFilter(sobelFilter)
            registerFilter(blurFilter)
            registerFilter(quanticeFilter)
            registerFilter(combineFilter)
            registerFilter(combine2Filter)
            registerFilter(combine4Filter)
            registerTerminalFilter(inkFilter)

            // Recorded so the next call knows which links to undo.
            activeFilter = inkFilter
        } else if (TextUtils.equals("comic_town", styleName)) {
            // Same demotion of the passthrough as in the ink branch.
            if (activeFilter == normalFilter) {
                normalFilter.removeTarget(this)
                removeInitialFilter(normalFilter)
                removeTerminalFilter(normalFilter)
                registerFilter(normalFilter)
            } else {
                // Already wired as comic_town: nothing to relink.
                if (activeFilter == strokeFilter) {
                    return true
                }
                // Coming from ink: remove all eleven ink links and demote normalFilter and
                // inkFilter to plain members before building.
                if (activeFilter == inkFilter) {
                    normalFilter.removeTarget(sobelFilter)
                    sobelFilter.removeTarget(blurFilter)
                    blurFilter.removeTarget(quanticeFilter)
                    normalFilter.removeTarget(combineFilter)
                    quanticeFilter.removeTarget(combineFilter)
                    combineFilter.removeTarget(combine2Filter)
                    quanticeFilter.removeTarget(combine2Filter)
                    combine2Filter.removeTarget(combine4Filter)
                    quanticeFilter.removeTarget(combine4Filter)
                    combine4Filter.removeTarget(inkFilter)
                    inkFilter.removeTarget(this)
                    removeInitialFilter(normalFilter)
                    removeTerminalFilter(inkFilter)
                    registerFilter(normalFilter)
                    registerFilter(inkFilter)
                }
            }

            // The first half matches the ink graph up to combine2Filter.
            normalFilter.addTarget(sobelFilter)
            sobelFilter.addTarget(blurFilter)
            blurFilter.addTarget(quanticeFilter)
            normalFilter.addTarget(combineFilter)
            quanticeFilter.addTarget(combineFilter)
            combineFilter.registerFilterLocation(normalFilter, 0)
            combineFilter.registerFilterLocation(quanticeFilter, 1)
            combineFilter.addTarget(combine2Filter)
            quanticeFilter.addTarget(combine2Filter)
            combine2Filter.registerFilterLocation(combineFilter, 0)
            combine2Filter.registerFilterLocation(quanticeFilter, 1)
            // From here the graph splits: combine2Filter feeds both the LabColorFilter tone pass
            // and combine4Filter. The tone output runs through a second sobel, blur and quantice
            // set, held as separate instances so each pass keeps its own targets.
            combine2Filter.addTarget(toneFilter)
            toneFilter.addTarget(sobel2Filter)
            sobel2Filter.addTarget(blur2Filter)
            blur2Filter.addTarget(quantice2Filter)
            // combine3Filter merges the tone image in slot 0 with its second quantized version in
            // slot 1.
            toneFilter.addTarget(combine3Filter)
            quantice2Filter.addTarget(combine3Filter)
            combine3Filter.registerFilterLocation(toneFilter, 0)
            combine3Filter.registerFilterLocation(quantice2Filter, 1)
            combine2Filter.addTarget(combine4Filter)
            quanticeFilter.addTarget(combine4Filter)
            combine4Filter.registerFilterLocation(combine2Filter, 0)
            combine4Filter.registerFilterLocation(quanticeFilter, 1)
            // strokeFilter is the join point, taking combine4Filter's result in slot 0 and
            // combine3Filter's in slot 1. It then feeds lookupFilter, which is the group's output.
            combine4Filter.addTarget(strokeFilter)
            combine3Filter.addTarget(strokeFilter)
            strokeFilter.registerFilterLocation(combine4Filter, 0)
            strokeFilter.registerFilterLocation(combine3Filter, 1)
            strokeFilter.addTarget(lookupFilter)
            lookupFilter.addTarget(this)

            // normalFilter is the entry again and lookupFilter the terminal stage; the twelve
            // stages between them become plain members.
            registerInitialFilter(normalFilter)
            registerFilter(sobelFilter)
            registerFilter(blurFilter)
            registerFilter(quanticeFilter)
            registerFilter(combineFilter)
            registerFilter(combine2Filter)
            registerFilter(toneFilter)
            registerFilter(sobel2Filter)
            registerFilter(blur2Filter)
            registerFilter(quantice2Filter)
            registerFilter(combine3Filter)
            registerFilter(combine4Filter)
            registerFilter(strokeFilter)
            registerTerminalFilter(lookupFilter)

            // activeFilter names strokeFilter rather than the terminal lookupFilter. The checks in
            // both branches compare against strokeFilter, so this assignment and those checks must
            // change together.
            activeFilter = strokeFilter
        }
        // Every path returns true, so the base class marks the chain applied after the first
        // frame. It calls setupChain again only if pathApplied is reset.
        return true
    }

    override fun setMMCVInfo(info: Frame?) {
        // Not used by this filter.
    }

    /**
     * Only delegates; the frame size and the setupChain call are handled in the base class.
     */
    override fun newTextureReady(textureId: Int, texture: GLTextureOutputRenderer?, updateList: Boolean) {
        super.newTextureReady(textureId, texture, updateList)
    }

    /**
     * Sobel, blur and quantice each have two properties backed by separate lazies and factories.
     * This gives distinct filter objects for the two passes of comic_town.
     */
    private val sobelFilter by sobelFilterLazy
    private val sobel2Filter by sobel2FilterLazy
    private val blurFilter by blurFilterLazy
    private val blur2Filter by blur2FilterLazy
    private val quanticeFilter by quanticeFilterLazy
    private val quantice2Filter by quantice2FilterLazy
    private val combineFilter by combineFilterLazy
    private val combine2Filter by combine2FilterLazy
    private val combine3Filter by combine3FilterLazy
    private val combine4Filter by combine4FilterLazy
    private val toneFilter by toneFilterLazy
    private val strokeFilter by strokeFilterLazy
    private val inkFilter by inkFilterLazy
    private val lookupFilter by lookupFilterLazy

    /**
     * Each factory is a stateless function object handed to lazy, which invokes it once on first
     * read.
     */
    private object SobelFilterFactory : () -> ComicSobelFilter {
        override fun invoke(): ComicSobelFilter = ComicSobelFilter()
    }

    private object Sobel2FilterFactory : () -> ComicSobelFilter {
        override fun invoke(): ComicSobelFilter = ComicSobelFilter()
    }

    private object BlurFilterFactory : () -> ComicBlurFilter {
        override fun invoke(): ComicBlurFilter = ComicBlurFilter()
    }

    private object Blur2FilterFactory : () -> ComicBlurFilter {
        override fun invoke(): ComicBlurFilter = ComicBlurFilter()
    }

    private object QuanticeFilterFactory : () -> ComicQuanticeFilter {
        override fun invoke(): ComicQuanticeFilter = ComicQuanticeFilter()
    }

    private object Quantice2FilterFactory : () -> ComicQuanticeFilter {
        override fun invoke(): ComicQuanticeFilter = ComicQuanticeFilter()
    }

    private object CombineFilterFactory : () -> ComicCombineFilter {
        override fun invoke(): ComicCombineFilter = ComicCombineFilter()
    }

    private object Combine2FilterFactory : () -> ComicCombine2Filter {
        override fun invoke(): ComicCombine2Filter = ComicCombine2Filter()
    }

    private object Combine3FilterFactory : () -> ComicCombine3Filter {
        override fun invoke(): ComicCombine3Filter = ComicCombine3Filter()
    }

    private object Combine4FilterFactory : () -> ComicCombine4Filter {
        override fun invoke(): ComicCombine4Filter = ComicCombine4Filter()
    }

    private object ToneFilterFactory : () -> LabColorFilter {
        override fun invoke(): LabColorFilter = LabColorFilter()
    }

    private object StrokeFilterFactory : () -> EdgeAwareSmoothFilter {
        override fun invoke(): EdgeAwareSmoothFilter = EdgeAwareSmoothFilter()
    }

    private object InkFilterFactory : () -> ComicInkFilter {
        override fun invoke(): ComicInkFilter = ComicInkFilter()
    }

    private object LookupFilterFactory : () -> CXLookupFilter {
        override fun invoke(): CXLookupFilter = CXLookupFilter()
    }
}
