/*
 * Binds the header_video layout, a FrameLayout root holding one SampleCoverVideo under the id scv.
 * inflate builds the tree and passes its root to bind. bind looks up the player and, if it is
 * absent, throws with that id's resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

/**
 * View binding for R.layout.header_video.
 */
public final class HeaderVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SampleCoverVideo scv;

  private HeaderVideoBinding(@NonNull FrameLayout rootView, @NonNull SampleCoverVideo scv) {
    this.rootView = rootView;
    this.scv = scv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scv;
      // The id remains in id, so the error below can name it when the lookup returns null.
      SampleCoverVideo scv = rootView.findViewById(id);
      if (scv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws.
      return new HeaderVideoBinding((FrameLayout) rootView, scv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
