package com.pelrotia.matchmaker.hongniang.bean

import com.talvetra.svgaplayer.view.MomoSVGAImageView

/**
 * One queued SVGA request of SVGAResourceHelper: where to download it, the cache name it is kept
 * under, and the view that plays it.
 */
class SVGAWrapper(var downloadUrl: String?, var resourceId: String?, var svgaView: MomoSVGAImageView?)
