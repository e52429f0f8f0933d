// Stands in for the removed kotlin-android-extensions plugin: the views of layout activity_share_history
// by id, on the activity that shows it.
package kotlinx.android.synthetic.main.activity_share_history

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
/**
 * The older ViewPager, unlike the ViewPager2 in fragment_homefind.
 */
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
