/*
 * Floating call-preview view that applies beauty settings and turns face-count callbacks into
 * EventBus WidgetChangeUIEvent codes. FaceCheckCallback updates this view's mFaceTimes and
 * faceMatch and reads its faceMatchMode. Callers set faceMatchMode to pick which code fires: 2
 * when a face is seen, or 3 when the face stays away past a threshold. Codes 1 and 0 report
 * presence on every tenth callback.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.talvetra.momomediaext.l.PusherLogListener
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.BeautyResponseBean
import com.pelrotia.matchmaker.bean.WidgetChangeUIEvent
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class VideoFaceFloatView(context: Context) : BaseFloatView(context, R.layout.layout_videocall_suspend) {
    // Consecutive face-check callbacks without a face
    var mFaceTimes: Long = 0
    // 0 waits for a face, 1 waits for the face to leave
    var faceMatchMode = 0
    /**
     * Set to 1 when a face appears in mode 0, and to 0 when the face stays away past the threshold
     * in mode 1.
     */
    var faceMatch = 0
    var level: Double? = null
    private val surfaceView: RelativeLayout? = findViewById(R.id.float_surface_view)
    private val ivBack: ImageView? = findViewById(R.id.close_view)
    /**
     * Starts with its own counter at zero and keeps a reference to this view so it can update the
     * face state.
     */
    val faceCheckCallback = FaceCheckCallback(kotlin.jvm.internal.Ref.IntRef(), this)

    init {
        setStickyEdge(false)
        setCanMultiClicked(true)
    }

    /**
     * Applies the server's beauty and filter strings when both are set, else the cached ones,
     * as the call screen does before its preview.
     */
    fun setBeautyAndLevel(beautyResponse: BeautyResponseBean?, level: Double?) {
        this.level = level
        val effect = beautyResponse?.beautyEffect
        // Uses the cache if the bean, its effect or either string is missing; the server strings
        // are applied only when both are present.
        if (effect == null || TextUtils.isEmpty(effect.getBeautyString()) || TextUtils.isEmpty(effect.getFilterString())) {
            BeautyDataHelper.loadCachedConfig(context)
        } else {
            BeautyDataHelper.applyCachedConfig(effect.getBeautyString(), effect.getFilterString())
        }
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        ivBack?.setOnClickListener(listener)
    }

    fun removeFloatViews() {
        surfaceView?.removeAllViews()
    }


    class FaceCheckCallback(
        private val counter: Ref.IntRef,
        private val owner: VideoFaceFloatView
    ) : PusherLogListener() {


        // 人脸检测回调:人脸数量
        override fun  onEngineReady(faceCount: Int) {
            // The counter is reset when it reaches 10. So code 1 or 0 is posted once per ten
            // callbacks, and only the tenth callback's count decides which.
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
                owner.mFaceTimes = owner.mFaceTimes + 1
            }

            // Example: after 41 faceless callbacks in a row mFaceTimes is 41 and passes this
            // check. In mode 1, code 3 then posts on that callback and each later faceless one
            // until a face resets the count.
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
