/*
 * Holds the views of item_dynamic_game that have ids, together with a DynamicGameBean variable,
 * and offers static methods that inflate the layout or bind a view to it. The subclass constructor
 * hands over the views, and this class keeps them in public final fields. setData is abstract, and
 * the value it stores in mData is what getData returns.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.DynamicGameBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.GradeBar;

/**
 * Data binding base for item_dynamic_game; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class ItemDynamicGameBinding extends ViewDataBinding {
  @NonNull
  public final GradeBar rb;

  /**
   * Set from bindings slot 5. The binding pass never writes to it, so the caller fills it in.
   */
  @NonNull
  public final TextView tvDown;

  /**
   * Set from bindings slot 4. No expression writes to it.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Null until setData is first called. getData returns this field as it is.
   */
  @Bindable
  protected DynamicGameBean mData;

  /**
   * Only subclasses call this. The three views must already have been found in the inflated
   * layout.
   */
  protected ItemDynamicGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeBar rb, TextView tvDown, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.tvDown = tvDown;
    this.tvType = tvType;
  }

  /**
   * Implementations store the bean and schedule a binding pass. Null is accepted.
   */
  public abstract void setData(@Nullable DynamicGameBean data);

  @Nullable
  public DynamicGameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true the layout is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater,
        R.layout.item_dynamic_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater,
        R.layout.item_dynamic_game, null, false, component);
  }

  @NonNull
  public static ItemDynamicGameBinding bind(@NonNull View view) {
    // Binds an existing item_dynamic_game view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicGameBinding)bind(component, view, R.layout.item_dynamic_game);
  }
}
