/*
 * Provides the typed handle for the item_dynamic_discuss2 layout. Inflate and bind create or
 * attach it, and setData takes one DynamicBean. It exposes the title container, the list, the
 * name, the show text and the like count as fields. Of these, a concrete subclass writes only
 * tvZan, so the other four are left to callers. mData holds the last bean set.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Data binding base for item_dynamic_discuss2; the generated Impl subclass fills in the variables
 * and the bindings.
 */
public abstract class ItemDynamicDiscuss2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvZan;

  @Bindable
  protected DynamicBean mData;

  /**
   * ItemDynamicDiscuss2BindingImpl passes zero local fields. It supplies tvZan from slot 2 as a
   * bound view and the other four from the id slots 4 to 7.
   */
  protected ItemDynamicDiscuss2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conTitle, RecyclerView rvList, NenoTextview tvName, TextView tvShow,
      TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvZan = tvZan;
  }

  public abstract void setData(@Nullable DynamicBean data);

  @Nullable
  public DynamicBean getData() {
    // Null until setData is called.
    return mData;
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. attachToRoot true adds the view to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic_discuss2. root only lends layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ItemDynamicDiscuss2Binding>inflateInternal(inflater,
        R.layout.item_dynamic_discuss2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and without attaching it.
    return ViewDataBinding.<ItemDynamicDiscuss2Binding>inflateInternal(inflater,
        R.layout.item_dynamic_discuss2, null, false, component);
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding bind(@NonNull View view) {
    // Looks up or creates the binding for a view of item_dynamic_discuss2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDiscuss2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from item_dynamic_discuss2.
    return (ItemDynamicDiscuss2Binding)bind(component, view, R.layout.item_dynamic_discuss2);
  }
}
