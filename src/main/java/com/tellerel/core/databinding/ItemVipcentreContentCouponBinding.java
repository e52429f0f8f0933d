/*
 * Declares the view references and the coupon variable for a VIP coupon item, plus static
 * factories that create or attach the binding for item_vipcentre_content_coupon. Each inflate
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads inflate the layout through ViewDataBinding.inflateInternal. bind
 * wraps a view that was already inflated. The concrete subclass implements setData and turns mData
 * into view values.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VipCouponBean;
import com.tellerel.core.R;

/**
 * Data binding for item_vipcentre_content_coupon: one VIP coupon on its background imgBG, with
 * the claim button tvGet.
 */
public abstract class ItemVipcentreContentCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final TextView tvGet;

  /**
   * Set by setData in the subclass and read back by getData; it is null until the first call.
   */
  @Bindable
  protected VipCouponBean.Item mData;

  protected ItemVipcentreContentCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBG, TextView tvGet) {
    // _localFieldCount tells the parent how many observable fields the subclass watches. The two
    // view references are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBG = imgBG;
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable VipCouponBean.Item data);

  @Nullable
  public VipCouponBean.Item getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, null, false, component);
  }

  public static ItemVipcentreContentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipcentreContentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_vipcentre_content_coupon.
    return (ItemVipcentreContentCouponBinding)bind(component, view, R.layout.item_vipcentre_content_coupon);
  }
}
