/*
 * Looks up the RecyclerView rev inside the item_rev layout, whose root must be a LinearLayout, and
 * keeps both as fields. inflate always inflates without attaching, adds the view itself when
 * asked, and then hands the root to bind. If rev is absent, bind fails with the missing id's
 * resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for R.layout.item_rev.
 */
public final class ItemRevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rev;

  private ItemRevBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rev) {
    this.rootView = rootView;
    this.rev = rev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets bind receive the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error.
    missingId: {
      id = R.id.rev;
      RecyclerView rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      return new ItemRevBinding((LinearLayout) rootView, rev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
