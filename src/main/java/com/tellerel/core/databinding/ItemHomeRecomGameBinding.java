/*
 * Binds item_home_recom_game: a ConstraintLayout root holding two RecyclerViews, an ArcButton, a
 * nested ConstraintLayout, a RoundedImageView, two ImageViews, four TextViews and one plain View.
 * inflate builds the tree and passes it to bind, which resolves twelve ids in declaration order.
 * bind either returns a binding with every field set or throws on the first missing view. Lookups
 * search the whole subtree under the root, so a deeply nested view still fills its field.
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

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeRecomGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final ArcButton btDiscount;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final RoundedImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final ImageView v1;

  /**
   * Held as a plain View, so any widget the layout puts under this id is accepted.
   */
  @NonNull
  public final View v2;

  private ItemHomeRecomGameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bq,
      @NonNull ArcButton btDiscount, @NonNull ConstraintLayout cl1, @NonNull ImageView ivGameIcon,
      @NonNull RoundedImageView ivTopBg, @NonNull RecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tvDetail, @NonNull TextView tvGameName, @NonNull TextView tvGameType,
      @NonNull ImageView v1, @NonNull View v2) {
    this.rootView = rootView;
    this.bq = bq;
    this.btDiscount = btDiscount;
    this.cl1 = cl1;
    this.ivGameIcon = ivGameIcon;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvDetail = tvDetail;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params but returns the new
    // root. Attaching here would return parent, and the later cast and lookups would act on it.
    View root = inflater.inflate(R.layout.item_home_recom_game, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomGameBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the absent view. For
    // example, if tvDetail is missing, the seven views before it were found and the message
    // carries tvDetail's resource name.
    missingId: {
      id = R.id.bq;
      RecyclerView bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.btDiscount;
      // findViewById casts to the assignment target's type, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      ArcButton btDiscount = rootView.findViewById(id);
      if (btDiscount == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      RoundedImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.v1;
      ImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout for this cast to succeed.
      return new ItemHomeRecomGameBinding((ConstraintLayout) rootView, bq, btDiscount, cl1,
          ivGameIcon, ivTopBg, rvList, tv1, tvDetail, tvGameName, tvGameType, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
