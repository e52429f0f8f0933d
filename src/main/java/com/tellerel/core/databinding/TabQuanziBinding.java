/*
 * Binds the tab_quanzi layout: a ConstraintLayout root holding a LottieAnimationView, an ImageView
 * and a TextView. inflate produces the tree, attaches it if asked, and hands it to bind. bind
 * resolves img, ivLine and title in that order and stops at the first one that is missing. A
 * binding exists only when all three were found, so its public fields are never null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tellerel.core.R;

public final class TabQuanziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView img;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView title;

  private TabQuanziBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView img,
      @NonNull ImageView ivLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.ivLine = ivLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_quanzi, parent, false);
    // When attachToParent is true with a null parent, this line throws NullPointerException. The
    // one-argument inflate, which passes null, always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabQuanziBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      LottieAnimationView img = rootView.findViewById(id);
      if (img == null) {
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

      return new TabQuanziBinding((ConstraintLayout) rootView, img, ivLine, title);
    }
    // Example: if img and ivLine are found but title is not, id is R.id.title when the block is
    // left, so the exception names title and not an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
