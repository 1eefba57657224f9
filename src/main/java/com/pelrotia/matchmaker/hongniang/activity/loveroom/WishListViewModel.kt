/*
 * Loads a wish page and a paged list of recent wish records for the user held in remoteUid, and
 * publishes each result to LiveData for observers. Both requests read remoteUid's current value.
 * queryIntimacyWishList also sends index, a paging cursor that advances with each response.
 * getIntimacyWishPage resets index to "0" whenever a page arrives. Request errors show a toast, as
 * does a page response without data.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.WishListBean
import com.pelrotia.matchmaker.bean.WishRecentRecordBean
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils

class WishListViewModel : BaseViewModel() {

    val remoteUid: MutableLiveData<String> = MutableLiveData("")
    val wishListBean: MutableLiveData<WishListBean> = MutableLiveData()
    val wishRecentRecordBean: MutableLiveData<WishRecentRecordBean> = MutableLiveData()
    /**
     * Paging cursor sent as a string, where "0" requests records from the start.
     */
    var index: String = "0"

    fun getIntimacyWishPage() {
        ApiHelper.getApiService().getIntimacyWishPage(remoteUid.value)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { response ->
                    if (response != null) {
                        if (null != response.data) {
                            // Reset before publishing, so an observer that queries records on the
                            // new page starts from the first record.
                            index = "0"
                            wishListBean.value = response.data!!
                        } else {
                            ToastUtil.show(response.msg)
                        }
                    }
                }, { error ->
                    ToastUtil.show(error.message)
                }
            )
    }

    fun queryIntimacyWishList() {
        ApiHelper.getApiService().queryIntimacyWishList(index, remoteUid.value)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { response ->
                    if (response != null && null != response.data) {
                        wishRecentRecordBean.value = response.data
                        // Continue from the returned index, or start over when none is given
                        if (StringUtils.isNotEmpty(response.data!!.index)) {
                            // For example, a returned index of "20" makes the next call request
                            // from "20".
                            index = response.data!!.index.toString()
                        } else {
                            index = "0"
                        }
                    }
                }, { error ->
                    ToastUtil.show(error.message)
                }
            )
    }
}
