/*
 * Declares the typed handle for the VIP centre screen: twelve public view fields, among them a
 * round avatar, a progress bar, a tab strip, a title bar and a pager. All are set once in the
 * constructor and never replaced. The screen declares no variables, so callers fill these views by
 * hand. Static factories inflate activity_vipcentre or bind an existing view, with the shorter
 * overloads supplying the default binding component to the deprecated ones.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for activity_vipcentre; the generated Impl subclass fills in the bindings.
 */
public abstract class ActivityVipcentreBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView igBg;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Parameters follow alphabetical field order. Several share a type (two ImageViews, five
   * TextViews), so a subclass passing views in the wrong order would compile but wire the wrong
   * view.
   */
  protected ActivityVipcentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iconHead, ImageView igBg, ImageView imgUp, ZzHorizontalProgressBar progress,
      TabLayout table, TitleView titleView, TextView tvExp, TextView tvName, TextView tvOpen,
      TextView tvTime, TextView tvUp, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconHead = iconHead;
    this.igBg = igBg;
    this.imgUp = imgUp;
    this.progress = progress;
    this.table = table;
    this.titleView = titleView;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater,
        R.layout.activity_vipcentre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater,
        R.layout.activity_vipcentre, null, false, component);
  }

  @NonNull
  public static ActivityVipcentreBinding bind(@NonNull View view) {
    // Uses the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipcentreBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id; the cast assumes view was inflated from
    // activity_vipcentre.
    return (ActivityVipcentreBinding)bind(component, view, R.layout.activity_vipcentre);
  }
}
