// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_pinglun_detail
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_pinglun_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Found again on each read; reading it fails when the activity shows another layout.
 */
val Activity.clRoot: ConstraintLayout get() = findViewById(R.id.clRoot)
/**
 * An ImageView here but a LinearLayout in activity_coupon; tvTitle is in both too.
 */
val Activity.close: ImageView get() = findViewById(R.id.close)
val Activity.rvList1: RecyclerView get() = findViewById(R.id.rvList1)
val Activity.swipe: SwipeRefreshLayout get() = findViewById(R.id.swipe)
val Activity.tvDiscuss: TextView get() = findViewById(R.id.tvDiscuss)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.xian: ImageView get() = findViewById(R.id.xian)
