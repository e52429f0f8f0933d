/*
 * Declares the binding type for the live chat screen. It exposes the included game item binding
 * and the chat RecyclerView, and holds the proxy whose methods the screen's buttons call. It also
 * offers static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * the fragment_livechat layout, and the shorter overloads supply the default DataBindingComponent.
 * The subclass decides how setProxy marks state and schedules a rebind.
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

import com.tellerel.core.R;
import com.tellerel.core.fragments.live.LiveChatFragment;

/**
 * Data binding base for fragment_livechat; the generated Impl subclass fills in the variables and
 * the bindings.
 */
public abstract class FragmentLivechatBinding extends ViewDataBinding {
  @NonNull
  public final ItemDynamicGameBinding itemGame;

  @NonNull
  public final RecyclerView revChat;

  /**
   * Read by the subclass's executeBindings; assigning it directly sets no dirty flag, so the click
   * listeners keep the old proxy until something else triggers a rebind.
   */
  @Bindable
  protected LiveChatFragment.Proxy mProxy;

  protected FragmentLivechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDynamicGameBinding itemGame, RecyclerView revChat) {
    // _localFieldCount sizes the base class's table of observed fields; the live chat subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGame = itemGame;
    this.revChat = revChat;
  }

  public abstract void setProxy(@Nullable LiveChatFragment.Proxy proxy);

  @Nullable
  public LiveChatFragment.Proxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater,
        R.layout.fragment_livechat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater,
        R.layout.fragment_livechat, null, false, component);
  }

  @NonNull
  public static FragmentLivechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (FragmentLivechatBinding)bind(component, view, R.layout.fragment_livechat);
  }
}
