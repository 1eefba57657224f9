/*
 * Builds a chain of image-processing filters from a bitmask of options, links them one after
 * another ending at this object, and forwards per-frame face-detection info and the current
 * configs to each filter in the chain. The constructor reads the options and four configs from a
 * DokiFilterBuilder, then buildFilterGroups picks the filters and constructGroupFilter wires and
 * registers them. On each setMMCVInfo call, filterConfigHelper turns the info plus the quality and
 * face-warp configs into face parameters, which are handed to every filter that implements the
 * matching receiver interface. Filters queued in destroyList are destroyed later, on the next
 * newTextureReady or in destroy.
 */
package com.talvetra.doki.manager

import com.core.glcore.cv.MMCVInfo
import com.core.glcore.cv.MMCVInfoReceiver
import com.talvetra.doki.config.IBackgroundBlurConfig
import com.talvetra.doki.config.IFaceWarpConfig
import com.talvetra.doki.config.IMakeupConfig
import com.talvetra.doki.config.IQualityConfig
import com.talvetra.doki.effect.PassThroughFilter
import com.talvetra.doki.effect.background.blur.BackgroundBlurFilter
import com.talvetra.doki.effect.makeup.MakeupFilter
import com.talvetra.doki.effect.watermask.WaterMaskFilter
import com.talvetra.doki.filter.basic.BackgroundBlurConfigReceiver
import com.talvetra.doki.filter.basic.FaceParametersReceiver
import com.talvetra.doki.filter.basic.IntensityFilter
import com.talvetra.doki.filter.basic.MakeupConfigReceiver
import com.talvetra.doki.filter.beauty.BigEyeFilter
import com.talvetra.doki.filter.beauty.skin.BeautySmoothFilter
import com.talvetra.doki.filter.beauty.skin.BeautyWhiteFilter
import com.talvetra.doki.filter.warp.DokiFaceWarpFilter
import com.talvetra.doki.media.NewFilterConfigHelper
import com.talvetra.doki.media.entity.BeautyFaceID
import java.util.concurrent.CopyOnWriteArrayList
import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer
import project.android.imageprocessing.filter.GroupFilter

class DokiFilter internal constructor(builder: DokiFilterBuilder) : i_2(), MMCVInfoReceiver {

    /**
     * Filters currently in the chain, in wiring order; setMMCVInfo walks this list on every call.
     */
    private val filters = CopyOnWriteArrayList<BasicFilter>()

    /**
     * Filters taken out of the chain but not yet destroyed; doDestroyFilters empties it.
     */
    private val destroyList = CopyOnWriteArrayList<BasicFilter>()

    /**
     * Created on first use, which is in setMMCVInfo or destroy.
     */
    private val filterConfigHelper by lazy { NewFilterConfigHelper() }

    /**
     * Bitmask copied once from the builder; buildFilterGroups reads the builder's value directly
     * instead.
     */
    private val filterOptions: Int = builder.getFilterOptions()

    /**
     * 画面质量参数
     */
    private var qualityConfig: IQualityConfig = builder.getQualityConfig()!!

    /**
     * 美妆参数
     */
    private var makeupConfig: IMakeupConfig = builder.getMakeupConfig()!!

    /**
     * 虚拟背景参数
     */
    private var backgroundBlurConfig: IBackgroundBlurConfig = builder.getBackgroundBlurConfig()!!

    /**
     * 人脸动画参数
     */
    private var faceWarpConfig: IFaceWarpConfig = builder.getFaceWarpConfig()!!

    /**
     * The config fields above use !!, so constructing with a builder whose configs were never
     * filled throws NullPointerException; DokiFilterBuilder.build fills defaults first. The chain
     * is built here, during construction, so the filters exist before any MMCVInfo arrives.
     */
    init {
        buildFilterGroups(builder)
    }

    /**
     * The order of the checks, not the bit values, fixes the chain order: bit 2 adds face warp
     * then big eye, then 4 smooth, 8 white, 1 makeup, 0x10 water mask and 0x20 background blur.
     * Example: options 5 sets bits 1 and 4, giving [BeautySmoothFilter, MakeupFilter]; the default
     * 63 gives all seven filters.
     */
    private fun buildFilterGroups(builder: DokiFilterBuilder) {
        val filters = mutableListOf<BasicFilter>()
        if ((builder.getFilterOptions() and 2) != 0) {
            filters.add(DokiFaceWarpFilter())
            filters.add(BigEyeFilter())
        }
        if ((builder.getFilterOptions() and 4) != 0) {
            filters.add(BeautySmoothFilter())
        }
        if ((builder.getFilterOptions() and 8) != 0) {
            filters.add(BeautyWhiteFilter())
        }
        if ((builder.getFilterOptions() and 1) != 0) {
            filters.add(MakeupFilter())
        }
        if ((builder.getFilterOptions() and 0x10) != 0) {
            filters.add(WaterMaskFilter())
        }
        if ((builder.getFilterOptions() and 0x20) != 0) {
            filters.add(BackgroundBlurFilter())
        }
        // With no bit of 0x3F set, for example options 0 or 64, a pass-through filter keeps the
        // chain from being empty.
        if (filters.isEmpty()) {
            filters.add(PassThroughFilter())
        }
        constructGroupFilter(filters)
    }

