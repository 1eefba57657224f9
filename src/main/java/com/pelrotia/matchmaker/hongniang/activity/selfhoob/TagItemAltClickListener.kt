/*
 * Forwards a click on a tag view to SelfSettingActivity.onTagItemAltClick, passing along the
 * stored tag item, reference holder, activity, text view and view, followed by the clicked view.
 */
package com.pelrotia.matchmaker.hongniang.activity.selfhoob

import android.view.View
import android.widget.TextView

import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean

import kotlin.jvm.internal.Ref

class TagItemAltClickListener(val item: SelfTagBean.LableItem, val ref: Ref.ObjectRef<*>, val activity: SelfSettingActivity, val textView: TextView, val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        SelfSettingActivity.onTagItemAltClick(item, ref, activity, textView, view, v)
    }


}
