/*
 * Records a short voice clip, uploads it, and saves it as a named quick message that then waits
 * for review. onCreate runs initView, initData and initRecord in that order. initView wires the
 * record panel, the name editor and the buttons, and initData fills arrayIntroduce with topic
 * prompts and shows one at random. A press on the panel starts the shared AudioRecorder into a
 * fresh cache file. The recorder listener stores the clip length in fileTime and, on the real
 * stop, uploads the file and keeps the returned guid in currentId. The confirm button then sends
 * that guid with the edited name and the rounded-up length, and finishes with RESULT_OK.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.cosmos.mdlog.MDLog
import com.talvetra.momomessage.imjson.client.util.UniqueIDentity
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.mmutil.task.TaskUtils
import com.talvetra.momo.audio.AudioRecorder
import com.talvetra.momo.audio.opus.helper.OpusHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.apng.cache.CacheFiles
import com.pelrotia.matchmaker.bean.UpLoadImg
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermissionAlertHelper
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer
import com.pelrotia.matchmaker.hongniang.bean.VoiceIntroduceData
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.view.BoldTextView
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.hongniang.view.VoiceIntroducePanelView
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.MediaFileUtil
import com.pelrotia.matchmaker.util.StreamUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Random
import kotlin.math.ceil
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The reset, confirm and play buttons are handled here in onClick; the record panel, the overlay
 * and the name editor each get their own listeners.
 */
class AddShortCutVoiceActivity : HnBaseActivity(), View.OnClickListener {
    /**
     * Points at the shared recorder singleton and is assigned only when a take starts, so
     * cancelRecord and finishRecord do nothing before the first press.
     */
    private var audioRecorder: AudioRecorder? = null
    private var stateChangeListener: AudioRecorder.RecordListener? = null
    private var audioPanel: VoiceIntroducePanelView? = null
    /**
     * Holds the guid returned by the voice upload, and submitShortCut sends nothing while it is
     * null. A later successful upload overwrites it, and resetView leaves it unchanged.
     */
    private var currentId: String? = null
    /**
     * Only showInputManager sets this to true, and only the keyboard-hidden callback sets it back
     * to false; touches and the save button read it to decide whether to hide the keyboard.
     */
    private var isKeyboardShown = false
    /**
     * Holds the topic prompts parsed from the cached file or from the built-in list. Each parse
     * appends to it and nothing clears it.
     */
    var arrayIntroduce = ArrayList<VoiceIntroduceData>()
    var introduceText = ""
    /**
     * The topic currently on screen; pickRandomIntroduce compares each new draw against it.
     */
    var voiceData: VoiceIntroduceData? = null
    private var subscription: Disposable? = null
    /**
     * Set only after the shortcut is saved, just before the screen finishes.
     */
    private var isCommitSuccess = false
    var audioFinishedListener: AudioMessagePlayer.PlayerCallback? = null
    /**
     * Clip length as reported by onFakeStop. It stays 0.0 until then, and uploadAudio skips the
     * upload unless it is above zero.
     */
    private var fileTime = 0.0
    /**
     * The cache file the current take is written to. Each start replaces it, and a cancelled take
     * deletes it.
     */
    private var audioFile: File? = null
    /**
     * The shared player instance, which onDestroy pauses and releases.
     */
    val player: AudioMessagePlayer = AudioMessagePlayer.getInstance()

