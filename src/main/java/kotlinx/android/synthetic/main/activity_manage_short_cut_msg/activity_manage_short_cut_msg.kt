// The accessors that the kotlin-android-extensions plugin makes for layout/activity_manage_short_cut_msg.xml, written out
// because that plugin is not in the build.
package kotlinx.android.synthetic.main.activity_manage_short_cut_msg

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.ed_relative_layout get() = findViewById<android.widget.RelativeLayout>(R.id.ed_relative_layout)
val Fragment.ed_relative_layout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.ed_relative_layout)

val Activity.ed_text get() = findViewById<android.widget.EditText>(R.id.ed_text)
val Fragment.ed_text get() = requireView().findViewById<android.widget.EditText>(R.id.ed_text)

val Activity.iv_back get() = findViewById<android.widget.ImageView>(R.id.iv_back)
val Fragment.iv_back get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_back)

val Activity.tv_commit get() = findViewById<android.widget.TextView>(R.id.tv_commit)
val Fragment.tv_commit get() = requireView().findViewById<android.widget.TextView>(R.id.tv_commit)

val Activity.tv_num get() = findViewById<android.widget.TextView>(R.id.tv_num)
val Fragment.tv_num get() = requireView().findViewById<android.widget.TextView>(R.id.tv_num)

val Activity.tv_title get() = findViewById<android.widget.TextView>(R.id.tv_title)
val Fragment.tv_title get() = requireView().findViewById<android.widget.TextView>(R.id.tv_title)
