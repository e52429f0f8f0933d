/*
 * Wraps the fragment_send_gift_item layout, whose root is itself a banner pager view, so binding
 * only casts the root and looks up no ids.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * View binding for R.layout.fragment_send_gift_item.
 */
public final class FragmentSendGiftItemBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  private FragmentSendGiftItemBinding(@NonNull BannerViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_send_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendGiftItemBinding bind(@NonNull View rootView) {
    // Any root that is not a BannerViewPager throws ClassCastException here.
    return new FragmentSendGiftItemBinding((BannerViewPager) rootView);
  }
}
