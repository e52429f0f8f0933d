/*
 * Declares the binding for the top-user item layout: its head image view and a bindable
 * GiftUserInfo slot. A subclass fills that slot through setData. Each static inflate and bind
 * overload passes this layout's resource id on to ViewDataBinding's inflateInternal or bind. The
 * shorter forms supply DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GiftUserInfo;
import com.tellerel.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for trtcvoiceroom_dialog_top_user_item; the generated Impl subclass fills in
 * the variables and the bindings.
 */
public abstract class TrtcvoiceroomDialogTopUserItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @Bindable
  protected GiftUserInfo mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass shown
   * passes 0.
   */
  protected TrtcvoiceroomDialogTopUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setData(@Nullable GiftUserInfo data);

  @Nullable
  public GiftUserInfo getData() {
    return mData;
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. LayoutInflater attaches the inflated view only when
    // root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcvoiceroomDialogTopUserItemBinding>inflateInternal(inflater,
        R.layout.trtcvoiceroom_dialog_top_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomDialogTopUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params generated from a parent, and it is
    // left unattached.
    return ViewDataBinding.<TrtcvoiceroomDialogTopUserItemBinding>inflateInternal(inflater,
        R.layout.trtcvoiceroom_dialog_top_user_item, null, false, component);
  }

  @NonNull
  public static TrtcvoiceroomDialogTopUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcvoiceroomDialogTopUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout's id. The cast holds only when the result
    // was made for this layout.
    return (TrtcvoiceroomDialogTopUserItemBinding)bind(component, view,
        R.layout.trtcvoiceroom_dialog_top_user_item);
  }
}
