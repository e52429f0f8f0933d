/*
 * Holds the views of frag_quanzi_dynamic: a FloatingActionButton, a RecyclerView and a
 * SwipeRefreshLayout. Static factories inflate the layout or wrap an inflated view, and every one
 * passes R.layout.frag_quanzi_dynamic. No variables are declared; the fields are set once, from
 * the subclass constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tellerel.core.R;

/**
 * Data binding base for frag_quanzi_dynamic; the generated Impl subclass fills in the bindings.
 */
public abstract class FragQuanziDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameters follow field name order (fab, rev, swipe), not their order in the layout;
   * FragQuanziDynamicBindingImpl passes slots 3, 2 and 1.
   */
  protected FragQuanziDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView rev, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rev = rev;
    this.swipe = swipe;
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<FragQuanziDynamicBinding>inflateInternal(inflater,
        R.layout.frag_quanzi_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<FragQuanziDynamicBinding>inflateInternal(inflater,
        R.layout.frag_quanzi_dynamic, null, false, component);
  }

  @NonNull
  public static FragQuanziDynamicBinding bind(@NonNull View view) {
    // Default component, which may be null; the view must be the root of a frag_quanzi_dynamic
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragQuanziDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragQuanziDynamicBinding)bind(component, view, R.layout.frag_quanzi_dynamic);
  }
}
