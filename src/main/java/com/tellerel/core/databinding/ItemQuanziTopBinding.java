/*
 * Typed handle for the item_quanzi_top layout, with one bindable value, the QunBean in mData, and
 * no views exposed by id. inflate builds the layout and bind wraps an already inflated view. All
 * overloads reach ViewDataBinding with the layout id, and the concrete subclass maps the views and
 * shows the bean.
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

import com.elvonex.core.beans.QunBean;
import com.tellerel.core.R;

/**
 * Data binding base for item_quanzi_top; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemQuanziTopBinding extends ViewDataBinding {
  /**
   * The bean last given to setData and returned unchanged by getData; it is null until set or
   * after being cleared.
   */
  @Bindable
  protected QunBean mData;

  protected ItemQuanziTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and request a rebind, so the views update on the later bind,
   * not here.
   */
  public abstract void setData(@Nullable QunBean data);

  @Nullable
  public QunBean getData() {
    return mData;
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater,
        R.layout.item_quanzi_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater,
        R.layout.item_quanzi_top, null, false, component);
  }

  /**
   * The default-component variant; the cast in the overload below holds only for views inflated
   * from item_quanzi_top.
   */
  @NonNull
  public static ItemQuanziTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuanziTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuanziTopBinding)bind(component, view, R.layout.item_quanzi_top);
  }
}
