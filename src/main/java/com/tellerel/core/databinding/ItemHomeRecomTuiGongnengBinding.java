/*
 * Binds a view tree inflated from item_home_recom_tui_gongneng, whose root is a ConstraintLayout,
 * to its two RecyclerView children revLin and rvList. inflate builds the tree and passes it to
 * bind, which looks up both ids in order and constructs the binding only if neither is null;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class ItemHomeRecomTuiGongnengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView revLin;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called only from bind, with views that have already passed the null checks.
   */
  private ItemHomeRecomTuiGongnengBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView revLin, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.revLin = revLin;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout parameters apply; the view is
    // added to the parent only if asked, in the next step.
    View root = inflater.inflate(R.layout.item_home_recom_tui_gongneng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomTuiGongnengBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // If revLin is missing, rvList is never looked up; the error names only the first absent view.
    missingId: {
      id = R.id.revLin;
      RecyclerView revLin = rootView.findViewById(id);
      if (revLin == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeRecomTuiGongnengBinding((ConstraintLayout) rootView, revLin, rvList);
    }
    // Reached only after a break, when id holds the id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
