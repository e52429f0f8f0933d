// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_coupon
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * Each read searches the view tree again and fails if the shown layout lacks the id; keep a local
 * when used often.
 */
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)
/**
 * A LinearLayout here but an ImageView in activity_pinglun_detail; import only one package's
 * close.
 */
val Activity.close: LinearLayout get() = findViewById(R.id.close)
val Activity.closeImg: ImageView get() = findViewById(R.id.closeImg)
val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)
val Activity.srlRoot: SmartRefreshLayout get() = findViewById(R.id.srlRoot)
val Activity.toolbar: RelativeLayout get() = findViewById(R.id.toolbar)
val Activity.tvMy: TextView get() = findViewById(R.id.tvMy)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
