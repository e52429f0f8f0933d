// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_download_settings
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_download_settings

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.tellerel.core.R

/**
 * Must be a SwitchCompat in the layout too, or the cast fails with ClassCastException.
 */
val Activity.select_delete: SwitchCompat get() = findViewById(R.id.select_delete)
val Activity.select_download_count: TextView get() = findViewById(R.id.select_download_count)
val Activity.select_download_count_root: LinearLayout get() = findViewById(R.id.select_download_count_root)
val Activity.select_download_dir: TextView get() = findViewById(R.id.select_download_dir)
/**
 * Searched anew on each read, like every view here.
 */
val Activity.select_net: SwitchCompat get() = findViewById(R.id.select_net)
