/*
 * Holds the single btGet TextView of dialog_getpoint and provides static factories that either
 * inflate the layout or bind a view already built from it. Overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones. Those deprecated
 * overloads pass R.layout.dialog_getpoint to ViewDataBinding's helpers.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data binding for dialog_getpoint: a short notice and the button that leads to the tasks.
 */
public abstract class DialogGetpointBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  /**
   * DialogGetpointBindingImpl passes 0 for _localFieldCount, as it watches no fields.
   */
  protected DialogGetpointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
  }

  @NonNull
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetpointBinding>inflateInternal(inflater, R.layout.dialog_getpoint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so it stays detached.
    return ViewDataBinding.<DialogGetpointBinding>inflateInternal(inflater, R.layout.dialog_getpoint, null, false, component);
  }

  public static DialogGetpointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetpointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_getpoint.
    return (DialogGetpointBinding)bind(component, view, R.layout.dialog_getpoint);
  }
}
