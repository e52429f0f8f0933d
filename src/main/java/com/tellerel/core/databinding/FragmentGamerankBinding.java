/*
 * Wraps the fragment_gamerank layout, whose root is a LinearLayout, exposing an AutoHeightImage
 * header, a tab bar and a pager. inflate expands the layout detached, attaches it only when asked,
 * and passes the root to bind. bind checks three ids in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class FragmentGamerankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoHeightImage ivTop;

  /**
   * root and getRoot() refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentGamerankBinding(@NonNull LinearLayout rootView, @NonNull AutoHeightImage ivTop,
      @NonNull LinearLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamerankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_gamerank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamerankBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of the labelled block reports the view
    // that is missing.
    missingId: {
      id = R.id.ivTop;
      AutoHeightImage ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tabLayout is checked, even if tabLayout is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentGamerankBinding((LinearLayout) rootView, ivTop, root, tabLayout, viewpager);
    }
    // getResourceName turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
