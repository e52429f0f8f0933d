/*
 * Provides the typed handle for the item_dynamic layout. Inflate and bind create or attach it, and
 * setData takes one DynamicBean. The five views with ids are exposed as public fields: user name,
 * tags, image list, video player and like count. A concrete subclass binds only the views that
 * have no id. Callers therefore fill or wire these fields themselves, while mData keeps the last
 * bean set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;
import com.tellerel.core.utils.SampleCoverVideo;

/**
 * Data binding base for item_dynamic; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView revImg;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final NenoTextview tvUserName;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  protected DynamicBean mData;

  /**
   * ItemDynamicBindingImpl supplies these views from mapped slots 4 to 8 and passes a local field
   * count of zero.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView revImg, TextView tvTags, NenoTextview tvUserName, TextView tvZan,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revImg = revImg;
    this.tvTags = tvTags;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable DynamicBean data);

  @Nullable
  public DynamicBean getData() {
    // Null before the first setData call.
    return mData;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic. Without attachment, root only provides layout parameters.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is created detached.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic,
        null, false, component);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_dynamic. For any other layout the cast
    // cannot succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
