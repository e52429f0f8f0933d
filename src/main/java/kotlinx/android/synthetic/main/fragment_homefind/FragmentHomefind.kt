// Stands in for the removed kotlin-android-extensions plugin: the views of layout fragment_homefind
// by id, on the fragment that shows it.
package kotlinx.android.synthetic.main.fragment_homefind

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/**
 * Throws IllegalStateException outside the fragment's view lifetime.
 */
val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
val Fragment.viewpager: ViewPager2 get() = requireView().findViewById(R.id.viewpager)
