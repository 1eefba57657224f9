// The accessors that the kotlin-android-extensions plugin makes for layout/fragment_family_num.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.fragment_family_num

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.recycler_famliy_member_ff: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_famliy_member_ff)!!
val Fragment.recycler_famliy_member_ff: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_famliy_member_ff)!!
