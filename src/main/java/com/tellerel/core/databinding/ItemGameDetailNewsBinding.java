/*
 * Declares the data-binding type for the item_game_detail_news layout: a tvTag TextView plus a
 * GameNews variable whose setter is left to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.elvonex.core.beans.GameNews;
import com.tellerel.core.R;

public abstract class ItemGameDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected GameNews mData;

  protected ItemGameDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable GameNews data);

  @Nullable
  public GameNews getData() {
    return mData;
  }

  @NonNull
  public static ItemGameDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so this type has no separate addView step.
    return ViewDataBinding.<ItemGameDetailNewsBinding>inflateInternal(inflater, R.layout.item_game_detail_news, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGameDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameDetailNewsBinding>inflateInternal(inflater, R.layout.item_game_detail_news, null, false, component);
  }

  @NonNull
  public static ItemGameDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the item_game_detail_news layout id and casts it to this type.
    return (ItemGameDetailNewsBinding)bind(component, view, R.layout.item_game_detail_news);
  }
}