    /**
     * 设置画面质量参数
     * @param qualityConfig 画面质量参数
     */
    private fun setQualityConfig(qualityConfig: IQualityConfig) {
        this.qualityConfig = qualityConfig
    }

    /**
     * 设置人脸动画参数
     * @param faceWarpConfig 人脸动画参数
     */
    private fun setFaceWarpConfig(faceWarpConfig: IFaceWarpConfig) {
        this.faceWarpConfig = faceWarpConfig
    }

    /**
     * 设置美妆参数
     * @param makeupConfig 美妆参数
     */
    private fun setMakeupConfig(makeupConfig: IMakeupConfig) {
        this.makeupConfig = makeupConfig
    }

    /**
     * 设置虚拟背景参数
     * @param backgroundBlurConfig 虚拟背景参数
     */
    private fun setBackgroundBlurConfig(backgroundBlurConfig: IBackgroundBlurConfig) {
        this.backgroundBlurConfig = backgroundBlurConfig
    }

    /**
     * Links each filter to the next so output flows from the first filter to the last, and from
     * the last to this object.
     */
    private fun constructGroupFilter(inputFilters: List<BasicFilter>) {
        val filterSize = inputFilters.size
        if (filterSize > 0) {
            var previousFilter: GLTextureOutputRenderer? = null
            val firstFilter = inputFilters[0]
            val lastFilter = inputFilters[filterSize - 1]
            // With a single filter it is both the initial and the terminal filter, and the loop
            // registers nothing further.
            registerInitialFilter(firstFilter)
            for (i in 0 until filterSize) {
                // Clearing old targets first means each filter feeds only its successor in this
                // chain.
                inputFilters[i].clearTarget()
                if (previousFilter != null) {
                    previousFilter.addTarget(inputFilters[i])
                }
                // Only the inner filters go through registerFilter; the first and last are
                // registered by the calls before and after the loop.
                if (i > 0 && i < filterSize - 1) {
                    registerFilter(inputFilters[i])
                }
                previousFilter = inputFilters[i]
            }
            // The last filter's only target is this object, closing the chain.
            lastFilter.addTarget(this)
            registerTerminalFilter(lastFilter)
            // Stored in the same order as wired, so index 0 is the first filter.
            filters.addAll(inputFilters)
        }

    }

    private fun destructGroupFilter() {
        val filterSize = filters.size
        if (filterSize > 0) {
            val firstFilter = filters[0]
            val lastFilter = filters[filterSize - 1]
            for (i in filterSize - 1 downTo 0) {
                filters[i].clearTarget()
                removeFilter(filters[i])
            }
            lastFilter.clearTarget()
            removeInitialFilter(firstFilter)
            removeTerminalFilter(lastFilter)
            destroyList.addAll(filters)
            filters.clear()
        }
    }

    /**
     * Destroys each queued filter once, then empties the queue so a later call does nothing.
     */
    private fun doDestroyFilters() {
        destroyList.forEach {
            it.destroy()
        }
        destroyList.clear()
    }

    fun getBackgroundBlurConfig(): IBackgroundBlurConfig {
        return backgroundBlurConfig
    }

    fun getQualityConfig(): IQualityConfig {
        return qualityConfig
    }

    fun getFaceWarpConfig(): IFaceWarpConfig {
        return faceWarpConfig
    }

    fun getMakeupConfig(): IMakeupConfig {
        return makeupConfig
    }

    /**
     * Synchronized so concurrent destroy calls run one at a time. Queued filters are destroyed
     * here; filters still in the chain are only dropped from the list, not passed to destroy() by
     * this method.
     */
    @Synchronized
    override fun destroy() {
        super.destroy()
        if (destroyList.size > 0) {
            doDestroyFilters()
        }
        filters.clear()
        filterConfigHelper.release()
    }

    /**
     * Pending destruction runs only after the texture has been passed to super, so removed filters
     * are released during normal frame delivery rather than at the moment of removal.
     */
    override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer, newData: Boolean) {
        super.newTextureReady(texture, source, newData)
        // 销毁已从滤镜组中移除的滤镜
        if (destroyList.size > 0) {
            doDestroyFilters()
        }
    }

    /**
     * Each call refreshes the face parameters once, then every chained filter receives what its
     * interfaces accept; a filter implementing several interfaces receives each item.
     */
    override fun setMMCVInfo(mmcvInfo: MMCVInfo) {
        filterConfigHelper.update(mmcvInfo, qualityConfig, faceWarpConfig)
        val parameters = filterConfigHelper.getFaceParameters()
        for (i in 0 until filters.size) {
            val f = filters[i]
            if (f is MMCVInfoReceiver) {
                f.setMMCVInfo(mmcvInfo)
            }
            if (f is FaceParametersReceiver) {
                f.setFaceParameters(parameters)
            }
            if (f is MakeupConfigReceiver) {
                f.setMakeupConfig(makeupConfig)
            }
            if (f is BackgroundBlurConfigReceiver) {
                f.setBackgroundBlurConfig(backgroundBlurConfig)
            }
            if (f is IntensityFilter) {
                // IntensityFilter strength always comes from the quality config's SKIN_COLOR
                // value.
                f.setIntensity(qualityConfig.getValue(BeautyFaceID.SKIN_COLOR))
            }
        }
    }
}
