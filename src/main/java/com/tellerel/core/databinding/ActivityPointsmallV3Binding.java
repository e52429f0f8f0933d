/*
 * Gives typed, non-null access to the six child views of the activity_pointsmall_v3 layout and to
 * its root. inflate builds the tree and hands its root to bind. bind finds each ID in turn and
 * then either creates the binding or throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityPointsmallV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoHeightImage bg1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPointSmall;

  @NonNull
  public final TextView tvMyProduct;

  @NonNull
  public final TextView tvPoint;

  /**
   * Bound as a plain View, so callers get only View methods, and any view type with this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View v1;

  /**
   * Stores the views in the order bind passes them. The fields never change afterwards.
   */
  private ActivityPointsmallV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoHeightImage bg1, @NonNull ImageView ivClose, @NonNull RecyclerView rvPointSmall,
      @NonNull TextView tvMyProduct, @NonNull TextView tvPoint, @NonNull View v1) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.ivClose = ivClose;
    this.rvPointSmall = rvPointSmall;
    this.tvMyProduct = tvMyProduct;
    this.tvPoint = tvPoint;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsmallV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsmallV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. Attaching happens through addView so that bind
    // receives the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pointsmall_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsmallV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg1;
      AutoHeightImage bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPointSmall;
      RecyclerView rvPointSmall = rootView.findViewById(id);
      if (rvPointSmall == null) {
        break missingId;
      }

      id = R.id.tvMyProduct;
      TextView tvMyProduct = rootView.findViewById(id);
      if (tvMyProduct == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPointsmallV3Binding((ConstraintLayout) rootView, bg1, ivClose, rvPointSmall,
          tvMyProduct, tvPoint, v1);
    }
    // getResourceName turns the stored ID into its full resource name, so a missing tvPoint is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
