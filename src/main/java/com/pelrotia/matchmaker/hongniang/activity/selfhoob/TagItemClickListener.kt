/*
 * Forwards a click on a tag view to SelfSettingActivity.onTagItemClick, passing along the stored
 * tag item, reference holder, text view, view and activity, followed by the clicked view.
 */
package com.pelrotia.matchmaker.hongniang.activity.selfhoob

import android.view.View
import android.widget.TextView

import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean

import kotlin.jvm.internal.Ref

class TagItemClickListener(val item: SelfTagBean.LableItem, val ref: Ref.ObjectRef<*>, val textView: TextView, val view: View, val activity: SelfSettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SelfSettingActivity.onTagItemClick(item, ref, textView, view, activity, v)
    }


}
