/*
 * Declares the views of one VIP decoration entry and the gift variable that feeds them, plus
 * static factories for item_vipcentre_content_header. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and that overload
 * inflates through ViewDataBinding.inflateInternal. bind wraps an already inflated view. The
 * concrete subclass implements setData and copies the gift's images and name into the views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VipCentreGift;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

/**
 * Data binding for item_vipcentre_content_header: one VIP decoration (frame or medal) with its
 * name tab, the coloured user name, a tip and the wear button.
 */
public abstract class ItemVipcentreContentHeaderBinding extends ViewDataBinding {
  /**
   * The subclass loads the gift's frame_img into this view. The medal image goes to a separate
   * view that only the subclass holds.
   */
  @NonNull
  public final ImageView adFullId;

  /**
   * A container located by id; no value is bound to it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvAction;

  /**
   * A project text view; the bindings in ItemVipcentreContentHeaderBindingImpl set no value on it.
   */
  @NonNull
  public final NenoTextview tvName;

  /**
   * The subclass writes the gift's name into this view.
   */
  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTips;

  /**
   * Set by setData in the subclass and read back by getData; it is null until the first call.
   */
  @Bindable
  protected VipCentreGift mData;

  protected ItemVipcentreContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adFullId, ConstraintLayout content, TextView tvAction,
      NenoTextview tvName, TextView tvTab, TextView tvTips) {
    // The six view references are stored exactly as given; the parent records the root and the
    // count of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFullId = adFullId;
    this.content = content;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvTab = tvTab;
    this.tvTips = tvTips;
  }

  public abstract void setData(@Nullable VipCentreGift data);

  @Nullable
  public VipCentreGift getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, null, false, component);
  }

  public static ItemVipcentreContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipcentreContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_vipcentre_content_header.
    return (ItemVipcentreContentHeaderBinding)bind(component, view, R.layout.item_vipcentre_content_header);
  }
}
