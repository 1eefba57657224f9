package com.pelrotia.matchmaker.hongniang.utils

import android.app.Activity
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils

object RoomGotoUtils {

    /**
     * 按房间类型进入对应房间，未知类型提示更新版本
     */
    fun finalStartMe(activity: Activity, type: String?, roomId: String, mode: String? = "", innerSource: String?, slot: String?, sourceUid: String? = null, clickFrom: String?) {
        // The caller's mode is not passed here; a literal empty string takes the third argument
        // instead.
        if (StringUtils.isEqual("maker", type)) {
            RoomActivity.startWithSlot(activity, roomId, "", innerSource, slot)
        } else if (StringUtils.isEqual("friend", type)) {
            // 好友
            FriendRoomActivity.start(activity, roomId, mode, innerSource, slot)
        } else if (StringUtils.isEqual("angelVideo", type)) {
            // This branch forwards neither mode nor clickFrom nor sourceUid.
            FriendVideoRoomActivity.start(activity, roomId, innerSource, slot)
        } else if (StringUtils.isEqual("superVoice", type)) {
            // 超级 语音
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superVideo", type)) {
            // 超级视频
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superAuction", type)) {
            // 超级竞价
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superPaiPai", type)) {
            //超级拍拍
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superAuctionV2", type)) {
            // 超级2代竞价
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superLove", type)) {
            // Every super* branch makes the same CommonRoomActivity call and passes the type
            // string through, so that one activity receives which variant was chosen; only these
            // branches forward clickFrom and sourceUid.
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else if (StringUtils.isEqual("superCallVideo", type)) {
            // 超级视频电话
            CommonRoomActivity.start(activity, type, roomId, mode, innerSource, slot, clickFrom, sourceUid)
        } else {
            // A null or unrecognised type ends here, and the dialog is shown on HiGameKit's top
            // activity rather than on the activity that was passed in.
            val tipsDailog = UpdateDialogListener()
            AlertUtil.showPositiveOnlyDialog(HiGameKit.getTopActivity(), "版本更新", "新房间玩法已上线，\n赶快更新版本加入吧！", "我知道了", tipsDailog)
        }
    }

    fun openDatingRoom(activity: Activity, roomId: String, mode: String?, innerSource: String? = "", slot: String? = "") {
        // While the isInSweet flag is set, the toast is the only effect and no URI is built or
        // opened.
        if (HiGameKit.getInstance().isInSweet) {
            ToastUtil.show("正在甜蜜约会，无法进入房间哦~")
            return
        }
        val goStr = "goto://Dating_Room_Protocol?roomId=$roomId&mode=${mode ?: ""}&innerSource=$innerSource&slot=$slot"
        GotoUtils.openUri(activity, goStr)
    }

    /**
     * Same as openDatingRoom, with clickFrom appended as the last query parameter.
     */
    fun openDatingRoomFromClick(activity: Activity, roomId: String, mode: String?, innerSource: String? = "", slot: String? = "", clickFrom: String = "") {
        if (HiGameKit.getInstance().isInSweet) {
            ToastUtil.show("正在甜蜜约会，无法进入房间哦~")
            return
        }
        val goStr = "goto://Dating_Room_Protocol?roomId=$roomId&mode=${mode ?: ""}&innerSource=$innerSource&slot=$slot&clickFrom=$clickFrom"
        GotoUtils.openUri(activity, goStr)
    }

    /**
     * Same as openDatingRoom, with sourceUid placed before innerSource and a null sourceUid turned
     * into an empty value.
     */
    fun openDatingRoomWithSourceUid(
        activity: Activity,
        roomId: String,
        mode: String?,
        sourceUid: String?,
        innerSource: String? = "",
        slot: String? = ""
    ) {
        if (HiGameKit.getInstance().isInSweet) {
            ToastUtil.show("正在甜蜜约会，无法进入房间哦~")
            return
        }
        val goStr = "goto://Dating_Room_Protocol?roomId=$roomId&mode=${mode ?: ""}&sourceUid=${sourceUid ?: ""}&innerSource=$innerSource&slot=$slot"
        GotoUtils.openUri(activity, goStr)
    }

    /**
     * Compares against exact fully qualified class names, so a simple name never matches;
     * CommonRoomActivity is not counted here.
     */
    fun isFriendRoomClass(clazz: String): Boolean {
        val match = if (!StringUtils.isNotEmpty(clazz)) {
            false
        } else {
            when (clazz) {
                FriendRoomActivity::class.java.name -> {
                    true
                }
                FriendVideoRoomActivity::class.java.name -> {
                    true
                }
                RoomActivity::class.java.name -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
        return match
    }

    /**
     * Accepts the three names that isFriendRoomClass accepts plus CommonRoomActivity, so any name
     * that is true there is also true here.
     */
    fun isRoomClass(clazz: String): Boolean {
        val match = if (!StringUtils.isNotEmpty(clazz)) {
            false
        } else {
            when (clazz) {
                FriendRoomActivity::class.java.name -> {
                    true
                }
                FriendVideoRoomActivity::class.java.name -> {
                    true
                }
                RoomActivity::class.java.name -> {
                    true
                }
                CommonRoomActivity::class.java.name -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
        return match
    }

    /**
     * Both button callbacks are empty; this is the callback for the version-update dialog shown
     * for unknown room types.
     */
    class UpdateDialogListener : AlertUtil.DialogCallback {
        override fun positiveClick() {
        }

        override fun negativeClick() {
        }
    }
}
