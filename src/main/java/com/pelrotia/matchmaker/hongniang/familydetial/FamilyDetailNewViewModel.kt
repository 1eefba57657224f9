/*
 * Holds the state of a family detail screen as LiveData and fills it from three network calls: one
 * loads a family profile and two apply to join the family. Each public call sets showLoading to
 * true, subscribes an RxJava chain and passes the result to a static callback in the companion
 * object. That callback clears showLoading and then writes the outcome into the matching LiveData.
 * The two apply calls send the same request and differ only in whether statistics events are
 * logged. Every method first asks the shared changeQuickRedirect, through PatchProxy, whether it
 * handles the call, and returns early when it does.
 */
package com.pelrotia.matchmaker.hongniang.familydetial

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.pelrotia.matchmaker.bean.AddFamilyBean
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper
import io.reactivex.functions.Consumer
import org.jacoco.agent.rt.internal_1f1cc91.Offline

/**
 * Desc: 家族信息
 */
class FamilyDetailNewViewModel : BaseViewModel() {
    /**
     * Each init block, and each probe write further down, sets one entry of the boolean array that
     * JaCoCo's offline runtime returns for this class; the indices used here run from 0 to 70.
     * These blocks sit between the property initialisers, which Kotlin runs in textual order, so
     * entry 0 is set before familyResponseData exists and entry 6 after showLoadingData. None of
     * them touches view-model state.
     */
    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[0] = true
    }

    /**
     * Store for the loaded profile, written only by onProfileLoaded; like the other stores here it
     * is created without a value, so it holds null until the first successful load.
     */
    private val familyResponseData = MutableLiveData<FamilyProfileBean>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[1] = true
    }

    /**
     * Receives the message of a profile-load failure that is not an ApiException; the type is
     * nullable because Throwable.message can be null, and observers then receive null.
     */
    private val errorData = MutableLiveData<String?>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[2] = true
    }

    /**
     * Only ever set to true, by onProfileFailed, and never reset in this class; LiveData hands the
     * latest value to observers that attach later, so a late observer still sees true.
     */
    private val finishData = MutableLiveData<Boolean>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[3] = true
    }

    /**
     * Becomes true when either apply request succeeds and false only on an ApiException with code
     * 11030; other failures leave its previous value in place.
     */
    private val addFamilyData = MutableLiveData<Boolean>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[4] = true
    }

    /**
     * Written only on a successful apply, from AddFamilyBean.auto.
     */
    private val autoAddFamilyData = MutableLiveData<Boolean>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[5] = true
    }

    /**
     * Set to true at the start of each of the three requests and to false as the first step of
     * every result callback, so success and each failure branch all hide the loading state.
     */
    private val showLoadingData = MutableLiveData<Boolean>()

    init {
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[6] = true
    }

    /**
     * Hands out the private store typed as MutableLiveData, so callers can observe it and can also
     * write to it.
     */
    val familyResponse: MutableLiveData<FamilyProfileBean>
        get() {
            // PatchProxy.proxy gives the shared changeQuickRedirect the chance to take over the
            // method with this numeric id. When the returned result reports isSupported, its value
            // is cast and returned and the normal body is skipped. Every method in the class
            // starts with the same guard under its own id, so changing a method's signature also
            // means changing the class arrays passed here.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19248, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<FamilyProfileBean>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[7] = true
            return familyResponseData
        }
    /**
     * Fed only by the profile load; the apply requests report failure through addFamily or a
     * toast.
     */
    val error: MutableLiveData<String?>
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19249, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<String?>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[8] = true
            return errorData
        }

    /**
     * 家族资料接口返回11023时置为true
     */
    val finish: MutableLiveData<Boolean>
        get() {
            // Same guard pattern as the other getters, under its own id.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19250, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[9] = true
            return finishData
        }

    /**
     * 申请加入家族成功
     */
    val addFamily: MutableLiveData<Boolean>
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19251, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[10] = true
            return addFamilyData
        }

    /**
     * 自动入族
     */
    val autoAddFamily: MutableLiveData<Boolean>
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19252, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[11] = true
            return autoAddFamilyData
        }

    /**
     * 显示loading
     */
    val showLoading: MutableLiveData<Boolean>
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19253, arrayOf<Class<*>>(), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[12] = true
            return showLoadingData
        }

    /**
     * 加载家族资料
     *
     * @param familyId 家族id
     */
    fun loadFamilyProfile(familyId: String) {
        // Returns without sending any request when the redirect handles this call.
        if (PatchProxy.proxy(arrayOf<Any>(familyId), this, changeQuickRedirect, false, 19254, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[13] = true
        // Set before the chain is built; it is cleared in onProfileLoaded on success and in
        // onProfileFailed on any error, including one raised while subscribing.
        showLoadingData.setValue(true)
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[14] = true
        // The success consumer receives a FamilyProfileBean after handleResult; any error,
        // ApiException or not, goes to onProfileFailed. Both consumers call LiveData.setValue,
        // which must run on the main thread, so they depend on applySchedulers, composed last, to
        // deliver results there.
        ApiHelper.getApiService().familyProfile(familyId)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers()).subscribe(Consumer<FamilyProfileBean> { familyDetailBean -> onProfileLoaded(this, familyDetailBean) }, Consumer<Throwable> { throwable -> onProfileFailed(this, throwable) })
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[18] = true
    }

    /**
     * 申请加入家族  带统计
     * @param familyId
     */
    fun applyToFamilyTracked(familyId: String) {
        // Sends the same request as applyToFamily; only the callbacks differ, because
        // onAddSucceeded and onAddFailed also log statistics events.
        if (PatchProxy.proxy(arrayOf<Any?>(familyId), this, changeQuickRedirect, false, 19255, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[19] = true
        showLoadingData.setValue(true)
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[20] = true
        val apiService = ApiHelper.getApiService()
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[21] = true
        // The literal "applyEnterFamily" goes with the family id as the first argument;
        // applyToFamily passes the same literal.
        val observable = apiService.addFamily("applyEnterFamily", familyId)
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[22] = true
        // Uses handleNoToast, whereas the profile load uses handleResult; onAddFailed shows a
        // toast itself for ApiException codes other than 11030.
        val observable2 = observable.compose(ResponseTransformer.handleNoToast())
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[23] = true
        val observable3 = observable2.compose(TheadHelper.applySchedulers())
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[24] = true
        // Success goes to onAddSucceeded and any error to onAddFailed, each of which receives this
        // view model as an explicit argument.
        observable3.subscribe(Consumer<AddFamilyBean> { addFamilyBean -> onAddSucceeded(this, addFamilyBean) }, Consumer<Throwable> { throwable -> onAddFailed(this, throwable) })
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[25] = true
    }

    /**
     * 申请加入家族
     *
     * @param familyId 家族id
     */
    fun applyToFamily(familyId: String) {
        // Behaves exactly like applyToFamilyTracked except that no statistics event is logged on
        // success or on code 11030.
        if (PatchProxy.proxy(arrayOf<Any?>(familyId), this, changeQuickRedirect, false, 19256, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[26] = true
        showLoadingData.setValue(true)
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[27] = true
        val apiService = ApiHelper.getApiService()
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[28] = true
        val observable = apiService.addFamily("applyEnterFamily", familyId)
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[29] = true
        val observable2 = observable.compose(ResponseTransformer.handleNoToast())
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[30] = true
        val observable3 = observable2.compose(TheadHelper.applySchedulers())
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[31] = true
        // Its callbacks, onApplySucceeded and onApplyFailed, mirror onAddSucceeded and onAddFailed
        // without the StatisticsHelper calls.
        observable3.subscribe(Consumer<AddFamilyBean> { addFamilyBean -> onApplySucceeded(this, addFamilyBean) }, Consumer<Throwable> { throwable -> onApplyFailed(this, throwable) })
        Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[32] = true
    }

    /**
     * The callbacks live here as static functions, so each takes the view model as a parameter and
     * reaches its private stores directly.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Clears loading before publishing the profile; setValue notifies active observers at
         * once, so an observer of familyResponse already sees showLoading as false.
         */
        private fun onProfileLoaded(familyDetailViewModel: FamilyDetailNewViewModel, familyDetailBean: FamilyProfileBean) {
            // Static callbacks pass null as the target and true for the static flag, unlike the
            // instance methods above.
            if (PatchProxy.proxy(arrayOf<Any?>(familyDetailViewModel, familyDetailBean), null, changeQuickRedirect, true, 19257, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, FamilyProfileBean::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[33] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[34] = true
            familyDetailViewModel.familyResponseData.setValue(familyDetailBean)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[35] = true
        }

        private fun onProfileFailed(familyDetailViewModel: FamilyDetailNewViewModel, throwable: Throwable) {
            if (PatchProxy.proxy(arrayOf<Any?>(familyDetailViewModel, throwable), null, changeQuickRedirect, true, 19258, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[36] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            // Three outcomes: an ApiException with code 11023 sets finish, an ApiException with
            // any other code only hides loading, and any other Throwable sets error.
            if (throwable is ApiException) {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[37] = true
                // Example: code 11023 goes to the else branch and finish becomes true; code 11030
                // lands here, so the user gets no error value and no toast.
                if (throwable.code != 11023) {
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[38] = true
                } else {
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[39] = true
                    familyDetailViewModel.finishData.setValue(true)
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[40] = true
                }
            } else {
                // Example: a Throwable with message "timeout" sets error to "timeout"; one with no
                // message sets error to null.
                familyDetailViewModel.errorData.setValue(throwable.message)
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[41] = true
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[42] = true
        }

        /**
         * Order matters: addFamily becomes true before autoAddFamily is written, so an observer of
         * addFamily that reads autoAddFamily.value still sees the previous value.
         */
        private fun onAddSucceeded(familyDetailViewModel: FamilyDetailNewViewModel, addFamilyBean: AddFamilyBean) {
            if (PatchProxy.proxy(arrayOf(familyDetailViewModel, addFamilyBean), null, changeQuickRedirect, true, 19259, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, AddFamilyBean::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[43] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[44] = true
            familyDetailViewModel.addFamilyData.setValue(true)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[45] = true
            val access = familyDetailViewModel.autoAddFamilyData
            // Example: auto 1 gives true; auto 0, 2 or any other value gives false.
            val auto = if (addFamilyBean.auto == 1) {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[46] = true
                true
            } else {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[47] = true
                false
            }
            access.setValue(auto)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[48] = true
            // Logged after all three LiveData writes, so it does not run if an observer throws
            // during dispatch.
            StatisticsHelper.logEventInner("familydata_applysuccess")
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[49] = true
        }

        /**
         * Errors of the tracked apply request: loading is always hidden first, then handling
         * depends on the exception type and code.
         */
        private fun onAddFailed(familyDetailViewModel: FamilyDetailNewViewModel, throwable: Throwable) {
            if (PatchProxy.proxy(arrayOf(familyDetailViewModel, throwable), null, changeQuickRedirect, true, 19260, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[50] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            // A non-ApiException ends here with only the loading state cleared: no toast, no
            // event, and addFamily keeps its previous value.
            if (throwable !is ApiException) {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[51] = true
            } else {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[52] = true
                // Example: code 11030 logs "familydata_applyfail" and then sets addFamily to
                // false; any other code shows displayMessage as a toast instead.
                if (throwable.code == 11030) {
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[53] = true
                    StatisticsHelper.logEventInner("familydata_applyfail")
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[54] = true
                    familyDetailViewModel.addFamilyData.setValue(false)
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[55] = true
                } else {
                    // A toast is the only feedback for these codes, because the chain was built
                    // with handleNoToast.
                    ToastUtil.show(throwable.displayMessage)
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[56] = true
                }
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[57] = true
        }

        /**
         * Same steps as onAddSucceeded, without logging "familydata_applysuccess": loading is
         * hidden, addFamily becomes true and autoAddFamily is set from auto equal to 1.
         */
        private fun onApplySucceeded(familyDetailViewModel: FamilyDetailNewViewModel, addFamilyBean: AddFamilyBean) {
            if (PatchProxy.proxy(arrayOf(familyDetailViewModel, addFamilyBean), null, changeQuickRedirect, true, 19261, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, AddFamilyBean::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[58] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[59] = true
            familyDetailViewModel.addFamilyData.setValue(true)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[60] = true
            val access = familyDetailViewModel.autoAddFamilyData
            val auto = if (addFamilyBean.auto == 1) {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[61] = true
                true
            } else {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[62] = true
                false
            }
            access.setValue(auto)
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[63] = true
        }

        /**
         * Same branching as onAddFailed without the statistics event: a non-ApiException is
         * dropped, code 11030 sets addFamily to false, and any other code shows a toast.
         */
        private fun onApplyFailed(familyDetailViewModel: FamilyDetailNewViewModel, throwable: Throwable) {
            if (PatchProxy.proxy(arrayOf(familyDetailViewModel, throwable), null, changeQuickRedirect, true, 19262, arrayOf<Class<*>>(FamilyDetailNewViewModel::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                return
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[64] = true
            familyDetailViewModel.showLoadingData.setValue(false)
            if (throwable !is ApiException) {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[65] = true
            } else {
                Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[66] = true
                // Example: code 11030 gives addFamily false, and observers can tell it apart from
                // a success, which sets true.
                if (throwable.code == 11030) {
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[67] = true
                    familyDetailViewModel.addFamilyData.setValue(false)
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[68] = true
                } else {
                    // displayMessage belongs to ApiException, which is why this branch runs only
                    // after the type check above.
                    ToastUtil.show(throwable.displayMessage)
                    Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[69] = true
                }
            }
            Offline.getProbes(7885359668857185492L, "com/pelrotia/matchmaker/hongniang/familydetial/FamilyDetailNewViewModel", 71)[70] = true
        }
    }
}
