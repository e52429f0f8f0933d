/*
 * Data binding for activity_live. It keeps six views as final fields, set once by the constructor,
 * and holds the bound LiveRoomInfo in mData. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_live. bind casts the result of
 * ViewDataBinding.bind for that layout. The short forms pass DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvonex.core.beans.LiveRoomInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleLiveVideo;

/**
 * Data binding base for activity_live; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowGif;

  @NonNull
  public final SVGAImageView ivSvg;

  @NonNull
  public final MaterialButton mbtCollect;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SampleLiveVideo video;

  @NonNull
  public final ViewPager2 viewpage;

  @Bindable
  protected LiveRoomInfo mData;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding together with the binding component
   * and root view.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowGif, SVGAImageView ivSvg, MaterialButton mbtCollect, TabLayout tab,
      SampleLiveVideo video, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowGif = ivShowGif;
    this.ivSvg = ivSvg;
    this.mbtCollect = mbtCollect;
    this.tab = tab;
    this.video = video;
    this.viewpage = viewpage;
  }

  public abstract void setData(@Nullable LiveRoomInfo data);

  @Nullable
  public LiveRoomInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with a non-null root and false,
    // root only supplies the layout params.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to the
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live,
        null, false, component);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_live without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
