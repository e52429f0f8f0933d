/*
 * Holds the btGet and cancel TextViews of dialog_toverify and offers static factories that inflate
 * that layout or bind an existing view from it. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones. Those deprecated
 * overloads pass R.layout.dialog_toverify to ViewDataBinding's inflate and bind helpers.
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
 * Data binding for dialog_toverify: the real-name notice with its go and cancel buttons.
 */
public abstract class DialogToverifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  @NonNull
  public final TextView cancel;

  /**
   * DialogToverifyBindingImpl passes 0 because it observes no fields.
   */
  protected DialogToverifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToverifyBinding>inflateInternal(inflater, R.layout.dialog_toverify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view stays detached.
    return ViewDataBinding.<DialogToverifyBinding>inflateInternal(inflater, R.layout.dialog_toverify, null, false, component);
  }

  public static DialogToverifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToverifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_toverify.
    return (DialogToverifyBinding)bind(component, view, R.layout.dialog_toverify);
  }
}
