/*
 * Hosts a screen for managing quick messages: a list fragment declared in the layout, plus an
 * input bar for adding new entries. A keyboard listener shows the bar and lifts it above the soft
 * keyboard, then hides it again when the keyboard closes. A text watcher keeps the character
 * counter and the save button's enabled state in step with the input. Saving posts the text to the
 * API and, on success, clears the field and refreshes the fragment. The fragment is also refreshed
 * after a matching activity result.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.utils.AgreementReporter
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity
import com.pelrotia.matchmaker.hongniang.fragment.ManageShortCutFragment
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper

import kotlinx.android.synthetic.main.activity_manage_short_cut_msg.*

class ManageShortCutMsgActivity : HnBaseActivity() {
    private var manageShortCutFragment: ManageShortCutFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_short_cut_msg)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        tv_title.text = "快捷消息管理"
        // The non-null cast throws if the layout has no fragment of this type under fg_manage, so
        // the field is set from here on.
        manageShortCutFragment = supportFragmentManager.findFragmentById(R.id.fg_manage) as ManageShortCutFragment
        iv_back.setOnClickListener { onBackPressed() }
        // While isKeyboardShown is true, touching the bar area hides the keyboard. The listener
        // returns false in both branches, so the touch is still handled by the views as usual.
        ed_relative_layout.setOnTouchListener { _, _ ->
            if (!isKeyboardShown) {
                return@setOnTouchListener false
            } else {
                KeyBoardUtil.hideKeyboard(this)
                return@setOnTouchListener false
            }
        }
        SoftKeyBoardListener.create(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun onKeyboardShown(left: Int, keyBoardHeight: Int) {
                    // Duration 0 makes the shift immediate: with an 800 px keyboard the bar moves
                    // up 800 px and sits right above it.
                    ed_relative_layout.animate().translationY((-keyBoardHeight).toFloat()).setDuration(
                        0
                    ).start()
                    ed_relative_layout.visibility = View.VISIBLE
                }

                // onKeyboardShown never sets the flag; only showInputManager does, so this reset
                // pairs with that call.
                override fun onKeyboardHidden(left: Int, keyBoardHeight: Int) {
                    isKeyboardShown = false
                    ed_relative_layout.animate().translationY(0f).start()
                    ed_relative_layout.visibility = View.GONE
                }
            })
        ed_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The counter shows the length against 50, e.g. "hi" gives 2/50 with the number
            // colored; save is enabled only for non-empty text.
            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(content)) {
                    tv_num.text = Html.fromHtml("<font color='#353B5F'>" + content.length + "</font>/50")
                    tv_commit.isEnabled = true
                } else {
                    tv_commit.isEnabled = false
                    tv_num.text = "0/50"
                }
            }
        })
        // The statistics event is logged right after the request starts, whatever its outcome.
        tv_commit.setOnClickListener {
            addMsg()
            //统计点击保存数
            StatisticsHelper.logEventInner("c_quickmsg_manage_addtext_save")
        }
        // 快捷编辑消息管理页面pv
        StatisticsHelper.logEventInner("p_quickmsg_manage")

    }

    // Although declared after initView, this initializer runs during construction, before
    // onCreate.
    private var isKeyboardShown = false

    /**
     * 添加消息
     */
    @SuppressLint("CheckResult")
    private fun addMsg() {
        // The loading indicator is hidden in both the success and the error callback.
        showLoading()
        val params: MutableMap<String, Any> = HashMap()
        params["content"] = ed_text.text.toString()
        params["type"] = 0
        ApiHelper.getApiService().addShortCutMsg(params).compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult<Any>()).subscribe({
                hideLoading()
                // Clearing the field fires the text watcher, which resets the counter to 0/50 and
                // disables save.
                ed_text.setText("")
                ToastUtil.show("添加完成，请等待审核")
                if (manageShortCutFragment == null) {
                } else {
                    manageShortCutFragment!!.onRefresh()
                }
            }) { hideLoading() }
    }

    // This is the only place that marks the keyboard as shown, which the touch handler needs
    // before it will dismiss the keyboard.
    fun showInputManager() {
        ed_text.isFocusable = true
        ed_text.isFocusableInTouchMode = true
        ed_text.requestFocus()
        KeyBoardUtil.showKeyboard(this, ed_text)
        isKeyboardShown = true
    }

    override fun reloadData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 10019 refreshes the list fragment; any other result
        // goes no further than the base class.
        if (requestCode == 10019) {
            if (resultCode == RESULT_OK) {
                if (manageShortCutFragment == null) {
                } else {
                    manageShortCutFragment!!.onRefresh()
                }
            }
        }
    }

    override fun initStatusBar() {
        // Below API 21 the status bar color cannot be set, so the default bar is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val decorView: View = window.decorView
        // These flags let the layout extend under the status bar while keeping its insets stable.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // On API 21 and 22 the bar is transparent only when AgreementReporter allows it;
            // otherwise color_statusbar1 is applied.
            if (AgreementReporter.supportsTransparentStatusBar()) {
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.statusBarColor = resources.getColor(R.color.color_statusbar1)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.statusBarColor = Color.TRANSPARENT
        }
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS
        // cleared for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setStatusBarDarkMode(false)
    }

    companion object {
        /**
         * Starts this screen from the given activity with no extras.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ManageShortCutMsgActivity::class.java))
        }
    }
}
