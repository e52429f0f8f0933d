/*
 * Holds the tvLiveState view of item_fragment_live together with a LiveRoomBean variable, and
 * offers static methods that inflate the layout or bind an existing view to it. A subclass
 * supplies setData, which is expected to store the bean in mData for getData and schedule a
 * rebind.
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

import com.elvonex.core.beans.LiveRoomBean;
import com.tellerel.core.R;

/**
 * Data binding base for item_fragment_live; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemFragmentLiveBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field, so other parts of the layout are reached through the root
   * view.
   */
  @NonNull
  public final TextView tvLiveState;

  /**
   * Null until setData stores a bean. getData returns it unchanged.
   */
  @Bindable
  protected LiveRoomBean mData;

  /**
   * Only subclasses call this, passing the view already found in the inflated layout.
   */
  protected ItemFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveState = tvLiveState;
  }

  /**
   * Accepts null. How the bean is shown depends on the implementing subclass.
   */
  public abstract void setData(@Nullable LiveRoomBean data);

  @Nullable
  public LiveRoomBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true the layout joins root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentLiveBinding>inflateInternal(inflater,
        R.layout.item_fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentLiveBinding>inflateInternal(inflater,
        R.layout.item_fragment_live, null, false, component);
  }

  @NonNull
  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_fragment_live.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentLiveBinding)bind(component, view, R.layout.item_fragment_live);
  }
}
