/*
 * Shows a dialog that presents a gift provider next to the current user. If the provider already
 * has a relation value with the user, it shows both avatars with the relation's level, value and
 * days; otherwise it shows only the provider as a first meeting. The companion factory stores a
 * RelationValueBean in the arguments, and initView reads it back, binds every view and picks the
 * layout. initListener needs the views found by initView, and its confirm button posts
 * SendSalerGiftEvent on the default EventBus before closing.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.talvetra.baseroom.gift.util.NumberFormatUtil
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.SendSalerGiftEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.gift.RelationValueBean
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.RoomModeTipUtils
import com.pelrotia.matchmaker.util.StringUtils

import org.greenrobot.eventbus.EventBus

/**
 * Each view field stays null until initView looks it up, so every later use goes through ?. or !!.
 */
class AuctionGiftDialog : BaseDialogFragment() {
    private var closeText: TextView? = null
    private var relationHeadImage: RoundedImageView? = null
    private var selfHeadImage: RoundedImageView? = null
    private var headImage: RoundedImageView? = null
    private var remoteNameRelationText: TextView? = null
    private var selfNameText: TextView? = null
    private var remoteNameText: TextView? = null
    private var messageDesTipText: TextView? = null
    private var relationValueText: TextView? = null
    private var messageDesTipRelationText: TextView? = null
    private var relationTimeoutText: TextView? = null
    private var confirmButton: AppCompatImageView? = null
    private var relationLayout: ConstraintLayout? = null
    private var fightLayout: ConstraintLayout? = null
    /**
     * Stays null when the arguments are missing or hold something other than a RelationValueBean;
     * initView then skips all binding and the layout keeps its inflated defaults.
     */
    private var relationValueBean: RelationValueBean? = null
    private var salerAvatarBorder: ImageView? = null
    private var selfAvatarBorder: ImageView? = null
    private var avatarBorder: ImageView? = null
    /**
     * Each SVGA view is passed to RoomModeTipUtils.showRoomEffect together with the ImageView
     * border of the same avatar.
     */
    private var avatarSvgaBorder: MomoSVGAImageView? = null
    private var selfSvgaBorder: MomoSVGAImageView? = null
    private var salerSvgaBorder: MomoSVGAImageView? = null

    override fun initData() {

    }

    /**
     * The listeners attach only if initView has already set closeText and confirmButton; while
     * those fields are null, the ?. calls do nothing.
     */
    override fun initListener() {
        closeText?.setOnClickListener { v: View? ->
            dismiss()
        }
        // A new SendSalerGiftEvent with no fields set goes to every subscriber of the default bus,
        // and then the dialog closes.
        confirmButton?.setOnClickListener { v: View? ->
            val sendSalerGiftEvent = SendSalerGiftEvent()
            EventBus.getDefault().post(sendSalerGiftEvent)
            dismiss()
        }
    }