    /**
     * Built on first use and cached in stateChangeListener, so every start passes the same object.
     * That identity is what lets onDestroy clear only this screen's listener on the shared
     * recorder.
     */
    private val OnStateChangeListener: AudioRecorder.RecordListener?
        get() {
            if (stateChangeListener == null) {
                stateChangeListener = object : AudioRecorder.RecordListener {
                    override fun onAudioChunk(key: String, buffer: ByteArray) {}
                    override fun onRealStop(fileName: String) {
                        MDLog.d(
                            "TAG",
                            "alex----OnStateChangeListener  onRealStop::" + fileName + ":::" + hostActivity.isForeground()
                        )
                        // Switches to the UI thread before uploading, because a successful upload
                        // updates views.
                        TaskUtils.uiThread(Runnable { uploadAudio(fileName) })
                    }

                    override fun onFakeStop(file: File, path: String, fileTime: Long) {
                        MDLog.d("TAG", "alex----onFakeStop:$fileTime")
                        // The only place that writes fileTime, so uploads depend on this callback
                        // having reported a positive length.
                        this@AddShortCutVoiceActivity.fileTime = fileTime.toDouble()
                    }

                    override fun onComplete(file: File) {
                        MDLog.d("TAG", "alex----OnStateChangeListener  onComplete")
                    }

                    override fun onCancel() {
                        MDLog.d("TAG", "alex----OnStateChangeListener  onCancel")
                        // Removes the partly written file so a cancelled take leaves no cache file
                        // behind. audioFile keeps its path until the next start replaces it.
                        if (audioFile != null) {
                            if (audioFile!!.exists()) {
                                audioFile!!.delete()
                            }
                        }
                    }

                    override fun onError(errcode: Int) {
                        MDLog.d("TAG", "alex----OnStateChangeListener  onError")
                        // Any error code is treated as a microphone permission problem and shows
                        // the permission prompt.
                        MfrPermissionAlertHelper.showPermissionAlert(MfrPermission.Microphone)
                    }

                    override fun onStart() {
                        MDLog.d("TAG", "alex----OnStateChangeListener  onStart")
                    }
                }
            }
            return stateChangeListener
        }

    private fun initEditView() {
        // The default name is a fixed two-character prefix plus the msgNumber extra, so "3" gives
        // a three-character title and a counter that reads 3/8.
        val msgNumber = intent.getStringExtra("msgNumber")
        val title = "语音$msgNumber"
        findViewById<TextView>(R.id.tv_msg_name).text = title

        findViewById<EditText>(R.id.ed_text).setText(title)
        findViewById<EditText>(R.id.ed_text).setSelection(title.length)
        findViewById<TextView>(R.id.tv_num).text = "${title.length}/8"

        findViewById<TextView>(R.id.tv_msg_name).setOnClickListener {
            showInputManager()
        }

        // Returns false so the touch still goes on to the children after the keyboard is
        // dismissed.
        findViewById<RelativeLayout>(R.id.ed_relative_layout).setOnTouchListener { v, event ->
            //是否弹出键盘
            if (isKeyboardShown) {
                KeyBoardUtil.hideKeyboard(this)
            }
            false
        }


        SoftKeyBoardListener.create(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // While the keyboard is open, lifts the editing bar by the reported keyboard
                // height and shows it.
                override fun onKeyboardShown(keyboardHeightInPx: Int, keyboardHeightInDp: Int) {
                    findViewById<RelativeLayout>(R.id.ed_relative_layout).animate()
                        .translationY((-keyboardHeightInDp).toFloat()).setDuration(0).start()
                    findViewById<RelativeLayout>(R.id.ed_relative_layout).visibility =
                        View.VISIBLE
                }

                // Puts the bar back and hides it, and clears the flag so later touches do not try
                // to hide a keyboard that is already gone.
                override fun onKeyboardHidden(keyboardHeightInPx: Int, keyboardHeightInDp: Int) {
                    isKeyboardShown = false
                    findViewById<RelativeLayout>(R.id.ed_relative_layout).animate()
                        .translationY(0f).start()
                    findViewById<RelativeLayout>(R.id.ed_relative_layout).visibility = View.GONE
                }
            })

