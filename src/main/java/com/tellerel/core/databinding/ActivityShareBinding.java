/*
 * Declares the typed handle for the share screen: six view fields for the buttons, QR image, code
 * list and texts, plus a Share value held in mData. Reads go through getData, while setData is
 * left to the subclass so that setting a value also marks the binding dirty and schedules a
 * rebind. Static factories inflate activity_share or bind an existing view, and the shorter
 * overloads pass the default binding component to the deprecated ones.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Share;
import com.tellerel.core.R;

/**
 * Data binding base for activity_share; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btShareHistory;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShareRules;

  @Bindable
  protected Share mData;

  /**
   * Stores the views in parameter order; the subclass decides which mapped slot feeds each one.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btShare, TextView btShareHistory, ImageView ivQrcode, RecyclerView rvCode,
      TextView tvCopy, TextView tvShareRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.btShareHistory = btShareHistory;
    this.ivQrcode = ivQrcode;
    this.rvCode = rvCode;
    this.tvCopy = tvCopy;
    this.tvShareRules = tvShareRules;
  }

  /**
   * Null is accepted; the subclass stores the value and schedules a rebind.
   */
  public abstract void setData(@Nullable Share data);

  @Nullable
  public Share getData() {
    // Returns the last value passed to setData, or null if none was, without triggering any
    // binding.
    return mData;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share,
        null, false, component);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id; the cast assumes view was inflated from activity_share.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
