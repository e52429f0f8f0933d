/*
 * Declares the typed binding for item_groupchat and exposes one view by id, btJoin, as a public
 * field beside the GroupChatItem held in mData. Its static inflate and bind methods pass the
 * item_groupchat layout id to the ViewDataBinding helpers, which create the concrete subclass.
 * That subclass supplies btJoin through the constructor and renders the item set through setData.
 * Overloads without a component argument use DataBindingUtil's default component.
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

import com.elvonex.core.beans.GroupChatItem;
import com.tellerel.core.R;

/**
 * Data binding base for item_groupchat; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ItemGroupchatBinding extends ViewDataBinding {
  /**
   * btJoin is declared as a TextView and is filled from slot 3 of the subclass's mapped views.
   */
  @NonNull
  public final TextView btJoin;

  @Bindable
  protected GroupChatItem mData;

  protected ItemGroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
  }

  public abstract void setData(@Nullable GroupChatItem data);

  @Nullable
  public GroupChatItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root only lends layout params, and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupchatBinding>inflateInternal(inflater, R.layout.item_groupchat,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupchatBinding>inflateInternal(inflater, R.layout.item_groupchat,
        null, false, component);
  }

  /**
   * Expects the root view of an inflated item_groupchat; the result is cast to this type.
   */
  @NonNull
  public static ItemGroupchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupchatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupchatBinding)bind(component, view, R.layout.item_groupchat);
  }
}
