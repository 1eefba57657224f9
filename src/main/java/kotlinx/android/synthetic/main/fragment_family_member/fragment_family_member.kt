// The accessors that the kotlin-android-extensions plugin makes for layout/fragment_family_member.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.fragment_family_member

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

/**
 * Each access calls findViewById again and nothing is cached, so code that reads one of these
 * views often, such as in a loop, is better off keeping it in a local.
 */
val Activity.rl_order: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_order)!!
/**
 * The Fragment form goes through requireView, which throws IllegalStateException when the fragment
 * has no view: before onCreateView has returned one, or after onDestroyView.
 */
val Fragment.rl_order: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rl_order)!!

/**
 * The type argument fixes the cast. If R.id.rv_member names a view of another class, the access
 * throws ClassCastException instead.
 */
val Activity.rv_member: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_member)!!
val Fragment.rv_member: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_member)!!

/**
 * The Activity forms search the activity's whole window view hierarchy, not only this layout, so
 * any view there with the same id can be returned.
 */
val Activity.tv_active_total: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_active_total)!!
val Fragment.tv_active_total: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_active_total)!!

val Activity.tv_active_week: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_active_week)!!
val Fragment.tv_active_week: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_active_week)!!

val Activity.tv_guest_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_guest_tab)!!
val Fragment.tv_guest_tab: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_guest_tab)!!

val Activity.tv_man_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_man_tab)!!
val Fragment.tv_man_tab: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_man_tab)!!

/**
 * The Fragment forms search only the fragment's own view, so a view with this id that sits in the
 * hosting activity outside the fragment is not found.
 */
val Activity.tv_member_count_active: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_count_active)!!
val Fragment.tv_member_count_active: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_member_count_active)!!

val Activity.tv_member_count_total: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_count_total)!!
val Fragment.tv_member_count_total: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_member_count_total)!!

val Activity.tv_woman_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_woman_tab)!!
val Fragment.tv_woman_tab: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_woman_tab)!!
