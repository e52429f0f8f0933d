/*
 * Holds typed references to the six child views of a tree inflated from
 * item_homev3_recom_banner_item: the RecyclerView bq, a RoundedImageView from the makeramen
 * library, an ImageView and three TextViews. The inflate overloads create the tree and hand it to
 * bind; bind checks every id under the root in declaration order and calls the private constructor
 * only when all six were found. A lookup that returns null sends control to a single throw that
 * reports the missing id by name.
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

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("all")
public final class ItemHomev3RecomBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  /**
   * Private so that every instance goes through the null checks in bind.
   */
  private ItemHomev3RecomBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bq, @NonNull RoundedImageView image, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvDetail, @NonNull TextView tvGameName, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.bq = bq;
    this.image = image;
    this.ivGameIcon = ivGameIcon;
    this.tvDetail = tvDetail;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomev3RecomBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomev3RecomBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching is decided by attachToParent
    // in the following step.
    View root = inflater.inflate(R.layout.item_homev3_recom_banner_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomev3RecomBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // The checks run in the order the fields are declared, so with both tvDetail and tvGameName
    // absent, tvDetail is the one reported.
    missingId: {
      id = R.id.bq;
      RecyclerView bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so the view under R.id.image must be a RoundedImageView or a
      // subclass; any other widget type throws ClassCastException at this assignment.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be that type.
      return new ItemHomev3RecomBannerItemBinding((ConstraintLayout) rootView, bq, image, ivGameIcon,
          tvDetail, tvGameName, tvGameType);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
