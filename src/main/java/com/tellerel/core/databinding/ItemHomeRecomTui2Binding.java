/*
 * Binds item_home_recom_tui2, a LinearLayout root with RecyclerView rvList, TextViews tv1 and
 * tvMore, and ImageView v1. Both inflate overloads hand the inflated root to bind. bind finds the
 * four views by id in field order and constructs the binding only after all are present. Otherwise
 * it throws NullPointerException with the first missing view's resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemHomeRecomTui2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView v1;

  private ItemHomeRecomTui2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tv1, @NonNull TextView tvMore, @NonNull ImageView v1) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvMore = tvMore;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomTui2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomTui2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the new root while still using
    // parent's layout params. Attaching would return parent.
    View root = inflater.inflate(R.layout.item_home_recom_tui2, parent, false);
    // This addView call needs parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomTui2Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id is overwritten before each lookup. If v1 is absent, the other three were found and the
    // message carries v1's resource name.
    missingId: {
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

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemHomeRecomTui2Binding((LinearLayout) rootView, rvList, tv1, tvMore, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
