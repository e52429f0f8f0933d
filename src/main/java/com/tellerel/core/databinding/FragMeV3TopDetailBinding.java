/*
 * Abstract base for the counter layout frag_me_v3_top_detail: two bindable String fields, title
 * and info, with getters here and setters left to the subclass. Static factories inflate the
 * layout or wrap an inflated view, and every one ends in inflateInternal or bind with
 * R.layout.frag_me_v3_top_detail.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data binding for frag_me_v3_top_detail, one counter of the Me page: the value over its title,
 * both set through the binding variables.
 */
public abstract class FragMeV3TopDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitle, which also marks the value dirty so the view updates on
   * the next pass.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mInfo;

  protected FragMeV3TopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FragMeV3TopDetailBindingImpl stores the value, flags it dirty, notifies BR.title listeners and
   * requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, null before any set; it is not read back from the view.
    return mTitle;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMeV3TopDetailBinding>inflateInternal(inflater, R.layout.frag_me_v3_top_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMeV3TopDetailBinding>inflateInternal(inflater, R.layout.frag_me_v3_top_detail, null, false, component);
  }

  /**
   * Binds with the default component; view must be the root of a frag_me_v3_top_detail tree.
   */
  public static FragMeV3TopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV3TopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMeV3TopDetailBinding)bind(component, view, R.layout.frag_me_v3_top_detail);
  }
}
