/*
 * Holds the views of frag_sort_right_item_jingxuan and one bindable variable, data, a Game. Views
 * arrive once through the constructor from a subclass. setData is left abstract, so how data
 * reaches the views depends on that subclass, and getData returns whatever it last stored. Static
 * factories inflate the layout by R.layout.frag_sort_right_item_jingxuan or wrap a view already
 * inflated from it.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

/**
 * Data binding base for frag_sort_right_item_jingxuan; the generated Impl subclass fills in the
 * variables and the bindings.
 */
public abstract class FragSortRightItemJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final LinearLayout bq;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Set through the subclass's setData; null until a value is set, and getData returns it as
   * stored.
   */
  @Bindable
  protected Game mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for the subclass.
   */
  protected FragSortRightItemJingxuanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigImg, LinearLayout bq, TextView tvTip,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.bq = bq;
    this.tvTip = tvTip;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable Game data);

  @Nullable
  public Game getData() {
    return mData;
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is attached only if attachToRoot is true.
    return ViewDataBinding.<FragSortRightItemJingxuanBinding>inflateInternal(inflater,
        R.layout.frag_sort_right_item_jingxuan, root, attachToRoot, component);
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragSortRightItemJingxuanBinding>inflateInternal(inflater,
        R.layout.frag_sort_right_item_jingxuan, null, false, component);
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding bind(@NonNull View view) {
    // Default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSortRightItemJingxuanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a frag_sort_right_item_jingxuan tree.
    return (FragSortRightItemJingxuanBinding)bind(component, view,
        R.layout.frag_sort_right_item_jingxuan);
  }
}
