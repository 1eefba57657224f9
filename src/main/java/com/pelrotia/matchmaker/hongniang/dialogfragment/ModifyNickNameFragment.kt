/*
 * A dialog that edits the remark shown for another user, identified by remoteUid, and saves it
 * through the compileUserName API. newInstance stores both values in the arguments, and initData
 * reads them back and prefills the input. Submitting trims the text, rejects empty input, sends
 * the request and parses the JSON reply. On success it posts a ModifyRemarkBean on EventBus and
 * dismisses. The request's dispose call is kept in cancelModify and run in onDestroyView.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.databinding.FragmentModifyNicknameBinding
import com.pelrotia.matchmaker.hongniang.activity.gift.ModifyRemarkBean
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ModifyNickNameFragment : BaseDialogFragment() {
    private var remark: String? = null
    private var remoteUid: String? = null
    /**
     * Holds a lambda that disposes the subscription from the latest submit. It is run and cleared
     * in onDestroyView so the response callbacks, which touch binding, stop once the view is gone.
     */
    private var cancelModify: (() -> Unit)? = null

    lateinit var binding: FragmentModifyNicknameBinding

    companion object {
        @JvmStatic
        fun newInstance(remark: String?, remoteUid: String?) = ModifyNickNameFragment().apply {
            arguments = Bundle().apply {
                putString("remark", remark)
                putString("remoteUid", remoteUid)
            }
        }

    }


    private fun onCancelClick(view: View) {
        KeyBoardUtil.hideSoftInput(activity, binding.nicknameInput.windowToken)
        dismiss()
    }


    private fun onSubmitClick(view: View) {
        // Trimming first means whitespace-only input is rejected the same way as empty input.
        if (binding.nicknameInput.text == null || StringUtils.isEmpty(binding.nicknameInput.text.toString().trim())
        ) {
            ToastUtil.show("输入内容不能为空")
            return
        }
        // The trimmed value replaces the prefilled remark, so "  Amy " is sent and later posted as
        // "Amy".
        remark = binding.nicknameInput.text.toString().trim()
        modifyNickName()
    }

    /**
     * 接口
     */
    private fun modifyNickName() {
        val request = ApiHelper.getApiService().compileUserName(remoteUid, remark)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                onModifyResponse(it)
            }, {
                onModifyError(it)
            })
        cancelModify = { request.dispose() }

    }

    private fun onModifyResponse(jsonObject: String) {
        if (StringUtils.isEmpty(jsonObject)) {
            ToastUtil.show("修改备注失败")
            return
        }
        val jsonObj = JSONObject(jsonObject)
        // optInt falls back to 0 when "ec" is missing, so a reply without that key takes the
        // success branch.
        val ec = jsonObj.optInt("ec")
        val em = jsonObj.optString("em")
        if (ec == 0) {
            ToastUtil.show("修改备注成功")
            KeyBoardUtil.hideSoftInput(activity, binding.nicknameInput.windowToken)
            // Other components registered on EventBus receive the new remark before the dialog
            // closes.
            EventBus.getDefault().post(ModifyRemarkBean(remark))
            dismiss()
        } else {
            ToastUtil.show(em)
        }
    }

    private fun onModifyError(throwable: Throwable) {
        // Only ApiException carries a displayMessage for the user; other errors get the generic
        // failure text.
        if (throwable is ApiException) {
            ToastUtil.show(throwable.displayMessage)
        } else {
            ToastUtil.show("修改备注失败")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        remark = arguments?.getString("remark")
        remoteUid = arguments?.getString("remoteUid")
        if (StringUtils.isNotEmpty(remark)) {
            binding.nicknameInput.setText(remark)
            // Puts the cursor after the prefilled text; for the remark "Amy" the selection index
            // is 3.
            binding.nicknameInput.setSelection(
                remark!!.length
            )
        }
    }

    override fun initListener() {
    }

    override fun initView(view: View) {
        // The avatar view acts as the cancel button, and titleText acts as the submit button.
        binding.avatar.setOnClickListener {
            onCancelClick(it)
        }
        binding.titleText.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        // Every other use of the lateinit binding depends on this assignment having run first.
        binding = FragmentModifyNicknameBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        cancelModify?.invoke()
        cancelModify = null
        super.onDestroyView()

    }
}
