// Stands in for the removed kotlin-android-extensions plugin: the views of layout fragment_homerecom
// by id, on a view that holds it.
package kotlinx.android.synthetic.main.fragment_homerecom.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Searches only below the receiver; works on an inflated root before it is attached.
 */
val View.rvRecom: RecyclerView get() = findViewById(R.id.rvRecom)
val View.srlRoot: SwipeRefreshLayout get() = findViewById(R.id.srlRoot)
