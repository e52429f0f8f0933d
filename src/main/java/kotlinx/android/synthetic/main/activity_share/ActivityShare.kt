// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_share
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_share

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/**
 * Searched anew on each read; fails if the activity shows another layout. The layout must declare
 * these as TextView or a subclass.
 */
val Activity.btShare: TextView get() = findViewById(R.id.btShare)
val Activity.btShareHistory: TextView get() = findViewById(R.id.btShareHistory)
val Activity.ivQrcode: ImageView get() = findViewById(R.id.ivQrcode)
val Activity.rvCode: RecyclerView get() = findViewById(R.id.rvCode)
val Activity.tvCopy: TextView get() = findViewById(R.id.tvCopy)
val Activity.tvShareRules: TextView get() = findViewById(R.id.tvShareRules)
