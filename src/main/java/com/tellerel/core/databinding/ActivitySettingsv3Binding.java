/*
 * Declares the typed handle for the settings hub, whose eight rows are each an included row
 * binding exposed as a public final field. The constructor only stores what the subclass passes,
 * in the alphabetical parameter order below, not in the order the rows appear on screen. Static
 * factories inflate the layout or bind an existing view, with the shorter overloads filling in the
 * default binding component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data binding for activity_settingsv3: the settings hub, eight included item_settings_v3 rows.
 */
public abstract class ActivitySettingsv3Binding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsV3Binding vAbout;

  @NonNull
  public final ItemSettingsV3Binding vDownload;

  @NonNull
  public final ItemSettingsV3Binding vLogoff;

  @NonNull
  public final ItemSettingsV3Binding vNotice;

  @NonNull
  public final ItemSettingsV3Binding vPact;

  @NonNull
  public final ItemSettingsV3Binding vRegister;

  @NonNull
  public final ItemSettingsV3Binding vStandard;

  @NonNull
  public final ItemSettingsV3Binding vUpdate;

  /**
   * Parameter order is alphabetical: about, download, logoff, notice, pact, register, standard,
   * update. All eight share one type, so the subclass must supply each row to its matching
   * parameter, because a swap would still compile.
   */
  protected ActivitySettingsv3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsV3Binding vAbout, ItemSettingsV3Binding vDownload, ItemSettingsV3Binding vLogoff,
      ItemSettingsV3Binding vNotice, ItemSettingsV3Binding vPact, ItemSettingsV3Binding vRegister,
      ItemSettingsV3Binding vStandard, ItemSettingsV3Binding vUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAbout = vAbout;
    this.vDownload = vDownload;
    this.vLogoff = vLogoff;
    this.vNotice = vNotice;
    this.vPact = vPact;
    this.vRegister = vRegister;
    this.vStandard = vStandard;
    this.vUpdate = vUpdate;
  }

  @NonNull
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settingsv3 under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsv3Binding>inflateInternal(inflater, R.layout.activity_settingsv3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivitySettingsv3Binding>inflateInternal(inflater, R.layout.activity_settingsv3, null, false, component);
  }

  public static ActivitySettingsv3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsv3Binding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding by layout id; the cast holds only for a view inflated from
    // activity_settingsv3.
    return (ActivitySettingsv3Binding)bind(component, view, R.layout.activity_settingsv3);
  }
}
