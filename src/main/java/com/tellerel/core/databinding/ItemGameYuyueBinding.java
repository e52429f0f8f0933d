/*
 * Declares the typed binding for item_game_yuyue: the public views bq and tvDetail, two bindable
 * values mData and mRank, and static inflate and bind factories. Overloads without a component
 * pass DataBindingUtil's default component to the ones that take it, which call the
 * ViewDataBinding helpers with R.layout.item_game_yuyue. The subclass sets each value through its
 * own setter, which marks it separately for rebinding.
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

import com.elvonex.core.beans.YuYue;
import com.tellerel.core.R;

/**
 * Data binding base for item_game_yuyue; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemGameYuyueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected YuYue mData;

  /**
   * mRank is a primitive, so it reads 0 until setRank is called; getRank returns it unchanged.
   */
  @Bindable
  protected int mRank;

  protected ItemGameYuyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.tvDetail = tvDetail;
  }

  public abstract void setData(@Nullable YuYue data);

  @Nullable
  public YuYue getData() {
    return mData;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<ItemGameYuyueBinding>inflateInternal(inflater,
        R.layout.item_game_yuyue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameYuyueBinding>inflateInternal(inflater,
        R.layout.item_game_yuyue, null, false, component);
  }

  @NonNull
  public static ItemGameYuyueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameYuyueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_game_yuyue.
    return (ItemGameYuyueBinding)bind(component, view, R.layout.item_game_yuyue);
  }
}
