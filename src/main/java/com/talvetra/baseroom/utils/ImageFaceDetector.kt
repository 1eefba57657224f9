/*
 * Checks whether a single NV21 frame contains a face, using a VideoProcessor delivered
 * asynchronously by CVCenter. loadVideoProcessorModel must be called, and its callback must fire,
 * before detectFace can return true. Until then the processor is null and every frame gives false.
 * release frees both native handles. The companion init runs a TypeChecker on a pool thread and
 * records a mode flag from its result.
 */
package com.talvetra.baseroom.utils

import android.content.Context
import com.talvetra.baseutil.TypeCheckCallback
import com.talvetra.baseutil.TypeChecker
import com.talvetra.cvcenter.CVCenter
import com.talvetra.cvcenter.load.ModelLoader
import com.welnotec.MMFrame
import com.welnotec.facerigv3.FaceRigV3
import com.core.glcore.cv.VideoInfo
import com.welnotec.videoprocessor.VideoParams
import com.welnotec.videoprocessor.VideoProcessor

class ImageFaceDetector {
    private var faceRig: FaceRigV3? = null
    private var videoProcessor: VideoProcessor? = null

    /**
     * 检测视频帧是否包含人脸
     * @param dataPtr 视频帧数据
     * @param width 视频帧宽度
     * @param height 视频帧高度
     * @param rotateDegree 旋转角度
     * @return 是否包含人脸
     */
    private fun hasFaceInFrame(dataPtr: ByteArray, width: Int, height: Int, rotateDegree: Int): Boolean {
        // Asks for at most one face, detected every fifth frame asynchronously, with beauty, skin,
        // expression and eye classification turned off.
        val videoParams = VideoParams().apply {
            max_faces_ = 1
            use_npd_ = true
            frame_interval_ = 5
            rotate_degree_ = rotateDegree
            restore_degree_ = 90
            fliped_show_ = true
            eye_classify_switch_ = false
            asynchronous_face_detect_ = true
            save_features_ = false
            asynchronous_save_features_ = false
            use_mix_ = false
            pose_estimation_type_ = 1
            face_alignment_version_ = 0
            detect_single_frame_ = false
            beauty_switch_ = false
            skin_switch_ = false
            expression_switch_ = false
            warp_type_ = 9
        }

        val mmFrame = MMFrame().apply {
            data_ptr_ = dataPtr
            this.width_ = width
            this.height_ = height
            data_len_ = dataPtr.size
            // Setting the row stride equal to width means the buffer must have no padding between
            // luma rows.
            step_ = width
            // NV21
            format_ = 17
        }

        val videoInfo = VideoInfo()
        // This is a safe call, so with no loaded processor, VideoInfo stays empty and the result
        // is false.
        videoProcessor?.ProcessFrame(mmFrame, videoParams, videoInfo)

        // Both a null face list and an empty one count as no face.
        return videoInfo.facesinfo_ != null &&
                videoInfo.facesinfo_.isNotEmpty()
    }


    fun detectFace(nv21Data: ByteArray, width: Int, height: Int, rotateDegree: Int): Boolean {
        return hasFaceInFrame(nv21Data, width, height, rotateDegree)
    }


    fun loadVideoProcessorModel() {
        if (faceModeEnabled) {
        }

        // 使用 CVCenter 异步加载模型
        CVCenter.getInstance().loadModel(17, object : ModelLoader.LoadCallback {
            override fun onLoaded(i: Int, module: Any?) {
                // A module that is not a VideoProcessor is ignored, leaving the field unchanged.
                if (module is VideoProcessor) {
                    videoProcessor = module
                }
            }
            // Failure is silent, and detection keeps returning false.
            override fun onFailed(message: String?) {
            }
        })
    }

    fun release() {
        faceRig?.Release()
        videoProcessor?.Release()
    }

    companion object {
        private const val MODE_1 = 1
        private const val MODE_2 = 2
        private const val MODE_3 = 3
        private const val MODE_ALT = 4

        private var faceModeEnabled = false

        private val sharedInstance: TypeChecker = TypeChecker()

        fun init(context: Context) {
            sharedInstance.setCallback(object : TypeCheckCallback {
                override fun onTypeChecked(overseaType: Int) {
                    // The flag becomes true only for checker results 1 or 4. It is written from
                    // whatever thread delivers the callback.
                    faceModeEnabled = overseaType == 1 || overseaType == 4
                }

                override fun onPoolChecked(isPool: Boolean) {
                }
            })
            // check runs on a pool thread, so init returns without waiting for the result.
            common.util.thread.pool.ThreadPool.execute(2) {
                sharedInstance.check()
            }
        }
    }
}
