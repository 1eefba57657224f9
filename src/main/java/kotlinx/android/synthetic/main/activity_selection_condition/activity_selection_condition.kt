// The accessors that the kotlin-android-extensions plugin makes for layout/activity_selection_condition.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.activity_selection_condition

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.go_to_perfact: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.go_to_perfact)!!
val Fragment.go_to_perfact: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.go_to_perfact)!!

val Activity.item_select_address: com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView get() = findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_address)!!
val Fragment.item_select_address: com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_address)!!

val Activity.item_select_age: com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView get() = findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_age)!!
val Fragment.item_select_age: com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_age)!!

val Activity.toolbar_select: com.pelrotia.matchmaker.hongniang.view.ToolBarView get() = findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_select)!!
val Fragment.toolbar_select: com.pelrotia.matchmaker.hongniang.view.ToolBarView get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_select)!!
