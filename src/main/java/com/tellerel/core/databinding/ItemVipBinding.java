/*
 * Declares the typed handle for item_vip, exposing the image view acImage, the text views tvTips
 * and tvTitle, and one bindable VipBean.Gongneng, mData. The subclass implements setData and
 * writes only the name of that object into tvTitle. Nothing here writes acImage or tvTips. The
 * static inflate and bind overloads all pass R.layout.item_vip to the data binding library.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VipBean;
import com.tellerel.core.R;

/**
 * Data binding for item_vip: one VIP right with its icon acImage, name tvTitle and the locked
 * tip tvTips.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acImage;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A later change to the held object's name shows only after setData or invalidateAll, since
   * onFieldChange always returns false and nothing listens to the object.
   */
  @Bindable
  protected VipBean.Gongneng mData;

  /**
   * The argument order is acImage, tvTips, tvTitle; the subclass passes slots 2, 3 and 1 to match.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acImage, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acImage = acImage;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable VipBean.Gongneng data);

  @Nullable
  public VipBean.Gongneng getData() {
    return mData;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller attaches the root.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vip, because the library maps this layout id to the binding
    // class.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
