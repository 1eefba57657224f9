/*
 * Shows a dialog where the user enters a new relation name for a room and sends it to the server.
 * The room id goes through the fragment arguments from newInstance to initData. The confirm button
 * trims the input into remark and calls modifyNickName, whose RxJava result lands in
 * onModifyResponse or onModifyError. On success the remark is posted on the default EventBus as a
 * ModifyRemarkBean and the dialog closes, while cancelModify lets onDestroyView stop a pending
 * request.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.databinding.FragmentModifyRelationBinding
import com.pelrotia.matchmaker.hongniang.activity.gift.ModifyRemarkBean
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ModifyRelationFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(roomId: String?) = ModifyRelationFragment().apply {
            arguments = Bundle().apply {
                putString("roomId",roomId)
            }
        }
    }

    lateinit var binding: FragmentModifyRelationBinding
    private var roomId:String? = null
    private var remark:String? = null
    private var cancelModify: (() -> Unit)? = null

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentModifyRelationBinding.inflateView(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        roomId = arguments?.getString("roomId")
    }

    override fun initView(view: View) {
        binding.clearIcon.setOnClickListener {
            KeyBoardUtil.hideSoftInput(activity, binding.inputField.windowToken)
            dismiss()
        }

        binding.confirmText.setOnClickListener {
            // Input that is null, empty or only whitespace gets a toast, and no request is sent.
            if(binding.inputField.text == null || StringUtils.isEmpty(binding.inputField.text.toString().trim())){
                ToastUtil.showToast("输入内容不能为空")
            }else{
                remark = binding.inputField.text.toString().trim()
                modifyNickName()
            }
        }
    }

    /**
     * 修改关系名
     */
    private fun modifyNickName(){
        val modifyCall = ApiHelper.getApiService()
            .customizeSaleRelationName(roomId, remark)
            .compose(TheadHelper.applySchedulers<String>())
            .subscribe({
                onModifyResponse(it)
            },{
                onModifyError(it)
            })
        // Each confirm click replaces this, so only the most recent request is disposed in
        // onDestroyView.
        cancelModify = { modifyCall.dispose() }
    }

    /**
     * 修改关系名 成功回调
     */
    private fun onModifyResponse(response: String?){
        if(StringUtils.isEmpty(response)){
            ToastUtil.showToast("修改关系失败")
            return
        }

        val json = JSONObject(response)
        // optInt gives 0 when "ec" is absent or not a number, so such a response takes the success
        // branch.
        val ec = json.optInt("ec")
        val em = json.optString("em")

        if(ec == 0){
            ToastUtil.showToast("关系名修改已生效")
            KeyBoardUtil.hideSoftInput(activity, binding.inputField.windowToken)
            // Carries the trimmed remark that was sent, not a value read from the response.
            EventBus.getDefault().post(ModifyRemarkBean(remark))
            dismiss()
        }else{
            ToastUtil.showToast(em)
        }
    }

    /**
     * 修改关系名 失败回调
     */
    private fun onModifyError(it: Throwable){
        if (it is ApiException) {
            ToastUtil.showToast(it.getDisplayMessage())
        }else{
            ToastUtil.showToast("修改关系失败")
        }
    }

    override fun initListener() {

    }
    override fun onDestroyView() {
        // Disposing before super keeps a late response or error from reaching binding after the
        // view is gone.
        cancelModify?.invoke()
        cancelModify = null
        super.onDestroyView()
    }
}
