/*
 * Wraps a view tree inflated from item_home_recom_tui and keeps typed references to its seven
 * child views, so callers read fields instead of calling findViewById again. Both inflate
 * overloads end in bind, and bind is the only route to the private constructor. bind resolves each
 * child id under the given root in a fixed order and builds the instance only when every lookup
 * succeeded. Fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("all")
public final class ItemHomeRecomTuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView revLin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView v1;

  /**
   * Private, so an instance can only come from bind, after every child has been checked non-null.
   */
  private ItemHomeRecomTuiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Group group, @NonNull RecyclerView revLin,
      @NonNull RecyclerView rvList, @NonNull TextView tag, @NonNull TextView tv1,
      @NonNull ImageView v1) {
    this.rootView = rootView;
    this.content = content;
    this.group = group;
    this.revLin = revLin;
    this.rvList = rvList;
    this.tag = tag;
    this.tv1 = tv1;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomTuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout parameters;
    // attaching is done separately below, which keeps the value handed to bind as the item's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_recom_tui, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomTuiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    // id is declared outside the block so that, after a break, it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.revLin;
      RecyclerView revLin = rootView.findViewById(id);
      if (revLin == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemHomeRecomTuiBinding((LinearLayout) rootView, content, group, revLin, rvList,
          tag, tv1, v1);
    }
    // getResourceName turns the numeric id into its type/entry resource name, so a missing tv1 is
    // reported by its name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
