/*
 * Provides the typed handle for the item_deallist_top_item layout. Inflate and bind create or
 * attach it, setData accepts one Deal, and a concrete subclass fills the views. Unlike the coupon
 * bindings, it exposes no view fields, so callers reach the row only through getRoot and the data
 * variable.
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

import com.elvonex.core.beans.Deal;
import com.tellerel.core.R;

/**
 * Data binding for item_deallist_top_item: one top deal, its game icon, name and price.
 */
public abstract class ItemDeallistTopItemBinding extends ViewDataBinding {
  @Bindable
  protected Deal mData;

  /**
   * Takes no view arguments because the layout has no views with ids for this class to expose.
   */
  protected ItemDeallistTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Deal data);

  @Nullable
  public Deal getData() {
    // Null until setData runs.
    return mData;
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot as false when the parent adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_deallist_top_item. root gives layout parameters and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemDeallistTopItemBinding>inflateInternal(inflater, R.layout.item_deallist_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither measured against a container's parameters nor attached.
    return ViewDataBinding.<ItemDeallistTopItemBinding>inflateInternal(inflater, R.layout.item_deallist_top_item, null, false, component);
  }

  public static ItemDeallistTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeallistTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_deallist_top_item.
    return (ItemDeallistTopItemBinding)bind(component, view, R.layout.item_deallist_top_item);
  }
}
