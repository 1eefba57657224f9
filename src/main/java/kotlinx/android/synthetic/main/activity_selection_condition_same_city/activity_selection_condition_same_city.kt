// The accessors that the kotlin-android-extensions plugin makes for layout/activity_selection_condition_same_city.xml, written out
// because that plugin is not in the build.
package kotlinx.android.synthetic.main.activity_selection_condition_same_city

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.go_to_perfact get() = findViewById<android.widget.TextView>(R.id.go_to_perfact)
val Fragment.go_to_perfact get() = requireView().findViewById<android.widget.TextView>(R.id.go_to_perfact)

val Activity.item_select_age get() = findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_age)
val Fragment.item_select_age get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView>(R.id.item_select_age)

val Activity.toolbar_select get() = findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_select)
val Fragment.toolbar_select get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_select)
