// The accessors that the kotlin-android-extensions plugin makes for layout/frament_modify_room_name.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.frament_modify_room_name

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.dialog_root_view: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.dialog_root_view)!!
val Fragment.dialog_root_view: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.dialog_root_view)!!

val Activity.ed_room_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_room_name)!!
val Fragment.ed_room_name: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.ed_room_name)!!

val Activity.iv_dialog_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_dialog_close)!!
val Fragment.iv_dialog_close: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_dialog_close)!!

val Activity.ll_dialog_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_dialog_root)!!
val Fragment.ll_dialog_root: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_dialog_root)!!

val Activity.tv_enter_room: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_enter_room)!!
val Fragment.tv_enter_room: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_enter_room)!!

val Activity.tv_random: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_random)!!
val Fragment.tv_random: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_random)!!
