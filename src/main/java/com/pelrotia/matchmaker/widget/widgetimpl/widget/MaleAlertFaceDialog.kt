/*
 * Shows a dialog fragment with a message, a first tappable text, an optional description view and
 * a second tappable text that can count down. The companion's show() packs the values into the
 * arguments bundle, skips the call when a dialog with the same tag is already showing, and sets
 * the callback on the new instance. initView reads the arguments back and may start the timer,
 * initListener turns taps into callback calls, and onDismiss finishes and clears the timer.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelrotia.matchmaker.databinding.LayoutDialogFaceAlertMaleBinding
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil

class MaleAlertFaceDialog : BaseDialogFragment() {

    /**
     * Assigned in setContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutDialogFaceAlertMaleBinding
    var listener: AlertUtil.IndexedDialogCallback? = null
    /**
     * Set only when initView runs with time above zero, and cleared again in onDismiss.
     */
    var mTimer: CountDownTimer? = null

    override fun initData() {

    }

    /**
     * Both taps dismiss before calling back, so the callback sees the dialog already closing; the
     * tap uses index 0, which the callback can tell apart from the timeout's index 1.
     */
    override fun initListener() {
        binding.titleView.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.positiveClick()
        }

        binding.messageView.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.negativeClick(0)
        }

        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        binding.frameLayout.setOnClickListener { }
    }

    override fun initView(view: View?) {
        // Without arguments nothing is bound; missing keys fall back to empty text, no timer and a
        // hidden description view.
        val args = arguments
        if (args != null) {
            val msg = args.getString("msg", "")
            val btn1 = args.getString("btn1", "")
            val btn2 = args.getString("btn2", "")
            val time = args.getInt("time", 0)
            val isShowDes = args.getBoolean("isShowDes", false)

            binding.confirmView.text = msg
            binding.titleView.text = btn1
            binding.cancelView.visibility = if(isShowDes)View.VISIBLE else View.GONE

            if (time > 0) {
                // Counts down on the second button; reaching zero reports a negative click with index 1
                mTimer = object : CountDownTimer(time * 1000L, 1000) {

                    override fun onTick(currentMill: Long) {
                        val sec = currentMill / 1000
                        binding.messageView.text = btn2 + "(" + sec + ")"
                        // Integer division truncates, so 4999 ms remaining shows "(4)".
                    }

                    override fun onFinish() {
                        // The index-1 callback fires when the count runs out, as a tick with under
                        // 1000 ms left may never come, and it does not dismiss the dialog.
                        // onDismiss also calls onFinish, once the dialog no longer shows, and
                        // then nothing is reported.
                        if (dialog?.isShowing == true) {
                            listener?.negativeClick(1)
                        }
                    }
                }
                mTimer?.start()

            } else {
                binding.messageView.text = btn2
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onFinish runs while the timer still exists, and cancel then stops further ticks from
        // writing to the binding after dismissal.
        mTimer?.onFinish()
        mTimer?.cancel()
        mTimer = null
        super.onDismiss(dialog)
    }


    private fun setOnDialogClickListener(dialogListener: AlertUtil.IndexedDialogCallback?) {
        this.listener = dialogListener
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = LayoutDialogFaceAlertMaleBinding.inflate(inflater, null, false)
        return binding.frameLayout
    }

    companion object {

        fun show(fragmentManager: FragmentManager, dialogTag: String?, msg: String, btn1: String, btn2: String, time: Int, isShowDes: Boolean, onDialogClickListener: AlertUtil.IndexedDialogCallback?) {
            // A null or empty tag makes isShow return false, so each such call opens another
            // dialog.
            if (isShow(fragmentManager,dialogTag)) {
                return
            }
            MaleAlertFaceDialog().apply {
                arguments = Bundle().apply {
                    putString("msg",msg)
                    putString("btn1",btn1)
                    putString("btn2",btn2)
                    putInt("time",time)
                    putBoolean("isShowDes",isShowDes)
                }
                // The callback lives only on this instance, not in the arguments bundle.
                setOnDialogClickListener(onDialogClickListener)
            }.show(fragmentManager, dialogTag)

        }

        fun isShow(fragmentManager: FragmentManager, dialogFragmentTag: String?):Boolean {
            if (TextUtils.isEmpty(dialogFragmentTag)) {
                return false
            }
            val dialogFragment = fragmentManager.findFragmentByTag(dialogFragmentTag)
            if (dialogFragment is MaleAlertFaceDialog && dialogFragment.isAdded) {
                // A fragment whose dialog is still null counts as not showing.
                return dialogFragment.dialog?.isShowing() ?: false
            }
            return false
        }

        fun dismiss(fragmentManager: FragmentManager, dialogFragmentTag: String?) {
            if (TextUtils.isEmpty(dialogFragmentTag)) {
                return
            }
            val dialogFragment = fragmentManager.findFragmentByTag(dialogFragmentTag)
            if (dialogFragment is MaleAlertFaceDialog && dialogFragment.isAdded) {
                // Dismissing with state loss allowed lets this run even after the host has saved
                // its state.
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }

}
