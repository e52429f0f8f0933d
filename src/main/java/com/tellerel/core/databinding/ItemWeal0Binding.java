/*
 * Binds a tree inflated from item_weal0, whose ConstraintLayout root holds the RecyclerView rev
 * and the TextViews tvDeal, tvPointMall and tvTask. inflate produces the tree and calls bind; bind
 * looks up the four ids in order and constructs the binding only if all are present, otherwise it
 * throws with the first missing id's name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class ItemWeal0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvPointMall;

  @NonNull
  public final TextView tvTask;

  /**
   * Private so the public fields are set only from views bind has found.
   */
  private ItemWeal0Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rev,
      @NonNull TextView tvDeal, @NonNull TextView tvPointMall, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.rev = rev;
    this.tvDeal = tvDeal;
    this.tvPointMall = tvPointMall;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; whether the view is attached is decided in the
    // next step.
    View root = inflater.inflate(R.layout.item_weal0, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeal0Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // Lookups go rev, tvDeal, tvPointMall, tvTask; the first null one is the one reported.
    missingId: {
      id = R.id.rev;
      RecyclerView rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvPointMall;
      TextView tvPointMall = rootView.findViewById(id);
      if (tvPointMall == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWeal0Binding((ConstraintLayout) rootView, rev, tvDeal, tvPointMall, tvTask);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
