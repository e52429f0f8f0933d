/*
 * Declares the typed handle for the item_settings_switch layout: it exposes the switch sw1 and two
 * bindable strings, mText and mDesc, whose setters are left to the subclass that writes them into
 * views. The static inflate and bind overloads all end in the data binding library with
 * R.layout.item_settings_switch, so callers get the concrete subclass the library maps to that
 * layout. The getters only return the stored fields and never read the views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data binding for item_settings_switch: a settings row with its title (text), an optional
 * description (desc) and the switch sw1.
 */
public abstract class ItemSettingsSwitchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds by id, and final after that.
   */
  @NonNull
  public final SwitchCompat sw1;

  @Bindable
  protected String mText;

  /**
   * Holds the last value given to setDesc, null until one is set; BR.desc comes from this
   * annotation.
   */
  @Bindable
  protected String mDesc;

  protected ItemSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat sw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sw1 = sw1;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the library's default component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the root's layout_ attributes have no
    // parent to apply to until the caller adds it to one.
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, null, false, component);
  }

  public static ItemSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_settings_switch, because the library picks the binding class by
    // this layout id.
    return (ItemSettingsSwitchBinding)bind(component, view, R.layout.item_settings_switch);
  }
}
