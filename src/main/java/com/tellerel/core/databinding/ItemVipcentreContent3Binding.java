/*
 * Gives direct access to the five child views of a tree inflated from item_vipcentre_content_3: a
 * Guideline, an ImageView and three TextViews under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which looks up each id in declaration order and calls the private
 * constructor only when every lookup returned a view. The first null lookup instead leads to a
 * NullPointerException whose message carries that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class ItemVipcentreContent3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that an instance exists only after bind has verified all five views.
   */
  private ItemVipcentreContent3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivHead, @NonNull TextView tvGet,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivHead = ivHead;
    this.tvGet = tvGet;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcentreContent3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; the view is attached by hand just below
    // when requested.
    View root = inflater.inflate(R.layout.item_vipcentre_content_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcentreContent3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      // The Guideline is a ConstraintLayout helper view, but it is still a required lookup: a
      // layout without it fails here like any missing widget.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is any other
      // type.
      return new ItemVipcentreContent3Binding((ConstraintLayout) rootView, guideline, ivHead, tvGet,
          tvName, tvTag);
    }
    // id holds the value set just before the failing lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
