// The accessors that the kotlin-android-extensions plugin makes for layout/activity_family_number_choice.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.activity_family_number_choice

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.recycle_choice: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_choice)!!
val Fragment.recycle_choice: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_choice)!!

val Activity.toolbar_famliy: com.pelrotia.matchmaker.hongniang.view.ToolBarView get() = findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_famliy)!!
val Fragment.toolbar_famliy: com.pelrotia.matchmaker.hongniang.view.ToolBarView get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_famliy)!!
