// Stands in for the removed kotlin-android-extensions plugin: the views of layout fragment_gamediscuss
// by id, on a view that holds it.
package kotlinx.android.synthetic.main.fragment_gamediscuss.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Searches only the receiver and below it, so call it on the inflated root.
 */
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.root: SwipeRefreshLayout get() = findViewById(R.id.root)
