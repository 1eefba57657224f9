package com.pelrotia.matchmaker.hongniang.activity.addwechat

import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.AddWechatActivityBinding

/**
 * The add-WeChat page (inner link 16): the user types the WeChat id that matched people may see;
 * the save button sends it to the profile and closes the page.
 */
class AddWecahtActivity : BaseMVVMActivity<AddWechatActivityBinding, AddWechatViewModel>() {

    override fun initLayoutId(): Int = R.layout.activity_add_wechat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.toolBar.setTitle(getString(R.string.add_wechat_title))
        findViewById<android.view.View>(R.id.btn_save_wechat).setOnClickListener { viewModel.save() }
    }
}
