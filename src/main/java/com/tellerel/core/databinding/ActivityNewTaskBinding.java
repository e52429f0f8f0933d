/*
 * Binds the five views of R.layout.activity_new_task: a LinearLayout container and an ImageView
 * for closing, a top AutoHeightImage, a RecyclerView and a Space, all inside a ConstraintLayout
 * root. inflate produces the tree, and bind checks each id in turn. bind constructs the binding
 * only when all five are present; otherwise it throws with the resource name of the first missing
 * view.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * close and closeImg are separate views under separate ids, and both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final AutoHeightImage ivTop;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A Space draws nothing, yet this one is still required: removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space sp1;

  private ActivityNewTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView closeImg, @NonNull AutoHeightImage ivTop, @NonNull RecyclerView rvList,
      @NonNull Space sp1) {
    this.rootView = rootView;
    this.close = close;
    this.closeImg = closeImg;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.sp1 = sp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; nothing is attached until the check
    // below.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If ivTop is missing, close and closeImg are found first, id is left at R.id.ivTop, and
    // rvList and sp1 are never looked up.
    missingId: {
      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AutoHeightImage ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all five lookups, so a different root type fails
      // here with ClassCastException.
      return new ActivityNewTaskBinding((ConstraintLayout) rootView, close, closeImg, ivTop, rvList,
          sp1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
