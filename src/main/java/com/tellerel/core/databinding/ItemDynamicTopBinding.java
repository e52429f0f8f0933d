/*
 * Holds the item_dynamic_top views that have ids, together with a DynamicBean variable, and offers
 * static methods that inflate or bind the layout. The subclass constructor passes in the views,
 * and this class keeps them in public final fields for callers. A value given to setData is stored
 * in mData and returned by getData.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

/**
 * Data binding base for item_dynamic_top; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemDynamicTopBinding extends ViewDataBinding {
  /**
   * Set from bindings slot 3. Nothing in the binding pass loads an image into it, so the caller
   * must.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Receives no adapter or items from the binding. The caller must set them up after inflating.
   */
  @NonNull
  public final RecyclerView rvList2;

  /**
   * The only view here whose text the binding pass writes: it shows data.zan as a string.
   */
  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final NenoTextview tvName;

  /**
   * Null until setData runs. getData may therefore return null.
   */
  @Bindable
  protected DynamicBean mData;

  /**
   * Only subclasses call this. The views are passed in field order, which differs from their slot
   * order.
   */
  protected ItemDynamicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView rvList2, TextView tvDianzan, NenoTextview tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvList2 = rvList2;
    this.tvDianzan = tvDianzan;
    this.tvName = tvName;
  }

  /**
   * Implementations keep the bean and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable DynamicBean data);

  @Nullable
  public DynamicBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopBinding>inflateInternal(inflater,
        R.layout.item_dynamic_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopBinding>inflateInternal(inflater,
        R.layout.item_dynamic_top, null, false, component);
  }

  @NonNull
  public static ItemDynamicTopBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_dynamic_top.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicTopBinding)bind(component, view, R.layout.item_dynamic_top);
  }
}
