/*
 * Binds a tree inflated from layout_swipe_recycle, whose root is a SwipeRefreshLayout holding the
 * RecyclerView rev. inflate builds the tree and calls bind; bind looks up only rev and, if found,
 * builds the binding with the root cast to SwipeRefreshLayout both as rootView and as swipe. Both
 * references therefore point to one object, so getRoot and swipe return the same view.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class LayoutSwipeRecycleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rev;

  /**
   * Same object as rootView; it gives public typed access to the root, since rootView itself is
   * private.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private LayoutSwipeRecycleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rev, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rev = rev;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_swipe_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRecycleBinding bind(@NonNull View rootView) {
    // The root view itself is the swipe layout; only the list has to be looked up.
    int id;
    missingId: {
      id = R.id.rev;
      RecyclerView rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipeRefreshLayout; no id lookup is
      // involved, so this step cannot reach the missing-view error.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new LayoutSwipeRecycleBinding((SwipeRefreshLayout) rootView, rev, swipe);
    }
    // Reached only when rev is missing, since it is the one view looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
