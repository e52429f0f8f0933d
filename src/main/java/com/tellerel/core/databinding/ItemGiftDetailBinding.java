/*
 * Declares the typed binding for item_gift_detail and exposes three views by id as public fields
 * next to the Gift held in mData. The static inflate and bind methods pass the item_gift_detail
 * layout id to the ViewDataBinding helpers, which build the concrete subclass. That subclass hands
 * the views to the constructor and renders the Gift set through setData. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Gift;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;

/**
 * Data binding base for item_gift_detail; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemGiftDetailBinding extends ViewDataBinding {
  /**
   * btGet, ivIcon and tvSy are handed in by the subclass from its mapped views, so they are set
   * once at construction and never change.
   */
  @NonNull
  public final Button btGet;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvSy;

  @Bindable
  protected Gift mData;

  /**
   * The subclass passes the views in this parameter order, which differs from the order of their
   * mapped slot numbers.
   */
  protected ItemGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGet, RoundedImageView ivIcon, TextView tvSy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.ivIcon = ivIcon;
    this.tvSy = tvSy;
  }

  public abstract void setData(@Nullable Gift data);

  @Nullable
  public Gift getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root only lends layout params, and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailBinding>inflateInternal(inflater,
        R.layout.item_gift_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailBinding>inflateInternal(inflater,
        R.layout.item_gift_detail, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_gift_detail; the result is cast to this type.
   */
  @NonNull
  public static ItemGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftDetailBinding)bind(component, view, R.layout.item_gift_detail);
  }
}
