/*
 * Declares the typed binding for item_game_discuss: the public tvZan view, a GameDiscuss kept in
 * mData, and static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that take it. Those pass
 * R.layout.item_game_discuss to the ViewDataBinding helpers.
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

import com.elvonex.core.beans.GameDiscuss;
import com.tellerel.core.R;

/**
 * Data binding base for item_game_discuss; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemGameDiscussBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvZan;

  @Bindable
  protected GameDiscuss mData;

  protected ItemGameDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvZan is the view the subclass fills from data.zan.
    this.tvZan = tvZan;
  }

  public abstract void setData(@Nullable GameDiscuss data);

  @Nullable
  public GameDiscuss getData() {
    return mData;
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemGameDiscussBinding>inflateInternal(inflater,
        R.layout.item_game_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameDiscussBinding>inflateInternal(inflater,
        R.layout.item_game_discuss, null, false, component);
  }

  @NonNull
  public static ItemGameDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_game_discuss.
    return (ItemGameDiscussBinding)bind(component, view, R.layout.item_game_discuss);
  }
}