    override fun initView(contentView: View?) {
        // A tap on the root view closes the dialog, but children with their own click listeners,
        // such as confirmButton, handle their own taps.
        contentView?.setOnClickListener{ v: View ->
            dismiss()
        }
        val bundle = arguments
        if (bundle != null) {
            // The key must match the one used in newInstance.
            val relationBean = bundle.getSerializable("relationBean")
            if (relationBean is RelationValueBean) {
                relationValueBean = relationBean
            }
        }
        closeText = contentView?.findViewById(R.id.tv_close)
        relationHeadImage = contentView?.findViewById(R.id.iv_user_head_relation)
        selfHeadImage = contentView?.findViewById(R.id.iv_user_head_self)
        headImage = contentView?.findViewById(R.id.iv_user_head)
        relationValueText = contentView?.findViewById(R.id.tv_relation_value)
        remoteNameRelationText = contentView?.findViewById(R.id.tv_remote_name_relation)
        remoteNameText = contentView?.findViewById(R.id.tv_remote_name)
        selfNameText = contentView?.findViewById(R.id.tv_self_name)
        relationTimeoutText = contentView?.findViewById(R.id.tv_relation_timeout)
        messageDesTipText = contentView?.findViewById(R.id.tv_message_des_tip)
        messageDesTipRelationText = contentView?.findViewById(R.id.tv_message_des_tip_relation)
        confirmButton = contentView?.findViewById(R.id.tv_btn_positive)
        relationLayout = contentView?.findViewById(R.id.cs_relation_layout)
        fightLayout = contentView?.findViewById(R.id.cs_try_fight_layout)
        salerAvatarBorder = contentView?.findViewById(R.id.iv_avatar_border_saler)
        selfAvatarBorder = contentView?.findViewById(R.id.iv_avatar_border_self)
        avatarBorder = contentView?.findViewById(R.id.iv_avatar_border)
        salerSvgaBorder = contentView?.findViewById(R.id.svga_border_saler)
        selfSvgaBorder = contentView?.findViewById(R.id.svga_border_self)
        avatarSvgaBorder = contentView?.findViewById(R.id.svga_border)
        // A non-empty historyRelationVal picks the relation layout; an empty one picks the
        // first-meeting layout. Each branch hides the other layout.
        if (relationValueBean != null) {
            if (StringUtils.isNotEmpty(relationValueBean!!.historyRelationVal)) {
                //有关系值
                relationLayout?.visibility = View.VISIBLE
                fightLayout?.visibility = View.GONE

                // The provider's avatar and sex come from the bean, and the user's own avatar and
                // sex come from HiGameKit.
                ImageLoaderUtil.loadAvatar(context, relationValueBean!!.providerAvatar, relationHeadImage, relationValueBean!!.providerSex)
                ImageLoaderUtil.loadAvatar(context, HiGameKit.getInstance().currentUserAvatar, selfHeadImage, HiGameKit.getInstance().currentUserSex)
                //显示头像框
                RoomModeTipUtils.showRoomEffect(selfSvgaBorder, selfAvatarBorder!!, HiGameKit.getInstance().user.userProfile.iconBorder, HiGameKit.getInstance().user.userProfile.iconUrl)
                // The matching border views must exist in the layout, because salerAvatarBorder is
                // forced with !!.
                RoomModeTipUtils.showRoomEffect(salerSvgaBorder, salerAvatarBorder!!, relationValueBean!!.iconBorder, relationValueBean!!.iconUrl)
                // Joins the values without a separator, so level 3 with name "Friend" shows
                // "Lv3Friend".
                messageDesTipRelationText?.text = ("Lv" + relationValueBean!!.historyRelationLv + relationValueBean!!.historyRelationName)
                // String.toLong throws NumberFormatException when historyRelationVal is not a
                // whole number.
                relationValueText?.text = NumberFormatUtil.formatWShort(relationValueBean!!.historyRelationVal?.toLong())
                relationTimeoutText?.text = relationValueBean!!.historyRelationDay
                // providerName must not be null, since the !! throws. Names longer than six
                // characters are cut to six and then "..." is added, so "Alexandra" becomes
                // "Alexan...".
                if (relationValueBean!!.providerName?.length!! > 6) {
                    remoteNameRelationText?.text = relationValueBean!!.providerName!!.substring(0, 6) + "..."
                } else {
                    remoteNameRelationText?.text = relationValueBean!!.providerName
                }
                // The user's own name is shortened by the same six-character rule.
                if (HiGameKit.getInstance().currentUserName.length > 6) {
                    selfNameText?.text = HiGameKit.getInstance().currentUserName.substring(0, 6) + "..."
                } else {
                    selfNameText?.text = HiGameKit.getInstance().currentUserName
                }
            } else {
                //初遇 展开头像
                relationLayout?.visibility = View.GONE
                fightLayout?.visibility = View.VISIBLE

                // This layout shows only the provider's avatar, with the provider's border from
                // the bean.
                ImageLoaderUtil.loadAvatar(context, relationValueBean!!.providerAvatar, headImage, relationValueBean!!.providerSex)
                //显示头像框
                RoomModeTipUtils.showRoomEffect(avatarSvgaBorder, avatarBorder!!, relationValueBean!!.iconBorder, relationValueBean!!.iconUrl)

                // The provider's name is shortened here by the same six-character rule, and
                // providerName again must not be null.
                if (relationValueBean!!.providerName?.length!! > 6) {
                    remoteNameText?.text = relationValueBean!!.providerName!!.substring(0, 6) + "..."
                } else {
                    remoteNameText?.text = relationValueBean!!.providerName
                }
                messageDesTipText?.text = relationValueBean!!.newRelationName
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied; inflater must not be null because of !!.
        return inflater!!.inflate(R.layout.dialog_auction_gift_layout, null)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bean is still stored under "relationBean", and initView then finds nothing to
         * bind.
         */
        fun newInstance(relationValueBean: RelationValueBean?): AuctionGiftDialog {
            val args = Bundle()
            args.putSerializable("relationBean", relationValueBean)
            val fragment = AuctionGiftDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
