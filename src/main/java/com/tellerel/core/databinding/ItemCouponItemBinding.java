/*
 * Provides the typed handle for the item_coupon_item layout. Its inflate and bind factories create
 * or attach an instance, setData takes one Coupon, and a concrete subclass renders it. The claim
 * button is exposed as the field get, and mData holds the last coupon set.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Coupon;
import com.tellerel.core.R;

/**
 * Data binding for item_coupon_item: one coupon and its claim button get.
 */
public abstract class ItemCouponItemBinding extends ViewDataBinding {
  /**
   * The binding never writes text to this view, so its content and click handling come from the
   * layout or from callers.
   */
  @NonNull
  public final TextView get;

  @Bindable
  protected Coupon mData;

  /**
   * ItemCouponItemBindingImpl passes a local field count of zero and the TextView from slot 2 of
   * its mapped views.
   */
  protected ItemCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView get) {
    super(_bindingComponent, _root, _localFieldCount);
    this.get = get;
  }

  public abstract void setData(@Nullable Coupon data);

  @Nullable
  public Coupon getData() {
    // Returns null until setData is called.
    return mData;
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component. With attachToRoot true the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_coupon_item and creates its binding. root only lends layout
    // parameters unless the row is attached.
    return ViewDataBinding.<ItemCouponItemBinding>inflateInternal(inflater, R.layout.item_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemCouponItemBinding>inflateInternal(inflater, R.layout.item_coupon_item, null, false, component);
  }

  public static ItemCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from item_coupon_item.
    return (ItemCouponItemBinding)bind(component, view, R.layout.item_coupon_item);
  }
}
