// Stands in for the removed kotlin-android-extensions plugin: the views of layout fragment_comment
// by id, on the fragment that shows it.
package kotlinx.android.synthetic.main.fragment_comment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/**
 * requireView throws IllegalStateException before onCreateView returns a view and after
 * onDestroyView.
 */
val Fragment.rvList: RecyclerView get() = requireView().findViewById(R.id.rvList)
