/*
 * Base activity for data-binding screens. onCreate inflates the layout from initLayoutId into
 * binding, resolves the view model, registers it as a lifecycle observer and subscribes to its
 * LiveData events. Those events start other activities, finish this one, switch the state layout
 * and show or hide a loading dialog. stateManager stays null until a subclass assigns it, and
 * until then the state methods do nothing.
 */
package com.pelrotia.matchmaker.bind.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import java.lang.reflect.ParameterizedType

/**
 * Description: 所有MVVM模式的activity基类
 */
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : GameBaseActivity() {

    lateinit var binding: B

    lateinit var viewModel: VM

    var stateManager: StateLayoutManager? = null

    override fun getCustomStatusBarColor(): Int {
        return -1
    }

    abstract fun initLayoutId(): Int

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    open fun initViewModel(): VM {
        var vmClass: Class<VM>? = null
        val type = if (javaClass.genericSuperclass is ParameterizedType) {
            javaClass.genericSuperclass as ParameterizedType
        } else {
            null
        }
        type?.let {
            // Index 1 picks VM because B is the first type argument. This only works when the
            // subclass's direct superclass is this class with concrete type arguments.
            vmClass = it.actualTypeArguments[1] as Class<VM>
        }
        if (vmClass == null) {
            vmClass = BaseViewModel::class.java as Class<VM>
        }
        // The provider returns the instance kept in this activity's store, so it survives
        // configuration changes.
        return ViewModelProvider(this)[vmClass!!]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayoutId())
        viewModel = initViewModel()
        lifecycle.addObserver(viewModel)
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        observeViewModel()
    }

    fun recreateViewModel() {
        // Clearing the store makes the provider build a fresh instance instead of returning the
        // cached one. The new instance is then observed the same way as in onCreate.
        viewModelStore.clear()
        viewModel = initViewModel()
        lifecycle.addObserver(viewModel)
        observeViewModel()
    }

    private fun observeViewModel() {
        //监听跳转事件
        viewModel.startActivityEvent.observe(this) { model ->
            if (model != null) {
                val intent = Intent(activityOriginContext, model.clazz)
                model.bundle?.run {
                    // The target activity must read the bundle back under BUNDLE_KEY.
                    intent.putExtra(BUNDLE_KEY, this)
                }
                startActivity(intent)
            }
        }
        //监听返回事件
        viewModel.finishActivityEvent.observe(this) {
            finish()
        }
        viewModel.netState.observe(this) {
            // Codes 0 to 3 map to loading, content, retry and empty, and any other code leaves the
            // layout unchanged.
            when (it.netCode) {
                0 -> showLoadingState()
                1 -> showContent()
                2 -> showRetry()
                3 -> {
                    showEmpty(it.emptyMsg)
                }
            }
        }
        //监听loading弹框
        viewModel.loadingEvent.observe(this) { isShow ->
            if (isShow) {
                ProgressUtils.showLoading(activityOriginContext)
            } else {
                ProgressUtils.hideLoading()
            }
        }
    }

    open fun showLoadingState() {
        stateManager?.showLoading()
    }

    open fun showContent() {
        stateManager?.showContent()
    }

    open fun showRetry() {
        stateManager?.showRetry()
    }

    open fun showEmpty(msg: String = "") {
        // An empty message, which is also the default, shows the manager's default empty view.
        if (msg.isEmpty()) {
            stateManager?.showDefaultEmpty()
        } else {
            stateManager?.showEmpty(msg)
        }
    }

    /**
     * DataBindingUtil.setContentView calls this method, so beforeSetContentView and init run
     * around inflation inside onCreate.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        beforeSetContentView()
        delegate.setContentView(layoutResID)
        init()

    }

    companion object {
        @JvmStatic
        val BUNDLE_KEY: String = "bundle"
    }
}
