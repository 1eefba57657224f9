/*
 * Maps a room-mode string to the UI for a live room: a status phrase, background and card
 * drawables, an avatar badge in full and small sizes, and a text color. Each method is a
 * standalone when-lookup on exact, case-sensitive mode strings, so a new mode must be added to
 * every method that should recognise it. A mode that a method does not list falls into that
 * method's default branch, which differs per method: an empty string, a fallback drawable or
 * color, a hidden view, or no change at all. showRoomEffect is separate and chooses between an
 * SVGA animation, a loaded image and a fixed icon for a room effect.
 */
package com.pelrotia.matchmaker.util

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.image.ImageLoaderUtil

object RoomModeTipUtils {
    /**
     * 房间模式对应提示条文字
     * @param roomMode
     * @return
     */
    fun getTipText(roomMode: String): String {
        // Unknown modes return an empty string, so callers can test the result for emptiness. The
        // phrases match those that setRoomModeText writes.
        return when (roomMode) {
            "superVoice", "friend" -> {
                "正在语音聊天"
            }
            "superVideo" -> {
                "正在视频聊天"
            }
            "superAuction", "superAuctionV2" -> {
                "正在甜蜜约会"
            }
            "superCallVideo" -> {
                "正在视频速配"
            }
            "superLove" -> {
                "正在恋爱星球"
            }
            "maker" -> {
                "正在视频派对"
            }
            "superPaiPai" -> {
                "正在关系抢拍"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 判断字符串是否非空
     * @param list 字符串
     * @return
     */
    fun isEmptyText(list: String?): Boolean {
        return StringUtils.isNotEmpty(list)
    }
    /**
     * 设置房间背景
     * @param view
     * @param roomMode
     */
    fun setRoomBackground(view: View, roomMode: String) {
        // Only these four modes get the friend background. Everything else gets the lover
        // background, including "superAuctionV2", "superCallVideo" and any unknown or empty mode.
        when (roomMode) {
            "superVoice", "friend", "superVideo", "superAuction" -> {
                view.setBackgroundResource(R.drawable.bg_room_living_friend)
            }
            else -> {
                view.setBackgroundResource(R.drawable.bg_room_living_lover)
            }
        }
    }

    /**
     * 设置房间卡片背景
     * @param view
     * @param roomMode
     */
    fun setCardBackground(view: View, roomMode: String) {
        // For example, "maker" gets the ff5bc6 drawable, while "superVoice" or an unknown mode
        // gets the 00b9f5 one.
        when (roomMode) {
            "maker", "superVideo"-> {
                view.setBackgroundResource(R.drawable.bg_chat_ff5bc6_radius_5dp)
            }
            else -> {
                view.setBackgroundResource(R.drawable.bg_room_living_friend_00b9f5)
            }
        }
    }

    fun setAvatarImage(view: ImageView, roomMode: String?) {
        // Null and empty modes hide the view. The known modes below only set the image and leave
        // visibility unchanged, so a view hidden by an earlier call stays hidden.
        if (StringUtils.isEmpty(roomMode)) {
            view.visibility = View.GONE
        } else {
            when (roomMode) {
                "superCallVideo" -> view.setImageResource(R.drawable.bg_vedio_call_avatar_chat)
                "superVideo" -> view.setImageResource(R.drawable.bg_vedio_avatar_chat)
                "superLove" -> view.setImageResource(R.drawable.bg_love_avatar_chat)
                "maker" -> view.setImageResource(R.drawable.bg_match_avatar_chat)
                "superPaiPai" -> view.setImageResource(R.drawable.bg_paipai_avatar_chat)
                "superAuction","superAuctionV2" -> view.setImageResource(R.drawable.bg_sweet_avatar_chat)
                "superVoice", "friend" -> view.setImageResource(R.drawable.bg_voice_avatar_chat)
                else -> view.visibility = View.GONE
            }
        }
    }
    fun setSmallAvatarImage(view: ImageView, roomMode: String?) {
        if (StringUtils.isEmpty(roomMode)) {
            view.visibility = View.GONE
        } else {
            // Uses the same mapping as setAvatarImage, except that superVideo, maker,
            // superAuction/superAuctionV2 and superVoice/friend use the _small drawables.
            // superCallVideo, superLove and superPaiPai reuse the full-size ones.
            when (roomMode) {
                "superCallVideo" -> view.setImageResource(R.drawable.bg_vedio_call_avatar_chat)
                "superVideo" -> view.setImageResource(R.drawable.bg_vedio_avatar_chat_small)
                "superLove" -> view.setImageResource(R.drawable.bg_love_avatar_chat)
                "maker" -> view.setImageResource(R.drawable.bg_match_avatar_chat_small)
                "superPaiPai" -> view.setImageResource(R.drawable.bg_paipai_avatar_chat)
                "superAuction","superAuctionV2" -> view.setImageResource(R.drawable.bg_sweet_avatar_chat_small)
                "superVoice", "friend" -> view.setImageResource(R.drawable.bg_voice_avatar_chat_small)
                else -> view.visibility = View.GONE
            }
        }
    }


    /**
     * 设置房间模式对应文字提示
     * @param view
     * @param roomMode
     */
    fun setRoomModeText(view: TextView, roomMode: String) {
        // Unlike getTipText, an unknown mode leaves the existing text in place rather than
        // clearing it.
        when (roomMode) {
            "superVoice", "friend" -> {
                view.text = "正在语音聊天"
            }
            "superVideo" -> {
                view.text = "正在视频聊天"
            }
            "superCallVideo" -> {
                view.text = "正在视频速配"
            }
            "superAuction","superAuctionV2" -> {
                view.text = "正在甜蜜约会"
            }
            "superLove" -> {
                view.text = "正在恋爱星球"
            }
            "maker" -> {
                view.text = "正在视频派对"
            }
            "superPaiPai" -> {
                view.text = "正在关系抢拍"
            }
            else -> {

            }
        }
    }
    /**
     * 设置房间模式对应文字颜色
     * @param view
     * @param roomMode
     */
    fun setRoomModeTextColor(view: TextView, roomMode: String) {
        // Pairs with setCardBackground: the same two modes, "maker" and "superVideo", get the
        // first color, and every other mode gets the second.
        when (roomMode) {
            "maker", "superVideo" -> {
                view.setTextColor(Color.parseColor("#FF377F"))
            }
            else -> {
                view.setTextColor(Color.parseColor("#37D4FF"))
            }
        }
    }

    /**
     * 有图片地址时播放svga或加载图片，否则按等级显示对应图标
     */
    fun showRoomEffect(mSvgaImage: MomoSVGAImageView?, ivAngel: ImageView, xAngel: String?, imgurl: String?) {
        // A non-empty URL takes priority over xAngel; the level code is only looked at when there
        // is no URL.
        if (StringUtils.isNotEmpty(imgurl)) {
            // The player is chosen only by the ".svga" suffix, and the check is case-sensitive, so
            // "a.SVGA" goes to the image loader.
            if (imgurl?.endsWith(".svga") == true) {
                // Each branch hides the other view, so only one of the two is visible at a time.
                ivAngel.visibility = View.GONE
                mSvgaImage?.visibility = View.VISIBLE
                mSvgaImage?.addCache = true
                mSvgaImage?.startSVGAAnim(imgurl, -1)
            } else {
                mSvgaImage?.visibility = View.GONE
                ivAngel.visibility = View.VISIBLE
                ImageLoaderUtil.loadUrlWithContext(ivAngel.context,imgurl!!,ivAngel)
            }
        } else {
            mSvgaImage?.visibility = View.GONE
            if (StringUtils.isEmpty(xAngel) && StringUtils.isEmpty(imgurl)) {
                ivAngel.visibility = View.GONE
            } else {
                ivAngel.visibility = View.VISIBLE
                // Each listed code shows its fixed drawable. Any other non-empty code hides the
                // icon, as a null or empty code does in the branch above.
                when (xAngel) {
                    "10001" ->ivAngel.setImageResource(R.drawable.ic_angel_one)
                    "10002" ->ivAngel.setImageResource(R.drawable.ic_angel_two)
                    "10003" ->ivAngel.setImageResource(R.drawable.ic_angel_three)
                    "20001" ->ivAngel.setImageResource(R.drawable.ic_angel_knight_one)
                    "20002" ->ivAngel.setImageResource(R.drawable.ic_angel_knight_two)
                    "20003" ->ivAngel.setImageResource(R.drawable.ic_angel_knight_three)
                    "30001" ->ivAngel.setImageResource(R.drawable.ic_first_recharge_border)
                    else -> ivAngel.visibility = View.GONE
                }
            }
        }
    }

}