        findViewById<EditText>(R.id.ed_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Keeps the save button and the counter in step with the text: any input enables save
            // and shows the coloured length against 8, and an empty field disables save and shows
            // 0/8.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_num).text = Html.fromHtml(
                        "<font color='#353B5F'>" + s.length + "</font>" + "/8"
                    )
                    findViewById<BoldTextView>(R.id.tv_commit).isEnabled = true
                } else {
                    findViewById<BoldTextView>(R.id.tv_commit).isEnabled = false
                    findViewById<TextView>(R.id.tv_num).text = "0/8"
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        findViewById<BoldTextView>(R.id.tv_commit).setOnClickListener {
            // The edited text becomes the visible name, which submitShortCut later reads as the
            // name parameter.
            findViewById<TextView>(R.id.tv_msg_name).text = findViewById<EditText>(R.id.ed_text).text
            if (isKeyboardShown) {
                KeyBoardUtil.hideKeyboard(this)
            }
            LogEventUtils.logEventInner("c_quickmsg_voicemanage_addsave")
        }
    }


    /**
     * Makes the field focusable before requesting focus, then opens the keyboard and records that
     * it is shown.
     */
    private fun showInputManager() {
        findViewById<EditText>(R.id.ed_text).isFocusable = true
        findViewById<EditText>(R.id.ed_text).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.ed_text).requestFocus()
        KeyBoardUtil.showKeyboard(this, findViewById<EditText>(R.id.ed_text))
        isKeyboardShown = true
    }

    /**
     * Draws an index with a new Random each call and shows that entry's title and text.
     */
    private fun pickRandomIntroduce() {
        val random = Random()
        val index = random.nextInt(arrayIntroduce.size)
        // Drawing the current topic again recurses until a different entry comes up. This way the
        // reset button changes the visible topic whenever more than one entry exists.
        if (arrayIntroduce.size <= 1 || voiceData != arrayIntroduce[index]) {
            voiceData = arrayIntroduce[index]
            findViewById<TextView>(R.id.tv_introduce_title).text = voiceData!!.title
            findViewById<TextView>(R.id.tv_introduce_content).text = voiceData!!.text
        } else {
            pickRandomIntroduce()
        }
    }

    /**
     * Reads the voice_text_map array from the cached proposition file. It falls back to
     * Constants.topicListJson when the file is null, does not exist, reads as empty, or when any
     * step inside the try throws.
     */
    private fun loadIntroduceFile() {
        val json = CacheFiles.getPropositionFile()
        if (json != null) {
            if (json.exists()) {
                try {
                    val inputStream = FileInputStream(json)
                    val bytes = StreamUtils.toByteArray(inputStream)
                    val result = String(bytes)
                    if (StringUtils.isNotEmpty(result)) {
                        val jsonObject = JSONObject(result)
                        val voiceTextMap = jsonObject.optJSONArray("voice_text_map")
                        val text = voiceTextMap.toString()
                        parseIntroduceArray(text)
                    } else {
                        parseIntroduceArray(Constants.topicListJson)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    parseIntroduceArray(Constants.topicListJson)
                }
            } else {
                parseIntroduceArray(Constants.topicListJson)
            }
        } else {
            parseIntroduceArray(Constants.topicListJson)
        }
    }

    /**
     * Adds one VoiceIntroduceData per array element, with optString giving an empty string for any
     * missing field, and then shows a random entry. The JSONArray constructor sits outside this
     * try, so malformed text throws to the caller; loadIntroduceFile catches that and parses the
     * built-in list instead.
     */
    private fun parseIntroduceArray(text: String) {
        val introduceArray = JSONArray(text)
        try {
            for (index in 0 until introduceArray.length()) {
                val json = introduceArray.getJSONObject(index)
                val id = json.optString("id")
                val title = json.optString("title")
                val content = json.optString("text")
                val data = VoiceIntroduceData(id, title, content)
                arrayIntroduce.add(data)
            }
            //启动页面时，随机选中一个话题
            pickRandomIntroduce()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initData() {
        intent?.let {
            val path = it.getStringExtra("path")
            if (!StringUtils.isNotEmpty(path)) {

            } else {

            }
        }

        // Runs after initView, so the topic TextViews exist when the first random topic is shown.
        loadIntroduceFile()

    }

    private fun initRecord() {
        // Configures OpusHelper with false and a new AudioRecordListener; this is the last setup
        // step in onCreate.
        OpusHelper.configure(false, AudioRecordListener())
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Rounds the corners of the video container with a 10 dp radius.
        findViewById<FrameLayout>(R.id.video_frame_view).let { container ->
            ViewUtils.clipViewToRoundRect(container, ViewUtils.dpToPx(10f))
        }
        findViewById<ToolBarView>(R.id.toolbar_title).run {
            this.setOnBackClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.tv_introduce_reset).setOnClickListener { view: View? ->
            pickRandomIntroduce()
        }
        initEditView()


        findViewById<ViewStub>(R.id.viewstub_audio).run {
            // The panel comes from a ViewStub and exists only after this inflate;
            // dispatchTouchEvent checks it for null until then.
            audioPanel = this.inflate() as VoiceIntroducePanelView
        }
        audioPanel?.setupPanel()
        audioPanel?.setOnRecordListener(object : VoiceIntroducePanelView.OnRecordListener {
            override fun onRecordCancel(isInCancelArea: Boolean) {
                cancelRecord()
            }

            override fun onFinished() {
                finishRecord()
            }

            override fun onStart() {
                // The start callback goes through toggleRecord, so a start that arrives while
                // recording stops the take.
                toggleRecord()
            }
        })

        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        findViewById<BoldTextView>(R.id.tv_reset_voice).setOnClickListener(this)
        findViewById<BoldTextView>(R.id.tv_confime).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_play_voice).setOnClickListener(this)
        // The overlay's touches go to a RecordTouchListener built with the telephony service and
        // this activity.
        findViewById<View>(R.id.iv_permisson).setOnTouchListener(
            RecordTouchListener(tm, this)
        )
        // The overlay is shown when the microphone permission is missing, or when it is granted
        // and HiGameKit reports being in a room. It is hidden only when permission is granted and
        // there is no room.
        if (RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
            if (HiGameKit.getInstance().isInRoom) {
                findViewById<View>(R.id.iv_permisson).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.iv_permisson).visibility = View.GONE
            }
        } else {
            findViewById<View>(R.id.iv_permisson).visibility = View.VISIBLE
        }
    }

    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        when (msg?.what) {
            // This message code only hides the loading indicator.
            0x3e9 -> {
                hideLoading()
            }
        }
    }

    fun commit() {

    }

    private fun cancelRecord() {

        // The recorder's onCancel callback then deletes audioFile.
        audioRecorder?.cancel()
    }

    private fun finishRecord() {

        // Ends the take; the listener's onFakeStop and onRealStop then supply the length and
        // trigger the upload.
        audioRecorder?.stop()
    }

    private fun startRecording() {
        // Checks hasInstance first, so it pauses a clip that is playing without creating a player
        // just to do so.
        if (AudioMessagePlayer.hasInstance()) {
            val instance = AudioMessagePlayer.getInstance()
            instance.pause()
        }
        try {
            val uniqueId: String = UniqueIDentity.nextId()
            MDLog.i("TAG", "onRecordStart-----------$uniqueId")
            // Each take gets its own cache file named by a new unique id. If the file cannot be
            // created, recording does not start.
            audioFile = MediaFileUtil.createWritableCacheFile(uniqueId)
        } catch (e: IOException) {

            return
        }
        audioRecorder = AudioRecorder.getInstance()
        audioRecorder?.setEnabled(true)
        // The listener is set before start so that every callback for this take reaches this
        // screen.
        audioRecorder?.setListener(OnStateChangeListener)
        audioRecorder?.start(audioFile?.absolutePath)
    }

    private fun playVoice() {
        // Wraps the recorded file in a message so the shared player can play it. The callback
        // passed to prepare resets the icon when playback stops, completes or fails.
        val message = PhotoMomMessage().apply {
            this.tempFile = audioFile
        }
        player.prepare(message, getOnAudioFinishedListener())
        player.setAudioType(3)
        player.resume(0)
        findViewById<ImageView>(R.id.iv_play_voice).setImageResource(R.drawable.bg_voice_stop_introduce)
    }

    @SuppressLint("CheckResult")
    private fun uploadAudio(filePath: String) {
        try {
            if (!StringUtils.isNotEmpty(filePath)) return
            if (fileTime > 0) {
                val params = HashMap<String, RequestBody>()
                // The key carries a quoted filename, so as a multipart part name it sends the ogg
                // body with the current time in milliseconds as its filename.
                params["file\"; filename=\"" + System.currentTimeMillis()] =
                    RequestBody.create(MediaType.parse("audio/ogg"), MediaFileUtil.getCacheFile(filePath))
                ApiHelper.getApiService()
                    .upLoadVoice(
                        "voice",
                        HiGameKit.readCurrentUserTokenFromFile(),
                        ApiHelper.device_id,
                        params
                    ).compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(Consumer { upLoadImg: UpLoadImg ->
                        currentId = upLoadImg.guid
                        // currentId is already stored even if the screen is no longer in front, so
                        // a later confirm can still send it.
                        MDLog.i("TAG：upLoadImg：", upLoadImg.toString())
                        // Returns only when the activity is both finishing and destroyed.
                        if (hostActivity.isFinishing && hostActivity.isDestroyed) return@Consumer
                        if (hostActivity.isForeground() && StringUtils.isNotEmpty(upLoadImg.guid)) {
                            findViewById<FrameLayout>(R.id.voice_record).visibility = View.GONE
                            findViewById<Group>(R.id.finish_group).visibility = View.VISIBLE
                            // Shows whole seconds rounded up, so a fileTime of 2300 displays as 3.
                            findViewById<TextView>(R.id.tv_voice_time).text =
                                "${ceil(fileTime / 1000).toInt()}秒"
                        }
                    }, Consumer { throwable: Throwable? ->
                        MDLog.i("TAG:up-->", throwable?.message)
                    })
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun toggleRecord() {
        // A null recorder counts as not recording, so the first press always starts a take.
        if (audioRecorder?.isRecording() == true) {
            finishRecord()
        } else {
            startRecording()
        }
    }

    private fun resetPlayViewAsync() {
        // Posts the icon reset to the view's message queue, so it runs on the UI thread whichever
        // thread the player callback uses.
        findViewById<View>(R.id.iv_permisson).post { resetPlayView() }
    }

    private fun resetPlayView() {
        findViewById<ImageView>(R.id.iv_play_voice).setImageResource(R.drawable.bg_voice_play)
    }

    private fun resetViewAsync() {
        //异步化
        findViewById<View>(R.id.iv_permisson).post { resetView() }
    }

    /**
     * Returns to recording mode: it pauses playback, restores the play icon, shows the record
     * frame and hides the finished group. currentId and audioFile stay as they are until a new
     * take replaces them.
     */
    private fun resetView() {

        if (player.isPlayerPlaying) {
            player.pause()
        }
        findViewById<ImageView>(R.id.iv_play_voice).setImageResource(R.drawable.bg_voice_play)
        findViewById<FrameLayout>(R.id.voice_record).visibility = View.VISIBLE
        findViewById<Group>(R.id.finish_group).visibility = View.GONE
    }

    private fun submitShortCut() {
        if (player.isPlayerPlaying) { player.pause() }
        findViewById<ImageView>(R.id.iv_play_voice).setImageResource(R.drawable.bg_voice_play)
        // Disables confirm while the request runs so it cannot be sent twice; onSubmitError
        // enables it again.
        findViewById<BoldTextView>(R.id.tv_confime).isEnabled = false

        showLoading()
        currentId?.also {
            val params = HashMap<String, Any>()
            params["guid"] = it
            params["type"] = 2
            params["name"] = findViewById<TextView>(R.id.tv_msg_name).text.toString()
            // Uses the same rounding as the displayed seconds, so the duration sent matches the
            // label.
            params["duration"] = ceil(fileTime / 1000).toInt()

            // Clears the editor before the request; the name has already been copied into params.
            findViewById<EditText>(R.id.ed_text).setText("")
            ApiHelper.getApiService().addShortCutMsg(params).compose(TheadHelper.applySchedulers())
                .compose(
                    ResponseTransformer.handleResult()
                ).subscribe({ o: Any? ->
                hideLoading()
                isCommitSuccess = true
                ToastUtil.show("添加完成，请等待审核")
                setResult(RESULT_OK)
                finish()
            }, { onSubmitError(this, it) })
        }

    }

    /**
     * Takes the activity as a parameter and undoes what submitShortCut set, hiding the loading
     * indicator and enabling confirm for another try.
     */
    private fun onSubmitError(activity: AddShortCutVoiceActivity, e: Throwable) {
        activity.hideLoading()
        activity.findViewById<BoldTextView>(R.id.tv_confime).isEnabled = true
    }

    /**
     * Matches the clicked view by equality against fresh lookups. The play button either pauses
     * and restores the play icon, or starts playback.
     */
    override fun onClick(view: View?) = when (view) {
        findViewById<BoldTextView>(R.id.tv_reset_voice) -> {
            resetViewAsync()
        }
        findViewById<BoldTextView>(R.id.tv_confime) -> {
            submitShortCut()
            LogEventUtils.logEventInner("p_quickmsg_voicemanage_save")
        }
        findViewById<View>(R.id.iv_permisson) -> {
        }
        findViewById<ImageView>(R.id.iv_play_voice) -> {
            if (player.isPlayerPlaying) {
                player.pause()
                findViewById<ImageView>(R.id.iv_play_voice).setImageResource(R.drawable.bg_voice_play)
            } else {
                playVoice()
            }
        }
        else -> {
        }
    }

    /**
     * Created once and reused, so every prepare passes the same callback. Stop, completion and
     * error all reset the play icon.
     */
    fun getOnAudioFinishedListener(): AudioMessagePlayer.PlayerCallback? {
        if (audioFinishedListener == null) {
            audioFinishedListener = object : AudioMessagePlayer.PlayerCallback {
                override fun onPlayStart(msg: PhotoMomMessage) {}

                override fun onPlayStop(msg: PhotoMomMessage) {
                    resetPlayViewAsync()
                }

                override fun onPrepare(msg: PhotoMomMessage) {}

                override fun onPlayComplete(msg: PhotoMomMessage) {
                    resetPlayViewAsync()
                }

                override fun onPlayError(msg: PhotoMomMessage) {
                    resetPlayViewAsync()
                }

                override fun onAudioTypeChanged(type: Int) {}
            }
        }

        return audioFinishedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_short_cut)
        // Views are set up before data, so the topic views exist when initData shows the first
        // topic.
        initView()
        initData()
        initRecord()
        LogEventUtils.logEventInner("p_quickmsg_voicemanage")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is paused before release so that a clip still playing stops when the screen
        // closes.
        player.pause()
        player.release()
        subscription?.also { if (!it.isDisposed) { it.dispose() } }
        // The recorder is shared, so only this screen's own listener is cleared.
        if (audioRecorder?.getListener() === stateChangeListener) audioRecorder?.setListener(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

            //录音时触摸事件交给录音面板处理
            audioPanel?.also {
                // Returning true keeps the event from the rest of the window, so the panel sees
                // every move of a touch that leaves its bounds during a take.
                if (it.isRecording()) {

                    audioPanel?.dispatchWindowTouch(ev)
                    return true
                }
            }
            return super.dispatchTouchEvent(ev)

    }
}
