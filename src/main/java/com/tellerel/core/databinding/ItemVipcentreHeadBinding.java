/*
 * Wraps a tree inflated from item_vipcentre_head, exposing its image views, a text field and a
 * button as typed fields. inflate creates the tree and passes it to bind, which resolves the five
 * ids under the root one after another and builds the binding only when all are present. The first
 * id that resolves to null stops the checks and is reported in a NullPointerException by its
 * resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class ItemVipcentreHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button tvGet;

  /**
   * Private; bind is its only caller, after each argument has been found.
   */
  private ItemVipcentreHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull ImageView ivClean, @NonNull ImageView ivSearch,
      @NonNull EditText search, @NonNull Button tvGet) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.search = search;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcentreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so parent layout parameters apply; the view
    // is added only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_vipcentre_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcentreHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // A failure in an earlier lookup means the later views are never searched for.
    missingId: {
      id = R.id.imgLeft;
      // The view under imgLeft must be an AppCompatImageView or a subclass; a plain ImageView
      // there throws ClassCastException at this assignment.
      AppCompatImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search;
      // search is typed EditText, so the view under that id must be an EditText or subclass.
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvGet;
      // tvGet is typed Button here, so the view under that id must be a Button or a subclass;
      // another type throws ClassCastException.
      Button tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top element must be.
      return new ItemVipcentreHeadBinding((ConstraintLayout) rootView, imgLeft, ivClean, ivSearch,
          search, tvGet);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
