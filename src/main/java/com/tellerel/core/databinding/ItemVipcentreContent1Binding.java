/*
 * Declares the typed handle for item_vipcentre_content_1, exposing the text view tvGet and one
 * bindable VipCentreBottomBean.Gift, mData. The subclass implements setData and writes only the
 * gift's name into a text view that has no field here. tvGet is not written by the binding. The
 * static inflate and bind overloads all pass R.layout.item_vipcentre_content_1 to the data binding
 * library.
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

import com.elvonex.core.beans.VipCentreBottomBean;
import com.tellerel.core.R;

/**
 * Data binding for item_vipcentre_content_1: one VIP gift with its claim button tvGet.
 */
public abstract class ItemVipcentreContent1Binding extends ViewDataBinding {
  /**
   * Found by id and never bound, so any text or listener on it comes from the caller.
   */
  @NonNull
  public final TextView tvGet;

  /**
   * Held as given; its name reaches the view only on a rebind, since no change listener is
   * attached to it.
   */
  @Bindable
  protected VipCentreBottomBean.Gift mData;

  protected ItemVipcentreContent1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGet) {
    // The view arrives already cast by the subclass from slot 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable VipCentreBottomBean.Gift data);

  @Nullable
  public VipCentreBottomBean.Gift getData() {
    return mData;
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root.
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content_1, null, false, component);
  }

  public static ItemVipcentreContent1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipcentreContent1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vipcentre_content_1, because the library picks the binding
    // class by this layout id.
    return (ItemVipcentreContent1Binding)bind(component, view, R.layout.item_vipcentre_content_1);
  }
}
