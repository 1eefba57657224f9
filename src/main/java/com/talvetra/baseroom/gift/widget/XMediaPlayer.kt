/*
 * Adapts GiftPlayer to the IEffectPlayer interface so that gift effects play on the given
 * GiftView. The constructor builds one GiftPlayer bound to that view and registers an internal
 * listener on it. setDataSource with a path stores a GiftEntity, and startPlay hands that entity
 * to the player, so the path must be set before playback begins. Player callbacks reach the
 * listeners stored through the setters: a failure goes to the error listener, a finish goes to the
 * completion listener, and preparation goes to the prepared listener on the main thread.
 */
package com.talvetra.baseroom.gift.widget

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.Handler
import android.os.Looper
import com.talvetra.baseroom.utils.LogUploadUtil
import com.talvetra.velib.filter.StickerGiftItem
import com.talvetra.velib.filter.VideoSticker
import com.talvetra.velib.effect.EffectConfig
import com.talvetra.velib.effect.IEffectPlayer
import com.dorviria.xeengine.gift.GiftEntity
import com.dorviria.xeengine.gift.GiftPlayer
import com.dorviria.xeengine.gift.GiftPlayerListener
import com.dorviria.xeengine.gift.GiftView

class XMediaPlayer(var context: Context, var giftView: GiftView) : IEffectPlayer {

    var mGiftPlayer: GiftPlayer? = null

    var mGiftEntity: GiftEntity? = null

    private var renderPositionListener: IEffectPlayer.RenderPositionChangedListener? = null

    private var completionListener: IEffectPlayer.OnCompletionListener? = null

    private var onPreparedListener: IEffectPlayer.OnPreparedListener? = null

    private var onErrorListener: IEffectPlayer.OnErrorListener? = null

    private var videoSizeChangedListener: IEffectPlayer.OnVideoSizeChangedListener? = null

    /**
     * Bridges GiftPlayer callbacks to the IEffectPlayer listeners. Each listener field is read
     * when the callback fires, so a listener set after construction still receives events, and a
     * null listener drops the event.
     */
    private val mGiftPlayerListener: GiftPlayerListener = object : GiftPlayerListener {
        override fun onGiftPlayCanceled(giftPlayer: GiftPlayer, giftEntity: GiftEntity) {
            // A cancelled play stops the same player that startPlay and stopPlay use.
            mGiftPlayer?.stop()
        }

        override fun onGiftPlayFailed(
            giftPlayer: GiftPlayer,
            giftEntity: GiftEntity,
            errFrom: Int,
            message: String
        ) {
            // The error source and message go to the behavior log under "effect_log" before the
            // error listener is called.
            LogUploadUtil.uploadBehaviorLog("effect_log", "xmedia_player_fail $errFrom $message")
            // The error code is reported as both the error kind and its extra value
            onErrorListener?.onError(this@XMediaPlayer, errFrom, errFrom)
        }

        override fun onGiftPlayFinished(
            giftPlayer: GiftPlayer,
            giftEntity: GiftEntity,
            errorMessage: String?
        ) {
            // The finish message is not passed on, because the completion listener takes no
            // arguments.
            completionListener?.onCompletion()
        }

        override fun onGiftPrepared(giftPlayer: GiftPlayer, giftEntity: GiftEntity) {
            super.onGiftPrepared(giftPlayer, giftEntity)
            // Notify the prepared listener on the main thread
            Handler(Looper.getMainLooper()).post(Runnable {
                onPreparedListener?.onPrepared()
            })
        }
    }

    init {
        // The player stays bound to this one GiftView for the lifetime of the object.
        mGiftPlayer = GiftPlayer(giftView)
        mGiftPlayer?.setLogEnable(false)
        mGiftPlayer?.setListener(mGiftPlayerListener)
    }

    override fun addStickerElement(sticker: VideoSticker?) {

    }

    override fun addStickerItem(item: StickerGiftItem?) {

    }

    override fun prepare() {

    }

    override fun prepareAsync() {

    }

    override fun setDataSource(path: String?, effectType: Int) {
        // Each call replaces any earlier entity, so only the latest path plays. The path serves as
        // the entity's path, id and name alike.
        mGiftEntity = GiftEntity()
        mGiftEntity?.setPath(path)
        mGiftEntity?.setId(path)
        mGiftEntity?.setName(path)
    }

    override fun setDataSource(
        assetFileDescriptor: AssetFileDescriptor?,
        effectType: Int
    ) {

    }

    override fun setEffectConfig(effectConfig: EffectConfig?) {

    }

    override fun setOnErrorListener(onErrorListener: IEffectPlayer.OnErrorListener?) {
        this.onErrorListener = onErrorListener
    }

    override fun setOnPreparedListener(onPreparedListener: IEffectPlayer.OnPreparedListener?) {
        this.onPreparedListener = onPreparedListener
    }

    override fun setOnVideoCompleteListener(completionListener: IEffectPlayer.OnCompletionListener?) {
        this.completionListener = completionListener
    }

    override fun setRenderPositionChangedListener(renderPositionChangedListener: IEffectPlayer.RenderPositionChangedListener?) {
        this.renderPositionListener = renderPositionChangedListener
    }

    override fun setRenderSize(width: Int, height: Int) {

    }

    override fun setVideoSizeChangedListener(videoSizeChangedListener: IEffectPlayer.OnVideoSizeChangedListener?) {
        this.videoSizeChangedListener = videoSizeChangedListener
    }

    override fun setVolume(volume: Float) {
       // The volume value is forwarded unchanged to the gift player.
       mGiftPlayer?.setVolume(volume)
    }

    override fun startPlay(surface: Any?) {
        val giftEntity = mGiftEntity
        // If no path has been set, startPlay does nothing and no listener is called.
        if (giftEntity != null) {
            mGiftPlayer?.play(giftEntity)
        }
    }

    override fun stopPlay() {
        // The entity is kept after stopping, so a later startPlay replays the same path.
        mGiftPlayer?.stop()
    }

}
