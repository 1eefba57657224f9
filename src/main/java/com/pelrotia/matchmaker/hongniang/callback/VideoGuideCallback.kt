/*
 * Declares a listener for video-guide notifications whose only method does nothing by default.
 */
package com.pelrotia.matchmaker.hongniang.callback

import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean

interface VideoGuideCallback {

    /**
     * 视频引导通知
     */
    fun onVideoGuide(bean: HomePageVideoGuideBean?, duration: Long) {
    }
}
