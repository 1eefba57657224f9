/*
 * Shows a report dialog. The user ticks one of six reason radio buttons, may attach an album
 * image, and submits the report to one of seven server endpoints chosen by the integer type in the
 * fragment arguments. A companion factory writes the arguments, initData copies the type-specific
 * extras into fields, and initView must bind the lateinit views before initListener or any click
 * handler touches them. Commit is enabled only while a reason is checked. submitReport disables
 * commit and shows a loading dialog, and each request path dismisses the dialog and re-enables
 * commit on failure. Chat reports (types 5–7) first read stored messages on a worker thread and
 * build the request in a main-thread Handler.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.google.gson.Gson
import com.talvetra.mmutil.task.ThreadUtils
import com.talvetra.mmutil.toast.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.JubaoResponse
import com.pelrotia.matchmaker.bean.ReportChatBean
import com.pelrotia.matchmaker.bean.ReportChatUserBean
import com.pelrotia.matchmaker.util.CollectionUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.framework.file.MomoDir
import com.pelrotia.matchmaker.AppStorage
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean
import com.pelrotia.matchmaker.hongniang.UserManager
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService
import com.pelrotia.matchmaker.hongniang.utils.PhotoCompressor
import com.pelrotia.matchmaker.hongniang.utils.AlbumUtil
import com.pelrotia.matchmaker.hongniang.utils.UserCellInfoManager
import com.talvetra.momo.android.view.dialog.ActionSheetDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.view.LoadingDialog

import io.reactivex.functions.Consumer

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged tell events
 * apart by comparing the view against the bound fields.
 */
