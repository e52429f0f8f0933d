/*
 * Declares the typed handle for item_share_code, which exposes no view fields. Its only state is
 * the bindable string mData, whose setter the subclass implements by writing it into the root
 * view. The static inflate and bind overloads all resolve R.layout.item_share_code through the
 * data binding library.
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

import com.tellerel.core.R;

/**
 * Data binding for item_share_code: one character of the invite code.
 */
public abstract class ItemShareCodeBinding extends ViewDataBinding {
  /**
   * Last value given to setData, returned unchanged by getData.
   */
  @Bindable
  protected String mData;

  /**
   * Takes no view arguments, so callers can reach the view only through getRoot().
   */
  protected ItemShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCodeBinding>inflateInternal(inflater, R.layout.item_share_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root into a container.
    return ViewDataBinding.<ItemShareCodeBinding>inflateInternal(inflater, R.layout.item_share_code, null, false, component);
  }

  public static ItemShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_share_code, because the library selects the binding class by
    // this layout id.
    return (ItemShareCodeBinding)bind(component, view, R.layout.item_share_code);
  }
}
