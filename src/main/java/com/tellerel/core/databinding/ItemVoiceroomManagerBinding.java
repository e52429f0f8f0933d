/*
 * Declares the image view and the LiveNav variable for one voice-room manager item, plus static
 * factories for item_voiceroom_manager. Each inflate overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads inflate
 * through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from this
 * layout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.LiveNav;
import com.tellerel.core.R;

/**
 * Data binding base for item_voiceroom_manager; the generated Impl subclass fills in the variables
 * and the bindings.
 */
public abstract class ItemVoiceroomManagerBinding extends ViewDataBinding {
  /**
   * Located by id only; the subclass binds no value to it.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the value last passed to the subclass's setData; it is null before the first call.
   */
  @Bindable
  protected LiveNav mData;

  protected ItemVoiceroomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    // Passes the count of observable fields the subclass watches to the parent, then stores the
    // image reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setData(@Nullable LiveNav data);

  @Nullable
  public LiveNav getData() {
    return mData;
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceroomManagerBinding>inflateInternal(inflater,
        R.layout.item_voiceroom_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceroomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemVoiceroomManagerBinding>inflateInternal(inflater,
        R.layout.item_voiceroom_manager, null, false, component);
  }

  @NonNull
  public static ItemVoiceroomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceroomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_voiceroom_manager.
    return (ItemVoiceroomManagerBinding)bind(component, view, R.layout.item_voiceroom_manager);
  }
}
