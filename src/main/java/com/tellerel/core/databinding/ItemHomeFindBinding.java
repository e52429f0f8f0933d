/*
 * Declares the typed binding for item_home_find and exposes two views by id, ivQuxiao and
 * tvDetail, as public fields next to the News held in mData. The static inflate and bind methods
 * pass the item_home_find layout id to the ViewDataBinding helpers, which build the concrete
 * subclass. That subclass supplies the two views through the constructor and renders the News set
 * through setData. Overloads without a component argument use DataBindingUtil's default component.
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

import com.elvonex.core.beans.News;
import com.tellerel.core.R;

/**
 * Data binding base for item_home_find; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ItemHomeFindBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from mapped slot 3; tvDetail comes from slot 2.
   */
  @NonNull
  public final ImageView ivQuxiao;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected News mData;

  protected ItemHomeFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuxiao, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuxiao = ivQuxiao;
    this.tvDetail = tvDetail;
  }

  public abstract void setData(@Nullable News data);

  @Nullable
  public News getData() {
    return mData;
  }

  /**
   * With attachToRoot false the root only lends layout params, and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindBinding>inflateInternal(inflater, R.layout.item_home_find,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFindBinding>inflateInternal(inflater, R.layout.item_home_find,
        null, false, component);
  }

  /**
   * Expects the root view of an inflated item_home_find; the result is cast to this type.
   */
  @NonNull
  public static ItemHomeFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFindBinding)bind(component, view, R.layout.item_home_find);
  }
}
