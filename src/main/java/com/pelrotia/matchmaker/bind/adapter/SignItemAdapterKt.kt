/*
 * Binding adapter that maps a 1-based sign index and TaskInfo onto a SignItemView's state flags
 * and reward text.
 */
@file:JvmName("SignItemAdapterKt")

package com.pelrotia.matchmaker.bind.adapter

import androidx.databinding.BindingAdapter
import com.pelrotia.matchmaker.bean.TaskInfo
import com.pelrotia.matchmaker.view.SignItemView

@BindingAdapter(
    value = ["bindSignIndex", "bindSignData"],
    requireAll = false
)
fun setSignData(itemView: SignItemView, index: Int, task: TaskInfo) {
    val day = task.day
    // With day 3, index 2 gives istoday, 3 gives complete and 4 gives wait.
    val istoday = day > index
    val complete = day == index
    val wait = day < index
    val isIconNul: Boolean =
        task.signUnits.getOrNull(index - 1)
            .let {
                // True when the unit is missing, empty or lacks 爱心.
                it.isNullOrEmpty() || !it.contains("爱心")
            }
    val rewordTxt: String =
        try {
            // An out-of-range index yields an empty reward instead of throwing.
            task.signConfig[index - 1] + task.signUnits[index - 1]
        } catch (e: Exception) {
            ""
        }
    itemView.setSignState(
        istoday,
        complete,
        wait,
        isIconNul,
        index.toString(),
        rewordTxt
    )
}
