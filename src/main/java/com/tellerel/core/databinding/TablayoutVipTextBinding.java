/*
 * Declares a tab label view and its companion view for tablayout_vip_text, plus static factories.
 * The layout has no variables, so there is no setData. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and that overload
 * inflates through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated
 * from this layout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data binding for tablayout_vip_text: a tab label tv over its selection mark view.
 */
public abstract class TablayoutVipTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * A plain View found alongside the label; no value is bound to it here.
   */
  @NonNull
  public final View view;

  protected TablayoutVipTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, View view) {
    // Passes the root and the count of watched fields to the parent, then stores both view
    // references as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TablayoutVipTextBinding>inflateInternal(inflater, R.layout.tablayout_vip_text, root, attachToRoot, component);
  }

  @NonNull
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutVipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<TablayoutVipTextBinding>inflateInternal(inflater, R.layout.tablayout_vip_text, null, false, component);
  }

  public static TablayoutVipTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablayoutVipTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tablayout_vip_text.
    return (TablayoutVipTextBinding)bind(component, view, R.layout.tablayout_vip_text);
  }
}
