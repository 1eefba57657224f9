/*
 * Shows a room-rename dialog. onCreate reads the room id and current name from the extras that
 * start() puts in, fills the edit field, wires the click handlers, shifts the dialog when the soft
 * keyboard appears and requests candidate titles. The random button picks from those fetched
 * titles, and the enter button sends the edited name with the room id, closing on success. Until
 * the title request succeeds with a non-empty list, the random button does nothing.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvetra.framework.utils.DensityUtils
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.frament_modify_room_name.*
import java.util.Random

/**
 * 修改房间名
 */
class ModifyNameActivity : GameBaseActivity(), View.OnClickListener {

    var roomId: String? = ""
    var roomName: String? = ""
    /**
     * Replaced only by a non-empty list from the response, so an empty or failed response leaves
     * the current list.
     */
    private var friendRoomTitles: List<String> = arrayListOf()

    /**
     * 获取随机房间名
     */
    private fun getRandomData() {
        ProgressUtils.showLoading(thisActivity())
        // The loading indicator is hidden in both the success and the error branch, so a failed
        // request cannot leave it showing.
        ApiHelper.getApiService().checkMatchMaker("checkMatchMaker")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer { matchMakerResponse ->
                if (matchMakerResponse != null && ListUtil.isNotEmpty(matchMakerResponse.friendRoomTitles)) {
                    friendRoomTitles = matchMakerResponse.friendRoomTitles
                }
                ProgressUtils.hideLoading()
            }, Consumer { throwable ->
                ProgressUtils.hideLoading()
            })
    }

    /**
     * 填充随机房间名
     */
    private fun randomTitle() {
        if (ListUtil.isNotEmpty(friendRoomTitles)) {
            // nextInt(size) returns 0 to size-1, so with 3 titles the index is 0, 1 or 2; the
            // emptiness check matters because nextInt(0) throws.
            val random = Random().nextInt(friendRoomTitles.size)
            ed_room_name.setText(friendRoomTitles[random])
            // Puts the cursor after the inserted title.
            ed_room_name.setSelection(ed_room_name.text.length)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onClick(v: View) {
        if (v == dialog_root_view) {
            finish()
        } else if (v == iv_dialog_close) {
            finish()
        } else if (v == tv_random) {
            randomTitle()
        } else if (v == tv_enter_room) {
            // Both intent extras must be non-empty; if either is missing, the tap does nothing and
            // shows no toast.
            if (StringUtils.isNotEmpty(roomId) && StringUtils.isNotEmpty(roomName)) {
                // This local shadows the field and strips newlines, so "a\nb" is sent as "ab", and
                // a name made only of newlines counts as empty.
                val roomName = ed_room_name.text.toString().replace("\n", "")
                if (StringUtils.isNotEmpty(roomName)) {
                    ProgressUtils.showLoading(thisActivity())
                    ApiHelper.getApiService().modifyRoomTitle(
                        "modifyRoomTitle",
                        roomId,
                        roomName
                    ).compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(Consumer {
                            ProgressUtils.hideLoading()
                            finish()
                        }, Consumer { throwable ->
                            ProgressUtils.hideLoading()
                        })
                } else {
                    ToastUtil.show("房间名字不能为空")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frament_modify_room_name)
        DensityUtils.initWindow(window)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        SoftKeyBoardListener.create(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun onKeyboardShown(windowBottom: Int, softKeyboardHeight: Int) {
                    // Integer division applies before the float add. With a 2000 px screen, a 600
                    // px dialog and an 800 px keyboard, the shift is -800 + 700 = -100, so the
                    // dialog moves up 100 px. Duration 0 makes it jump at once.
                    ll_dialog_root.animate()
                        .translationY(-softKeyboardHeight.toFloat() + (screenHeight - ll_dialog_root.height) / 2)
                        .setDuration(0)
                        .start()
                }

                override fun onKeyboardHidden(windowBottom: Int, softKeyboardHeight: Int) {
                    // Returns the dialog to its resting place using the default animation
                    // duration.
                    ll_dialog_root.animate().translationY(0f).start()
                }
            })
        getRandomData()
        dialog_root_view.setOnClickListener(this)
        iv_dialog_close.setOnClickListener(this)
        tv_random.setOnClickListener(this)
        tv_enter_room.setOnClickListener(this)
        val intent = intent
        // Without these extras the fields become null, and the enter button then stays inert.
        roomId = intent?.getStringExtra("roomId")
        roomName = intent?.getStringExtra("roomName")
        if (StringUtils.isNotEmpty(roomName)) {
            ed_room_name.setText(roomName)
        }
    }

    companion object {
        /**
         * Puts the extras under the same keys that onCreate reads back.
         */
        fun start(activity: AppCompatActivity, roomId: String?, roomName: String?) {
            val intent = Intent(activity, ModifyNameActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("roomName", roomName)
            activity.startActivity(intent)
        }
    }
}
