// The accessors that the kotlin-android-extensions plugin makes for layout/fragment_rule.xml, written out
// because that plugin is not in the build.
// A view the layout does not hold throws here, where the plugin's accessor would hand back null.
package kotlinx.android.synthetic.main.fragment_rule

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.iv_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_close)!!
val Fragment.iv_close: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_close)!!

val Activity.iv_close_know: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_close_know)!!
val Fragment.iv_close_know: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_close_know)!!
