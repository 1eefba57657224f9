/*
 * Declares user lookup, follow and friend checks, login state, location recording, online status,
 * invitations, messages, settings, dialogs and event reporting as one interface. Users come back
 * as IUser, and most lookups take a nullable id. ActionBundle carries tags, a name and a callback
 * into showDialog, and TagInfo feeds openTagPage. Tag and Action declare no members, so any class
 * can stand for them.
 */
package com.talvetra.android.router.momo

import android.app.Activity
import android.content.Context
import com.talvetra.moarch.account.AccountUser
import org.json.JSONObject

interface MomoRouter {

    /**
     * All three fields are mutable and start as null, so a bundle reaching showDialog may set none
     * of them.
     */
    class ActionBundle {
        var tags: List<Tag>? = null
        var name: String? = null
        var callback: Action? = null
    }

    /**
     * Immutable, and all three strings are required and non-null.
     */
    class TagInfo(val name: String, val tagColor: String, val action: String)

    interface Tag
    interface Action

    fun parseUser(json: JSONObject): com.talvetra.android.router.momo.bean.IUser

    /**
     * momoid is nullable here and in isFriend, so implementations receive a null id rather than
     * the caller filtering it out.
     */
    fun isFollowing(momoid: String?): Boolean

    fun isFriend(momoid: String?): Boolean

    fun isLogin(): Boolean

    /**
     * Nullable, unlike isLogin, so a caller can check login state first or handle null from this
     * call.
     */
    fun getCurrentUserId(): String?

    fun getCurrentUser(): com.talvetra.android.router.momo.bean.IUser?

    fun getUserInfo(id: String?): com.talvetra.android.router.momo.bean.IUser?

    fun requestAction(name: String, type: Int, ownerWheels: Array<String>, action: Action?)

    fun refresh()

    /**
     * 记录换遇到的位置点
     * @param lat     纬度
     * @param lng     经度
     * @param accuracy 准确度
     * @param peekSpeedEnable 是否可以获取速度
     * @param peekSpeed  获取的当前速度，仅在 peekSpeedEnable = true时可用
     */
    fun recordLocation(lat: Double, lng: Double, accuracy: Float, peekSpeedEnable: Boolean, peekSpeed: Int)

    /**
     * 设置在线状态
     */
    fun setOnline(isOnline: Boolean)

    /**
     * 检查data是否准备就绪，
     */
    @Deprecated("func always return true")
    fun isReady(): Boolean
    /**
     * Returns null when no user matches, whereas fetchUser declares a non-null IUser.
     */
    fun findUserByName(name: String): com.talvetra.android.router.momo.bean.IUser?
    fun unfollow(momoid: String)

    /**
     * 等待
     */
    @Deprecated("to be optimized")
    fun waitFor(timeout: Long)

    /**
     * 打开标签页面
     */
    fun openTagPage(fromName: String, fromUID: Int, tagInfo: TagInfo?)

    /**
     * 根据id获取用户
     */
    fun getUsersByIds(momoids: Array<String>, excludeSelf: Boolean): List<com.talvetra.android.router.momo.bean.IUser>

    /**
     * 获取用户
     */
    @Deprecated("bad smell")
    fun fetchUser(momoid: String?): com.talvetra.android.router.momo.bean.IUser

    /**
     * 搜索用户
     */
    fun searchUsers(keyword: String?, cursor: Int): List<com.talvetra.android.router.momo.bean.IUser>

    /**
     * 获取用户
     */
    fun getUserById(momoid: String?): com.talvetra.android.router.momo.bean.IUser?

    /**
     * 移除用户
     */
    fun removeUsers(momoid: List<String>)

    /**
     * 添加监听
     */
    fun registerListener(friendsListener: NearbyUsersListener)

    /**
     * Declared non-null, so an implementation has to return some string even for an unknown id.
     */
    fun getNameById(momoid: String): String

    /**
     * Both arguments are nullable, so the field data and the target id may each be missing.
     */
    fun updateUserField(userData: String?, momoid: String?)

    fun getUserByAccount(userId: String?): com.talvetra.android.router.momo.bean.IUser?

    fun isBlocked(name: String): Boolean

    /**
     * 发送邀请
     */
    fun sendInvite(momoId: String, content: String, contentType: Int, extraParams: Array<String>)

    /**
     * Takes a room id and name alongside the target id, apart from sendInvite's content and type.
     */
    fun sendMessage(momoId: String, roomId: String, roomName: String)

    /**
     * 保存Setting
     */
    fun saveSetting(value: String, key: String)

    /**
     * Takes an Activity rather than a Context, so callers need an Activity instance to show the
     * dialog.
     */
    fun showDialog(context: Activity, title: String, content: String, bundle: ActionBundle)

    fun clearCache(momoid: String)

    fun logEvent(id: String)

    fun getResourceText(id: Int): String

    fun reportEvent(eventId: String, type: Int, content: String, value: Int)

    fun startProfile(context: Context, momoid: String?)

    /**
     * userMap is projected with out, so an implementation can read and remove entries but cannot
     * put new AccountUser values into it.
     */
    fun hasAccountUsers(momoids: Array<String>, userMap: MutableMap<String, out AccountUser>): Boolean

    fun hasPermission(permission: String?): Boolean
}
