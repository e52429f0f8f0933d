// Stands in for the removed kotlin-android-extensions plugin: the views of layout fragment_gameyuyue
// by id, on the fragment that shows it.
package kotlinx.android.synthetic.main.fragment_gameyuyue

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Throws IllegalStateException outside the fragment's view lifetime.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.root: SwipeRefreshLayout get() = requireView().findViewById(R.id.root)
