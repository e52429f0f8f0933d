/*
 * Declares the typed handle for the item_home_recom_tui3 layout: the views rb and tvType, which
 * have ids, plus the bindable Guanfangtuijian held in mData. Callers get an instance through
 * inflate, which inflates the layout, or through bind, which wraps a view already inflated from
 * it. Every overload ends in ViewDataBinding with the layout id, and the concrete subclass maps
 * the views and redraws them.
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

import com.elvonex.core.beans.Guanfangtuijian;
import com.tellerel.core.R;
import com.tellerel.core.uis.GradeBar;

/**
 * Data binding base for item_home_recom_tui3; the generated Impl subclass fills in the variables
 * and the bindings.
 */
public abstract class ItemHomeRecomTui3Binding extends ViewDataBinding {
  /**
   * These views have ids in the layout and are handed in by the subclass constructor; being final,
   * they stay tied to one inflated tree.
   */
  @NonNull
  public final GradeBar rb;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last value given to setData; getData returns it unchanged, and null means nothing
   * has been set or the value was cleared.
   */
  @Bindable
  protected Guanfangtuijian mData;

  protected ItemHomeRecomTui3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeBar rb, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.tvType = tvType;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views are not updated within
   * this call.
   */
  public abstract void setData(@Nullable Guanfangtuijian data);

  @Nullable
  public Guanfangtuijian getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomTui3Binding>inflateInternal(inflater,
        R.layout.item_home_recom_tui3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecomTui3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecomTui3Binding>inflateInternal(inflater,
        R.layout.item_home_recom_tui3, null, false, component);
  }

  @NonNull
  public static ItemHomeRecomTui3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecomTui3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecomTui3Binding)bind(component, view, R.layout.item_home_recom_tui3);
  }
}
