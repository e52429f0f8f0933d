/*
 * Holds the two TextViews of dialog_exit_qun, btGet and cancel, and gives static factories that
 * either inflate that layout or bind an existing view from it. The overloads without a component
 * use DataBindingUtil's default and forward to the deprecated overloads. Those deprecated
 * overloads pass R.layout.dialog_exit_qun to ViewDataBinding's inflate and bind helpers.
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
 * Data binding base for dialog_exit_qun; the generated Impl subclass fills in the bindings.
 */
public abstract class DialogExitQunBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  @NonNull
  public final TextView cancel;

  /**
   * DialogExitQunBindingImpl passes 0 here because it observes no fields.
   */
  protected DialogExitQunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can be null; attachToRoot decides whether the new view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitQunBinding>inflateInternal(inflater,
        R.layout.dialog_exit_qun, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<DialogExitQunBinding>inflateInternal(inflater,
        R.layout.dialog_exit_qun, null, false, component);
  }

  @NonNull
  public static DialogExitQunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitQunBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is dialog_exit_qun.
    return (DialogExitQunBinding)bind(component, view, R.layout.dialog_exit_qun);
  }
}
