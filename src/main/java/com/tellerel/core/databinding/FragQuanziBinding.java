/*
 * Holds the views of frag_quanzi: the root LinearLayout as coid, a TabLayout and a ViewPager2.
 * Static factories inflate the layout or wrap an already inflated view, and all of them pass
 * R.layout.frag_quanzi. No variables are declared, so after creation the binding is only a typed
 * way to reach these three views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

/**
 * Data binding base for frag_quanzi; the generated Impl subclass fills in the bindings.
 */
public abstract class FragQuanziBinding extends ViewDataBinding {
  /**
   * Receives the root of the layout, index 0 of the bindings array in FragQuanziBindingImpl.
   */
  @NonNull
  public final LinearLayout coid;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The views are assigned once here and cannot change afterwards.
   */
  protected FragQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coid, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coid = coid;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragQuanziBinding>inflateInternal(inflater, R.layout.frag_quanzi, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragQuanziBinding>inflateInternal(inflater, R.layout.frag_quanzi, null,
        false, component);
  }

  @NonNull
  public static FragQuanziBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragQuanziBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragQuanziBinding)bind(component, view, R.layout.frag_quanzi);
  }
}
