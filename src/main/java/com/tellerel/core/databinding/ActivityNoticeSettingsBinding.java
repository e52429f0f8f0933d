/*
 * Declares the typed handle for the notice settings screen: three public bindings, one per
 * included switch row, each set once in the constructor. Static factories either inflate the
 * layout or bind an already inflated view. Each shorter overload fills in the default binding
 * component and forwards to the deprecated overload that takes one explicitly, which calls the
 * library inflater with this layout's id.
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
 * Data binding for activity_notice_settings: three switch rows, each an included
 * item_settings_switch.
 */
public abstract class ActivityNoticeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsSwitchBinding vGameNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vGiftNotice;

  @NonNull
  public final ItemSettingsSwitchBinding vSignNotice;

  /**
   * The subclass passes the three row bindings in the order game, gift, sign; _localFieldCount
   * tells the base how many observed fields to track.
   */
  protected ActivityNoticeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSettingsSwitchBinding vGameNotice,
      ItemSettingsSwitchBinding vGiftNotice, ItemSettingsSwitchBinding vSignNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGameNotice = vGameNotice;
    this.vGiftNotice = vGiftNotice;
    this.vSignNotice = vSignNotice;
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back detached.
    return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, null, false, component);
  }

  public static ActivityNoticeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for view; the cast assumes view was inflated
    // from activity_notice_settings.
    return (ActivityNoticeSettingsBinding)bind(component, view, R.layout.activity_notice_settings);
  }
}
