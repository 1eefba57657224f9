/*
 * Implements every `BaseInputPanel.InputCallback` method so a subclass can override only the
 * events it cares about. All methods but `onUpdate` have empty bodies. `onUpdate` adds the given
 * uid to a goto URL and opens it with the app context from `MomoKit2`.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter

import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.bean.GiftSendResponse
import com.pelrotia.matchmaker.bean.Photo
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean
import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.UriUtil

import java.util.ArrayList
import java.util.HashMap

/**
 * The class is open so it can be extended. Instances that override nothing silently drop every
 * input-panel event except `onUpdate`.
 */
open class InputCallBackAdapter : BaseInputPanel.InputCallback {
    override fun onCancel() {
    }

    override fun onEmojiOpen() {
    }

    override fun onClear() {
    }

    override fun onTextSend(tabIndex: String) {
    }

    override fun onOpen() {
    }

    override fun onText(text: String?) {
    }

    /**
     * Every gift-send field is ignored here, so a subclass must override this method for a sent
     * gift to have any effect.
     */
    override fun onGiftSent(data: GiftSendResponse, sendMsgId: String?, msgChatId: String?, timestamp: String?, themeId: String?, giftId: String?, numGift: String?, combo: String?, shareGift: String?, type: String?, giftName: String?) {

    }

    override fun onBeanSelected(bean: HotWeshineBean.DataBean?) {
    }

    override fun onGiftOpen() {
    }

    override fun onPhotoOpen() {
    }

    override fun onCamera() {
    }

    override fun onStickerOpen() {
    }

    override fun onLink(url: String?, title: String?) {
    }

    override fun onKeyboardOpen() {
    }

    override fun onPhotosPicked(index: Int, photos: ArrayList<Photo>?) {
    }

    override fun onAlbumOpen() {
    }

    override fun onPick(target: String?) {

    }

    override fun onVoiceOpen() {
    }

    override fun onVoiceStop() {
    }

    override fun onSendClick() {
    }

    override fun onMessage(content: String?, type: String?, extra: String?) {

    }

    /**
     * This is the only callback with default behaviour, so subclasses that override it replace the
     * navigation unless they call super.
     */
    override fun onUpdate(url: String?, uid: String) {
        val paramMap = HashMap<String, String>()
        // The same uid is stored under two keys, `remote_id` and `remoteUid`. The URL therefore
        // carries it under both spellings.
        paramMap["remote_id"] = uid
        paramMap["remoteUid"] = uid
        // The URL and map are passed to `UriUtil.appendParamsToGotoUrl`, and `GotoUtils` opens the
        // result. The URL may be null.
        GotoUtils.openUri(MomoKit2.getContext(), UriUtil.appendParamsToGotoUrl(url, paramMap))
    }

    override fun onClose() {
    }
}
