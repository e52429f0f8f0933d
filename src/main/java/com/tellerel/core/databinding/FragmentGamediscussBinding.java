/*
 * Wraps the fragment_gamediscuss layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate expands it detached, attaches it to the parent only when asked, then calls
 * bind. bind requires the recyclerView id and throws a NullPointerException that names it if it is
 * absent.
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

public final class FragmentGamediscussBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root is the same SwipeRefreshLayout object that getRoot() returns, exposed as a public field.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  private FragmentGamediscussBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamediscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamediscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated layout as the root that bind receives. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_gamediscuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamediscussBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs no lookup because the root view itself is the refresh layout. A root of
      // another type throws ClassCastException.
      SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;

      return new FragmentGamediscussBinding((SwipeRefreshLayout) rootView, recyclerView, root);
    }
    // getResourceName turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
