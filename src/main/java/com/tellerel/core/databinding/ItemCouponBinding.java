/*
 * Provides the typed handle for the item_coupon layout. Its inflate and bind factories create an
 * instance or attach one to an existing view, and callers then hand it a CouponGame through
 * setData. A concrete subclass turns that object into view content. The RecyclerView and TextView
 * exposed as fields are left to callers to fill or wire up. mData is the only bound state, and
 * getData returns whatever setData last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.CouponGame;
import com.tellerel.core.R;

/**
 * Data binding for item_coupon: a game of the coupon centre, its detail link tvDetail and its
 * coupons rvList.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected CouponGame mData;

  /**
   * ItemCouponBindingImpl passes a local field count of zero, plus the RecyclerView and TextView
   * it found in the inflated layout.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvDetail = tvDetail;
  }

  public abstract void setData(@Nullable CouponGame data);

  @Nullable
  public CouponGame getData() {
    // Null until setData has run once, and null again after setData(null).
    return mData;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated row is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_coupon and builds the matching binding. Unless attachToRoot is true,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for view, so view must belong to an item_coupon
    // layout for the cast to succeed.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
