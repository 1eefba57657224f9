package com.pelrotia.matchmaker.hongniang.view.floatview

import com.talvetra.momomediaext.l.PusherLogListener
import com.pelrotia.matchmaker.bean.WidgetChangeUIEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class VideoFaceFloatView {


    class FaceCheckCallback(
        private val counter: Ref.IntRef,
        private val owner: VideoFaceFloatView
    ) : PusherLogListener() {


        // 人脸检测回调:人脸数量
        override fun  onEngineReady(faceCount: Int) {
            counter.element++
            if (counter.element % 10 == 0) {
                if (faceCount > 0) {
                    EventBus.getDefault().post(WidgetChangeUIEvent(1))
                    counter.element = 0
                } else {
                    EventBus.getDefault().post(WidgetChangeUIEvent(0))
                    counter.element = 0
                }
            }
            if (faceCount > 0) {

                owner.mFaceTimes = 0
                if (owner.faceMatchMode == 0) {
                    EventBus.getDefault().post(WidgetChangeUIEvent(2))
                    owner.faceMatch = 1
                }
            } else {
                // Counts consecutive faceless callbacks; a face resets it.
                owner.mFaceTimes = owner.mFaceTimes + 1
            }

            // Event 3 needs 41 faceless callbacks in a row, then repeats on each further one while
            // faceMatchMode is 1.
            if (owner.mFaceTimes <= 40L) {
                return
            }

            if (owner.faceMatchMode == 1) {
                EventBus.getDefault().post(WidgetChangeUIEvent(3))
                owner.faceMatch = 0
            }

        }

    }

}
