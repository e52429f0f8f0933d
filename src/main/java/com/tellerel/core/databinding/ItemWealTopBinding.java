/*
 * Declares the Nav variable for one welfare top-strip entry and the static factories for
 * item_weal_top. The layout exposes no view fields, so callers reach its views only through the
 * root. Each inflate overload without a component passes DataBindingUtil's default component to
 * the overload that takes one, which inflates through ViewDataBinding.inflateInternal. bind wraps
 * a view that was already inflated.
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

import com.elvonex.core.beans.Nav;
import com.tellerel.core.R;

/**
 * Data binding for item_weal_top: one entry of the welfare top strip, its icon over its name.
 */
public abstract class ItemWealTopBinding extends ViewDataBinding {
  /**
   * Holds the Nav last passed to the subclass's setData; it is null before the first call.
   */
  @Bindable
  protected Nav mData;

  protected ItemWealTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view references to store; only the root and the count of watched fields go to
    // the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Nav data);

  @Nullable
  public Nav getData() {
    return mData;
  }

  @NonNull
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealTopBinding>inflateInternal(inflater, R.layout.item_weal_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemWealTopBinding>inflateInternal(inflater, R.layout.item_weal_top, null, false, component);
  }

  public static ItemWealTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_weal_top.
    return (ItemWealTopBinding)bind(component, view, R.layout.item_weal_top);
  }
}
