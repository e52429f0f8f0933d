/*
 * Declares the typed binding for item_game_soild: the public RecyclerView bq, a Game kept in
 * mData, and static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. Those call the ViewDataBinding
 * helpers with R.layout.item_game_soild.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

/**
 * Data binding base for item_game_soild; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemGameSoildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @Bindable
  protected Game mData;

  protected ItemGameSoildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq) {
    super(_bindingComponent, _root, _localFieldCount);
    // bq comes from the subclass's id-mapped slot; executeBindings does not touch it, so callers
    // configure it directly.
    this.bq = bq;
  }

  public abstract void setData(@Nullable Game data);

  @Nullable
  public Game getData() {
    return mData;
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater,
        R.layout.item_game_soild, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater,
        R.layout.item_game_soild, null, false, component);
  }

  @NonNull
  public static ItemGameSoildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSoildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_game_soild.
    return (ItemGameSoildBinding)bind(component, view, R.layout.item_game_soild);
  }
}
