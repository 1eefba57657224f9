/*
 * Sends a report about the current user's chat with another user: the reporter's and reported
 * user's details go into a request map, and recent chat messages are added before it is posted.
 * reportChatMe fills the reporter from HiGameKit and asks UserAvatarManager to load the other
 * user. ReportChatMeCallback fills the reported user, from the loaded data or with blanks on
 * failure, and then calls uploadReport. uploadReport binds a new ChatRecordHandler to
 * DistributeDAO and requests a session page. The handler turns the messages it receives into
 * "infos" and posts the map through reportChatSingle.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.google.gson.Gson
import com.pelrotia.matchmaker.bean.ReportChatBean
import com.pelrotia.matchmaker.bean.ReportChatUserBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import org.json.JSONException
import org.json.JSONObject

class JuBaoUtils {

    companion object {

        @SuppressLint("CheckResult")
        private fun uploadReport(uid: String, reportPerson: ReportChatUserBean, reportedPerson: ReportChatUserBean) {
            // One Gson instance serialises both users here and is handed to the handler to
            // serialise the message list later.
            val gson = Gson()

            // Starts empty and is filled only inside ChatRecordHandler.
            val list = arrayListOf<ReportChatBean>()

            val reportMap = hashMapOf<String, Any>()
            reportMap["report_type"] = "-1"
            // Both users are stored as JSON strings, not as objects.
            reportMap["report_user"] = gson.toJson(reportPerson)
            reportMap["reported_user"] = gson.toJson(reportedPerson)
            // Nothing is sent from this method; the request goes out from
            // ChatRecordHandler.handleMessage, the handler bound here.
            val handler = ChatRecordHandler(list, reportMap, gson)
            DistributeDAO.getInstance().bindHandler(handler)
            // The same uid identifies the session whose messages are loaded, and 20 is passed as
            // the page argument.
            DistributeDAO.getInstance().loadSessionPage("msg", uid, 20)
        }

        fun reportChatMe(uid: String) {
            // An empty uid ends here, so no user is loaded and no report is sent.
            if (StringUtils.isEmpty(uid)) return
            val reportPerson = ReportChatUserBean()
            reportPerson.avatar = HiGameKit.getInstance().getCurrentUserAvatar()
            reportPerson.uid = HiGameKit.getInstance().getCurrentUserHiID()
            reportPerson.user_name = HiGameKit.getInstance().getUser().userProfile.userName

            val reportedPerson = ReportChatUserBean()
            // The reported user's fields are set only later, in ReportChatMeCallback, which also
            // triggers the upload.
            UserAvatarManager.getInstance().loadUser(-1, uid, ReportChatMeCallback(reportedPerson, uid, reportPerson))
        }

        /**
         * 对方用户信息加载回调
         */
        class ReportChatMeCallback(private val bean2: ReportChatUserBean, private val uid: String, private val bean: ReportChatUserBean) : UserAvatarManager.AvatarCallback {
            /**
             * A failed lookup still sends the report, with only uid filled and a blank avatar and
             * name.
             */
            override fun onFailure2() {
                bean2.avatar = ""
                bean2.uid = uid
                bean2.user_name = ""
                uploadReport(uid, bean, bean2)
            }

            override fun onLoaded(usersBean: UsersBean) {
                bean2.avatar = usersBean.avatarUrl
                // The reported uid comes from the loaded user, while uploadReport still receives
                // the uid passed to reportChatMe.
                bean2.uid = usersBean.uid
                bean2.user_name = usersBean.userName
                uploadReport(uid, bean, bean2)
            }
        }

        /**
         * 聊天记录处理Handler
         */
        @SuppressLint("HandlerLeak")
        class ChatRecordHandler(private val list: ArrayList<ReportChatBean>, private val reportMap: HashMap<String, Any>, private val gson: Gson) : Handler() {
            override fun handleMessage(msg: Message) {
                // Messages whose what is not 8 are ignored, so no report is sent for them.
                if (msg.what != 8) return

                msg.obj?.let {
                    // msg.obj must be a List, and each element must be a PhotoMomMessage, or the
                    // casts throw.
                    val history = it as List<*>
                    if (ListUtil.isNotEmpty(history)) {
                        // Walks the history from its last element to its first, so for three
                        // messages the indices are 2, 1, 0 and list holds them reversed.
                        for (size in history.size downTo 1) {
                            val bean = ReportChatBean()
                            val msgEntity: PhotoMomMessage = history[size - 1] as PhotoMomMessage
                            bean.id = msgEntity.id
                            // The stored time is divided by 1000 before being turned to text.
                            bean.time = (msgEntity.time / 1000).toString()

                            // Type 107 is reported with its audio URL as "audio".
                            if (107 == msgEntity.type) {
                                bean.content = msgEntity.audioUrl
                                bean.type = "audio"
                                list.add(bean)
                            } else if (110 == msgEntity.type) {
                                var imageUrl: String? = null
                                // An image message with no imageBig is skipped and left out of the
                                // report.
                                if (StringUtils.isEmpty(msgEntity.imageBig)) {
                                    continue
                                } else if (msgEntity.imageBig.startsWith(("http"))) {
                                    imageUrl = msgEntity.imageBig
                                } else {
                                    val event = msgEntity.event
                                    if (event == null || StringUtils.isEmpty(event.ext)) {
                                        continue
                                    }
                                    // A malformed ext leaves the image out of the report. A
                                    // missing "imageUrl" key yields "".
                                    val extJson = try {
                                        JSONObject(event.ext)
                                    } catch (e: JSONException) {
                                        continue
                                    }
                                    imageUrl = extJson.optString("imageUrl")
                                }
                                bean.content = imageUrl
                                bean.type = "image"
                                list.add(bean)
                            } else {
                                bean.content = msgEntity.content
                                bean.type = "text"
                                list.add(bean)
                            }
                        }
                    }

                    var isEmpty = list == null || list.isEmpty()
                    // "infos" is added only if at least one entry was built, so an empty history
                    // sends the report without it.
                    if (!isEmpty) reportMap.put("infos", gson.toJson(list))
                }
                // Runs even when msg.obj is null, so the report then carries only report_type and
                // the two users.
                ApiHelper.getApiService().reportChatSingle(reportMap)
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe({
                            onReportSuccess(it)
                        }, {
                            onReportError(it)
                        })
            }

            private fun onReportSuccess(data: Any?) {
            }

            private fun onReportError(error: Throwable) {
            }
        }
    }
}
