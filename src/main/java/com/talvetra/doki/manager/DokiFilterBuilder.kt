/*
 * Collects the filter-option bitmask and four optional configs for DokiFilter, offering chainable
 * with* setters and the getters that the DokiFilter constructor reads. build replaces any config
 * still null with its Default implementation before constructing, so the non-null assertions in
 * DokiFilter hold.
 */
package com.talvetra.doki.manager

import com.talvetra.doki.config.DefaultBackgroundBlurConfig
import com.talvetra.doki.config.DefaultFaceWarpConfig
import com.talvetra.doki.config.DefaultMakeupConfig
import com.talvetra.doki.config.DefaultQualityConfig
import com.talvetra.doki.config.IBackgroundBlurConfig
import com.talvetra.doki.config.IFaceWarpConfig
import com.talvetra.doki.config.IMakeupConfig
import com.talvetra.doki.config.IQualityConfig

class DokiFilterBuilder {

    private var qualityConfig: IQualityConfig? = null

    private var makeupConfig: IMakeupConfig? = null

    private var backgroundBlurConfig: IBackgroundBlurConfig? = null

    private var faceWarpConfig: IFaceWarpConfig? = null

    /**
     * 63 sets all six option bits (1, 2, 4, 8, 0x10, 0x20), so every filter is enabled unless
     * withFilterOptions changes it.
     */
    private var filterOptions: Int = 63

    private fun setBackgroundBlurConfig(backgroundBlurConfig: IBackgroundBlurConfig) {
        this.backgroundBlurConfig = backgroundBlurConfig
    }

    private fun setQualityConfig(qualityConfig: IQualityConfig) {
        this.qualityConfig = qualityConfig
    }

    private fun setFaceWarpConfig(faceWarpConfig: IFaceWarpConfig) {
        this.faceWarpConfig = faceWarpConfig
    }

    private fun setMakeupConfig(makeupConfig: IMakeupConfig) {
        this.makeupConfig = makeupConfig
    }

    private fun setFilterOptions(filterOptions: Int) {
        this.filterOptions = filterOptions
    }

    /**
     * The defaults are stored back into this builder, so a second build reuses the same config
     * objects and both DokiFilter instances share them.
     */
    fun build(): DokiFilter {
        if (qualityConfig == null) {
            qualityConfig = DefaultQualityConfig()
        }
        if (makeupConfig == null) {
            makeupConfig = DefaultMakeupConfig()
        }
        if (backgroundBlurConfig == null) {
            backgroundBlurConfig = DefaultBackgroundBlurConfig()
        }
        if (faceWarpConfig == null) {
            faceWarpConfig = DefaultFaceWarpConfig()
        }
        return DokiFilter(this)
    }

    /**
     * Each config getter returns null if that config was never set and build has not yet run.
     */
    fun getBackgroundBlurConfig() = backgroundBlurConfig

    fun getQualityConfig() = qualityConfig

    fun getFaceWarpConfig() = faceWarpConfig

    fun getFilterOptions() = filterOptions

    fun getMakeupConfig() = makeupConfig

    /**
     * Each with* method overwrites the previous value and returns this for chaining, for example
     * DokiFilterBuilder().withFilterOptions(5).build().
     */
    fun withFilterOptions(filterOptions: Int): DokiFilterBuilder {
        this.filterOptions = filterOptions
        return this
    }

    fun withBackgroundBlurConfig(backgroundBlurConfig: IBackgroundBlurConfig): DokiFilterBuilder {
        this.backgroundBlurConfig = backgroundBlurConfig
        return this
    }

    fun withQualityConfig(qualityConfig: IQualityConfig): DokiFilterBuilder {
        this.qualityConfig = qualityConfig
        return this
    }

    fun withFaceWarpConfig(faceWarpConfig: IFaceWarpConfig): DokiFilterBuilder {
        this.faceWarpConfig = faceWarpConfig
        return this
    }

    fun withMakeupConfig(makeupConfig: IMakeupConfig): DokiFilterBuilder {
        this.makeupConfig = makeupConfig
        return this
    }
}
