/*
 * Declares the typed binding for item_gift that callers hold. The static inflate and bind methods
 * hand the item_gift layout id to the ViewDataBinding helpers, which build the concrete subclass.
 * setData stores a Game in mData for that subclass to render. Each overload without a component
 * argument forwards to its deprecated sibling with DataBindingUtil's default component.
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

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

/**
 * Data binding base for item_gift; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @Bindable
  protected Game mData;

  /**
   * The subclass passes 0 as the local field count, since it watches no observable fields.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable Game data);

  @Nullable
  public Game getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root ViewGroup only lends layout params, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view.
   */
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null,
        false, component);
  }

  /**
   * Expects the root view of an inflated item_gift; the result is cast to this type.
   */
  @NonNull
  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
