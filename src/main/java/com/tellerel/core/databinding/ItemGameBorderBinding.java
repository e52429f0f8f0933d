/*
 * Declares the typed binding for item_game_border: two public view fields, a Game kept in mData,
 * and static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands
 * R.layout.item_game_border to the ViewDataBinding helpers, and the subclass writes mData through
 * setData.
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

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

/**
 * Data binding base for item_game_border; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemGameBorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final TextView btDiscount;

  @Bindable
  protected Game mData;

  protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, TextView btDiscount) {
    // _localFieldCount is the number of observables the subclass watches and goes straight to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.btDiscount = btDiscount;
  }

  public abstract void setData(@Nullable Game data);

  @Nullable
  public Game getData() {
    return mData;
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater,
        R.layout.item_game_border, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater,
        R.layout.item_game_border, null, false, component);
  }

  @NonNull
  public static ItemGameBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_game_border.
    return (ItemGameBorderBinding)bind(component, view, R.layout.item_game_border);
  }
}
