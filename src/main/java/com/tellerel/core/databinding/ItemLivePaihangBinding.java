/*
 * Typed handle for the item_live_paihang layout: the TextView tvSort, which has an id, and the
 * bindable LivePaiHangBean in mData. inflate builds the layout and bind wraps a view already
 * inflated from it. Each overload passes the layout id to ViewDataBinding, and the concrete
 * subclass maps the views and applies the bean's fields to them.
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

import com.elvonex.core.beans.LivePaiHangBean;
import com.tellerel.core.R;

/**
 * Data binding base for item_live_paihang; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemLivePaihangBinding extends ViewDataBinding {
  /**
   * The only view exposed by id; the subclass constructor casts it from slot 4 of its mapped
   * views, and executeBindings never writes to it.
   */
  @NonNull
  public final TextView tvSort;

  /**
   * The bean last given to setData and returned unchanged by getData; it is null until set.
   */
  @Bindable
  protected LivePaiHangBean mData;

  protected ItemLivePaihangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  /**
   * Implementations keep the bean and request a rebind; the views change only when the pending
   * bind runs.
   */
  public abstract void setData(@Nullable LivePaiHangBean data);

  @Nullable
  public LivePaiHangBean getData() {
    return mData;
  }

  @NonNull
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePaihangBinding>inflateInternal(inflater,
        R.layout.item_live_paihang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivePaihangBinding>inflateInternal(inflater,
        R.layout.item_live_paihang, null, false, component);
  }

  @NonNull
  public static ItemLivePaihangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePaihangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePaihangBinding)bind(component, view, R.layout.item_live_paihang);
  }
}
