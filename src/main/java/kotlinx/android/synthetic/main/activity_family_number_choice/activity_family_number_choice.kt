// The accessors that the kotlin-android-extensions plugin makes for layout/activity_family_number_choice.xml, written out
// because that plugin is not in the build.
package kotlinx.android.synthetic.main.activity_family_number_choice

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.recycle_choice get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_choice)
val Fragment.recycle_choice get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_choice)

val Activity.toolbar_famliy get() = findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_famliy)
val Fragment.toolbar_famliy get() = requireView().findViewById<com.pelrotia.matchmaker.hongniang.view.ToolBarView>(R.id.toolbar_famliy)
