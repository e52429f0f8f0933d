/*
 * Gives typed, non-null access to the eight child views of the activity_pinglun_detail layout and
 * to its root. inflate creates the tree and passes its root to bind. bind looks up every ID and
 * then either constructs the binding or throws an exception naming the first absent view.
 * References are fixed once the binding is built.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivityPinglunDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID beneath or at the bound root. It is the same object as rootView only if the root
   * carries this ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView xian;

  /**
   * Parameters arrive in the order bind lists them. Two ImageView and three TextView parameters
   * mean that a swapped call would still compile.
   */
  private ActivityPinglunDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView close, @NonNull RecyclerView rvList1,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvDiscuss, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull ImageView xian) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.close = close;
    this.rvList1 = rvList1;
    this.swipe = swipe;
    this.tvDiscuss = tvDiscuss;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinglunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinglunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters. addView attaches the view
    // afterwards when asked, so bind always receives the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pinglun_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinglunDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rvList1;
      // rvList1 is searched from the root by its own ID, so it is found wherever it sits in the
      // tree, inside swipe or not.
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvDiscuss;
      TextView tvDiscuss = rootView.findViewById(id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xian;
      ImageView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityPinglunDetailBinding((ConstraintLayout) rootView, clRoot, close, rvList1,
          swipe, tvDiscuss, tvSubmit, tvTitle, xian);
    }
    // Converts the ID to its resource name for the error message, e.g. "com.tellerel.core:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
