/*
 * Holds the nine views of item_dynamic_discuss that have ids, together with a Pinglun variable,
 * and offers static methods that inflate the layout or bind an existing view to it. The subclass
 * constructor hands over views found by id, and this class keeps them in public final fields so
 * adapters can set listeners and lists on them directly. setData is abstract; the value it stores
 * in mData is what getData returns.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Pinglun;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;
import com.tellerel.core.utils.TextViewExpandableAnimation;

/**
 * Data binding base for item_dynamic_discuss; the generated Impl subclass fills in the variables
 * and the bindings.
 */
public abstract class ItemDynamicDiscussBinding extends ViewDataBinding {
  /**
   * Comes from bindings slot 5. The binding pass never touches it, so any behaviour it has must be
   * set up by the caller.
   */
  @NonNull
  public final View cilckView;

  @NonNull
  public final RatingBar rbStar;

  /**
   * Neither RecyclerView gets an adapter or items here. The caller must set them up after
   * inflating.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPingLun;

  /**
   * This view is a TextViewExpandableAnimation, not a plain TextView, so callers get that class's
   * own methods without casting.
   */
  @NonNull
  public final TextViewExpandableAnimation tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvPingLunAll;

  @NonNull
  public final TextView tvPinglun;

  /**
   * Holds whatever setData last received. Before the first call it is null, and getData returns
   * that null.
   */
  @Bindable
  protected Pinglun mData;

  /**
   * Argument order follows the field order here, not the slot order in the bindings array. The
   * subclass maps each slot to the matching parameter.
   */
  protected ItemDynamicDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cilckView, RatingBar rbStar, RecyclerView rvList, RecyclerView rvPingLun,
      TextViewExpandableAnimation tvContent, TextView tvDianzan, NenoTextview tvName,
      TextView tvPingLunAll, TextView tvPinglun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cilckView = cilckView;
    this.rbStar = rbStar;
    this.rvList = rvList;
    this.rvPingLun = rvPingLun;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvName = tvName;
    this.tvPingLunAll = tvPingLunAll;
    this.tvPinglun = tvPinglun;
  }

  /**
   * Implementations record the bean and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable Pinglun data);

  @Nullable
  public Pinglun getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDiscussBinding>inflateInternal(inflater,
        R.layout.item_dynamic_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDiscussBinding>inflateInternal(inflater,
        R.layout.item_dynamic_discuss, null, false, component);
  }

  @NonNull
  public static ItemDynamicDiscussBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_dynamic_discuss rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicDiscussBinding)bind(component, view, R.layout.item_dynamic_discuss);
  }
}
