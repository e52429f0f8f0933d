/*
 * Declares the typed handle for item_vipcentre_content, exposing the image view icon, the text
 * view tvName and the list revItem. Unlike the other bindings here it has no bindable variable and
 * no abstract setter, so nothing in this binding writes these views. Anything shown in them must
 * be set by the caller. The static inflate and bind overloads all pass
 * R.layout.item_vipcentre_content to the data binding library.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

/**
 * Data binding for item_vipcentre_content: a game (icon, tvName) and its list revItem.
 */
public abstract class ItemVipcentreContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * A RecyclerView shows no rows until it has an adapter, and nothing in this class sets one.
   */
  @NonNull
  public final RecyclerView revItem;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass does the casting and passes the views in this order, so a type mismatch fails in
   * the subclass rather than here.
   */
  protected ItemVipcentreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView revItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.revItem = revItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to its container.
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, null, false, component);
  }

  public static ItemVipcentreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipcentreContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_vipcentre_content, because the library chooses the binding
    // class by this layout id.
    return (ItemVipcentreContentBinding)bind(component, view, R.layout.item_vipcentre_content);
  }
}
