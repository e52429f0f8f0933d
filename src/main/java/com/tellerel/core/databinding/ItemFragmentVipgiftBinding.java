/*
 * Wraps the item_fragment_vipgift layout: a ConstraintLayout root holding one Button and three
 * TextViews, each exposed as a final field. Both inflate overloads end in bind, which looks up the
 * four views by id in field order and stops at the first one it cannot find. A binding object
 * therefore exists only when every view was found, and callers read the fields and getRoot after
 * inflate or bind returns.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemFragmentVipgiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTag;

  private ItemFragmentVipgiftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull TextView level, @NonNull TextView tvGiftName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.level = level;
    this.tvGiftName = tvGiftName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVipgiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVipgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets parent supply layout params, yet inflate still
    // returns the new view itself. Inflating with true would return parent instead, and bind would
    // then search and cast the wrong root.
    View root = inflater.inflate(R.layout.item_fragment_vipgift, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentVipgiftBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.btGet;
      Button btGet = rootView.findViewById(id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFragmentVipgiftBinding((ConstraintLayout) rootView, btGet, level, tvGiftName,
          tvTag);
    }
    // getResourceName turns the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
