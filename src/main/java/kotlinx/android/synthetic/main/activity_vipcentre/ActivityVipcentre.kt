// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_vipcentre
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_vipcentre

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import com.tellerel.core.uis.ZzHorizontalProgressBar
import de.hdodenhof.circleimageview.CircleImageView

/**
 * These names, such as iconHead, progress, table and titleView, repeat those of activity_vip in
 * another package and resolve the same R.id values. A file that imports both packages must choose
 * one, and either finds whatever view with that id the current activity shows.
 */
val Activity.iconHead: CircleImageView get() = findViewById(R.id.iconHead)
val Activity.igBg: ImageView get() = findViewById(R.id.igBg)
val Activity.imgUp: ImageView get() = findViewById(R.id.imgUp)
val Activity.progress: ZzHorizontalProgressBar get() = findViewById(R.id.progress)
val Activity.table: TabLayout get() = findViewById(R.id.table)
val Activity.titleView: TitleView get() = findViewById(R.id.titleView)
val Activity.tvExp: TextView get() = findViewById(R.id.tvExp)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvOpen: TextView get() = findViewById(R.id.tvOpen)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvUp: TextView get() = findViewById(R.id.tvUp)
/**
 * viewpage is a ViewPager2, so it takes a RecyclerView.Adapter rather than the PagerAdapter of the
 * ViewPager in activity_share_history.
 */
val Activity.viewpage: ViewPager2 get() = findViewById(R.id.viewpage)
