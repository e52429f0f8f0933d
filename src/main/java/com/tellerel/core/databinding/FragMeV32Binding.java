/*
 * Holds the views of frag_me_v3_2 as public final fields and offers static factories that inflate
 * that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.frag_me_v3_2, and both bind overloads pass that id too, so the
 * returned binding belongs to this one layout. The fields are set once by the constructor, called
 * from a subclass such as FragMeV32BindingImpl, which picks each view out of its bindings array.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding for frag_me_v3_2, the Me page with a collapsing header: user, VIP entry, the four
 * counters (included frag_me_v3_top_detail), functions, circles, and the pager of my games below.
 */
public abstract class FragMeV32Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView header;

  /**
   * info1 to info4 are nested bindings of the included counter row, not views; set a counter's
   * title and info through them, and reach its views through getRoot.
   */
  @NonNull
  public final FragMeV3TopDetailBinding info1;

  @NonNull
  public final FragMeV3TopDetailBinding info2;

  @NonNull
  public final FragMeV3TopDetailBinding info3;

  @NonNull
  public final FragMeV3TopDetailBinding info4;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View ivHasNotice;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llQuanzi;

  @NonNull
  public final RecyclerView rvMeFun;

  @NonNull
  public final RecyclerView rvMeQuanzi;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to track; FragMeV32BindingImpl
   * passes 4, one per nested counter.
   */
  protected FragMeV32Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CircleImageView header, FragMeV3TopDetailBinding info1,
      FragMeV3TopDetailBinding info2, FragMeV3TopDetailBinding info3,
      FragMeV3TopDetailBinding info4, View ivHasNotice, ImageView ivMessage, ImageView ivSetting,
      LinearLayout llQuanzi, RecyclerView rvMeFun, RecyclerView rvMeQuanzi, TabLayout tabLayout,
      Toolbar toolbar, TextView tvName, TextView tvVip, View vTopLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.header = header;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.ivHasNotice = ivHasNotice;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llQuanzi = llQuanzi;
    this.rvMeFun = rvMeFun;
    this.rvMeQuanzi = rvMeQuanzi;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.vTopLine = vTopLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<FragMeV32Binding>inflateInternal(inflater, R.layout.frag_me_v3_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from one and is left unattached.
    return ViewDataBinding.<FragMeV32Binding>inflateInternal(inflater, R.layout.frag_me_v3_2, null, false, component);
  }

  public static FragMeV32Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV32Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_me_v3_2 tree.
    return (FragMeV32Binding)bind(component, view, R.layout.frag_me_v3_2);
  }
}
