package com.pelrotia.matchmaker.hongniang.blank

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.activity.TeenagerCloseActivity
import com.pelrotia.matchmaker.util.SpUtil

/**
 * The guardian's password check of teenager mode (TeenagerModeCheckActivity, shown when the daily
 * time is used up (type 1) or at night (type 2)): the password is the one kept on the device when
 * the mode was opened. result is 1 when it matches, -1 when not.
 */
class TeenagerModeCheckViewModel : BaseViewModel() {

    val result = MutableLiveData<Int>()

    fun checkPassword(code: String?, type: Int) {
        val saved = SpUtil.getString(GameApplication.getContext(), TeenagerCloseActivity.KEY_PASSWORD, null)
        if (!saved.isNullOrEmpty() && saved == code) {
            result.value = 1
        } else {
            ToastUtil.show("密码错误")
            result.value = -1
        }
    }
}
