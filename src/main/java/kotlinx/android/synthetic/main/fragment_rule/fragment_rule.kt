// The accessors that the kotlin-android-extensions plugin makes for layout/fragment_rule.xml, written out
// because that plugin is not in the build.
package kotlinx.android.synthetic.main.fragment_rule

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelrotia.matchmaker.R

val Activity.iv_close get() = findViewById<android.widget.ImageView>(R.id.iv_close)
val Fragment.iv_close get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_close)

val Activity.iv_close_know get() = findViewById<android.widget.ImageView>(R.id.iv_close_know)
val Fragment.iv_close_know get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_close_know)
