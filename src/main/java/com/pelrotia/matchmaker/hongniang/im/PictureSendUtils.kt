/*
 * Keeps a queue of chat pictures and sends them one at a time, each through the same steps. The
 * head of the queue is removed, compressed with Compressor, and uploaded as a multipart request. A
 * ChatPictureEvent is then posted on EventBus: large and small image URLs on success, or empty
 * strings on failure. After each picture the chain starts again if the queue still holds pictures;
 * otherwise it clears the busy flag. The queue and the flag are shared by all callers through the
 * single instance.
 */
package com.pelrotia.matchmaker.hongniang.im

import android.annotation.SuppressLint
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.bean.UpLoadImg
import com.pelrotia.matchmaker.bean.UploadImageBean
import com.pelrotia.matchmaker.bean.eventbean.ChatPictureEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import id.zelory.compressor.Compressor
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Queues chat pictures and compresses and uploads them one at a time.
 */
public class PictureSendUtils {

    /**
     * Pending pictures, first in first out: appended by addSendPicture and taken from index 0 by
     * compressImage.
     */
    var pictureList = ArrayList<UploadImageBean>()
    /**
     * True while a send chain is running, so that at most one chain processes the queue at a time.
     */
    var isUploadImg = false

    /**
     * Locks on the instance, the same monitor the coroutine uses to take the head, so adding and
     * removing never interleave.
     */
    @Synchronized
    fun addSendPicture(uploadImageBean: UploadImageBean) {
        pictureList.add(uploadImageBean)
        if (!isUploadImg) {
            compressImage()
        }
    }

    private fun compressImage() {
        // Set before the coroutine starts so that addSendPicture calls made meanwhile only queue
        // their picture instead of starting a second upload chain. It is cleared only by the
        // upload callbacks or a failed compression once the queue is empty.
        isUploadImg = true
        GlobalScope.launch {
            // The head is removed before its upload is started. The callbacks then
            // check what remains to decide whether to continue.
            val bean = synchronized(this@PictureSendUtils) { if (ListUtil.isNotEmpty(pictureList) && pictureList.size > 0) pictureList.removeAt(0) else null }
            if (bean != null) {
                try {
                    // Compresses the file found at bean.tempPath and hands the compressed copy to
                    // the upload.
                    val compressedImageFile = Compressor.compress(GameApplication.getContext(), File(bean.tempPath))
                    updateImage(bean, compressedImageFile)
                } catch (e: Exception) {
                    // Empty URL, width and height fields tell listeners that the picture with this
                    // msgId failed.
                    EventBus.getDefault().post(ChatPictureEvent(bean.bizId, bean.uid, bean.msgId, "", "", "", ""))
                    synchronized(this@PictureSendUtils) {
                        // Continues by starting a new coroutine for the next picture rather than
                        // looping.
                        if (ListUtil.isNotEmpty(pictureList)) compressImage() else isUploadImg = false
                    }
                }
            }
        }
    }

    /**
     * Builds a path from the first two pairs of guid characters, so source "chat", guid "abcdef12"
     * and postfix "_L.jpg" end in "chat/ab/cd/abcdef12_L.jpg". A guid of four characters or fewer
     * gives "".
     */
    private fun getFullUrl(source: String?, guid: String?, postfix: String): String {
        return if (StringUtils.isNotEmpty(guid) && guid!!.length > 4) "https://images.example/" + source + "/" + guid.subSequence(0, 2) + "/" + guid.subSequence(2, 4) + "/" + guid + postfix else ""
    }

    @SuppressLint("CheckResult")
    private fun updateImage(bean: UploadImageBean?, file: File) {
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/png"), file)
        val partMap = HashMap<String, RequestBody>()
        // The key closes the part name and appends a filename made of
        // ImMessageBuilder.randomString(2).
        partMap["image\"; filename=\"" + ImMessageBuilder.randomString(2)] = requestBody
        val observable: Observable<BaseResponse<UpLoadImg>> = ApiHelper.getApiService().upLoadImg(bean?.isUserAvatar, bean?.source, HiGameKit.readCurrentUserTokenFromFile(), ApiHelper.device_id, partMap)
        observable.compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe({ upLoadImg: UpLoadImg ->
                    MDLog.i("xxxx",upLoadImg.guid+":::"+getFullUrl(bean?.source,upLoadImg.guid,"_L.jpg"))
                    // Success sends the "_L" and "_S" URLs together with the bean's image width
                    // and height.
                    EventBus.getDefault().post(ChatPictureEvent(bean?.bizId, bean?.uid, bean?.msgId, getFullUrl(bean?.source, upLoadImg.guid, "_L.jpg"), getFullUrl(bean?.source, upLoadImg.guid, "_S.jpg"), bean?.imageWidth, bean?.imageHeight))
                    if (ListUtil.isNotEmpty(pictureList)) {
                        compressImage()
                    }else{
                        isUploadImg = false
                    } }, { throwable -> run { EventBus.getDefault().post(ChatPictureEvent(bean?.bizId, bean?.uid, bean?.msgId, "", "", "", ""))
                    if (ListUtil.isNotEmpty(pictureList)) {
                        compressImage()
                    }else{
                        isUploadImg = false
                    } } })
    }

    /**
     * Holds the one shared instance, so every caller uses the same queue and flag.
     */
    object SingleHolder {
        val instance = PictureSendUtils()
    }

    companion object {
        /**
         * Lets Java code reach the shared instance as a static member.
         */
        @JvmStatic
        val instance = SingleHolder.instance
    }
}
