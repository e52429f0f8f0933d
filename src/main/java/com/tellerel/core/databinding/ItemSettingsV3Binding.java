/*
 * Declares the typed handle for the item_settings_v3 layout, exposing the text view tvStart and
 * one bindable string, mText. setText is left to the subclass, which writes mText into tvStart,
 * and getText only returns the stored field. The static inflate and bind overloads all pass
 * R.layout.item_settings_v3 to the data binding library, which builds the subclass mapped to that
 * layout.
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

import com.tellerel.core.R;

/**
 * Data binding for item_settings_v3: one row of the settings hub; tvStart shows the text variable
 * and the icon its caller puts at its start.
 */
public abstract class ItemSettingsV3Binding extends ViewDataBinding {
  /**
   * The subclass binds text to this same view, so any text set on tvStart directly is overwritten
   * by the next rebind.
   */
  @NonNull
  public final TextView tvStart;

  /**
   * Last value given to setText, null until one is set.
   */
  @Bindable
  protected String mText;

  protected ItemSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsV3Binding>inflateInternal(inflater, R.layout.item_settings_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a container.
    return ViewDataBinding.<ItemSettingsV3Binding>inflateInternal(inflater, R.layout.item_settings_v3, null, false, component);
  }

  public static ItemSettingsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_settings_v3, because the library chooses the binding class
    // by this layout id.
    return (ItemSettingsV3Binding)bind(component, view, R.layout.item_settings_v3);
  }
}
