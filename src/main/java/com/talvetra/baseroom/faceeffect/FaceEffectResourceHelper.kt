/*
 * Supplies local file paths for GiftEffect resources, keyed by resource id and stored in the app
 * cache directory. One shared instance is reached through instance, which is backed by the Holder
 * object. getResource gives the caller a path at once when the resource is ready. Otherwise it
 * asks the inherited download logic and passes on the downloaded file's path.
 */
package com.talvetra.baseroom.faceeffect

import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.gift.download.ResourceDownloadHelper
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect
import java.io.File

class FaceEffectResourceHelper private constructor() : ResourceDownloadHelper<GiftEffect>() {
    companion object {
        @JvmStatic
        val instance: FaceEffectResourceHelper
            get() = Holder.instance
    }

    object Holder {
        val instance = FaceEffectResourceHelper()
    }

    fun getResource(resourceId: String,resourceUrl: String, res: (resource: String) -> Unit) {
        if (isResourceReady(resourceId)){
            res(File(baseFile,resourceId).absolutePath)
        } else {
            // If the download fails, res is never called.
            downloadResource(resourceId, resourceUrl,object : ResourceDownloadHelper.PrepareCallback{
                override fun onFail() {
                }

                override fun prepared(file: File) {
                    res.invoke(file.absolutePath)
                }
            })
        }
    }

    override fun getBaseFile(): File = RoomKit.getInstance().appContext.cacheDir

    override fun getResourceId(data: GiftEffect): String = data.resourceId

    override fun getResourceUrl(data: GiftEffect): String = data.resourceUrl
}
