/*
 * Binds each user entry of the voice quick-match list to the voice_match_list_item layout through
 * BaseQuickAdapter, whose convert hands every holder and item to bindUserInfo. Every optional view
 * is set both ways, visible or hidden, because the library reuses holders across rows. Click
 * listeners are registered on the audio block, the three room and call buttons and the root view,
 * so taps reach the host through the adapter's item-child click listener.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.RoomModeTipUtils
import com.pelrotia.matchmaker.util.StringUtils

/**
 * 语音速配适配器
 */
class VoiceMatchListAdapter(activity:FragmentActivity?) : BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder>(R.layout.voice_match_list_item) {
    var activity: FragmentActivity? = null

    init {
        this.activity=activity
    }

    private fun bindUserInfo(helper: BaseViewHolder, t: HomeUserResponse.UserResponse) {
        // The placeholder avatar depends on sex: userSex 1 selects avatar_default_all_nan, and any
        // other value keeps avatar_default_all_nv.
        var defaultImgRes = R.drawable.avatar_default_all_nv
        if (1 == t.userSex) {
            defaultImgRes = R.drawable.avatar_default_all_nan
        }

        ImageLoaderUtil.loadUrlWithPlaceholder(mContext, t.iconUrl, helper.getView<ImageView>(R.id.iv_user_icon), defaultImgRes)
        // When isNotEmpty reports the name empty, it is set as is; otherwise a name whose
        // getTextLength exceeds 6 is cut by cutText with limit 6.0, so a length of 8 is shortened
        // while 6 is shown whole.
        if (!StringUtils.isNotEmpty(t.userName)) {
            helper.setText(R.id.tv_user_nick, t.userName) //用户昵称
        } else {
            val nickname_length = StringUtils.getTextLength(t.userName)
            if (nickname_length > 6) {
                helper.setText(R.id.tv_user_nick, StringUtils.cutText(t.userName, 6.0))
            } else {
                helper.setText(R.id.tv_user_nick, t.userName) //用户昵称
            }
        }

        val address = helper.getView<TextView>(R.id.tv_address)
        val addressline = helper.getView<TextView>(R.id.tv_user_height_line)

        // The address and its divider line are shown or hidden together, so no separator remains
        // when the address is empty.
        if (StringUtils.isNotEmpty(t.address)) {
            address.text = t.address//地址
            address.visibility = View.VISIBLE
            addressline.visibility = View.VISIBLE
        } else {
            address.visibility = View.GONE
            addressline.visibility = View.GONE
        }


        // setGone(id, true) makes a view VISIBLE and false makes it GONE. The audio block appears
        // only when a voice exists, and its duration shows as voiceLen followed by two quotes, so
        // 15 gives 15''.
        if (StringUtils.isNotEmpty(t.voice)) {
            helper.setGone(R.id.lin_making_friend_audio, true)
            helper.setText(R.id.tv_audio_time, "${t.voiceLen}''")
            val iv_play_audio = helper.getView<ImageView>(R.id.iv_play_audio)
            val svga_play_audio = helper.getView<MomoSVGAImageView>(R.id.svga_play_audio)
            // An isPlay of 1 starts the playing SVGA animation with count -1 and shows the pause
            // icon; other values stop it and restore the play background and icon.
            if (t.isPlay==1) {
                svga_play_audio.background = null
                svga_play_audio.startSVGAAnim("audio_playing.svga", -1)
                iv_play_audio.setImageResource(R.drawable.ic_home_pause_audio)
            } else {
                svga_play_audio.stopAnimation()
                svga_play_audio.setBackgroundResource(R.drawable.home_ic_play_audio)
                iv_play_audio.setImageResource(R.drawable.ic_home_play_audio)
            }

            helper.addOnClickListener(R.id.lin_making_friend_audio)
        } else {
            helper.setGone(R.id.lin_making_friend_audio, false);
        }

        val ageText = helper.getView<TextView>(R.id.tv_age)
        ageText.text = t.age.toString() + "岁"

        val img_real_person = helper.getView<ImageView>(R.id.iv_real_person)
       // The real-person badge is shown only when realPersonStatus is 1.
       img_real_person.visibility = if (t.realPersonStatus == 1) View.VISIBLE else View.GONE

        // When isEmptyText returns true for roomid, the border is drawn from roomMode and the
        // green dot is hidden. Otherwise setVisible false makes the border INVISIBLE, keeping its
        // space, and the dot shows only when onlineText equals 在线.
        if (RoomModeTipUtils.isEmptyText(t.roomid)) {
            val iv_border = helper.getView<ImageView>(R.id.iv_border)
            helper.setVisible(R.id.iv_border, true)
            RoomModeTipUtils.setAvatarImage(iv_border, t.roomMode);
            helper.setGone(R.id.iv_online_green,false)
        } else {
            helper.setVisible(R.id.iv_border, false)
            helper.setGone(R.id.iv_online_green,StringUtils.isEqual("在线",t.onlineText))
        }

        // A non-empty seatId shows the call-buyroom and enter-buyroom buttons and hides the voice
        // call; an empty one shows only the voice call.
        if (StringUtils.isNotEmpty(t.seatId)){
            helper.setGone(R.id.tv_call_buyroom,true)
            helper.setGone(R.id.tv_voice_call,false)
            helper.setGone(R.id.tv_enter_buyroom,true)
        }else{
            helper.setGone(R.id.tv_call_buyroom,false)
            helper.setGone(R.id.tv_enter_buyroom,false)
            helper.setGone(R.id.tv_voice_call,true)
        }


        // Listeners are attached to all three buttons even when they are hidden, so a gone button
        // simply receives no taps.
        helper.addOnClickListener(R.id.tv_enter_buyroom)
        helper.addOnClickListener(R.id.tv_call_buyroom)
        helper.addOnClickListener(R.id.tv_voice_call)

        helper.addOnClickListener(R.id.root_voice_match)

    }

    override fun convert(holder: BaseViewHolder, info: HomeUserResponse.UserResponse) {
        bindUserInfo(holder,info)
    }
}