class JubaoDialogFragment : BaseDialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var abuseRadio: RadioButton
    private var avatar: String? = null
    private lateinit var bloodRadio: RadioButton
    private lateinit var closeView: View
    private var commentId: String? = null
    private lateinit var commitView: View
    private var declaration: String? = null
    private var feedId: String? = null
    private var feedItemData: FeedItemData? = null
    private var feedSonComment: FeedSonComment? = null
    private var groupId: String? = null
    private var imageFile: File? = null
    /**
     * Holds the guid returned by each successful image upload, in upload order. Clearing the
     * preview empties it, and only the comment report (type 3) sends it.
     */
    private var imageList = ArrayList<String>()
    private var isFriendRoom: Boolean? = null
    private var isProfiler: Boolean? = null
    private lateinit var lawRadio: RadioButton
    private lateinit var leseRadio: RadioButton
    private lateinit var lieRadio: RadioButton
    private lateinit var lovingRadio: RadioButton
    /**
     * Serialized message list passed in by the room factory and forwarded unchanged to the room
     * report endpoints.
     */
    private var messageList: String? = null
    private lateinit var micParentView: View
    private lateinit var backView: View
    /**
     * Read as the source URI only for REQUEST_CAMERA results. A crop result sets it back to null.
     */
    var photoUri: Uri? = null
    /**
     * Defaults to "" but is overwritten in initData. Every report path sends it or uses it to look
     * up the reported user.
     */
    private var remoteUid = ""
    private var roomId: String? = null
    private lateinit var selectPicLayout: View
    private lateinit var selectPicView: ImageView
    /**
     * Reused scratch list that submitReport clears and refills for each feed or comment report,
     * then sends as JSON.
     */
    private var textList = ArrayList<String>()
    private var text: String? = null
    private lateinit var titleView: TextView
    /**
     * Selects the report path in submitReport and the extras read in initData: 1 room, 2 feed, 3
     * comment, 4 profile, 5 single chat, 6 group, 7 family, as set by the matching factories.
     */
    private var type = 1
    private var uid: Int? = null
    private var userName: String? = null

    /**
     * Commit is enabled if any one of the six reasons is checked. Uploaded images do not count, so
     * an image alone never enables it.
     */
    private fun updateCommitState() {
        if (abuseRadio.isChecked || lovingRadio.isChecked || leseRadio.isChecked || bloodRadio.isChecked || lieRadio.isChecked || lawRadio.isChecked) {
            commitView.setEnabled(true)
        } else {
            commitView.setEnabled(false)
        }
    }

    /**
     * Compresses the picked file and uploads the result. An empty path does nothing and shows no
     * message. If the file cannot be decoded yet, compression waits one second on a Handler tied
     * to the calling thread's looper; otherwise it runs immediately. In both cases an empty
     * compressor result shows a failure toast instead of uploading.
     */
    @SuppressLint("CheckResult")
    private fun uploadLocalImage(f: File) {
        val imagePath: String? = Uri.fromFile(f).path
        if (!TextUtils.isEmpty(imagePath)) {
            if (BitmapFactory.decodeFile(imagePath) == null) {
                Handler().postDelayed({
                    val path: String? = PhotoCompressor.compressBitmapFile(imagePath, activity)
                    if (!TextUtils.isEmpty(path)) {
                        uploadImage(File(path!!))
                    } else {
                        ToastUtil.show("上传失败")
                    }
                }, 1000)
            } else {
                val path: String? = PhotoCompressor.compressBitmapFile(imagePath, activity)
                if (!TextUtils.isEmpty(path)) {
                    uploadImage(File(path!!))
                } else {
                    ToastUtil.show("上传失败")
                }
            }
        }
    }

    /**
     * Shows the loading dialog, sends the file as a multipart image part, and dismisses the dialog
     * on both success and error.
     */
    private fun uploadImage(f: File) {
        LoadingDialog.show(activity)
        val map = HashMap<String, RequestBody>()
        // The key closes the part name's quote and adds a filename attribute. If the part header
        // is built as name="key", it becomes name="image"; filename="<current millis>".
        val key = "image\"; filename=\"${System.currentTimeMillis()}"
        val body: RequestBody? = RequestBody.create(MediaType.parse("image/png"), f);
        map[key] = body!!
        ApiHelper.getApiService().upLoadImg("0", "image", UserManager.getToken(), ApiHelper.device_id, map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer { result ->
            LoadingDialog.dismiss()
            // The server's guid is kept so that a later comment report can refer to the image, and
            // commit state is recomputed afterwards.
            imageList.add(result.guid)
            updateCommitState()
        }, Consumer<Throwable> {
            ToastUtil.show("上传失败")
            LoadingDialog.dismiss()
        })
    }

    /**
     * Reports a family chat. With a non-empty groupId it loads the latest 40 group messages and
     * sends them together with uid, remote_uid, familyId and report_type. With an empty groupId it
     * only undoes the loading and disabled state that submitReport set.
     */
    @SuppressLint("CheckResult")
    private fun reportChatFamily2(reportType: String) {
        val report: String? = this.groupId
        if (!report.isNullOrEmpty()) {
            val gson = Gson()
            val bodys = ArrayList<ReportChatBean>()
            val users = HashSet<String>()
            val parameters = HashMap<String, Any>()
            parameters["uid"] = UserManager.getInstance().uid
            parameters["remote_uid"] = this.remoteUid
            parameters["familyId"] = report!!
            parameters["report_type"] = reportType
            // The Handler is created on the calling main thread, so handleMessage, the JSON
            // building and the request subscription all run there even though the messages are
            // read on a worker thread.
            val handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    // Only what == 8 is handled; that is the code loadReportMessages posts with.
                    // Any other message is ignored and no report is sent.
                    if (msg.what == 8) {
                        val objects = msg.obj
                        if (objects != null) {
                            val messages = objects as List<ChatMessage>
                            if (CollectionUtils.isNotEmpty(messages)) {
                                // Walks from the last index down to 0. The loader returns newest
                                // first, so infos come out oldest first: loaded [m3, m2, m1]
                                // becomes infos m1, m2, m3.
                                var i = messages.size
                                while (i > 0) {
                                    val body = ReportChatBean()
                                    val message: ChatMessage = messages[i - 1]
                                    body.id = message.id
                                    // The stored time is divided by 1000 before it becomes a
                                    // string, so for example 12000 is sent as 12.
                                    body.time = (message.time / 1000).toString()
                                    // Message type 107 is sent as audio using audioUrl, type 110
                                    // as image, and every other type as text using content.
                                    if (107 == message.type) {
                                        body.content = message.audioUrl
                                        body.type = "audio"
                                    } else if (110 == message.type) {
                                        // An image message with no imageBig is dropped. The i--
                                        // before each continue is required; without it the loop
                                        // would revisit the same index forever.
                                        if (StringUtils.isEmpty(message.imageBig)) {
                                            i--
                                            continue
                                        }
                                        // A big image that already starts with http is sent as is.
                                        // Otherwise the URL comes from the imageUrl field of the
                                        // event's ext JSON, and optString yields "" when that
                                        // field is absent.
                                        if (message.imageBig!!.startsWith("http")) {
                                            body.content = message.imageBig
                                        } else {
                                            if (message.event == null || StringUtils.isEmpty(message.event.ext)) {
                                                i--
                                                continue
                                            }
                                            body.content = JSONObject(message.event.ext).optString("imageUrl")
                                        }

                                        body.type = "image"
                                    } else {
                                        body.content = message.content
                                        body.type = "text"
                                    }
                                    bodys.add(body)
                                    // A HashSet, so each message id appears once in the users JSON
                                    // no matter how often it recurs.
                                    users.add(message.id)
                                    i--
                                }
                            }
                            // infos and users are added only when non-empty. With no usable
                            // messages the report still goes out, just without these keys.
                            if (bodys.isNotEmpty()) {
                                parameters["infos"] = gson.toJson(bodys)
                            }
                            if (users.isNotEmpty()) {
                                parameters["users"] = gson.toJson(users)
                            }
                        }
                        // This request is made even when msg.obj was null. Success shows the
                        // success toast and closes the dialog; failure leaves the dialog open with
                        // commit enabled again.
                        ApiHelper.getApiService().reportChatFamily(parameters).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<Any> {
                            LoadingDialog.dismiss()
                            ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                            dismiss()
                        }) { throwable ->
                            LoadingDialog.dismiss()
                            commitView.isEnabled = true
                        }
                    }
                }
            }
            // Loads up to 40 group messages ("gmsg"). The handler above builds and sends the report
            // when they arrive.
            loadReportMessages(handler, "gmsg", groupId, 40)
        } else {
            LoadingDialog.dismiss()
            commitView.isEnabled = true
        }
    }

    /**
     * Same flow as the family report but for type 6: the id goes under groupId and the request
     * goes to the group endpoint.
     */
    @SuppressLint("CheckResult")
    private fun reportChatGroup2(reportType: String) {
        val groupId: String? = this.groupId
        if (!groupId.isNullOrEmpty()) {
            val gson = Gson()
            val bodys = ArrayList<ReportChatBean>()
            val users = HashSet<String>()
            val parameters = HashMap<String, Any>()
            parameters["uid"] = UserManager.getInstance().getUid()
            parameters["remote_uid"] = this.remoteUid
            parameters["groupId"] = groupId!!
            parameters["report_type"] = reportType
            val handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    if (msg.what == 8) {
                        val obg = msg.obj
                        if (obg != null) {
                            // Unlike the family and single reports, every message here is sent as
                            // text using content, whatever its type, and none is skipped.
                            val messages = obg as List<ChatMessage>
                            if (CollectionUtils.isNotEmpty(messages)) {
                                var i = messages.size
                                while (i > 0) {
                                    val body = ReportChatBean()
                                    val message: ChatMessage = messages[i - 1]
                                    body.content = message.content
                                    body.id = message.id
                                    body.type = "text"
                                    body.time = (message.time / 1000).toString()
                                    bodys.add(body)
                                    users.add(message.id)
                                    i--
                                }
                            }
                            if (bodys.isNotEmpty()) {
                                parameters["infos"] = gson.toJson(bodys)
                            }
                            if (users.isNotEmpty()) {
                                parameters["users"] = gson.toJson(users)
                            }
                        }
                        ApiHelper.getApiService().reportChatGroup(parameters).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<Any> {
                            LoadingDialog.dismiss()
                            ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                            dismiss()
                        }) { throwable ->
                            LoadingDialog.dismiss()
                            commitView.isEnabled = true
                        }
                    }
                }
            }
            // Reads the field again; it holds the same value the local groupId checked above.
            loadReportMessages(handler, "gmsg", this.groupId, 40)
        } else {
            LoadingDialog.dismiss()
            commitView.isEnabled = true
        }
    }

    /**
     * Reports a one-to-one chat. The two user beans become JSON strings, and the latest 20 "msg"
     * messages with remoteUid go into infos. There is no users key in this report.
     */
    @SuppressLint("CheckResult")
    private fun reportChatSingle2(reportType: String, reportUser: ReportChatUserBean?, reportedUser: ReportChatUserBean?) {
        val gson = Gson()
        val bodys = ArrayList<ReportChatBean>()
        val parameters = HashMap<String, Any>()
        parameters["report_type"] = reportType
        // Gson writes a null bean as the string "null", so a missing user still yields a value for
        // this key.
        parameters["report_user"] = gson.toJson(reportUser)
        parameters["reported_user"] = gson.toJson(reportedUser)
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 8) {
                    val obg = msg.obj
                    if (obg != null) {
                        val messages = obg as List<ChatMessage>
                        if (CollectionUtils.isNotEmpty(messages)) {
                            var i = messages.size
                            while (i > 0) {
                                val body = ReportChatBean()
                                val message: ChatMessage = messages[i - 1]
                                body.id = message.id
                                body.time = (message.time / 1000).toString()
                                if (107 == message.type) {
                                    body.content = message.audioUrl
                                    body.type = "audio"
                                } else if (110 == message.type) {
                                    if (StringUtils.isEmpty(message.imageBig)) {
                                        i--
                                        continue
                                    }
                                    if (message.imageBig!!.startsWith("http")) {
                                        body.content = message.imageBig
                                    } else if (message.event == null || StringUtils.isEmpty(message.event.ext)) {
                                        i--
                                        continue
                                    } else {
                                        body.content = JSONObject(message.event.ext).optString("imageUrl")
                                    }

                                    body.type = "image"
                                } else {
                                    body.content = message.content
                                    body.type = "text"
                                }
                                bodys.add(body)
                                i--
                            }
                        }
                        if (bodys.isNotEmpty()) {
                            parameters["infos"] = gson.toJson(bodys)
                        }
                    }

                    ApiHelper.getApiService().reportChatSingle(parameters).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<Any> {
                        LoadingDialog.dismiss()
                        ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                        dismiss()
                    }) { throwable ->
                        LoadingDialog.dismiss()
                        commitView.isEnabled = true
                    }
                }
            }
        }
        // The conversation is keyed by the reported user's uid. The report is sent only after the
        // messages arrive on the handler.
        loadReportMessages(handler, "msg", remoteUid, 20)
    }

    /**
     * Reads the conversation's latest messages (newest first) off the main thread and hands them
     * to handler as message 8.
     */
    private fun loadReportMessages(handler: Handler, sessionType: String, remoteId: String?, count: Int) {
        ThreadUtils.execute(ThreadUtils.TYPE_INNER) {
            val rows = MessageDBService.getInstance().getMessagesPage(sessionType, remoteId, count)
            // A null page becomes an empty list, so the handler still receives message 8 and the
            // report is still sent.
            val messages: List<ChatMessage> = rows?.map { ChatMessage.of(it) } ?: emptyList()
            handler.obtainMessage(8, messages).sendToTarget()
        }
    }

    /**
     * Returns the _data column of the first row the query returns. It returns null if the fragment
     * has no activity, the query returns no cursor, or there are no rows. The cursor is closed
     * whenever one was returned.
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor: Cursor? = activity?.contentResolver?.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex("_data"))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Maps the checked reason to a code, then dispatches on type. Each branch must eventually
     * dismiss the loading dialog and, on failure, re-enable commit.
     */
    private fun submitReport() {
        // Commit is disabled first so a second tap cannot start a second request. Only the failure
        // paths turn it back on, because success dismisses the dialog.
        commitView.isEnabled = false
        // Reasons map to codes: abuse 1, lese 2, loving 3, blood 4, lie 5, law 6. If more than one
        // is checked, the first in this chain wins, and "0" is left only when none is checked.
        var reportType: String = "0"
        if (abuseRadio.isChecked()) {
            reportType = "1"
        } else if (leseRadio.isChecked()) {
            reportType = "2"
        } else if (lovingRadio.isChecked()) {
            reportType = "3"
        } else if (bloodRadio.isChecked()) {
            reportType = "4"
        } else if (lieRadio.isChecked()) {
            reportType = "5"
        } else if (lawRadio.isChecked()) {
            reportType = "6"
        }

        LoadingDialog.show(activity)
        when (type) {
            // A room report goes to the friend-room endpoint only when isFriendRoom is explicitly
            // true. Null or false uses the plain room endpoint.
            1 -> if (isFriendRoom != null && isFriendRoom!!) {
                ApiHelper.getApiService().jubaoRoomFriend(reportType, remoteUid, roomId, messageList).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<JubaoResponse> {
                    LoadingDialog.dismiss()
                    ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                    dismiss()
                }) { throwable ->
                    commitView.isEnabled = true
                    LoadingDialog.dismiss()
                }
            } else {
                ApiHelper.getApiService().jubaoRoom(reportType, remoteUid, roomId, messageList).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<JubaoResponse> {
                    LoadingDialog.dismiss()
                    ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                    dismiss()
                }) { throwable ->
                    commitView.isEnabled = true
                    LoadingDialog.dismiss()
                }
            }
            2 -> {
                // Feed text is sent as a list of at most one entry: text "hi" gives ["hi"], and
                // null or empty text gives []. A null picsOriginUrl is serialized by Gson as
                // "null".
                var text: String = if (!feedItemData?.text.isNullOrEmpty() && feedItemData?.text!!.isNotEmpty()) feedItemData?.text!! else ""
                textList.clear()
                if (text.isNotEmpty()) {
                    textList.add(text)
                }
                ApiHelper.getApiService().jubaoFeed(reportType, remoteUid, feedItemData?.feedId, Gson().toJson(feedItemData?.picsOriginUrl), Gson().toJson(textList)).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<JubaoResponse> {
                    LoadingDialog.dismiss()
                    ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                    dismiss()
                }) { throwable ->
                    commitView.isEnabled = true
                    LoadingDialog.dismiss()
                }
            }
            3 -> {
                // The comment report always sends exactly one text entry, so missing text is sent
                // as [""]. Null feed and comment ids are stored back into the fields as "".
                val text = if (this.text.isNullOrEmpty()) "" else this.text!!
                textList.clear()
                textList.add(text)
                if (feedId.isNullOrEmpty()) {
                    feedId = ""
                }
                if (commentId.isNullOrEmpty()) {
                    commentId = ""
                }
                // imageList carries the guids of the images uploaded in this dialog, or [] if none
                // were uploaded or the preview was cleared.
                ApiHelper.getApiService().jubaoFeedComment(reportType, remoteUid, feedId, commentId, Gson().toJson(imageList), Gson().toJson(textList)).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<JubaoResponse> {
                    LoadingDialog.dismiss()
                    ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                    dismiss()
                }) { throwable ->
                    commitView.isEnabled = true
                    LoadingDialog.dismiss()
                }
            }
            4 -> {
                // Null or empty profile fields are normalized to "" in the fields themselves
                // before the request.
                if (avatar.isNullOrEmpty()) {
                    avatar = ""
                }
                if (userName.isNullOrEmpty()) {
                    userName = ""
                }
                if (declaration.isNullOrEmpty()) {
                    declaration = ""
                }
                ApiHelper.getApiService().jubaoProfiler(reportType, remoteUid, avatar, userName, declaration).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(Consumer<JubaoResponse> {
                    LoadingDialog.dismiss()
                    ToastUtil.show(resources?.getString(R.string.jubao_succeed))
                    dismiss()
                }) { throwable ->
                    LoadingDialog.dismiss()
                    commitView.isEnabled = true
                }
            }
            5 -> {
                // The reporter is filled from the current user. The reported user is fetched
                // asynchronously, and both outcomes continue to reportChatSingle2.
                val reportUser = ReportChatUserBean()
                reportUser.avatar = UserManager.getInstance().getAvatar()
                reportUser.uid = UserManager.getInstance().getUid()
                reportUser.user_name = UserManager.getInstance().getCurrentUser().userProfile.userName
                val reportedUser = ReportChatUserBean();
                UserCellInfoManager.getInstance().fetchUser("-1_0_$remoteUid", object : UserCellInfoManager.ResultCallback {
                    override fun onSuccess(user: UsersBean) {
                        reportedUser.avatar = user.avatarUrl
                        reportedUser.uid = user.uid
                        reportedUser.user_name = user.userName
                        reportChatSingle2(reportType, reportUser, reportedUser)
                    }

                    // If the lookup fails, the report still goes out, with the reported uid taken
                    // from remoteUid and an empty avatar and name.
                    override fun onError() {
                        reportedUser.avatar = ""
                        reportedUser.uid = remoteUid
                        reportedUser.user_name = ""
                        reportChatSingle2(reportType, reportUser, reportedUser)
                    }
                })
            }
            // Group and family reports read groupId and do their own loading and commit cleanup
            // when it is empty.
            6 -> reportChatGroup2(reportType)
            7 -> reportChatFamily2(reportType)
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initData() {
        val bundle = arguments
        if (null != bundle) {
            // getInt returns 0 when "type" is missing, and 0 matches no branch here or in
            // submitReport.
            type = bundle.getInt("type")
            // remote_uid must be present and non-null for every type, or the !! throws here.
            // newRoomReport turns a null remoteUid into "".
            remoteUid = bundle.getString("remote_uid")!!
            when (type) {
                1 -> {
                    roomId = bundle.getString("roomId")
                    messageList = bundle.getString("mMessageList")
                    isFriendRoom = bundle.getBoolean("isFriendRoom")
                }
                2 -> {
                    uid = bundle.getInt("uid")
                    // The is check keeps the field null when the extra is null or another
                    // Serializable type, instead of letting the cast throw.
                    if (bundle.getSerializable("feedItemData") is FeedItemData) {
                        feedItemData = bundle.getSerializable("feedItemData") as FeedItemData
                    }
                }
                3 -> {
                    feedId = bundle.getString("feedId")
                    commentId = bundle.getString("commentId")
                    isProfiler = bundle.getBoolean("isProfiler")
                    text = bundle.getString("text")
                }
                4 -> {
                    avatar = bundle.getString("avatar")
                    userName = bundle.getString("user_name")
                    declaration = bundle.getString("declaration")
                }
                // Type 5 reads nothing beyond remote_uid; its user details are fetched when the
                // report is submitted.
                6, 7 -> groupId = bundle.getString("groupId")
            }

        }
    }

    /**
     * Only the first sheet item does anything. Once the storage permission request reports
     * granted, the album picker starts with REQUEST_ALBUM so its result arrives in
     * onActivityResult.
     */
    fun showPicSelectTypeDialog() {
        val dialog = ActionSheetDialog(activity, arrayOf("从相册选取", "取消"))
        dialog.setTitle("")
        dialog.show()
        dialog.setOnItemClickListener { i ->
            if (i == 0) {
                RxPermissions(this@JubaoDialogFragment).request(*arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")).subscribe { bool ->
                    if (bool) RxPermissions(this@JubaoDialogFragment).request(*arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")).subscribe { bool ->
                        if (bool) {
                            startActivityForResult(AlbumUtil.createPickImageIntent(), REQUEST_ALBUM)
                        }
                    }
                }
            }
        }
    }

    /**
     * Depends on initView having bound every view; touching an unbound lateinit field here would
     * throw.
     */
    override fun initListener() {
        this.micParentView.setOnClickListener(this)
        this.backView.setOnClickListener(this)
        this.selectPicView.setOnClickListener(this)
        this.closeView.setOnClickListener(this)
        this.commitView.setOnClickListener(this)
        // All six reasons share one listener, so any check change recomputes the commit button's
        // enabled state.
        this.abuseRadio.setOnCheckedChangeListener(this)
        this.lovingRadio.setOnCheckedChangeListener(this)
        this.leseRadio.setOnCheckedChangeListener(this)
        this.bloodRadio.setOnCheckedChangeListener(this)
        this.lieRadio.setOnCheckedChangeListener(this)
        this.lawRadio.setOnCheckedChangeListener(this)
    }

    /**
     * Binds each lateinit view from the dialog_jubao layout and sets the title text.
     */
    override fun initView(view: View) {
        this.titleView = view.findViewById(R.id.tv_title)
        this.titleView.text = "举报"
        this.micParentView = view.findViewById(R.id.rl_mic_parent)
        this.backView = view.findViewById(R.id.iv_back)
        this.abuseRadio = view.findViewById<View>(R.id.cb_abuse) as RadioButton
        this.lovingRadio = view.findViewById<View>(R.id.cc_loving) as RadioButton
        this.leseRadio = view.findViewById<View>(R.id.cc_lese) as RadioButton
        this.bloodRadio = view.findViewById<View>(R.id.cc_blood) as RadioButton
        this.lieRadio = view.findViewById<View>(R.id.cb_lie) as RadioButton
        this.lawRadio = view.findViewById<View>(R.id.cb_law) as RadioButton
        this.selectPicView = view.findViewById<View>(R.id.iv_select_pic) as ImageView
        this.commitView = view.findViewById(R.id.tv_jubao_commit)
        this.closeView = view.findViewById(R.id.iv_close)
        this.selectPicLayout = view.findViewById(R.id.ll_select_pic)
    }

    override fun setContentView(inflater: LayoutInflater): View? {
        return inflater.inflate(R.layout.dialog_jubao, null);
    }

    @SuppressLint("CheckResult")
    private fun reserved() {
    }

    /**
     * Handles results only when resultCode is RESULT_OK. Camera and album results resolve a file
     * path, show a preview and upload. A crop result uploads imageFile directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM) {
                // Creates an empty timestamped file first. If it could not be created, the result
                // is dropped; createImageFile has already shown a toast.
                createImageFile()

                if (this.imageFile == null || !this.imageFile!!.exists()) {
                    return
                } else {
                    // The camera path uses the stored photoUri, while the album path uses the URI
                    // returned in the intent.
                    val uriPath = if (requestCode == REQUEST_CAMERA) this.photoUri else data?.data
                    var imagePath: String? = ""
                    // For a media document the id looks like image:42, and id[1] gives the
                    // selection _id=42 against external images. For a downloads document the
                    // numeric docId is appended to the public downloads URI.
                    if (DocumentsContract.isDocumentUri(activity, uriPath)) {
                        val docId = DocumentsContract.getDocumentId(uriPath)
                        if ("com.android.providers.media.documents" == uriPath!!.authority) {
                            val id = docId.split(":").toTypedArray()
                            val selection = MediaStore.Images.Media._ID + "=" + id[1]
                            imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                        } else if ("com.android.providers.downloads.documents" == uriPath.authority) {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId)
                            )

                            imagePath = getImagePath(contentUri, null)
                        }

                    } else if ("content".equals(uriPath!!.scheme, ignoreCase = true)) {
                        imagePath = getImagePath(uriPath, null)
                    } else if ("file".equals(uriPath.scheme, ignoreCase = true)) {
                        imagePath = uriPath.path
                    }
                    // The preview and close button appear even when no path was found, but the
                    // upload runs only for a non-null path.
                    this.selectPicView.setImageURI(uriPath)
                    this.closeView.visibility = View.VISIBLE
                    if (imagePath != null) {
                        uploadLocalImage(File(imagePath))
                    }
                }

            } else if (requestCode == REQUEST_CROP) {
                photoUri = null
                if (imageFile != null) {
                    uploadLocalImage(imageFile!!)
                } else {
                    ToastUtil.show("截取头像失败")
                }

            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateCommitState()
    }

    /**
     * The mic parent and back views both close the dialog, the picture view opens the picker, and
     * commit submits.
     */
    override fun onClick(v: View) {
        if (v == micParentView || v == backView) {
            dismiss();
        } else {
            if (v == selectPicView) {
                showPicSelectTypeDialog();

            } else {
                if (v == commitView) {
                        submitReport()
                } else {
                    // Removing the image clears every uploaded guid at once, restores the
                    // placeholder, hides the close button and recomputes commit state.
                    if (v == closeView) {
                        imageList.clear()
                        selectPicView.setImageResource(R.drawable.privacy_check_drawable)
                        closeView.visibility = View.GONE
                        updateCommitState()
                    }
                }
            }
        }
    }

    /**
     * Names the file by the current millis in the avatar thumbnail directory. Any exception from
     * the directory lookup or file creation shows a storage-permission toast instead of
     * propagating.
     */
    private fun createImageFile() {
        try {
            imageFile = File(
                AppStorage.getDir(MomoDir.TALVETRA_AVATAR_THUMB),
                "${System.currentTimeMillis()}.jpg"
            )
            imageFile?.createNewFile()
        } catch (e: Exception) {
            ToastUtil.showWithDuration("无法读取图片，请在设置中打开\"存储权限\"", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Request codes are readable from outside but can only be reassigned inside the companion.
     * onActivityResult tells album, crop and camera results apart by comparing against them.
     */
    companion object Factory {
        var REQUEST_ALBUM = 101
            private set
        var REQUEST_CROP = 102
            private set
        var REQUEST_CAMERA = 103
            private set

        /**
         * Each factory always returns a new fragment whose arguments hold "type" and "remote_uid"
         * plus the extras that type reads in initData.
         */
        fun newCommentReport(
            remoteUid: String?,
            feedId: String?,
            commentId: String?,
            text: String?,
            isProfiler: Boolean
        ): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 3)
            args.putString("remote_uid", remoteUid)
            args.putString("feedId", feedId)
            args.putString("commentId", commentId)
            args.putBoolean("isProfiler", isProfiler)
            args.putString("text", text)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        fun newFamilyReport(remoteUid: String?, gid: String?): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 7)
            args.putString("remote_uid", remoteUid)
            args.putString("groupId", gid)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        fun newFeedReport(remoteUid: String, feedItemData: FeedItemData?): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 2)
            args.putString("remote_uid", remoteUid)
            // feedItemData may be null. initData then leaves the field null and the feed
            // report sends a null feedId.
            args.putSerializable("feedItemData", feedItemData)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        fun newGroupReport(remoteUid: String?, gid: String?): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 6)
            args.putString("remote_uid", remoteUid)
            args.putString("groupId", gid)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        fun newProfilerReport(
            remoteUid: String?,
            avatar: String?,
            userName: String?,
            declaration: String?
        ): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 4)
            args.putString("remote_uid", remoteUid)
            args.putString("avatar", avatar)
            args.putString("user_name", userName)
            args.putString("declaration", declaration)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        fun newRoomReport(
            remoteUid: String?,
            roomId: String?,
            msgList: String?,
            isFriendRoom: Boolean
        ): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            // This factory stores a null remoteUid as "", so initData's non-null read of
            // remote_uid succeeds for room reports.
            args.putString("roomId", roomId)
            args.putString("mMessageList", msgList)
            if (remoteUid == null) {
                args.putString("remote_uid", "")
            } else {
                args.putString("remote_uid", remoteUid)
            }
            args.putInt("type", 1)
            args.putBoolean("isFriendRoom", isFriendRoom)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }

        /**
         * The single-chat report needs only the remote uid; the reported user's details are
         * fetched during submitReport.
         */
        fun newSingleReport(remoteUid: String?): JubaoDialogFragment? {
            val jubaoDialogFragment = JubaoDialogFragment()
            val args = Bundle()
            args.putInt("type", 5)
            args.putString("remote_uid", remoteUid)
            jubaoDialogFragment.arguments = args
            return jubaoDialogFragment
        }
    }
}
