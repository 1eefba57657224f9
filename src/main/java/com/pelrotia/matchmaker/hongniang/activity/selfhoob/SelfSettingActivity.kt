package com.pelrotia.matchmaker.hongniang.activity.selfhoob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivitySelfSettingBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.hopeperson.WantPersonViewModel
import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import kotlin.jvm.internal.Ref

/**
 * The user's own profile card and tags (inner link 35): the profile's fields, and the hobby and
 * wanted-person tags, where a tap toggles a tag (TagItemClickListener / TagItemAltClickListener);
 * changed tags are saved when the page closes.
 */
class SelfSettingActivity : BaseMVVMActivity<ActivitySelfSettingBinding, WantPersonViewModel>() {
    val hobbies = HashSet<SelfTagBean.LableItem>()
    val wants = HashSet<SelfTagBean.LableItem>()
    private var changed = false

    override fun initLayoutId(): Int = R.layout.activity_self_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolBar.setTitle(getString(R.string.self_setting_title))
        loadTags()
        val profile = HiGameKit.getInstance().user?.userProfile ?: return
        binding.nameView.text = profile.userName
        binding.ageView.text = profile.age.toString()
        binding.cityView.text = profile.cityName
        binding.heightView.text = if (profile.height > 0) "${profile.height}cm" else ""
        binding.weightView.text = if (profile.weight > 0) "${profile.weight}kg" else ""
        binding.jobView.text = profile.profession
    }

    /** The tag rows: the user's own tags by group (first and second row) and the wanted-person tags (third), the selected ones marked. */
    private fun loadTags() {
        viewModel.addDisposable(ApiHelper.getApiService().generalApi("getUserLabel")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val gson = Gson()
                val tags = gson.fromJson(gson.toJson(it), SelfTagBean::class.java)
                val groups = tags.selfLabels?.values?.toList().orEmpty()
                fillRow(binding.flexboxFirst, groups.getOrNull(0), hobbies, false)
                fillRow(binding.flexboxSecond, groups.getOrNull(1), hobbies, false)
                binding.hobbyView.text = tags.expectLabels?.name
                fillRow(binding.flexboxThird, tags.expectLabels, wants, true)
            }, { ToastUtil.show("获取标签失败，请重试") }))
    }

    private fun fillRow(row: FlexboxLayout, group: SelfTagBean.LableParent?, chosen: HashSet<SelfTagBean.LableItem>, wanted: Boolean) {
        row.removeAllViews()
        for (item in group?.list.orEmpty()) {
            val view = View.inflate(this, R.layout.item_person_solide, null)
            val textView = view.findViewById<TextView>(R.id.tv_profile_name)
            textView.text = item.tag_content
            textView.setBackgroundResource(R.drawable.bg_self_tag)
            textView.isSelected = item.selected == 1
            if (item.selected == 1) chosen.add(item)
            val ref = Ref.ObjectRef<HashSet<SelfTagBean.LableItem>>().apply { element = chosen }
            view.setOnClickListener(if (wanted) TagItemAltClickListener(item, ref, this, textView, view) else TagItemClickListener(item, ref, textView, view, this))
            row.addView(view, FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 8, 16, 8) })
        }
    }

    /** Changed tags are saved first: the screen closes once the server has them (finishData 2). */
    override fun finish() {
        if (!changed) return super.finish()
        changed = false
        viewModel.getFinishData().observe(this) { if (it == 2) super.finish() }
        viewModel.setTag(hobbies, wants)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SelfSettingActivity::class.java))
        }

        /** A hobby tag tapped: it joins or leaves the user's hobbies (the set in ref). */
        @JvmStatic
        fun onTagItemClick(item: SelfTagBean.LableItem, ref: Ref.ObjectRef<*>, textView: TextView, view: View, activity: SelfSettingActivity, v: View) {
            toggle(item, activity.hobbies, textView, view, activity)
            (ref.element as? MutableSet<SelfTagBean.LableItem>)?.let { if (item.selected == 1) it.add(item) else it.remove(item) }
        }

        /** A wanted-person tag tapped: the same for the wanted tags. */
        @JvmStatic
        fun onTagItemAltClick(item: SelfTagBean.LableItem, ref: Ref.ObjectRef<*>, activity: SelfSettingActivity, textView: TextView, view: View, v: View) {
            toggle(item, activity.wants, textView, view, activity)
            (ref.element as? MutableSet<SelfTagBean.LableItem>)?.let { if (item.selected == 1) it.add(item) else it.remove(item) }
        }

        private fun toggle(item: SelfTagBean.LableItem, set: HashSet<SelfTagBean.LableItem>, textView: TextView, view: View, activity: SelfSettingActivity) {
            item.selected = if (item.selected == 1) 0 else 1
            if (item.selected == 1) set.add(item) else set.remove(item)
            textView.isSelected = item.selected == 1
            view.isSelected = item.selected == 1
            activity.changed = true
        }
    }
}
