/*
 * Declares the typed binding for item_home_recom_gongneng, which holds a GongNeng in mData and
 * exposes no views by id. Its static inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass. That subclass renders the GongNeng
 * set through setData. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.elvonex.core.beans.GongNeng;
import com.tellerel.core.R;

/**
 * Data binding base for item_home_recom_gongneng; the generated Impl subclass fills in the
 * variables and the bindings.
 */
public abstract class ItemHomeRecomGongnengBinding extends ViewDataBinding {
  @Bindable
  protected GongNeng mData;

  /**
   * The subclass passes a local field count of 0, since it watches no observable fields.
   */
  protected ItemHomeRecomGongnengBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GongNeng data);

  @Nullable
  public GongNeng getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root only lends layout params, and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomGongnengBinding>inflateInternal(inflater,
        R.layout.item_home_recom_gongneng, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomGongnengBinding>inflateInternal(inflater,
        R.layout.item_home_recom_gongneng, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_home_recom_gongneng; the result is cast to this
   * type.
   */
  @NonNull
  public static ItemHomeRecomGongnengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecomGongnengBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecomGongnengBinding)bind(component, view, R.layout.item_home_recom_gongneng);
  }
}
