// The accessors that the kotlin-android-extensions plugin makes for layout/activity_manage_short_cut_msg.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.activity_manage_short_cut_msg

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.ed_relative_layout: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.ed_relative_layout)!!
val Fragment.ed_relative_layout: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.ed_relative_layout)!!

val Activity.ed_text: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_text)!!
val Fragment.ed_text: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.ed_text)!!

val Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val Fragment.iv_back: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_back)!!

val Activity.tv_commit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_commit)!!
val Fragment.tv_commit: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_commit)!!

val Activity.tv_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_num)!!
val Fragment.tv_num: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_num)!!

val Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val Fragment.tv_title: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_title)!!
