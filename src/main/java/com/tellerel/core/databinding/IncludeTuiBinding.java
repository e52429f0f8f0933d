/*
 * Declares the binding type for the include_tui block, exposing its RecyclerView and a Game1 data
 * variable and providing static inflate and bind factories. rev is set once in the constructor
 * from the view the subclass maps. setData belongs to the subclass, which also schedules the
 * rebind. Every inflate overload ends in inflateInternal with the include_tui layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Game1;
import com.tellerel.core.R;

/**
 * Data binding base for include_tui; the generated Impl subclass fills in the variables and the
 * bindings.
 */
public abstract class IncludeTuiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rev;

  /**
   * Writing this field directly marks nothing dirty, so the bound views keep their old values
   * until a rebind.
   */
  @Bindable
  protected Game1 mData;

  protected IncludeTuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rev) {
    // _localFieldCount is the count of observable fields watched; the include_tui subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rev = rev;
  }

  public abstract void setData(@Nullable Game1 data);

  @Nullable
  public Game1 getData() {
    return mData;
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shared default component stays null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTuiBinding>inflateInternal(inflater, R.layout.include_tui, root,
        attachToRoot, component);
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<IncludeTuiBinding>inflateInternal(inflater, R.layout.include_tui, null,
        false, component);
  }

  @NonNull
  public static IncludeTuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (IncludeTuiBinding)bind(component, view, R.layout.include_tui);
  }
}
