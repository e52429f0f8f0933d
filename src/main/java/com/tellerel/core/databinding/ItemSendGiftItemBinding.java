/*
 * Typed handle for the item_send_gift_item layout, holding one bindable RoomGift in mData and
 * exposing no views by id. inflate builds the layout and bind wraps an already inflated view.
 * Every overload passes the layout id to ViewDataBinding, and the concrete subclass maps the views
 * and shows the gift.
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

import com.elvonex.core.beans.RoomGift;
import com.tellerel.core.R;

/**
 * Data binding base for item_send_gift_item; the generated Impl subclass fills in the variables
 * and the bindings.
 */
public abstract class ItemSendGiftItemBinding extends ViewDataBinding {
  /**
   * The gift last passed to setData and returned unchanged by getData; it is null until set or
   * after being cleared.
   */
  @Bindable
  protected RoomGift mData;

  protected ItemSendGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the gift and request a rebind; the views change on the later bind, not in
   * this call.
   */
  public abstract void setData(@Nullable RoomGift data);

  @Nullable
  public RoomGift getData() {
    return mData;
  }

  @NonNull
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendGiftItemBinding>inflateInternal(inflater,
        R.layout.item_send_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendGiftItemBinding>inflateInternal(inflater,
        R.layout.item_send_gift_item, null, false, component);
  }

  @NonNull
  public static ItemSendGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from item_send_gift_item.
   */
  @Deprecated
  public static ItemSendGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendGiftItemBinding)bind(component, view, R.layout.item_send_gift_item);
  }
}
