// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_vip
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_vip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import com.tellerel.core.uis.ZzHorizontalProgressBar
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Each getter looks the view up again on every read, with nothing cached. On an activity whose
 * content has no view with that id, findViewById gives null and Kotlin's null check on the
 * non-null property type throws when the property is read.
 */
val Activity.conTop: ConstraintLayout get() = findViewById(R.id.conTop)
/**
 * A ConstraintLayout Group sets the visibility of all the views it references, so changing
 * groupTop1 or groupTop2 changes them together.
 */
val Activity.groupTop1: Group get() = findViewById(R.id.groupTop1)
val Activity.groupTop2: Group get() = findViewById(R.id.groupTop2)
val Activity.guide1: Guideline get() = findViewById(R.id.guide1)
val Activity.iconHead: CircleImageView get() = findViewById(R.id.iconHead)
val Activity.imgHuangGuan: ImageView get() = findViewById(R.id.imgHuangGuan)
val Activity.imgUp: ImageView get() = findViewById(R.id.imgUp)
val Activity.ivBg: ImageView get() = findViewById(R.id.ivBg)
val Activity.progress: ZzHorizontalProgressBar get() = findViewById(R.id.progress)
val Activity.rev: RecyclerView get() = findViewById(R.id.rev)
val Activity.table: TabLayout get() = findViewById(R.id.table)
val Activity.titleView: TitleView get() = findViewById(R.id.titleView)
val Activity.tvButton: TextView get() = findViewById(R.id.tvButton)
val Activity.tvExp: TextView get() = findViewById(R.id.tvExp)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvOpen: TextView get() = findViewById(R.id.tvOpen)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvTips: TextView get() = findViewById(R.id.tvTips)
val Activity.tvUp: TextView get() = findViewById(R.id.tvUp)
val Activity.viewBgNoVip: ImageView get() = findViewById(R.id.viewBgNoVip)
/**
 * The declared type must match the class the layout gives that id, or be a supertype of it. A
 * mismatch throws ClassCastException when the property is read, not when the code is built.
 */
val Activity.viewBgVip: AppCompatImageView get() = findViewById(R.id.viewBgVip)
val Activity.viewButton: View get() = findViewById(R.id.viewButton)
