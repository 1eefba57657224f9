/*
 * Base fragment that inflates a data-binding layout, creates a view model from the subclass's
 * second type argument, and turns the view model's start and finish events into activity launches
 * and finishes. onCreateView must run before onActivityCreated, because the observers registered
 * there read the viewModel and thisActivity that onCreateView assigns.
 */
package com.pelrotia.matchmaker.bind.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.pelrotia.matchmaker.bind.model.ActivityModel
import java.lang.reflect.ParameterizedType

abstract class MVVMBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var thisActivity: FragmentActivity

    abstract fun getLayout(): Int

    abstract fun initData()

    // Resolves the VM type argument declared by the subclass, falling back to BaseViewModel.
    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM {
        val thisClass = this.javaClass
        val type = if (thisClass.genericSuperclass is ParameterizedType) {
            thisClass.genericSuperclass as ParameterizedType
        } else null
        var viewModelClass: Class<VM>? = null
        if (type != null) {
            // Index 1 is the VM argument because B is declared first, and only the direct
            // superclass is inspected.
            viewModelClass = type.actualTypeArguments[1] as Class<VM>
        }
        if (viewModelClass == null) {
            viewModelClass = BaseViewModel::class.java as Class<VM>
        }
        // ViewModelProvider(this) scopes the model to this fragment, so the activity and other
        // fragments get their own instances.
        return ViewModelProvider(this).get(viewModelClass)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeLiveData()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<B>(inflater, getLayout(), container, false)
        thisActivity = activity!!
        viewModel = createViewModel()
        return binding.root
    }

    private fun observeLiveData() {
        // The fragment itself is the lifecycle owner, so delivery follows the fragment's lifecycle
        // rather than its view's.
        viewModel.startActivityEvent.observe(this) { onLaunchRequest(it) }
        viewModel.finishActivityEvent.observe(this) { onFinishRequest(it) }
    }

    private fun onLaunchRequest(model: ActivityModel?) {
        if (model == null) return
        val intent = Intent(thisActivity, model.clazz)
        // The extras go under the key that BaseMVVMActivity defines, so the launched activity
        // reads them from there.
        model.bundle?.let { intent.putExtra(BaseMVVMActivity.BUNDLE_KEY, it) }
        startActivity(intent)
    }

    private fun onFinishRequest(intent: Intent?) {
        // Finishes the hosting activity, not just this fragment.
        thisActivity.finish()
    }
}
