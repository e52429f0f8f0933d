/*
 * Holds the three TextViews of the dialog_desc layout as final public fields and offers static
 * ways to get an instance, either by inflating that layout or by binding a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the matching deprecated overload. Those deprecated overloads pass
 * R.layout.dialog_desc to ViewDataBinding's shared inflate and bind helpers.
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
 * Data binding for dialog_desc: a title, a text and the confirm button.
 */
public abstract class DialogDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; DialogDescBindingImpl passes 0 because it
   * observes no fields.
   */
  protected DialogDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; as with LayoutInflater, attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDescBinding>inflateInternal(inflater, R.layout.dialog_desc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached from any container.
    return ViewDataBinding.<DialogDescBinding>inflateInternal(inflater, R.layout.dialog_desc, null, false, component);
  }

  public static DialogDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_desc, whose layout id is passed along.
    return (DialogDescBinding)bind(component, view, R.layout.dialog_desc);
  }
}
