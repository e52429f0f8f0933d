/*
 * A plain view binding for tab_text: it holds no variables and does no rebinding. inflate creates
 * the layout, attaches it if asked, then calls bind, which casts the root to TextView and wraps
 * it.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Binds tab_text, whose root is the TextView itself, so it has no other fields.
 */
@SuppressWarnings("all")
public final class TabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets that container's layout params, but does not attach it
    // yet. Attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextBinding bind(@NonNull View rootView) {
    // Guards the cast below; a non-TextView root makes that cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TabTextBinding((TextView) rootView);
  }
}
