/*
 * Holds typed references to the views of the tab_live layout: a ConstraintLayout root, three
 * ShapeableImageView children, an ImageView and a TextView. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws with the name of the first id it could not find. All fields
 * are final and set once in the private constructor, so a binding always refers to the exact views
 * found in that one lookup.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellerel.core.R;

public final class TabLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView title;

  private TabLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView img1,
      @NonNull ShapeableImageView img2, @NonNull ShapeableImageView img3,
      @NonNull ImageView ivLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivLine = ivLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img1;
      ShapeableImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ShapeableImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ShapeableImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TabLiveBinding((ConstraintLayout) rootView, img1, img2, img3, ivLine, title);
    }
    // Example: if img1 and img2 are found but img3 is not, id still holds R.id.img3 when the block
    // is left, so the message names img3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
