/*
 * Abstract data-binding base for the frag_me_v3_1 layout. It holds public references to the
 * layout's views, four nested bindings of the included frag_me_v3_top_detail layout, and two
 * bindable variables: a UserCenter.User and a UserCenter.Config. Their setters are abstract, so
 * the generated subclass decides how a change becomes a rebind. The static inflate and bind
 * methods go through ViewDataBinding, which builds the concrete subclass; overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.UserCenter;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMeV31Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conQuanYi;

  @NonNull
  public final Group group1;

  @NonNull
  public final CircleImageView header;

  /**
   * info1 to info4 are separate bindings of the same included layout. FragMeV31BindingImpl
   * forwards invalidation, lifecycle owner and binding execution to each of them.
   */
  @NonNull
  public final FragMeV3TopDetailBinding info1;

  @NonNull
  public final FragMeV3TopDetailBinding info2;

  @NonNull
  public final FragMeV3TopDetailBinding info3;

  @NonNull
  public final FragMeV3TopDetailBinding info4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ArcButton ivHasNotice;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNoVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ConstraintLayout linTitle;

  @NonNull
  public final LinearLayout lingame;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RecyclerView revGame;

  @NonNull
  public final RecyclerView revNav;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExp1;

  @NonNull
  public final TextView tvExp2;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView userShow;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView xunzhang;

  /**
   * mData is written only through setData in the subclass, so getData returns the last value set,
   * which may be null.
   */
  @Bindable
  protected UserCenter.User mData;

  /**
   * mConfig holds the last value passed to setConfig, or null if it was never set; getConfig reads
   * it back.
   */
  @Bindable
  protected UserCenter.Config mConfig;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. The subclass
   * passes 4, one for each included binding, and the arguments must keep this order to land on the
   * right fields.
   */
  protected FragMeV31Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conQuanYi, Group group1, CircleImageView header,
      FragMeV3TopDetailBinding info1, FragMeV3TopDetailBinding info2,
      FragMeV3TopDetailBinding info3, FragMeV3TopDetailBinding info4, ImageView ivBg,
      ArcButton ivHasNotice, ImageView ivMessage, ImageView ivNoVip, ImageView ivSetting,
      LinearLayout lin1, ConstraintLayout linTitle, LinearLayout lingame,
      ZzHorizontalProgressBar progress, RecyclerView revGame, RecyclerView revNav, ImageView tips,
      TextView tv1, TextView tvExp, TextView tvExp1, TextView tvExp2, NenoTextview tvName,
      TextView tvOpen, TextView tvSign, TextView userShow, View view, View view1, View view2,
      ImageView xunzhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conQuanYi = conQuanYi;
    this.group1 = group1;
    this.header = header;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.ivBg = ivBg;
    this.ivHasNotice = ivHasNotice;
    this.ivMessage = ivMessage;
    this.ivNoVip = ivNoVip;
    this.ivSetting = ivSetting;
    this.lin1 = lin1;
    this.linTitle = linTitle;
    this.lingame = lingame;
    this.progress = progress;
    this.revGame = revGame;
    this.revNav = revNav;
    this.tips = tips;
    this.tv1 = tv1;
    this.tvExp = tvExp;
    this.tvExp1 = tvExp1;
    this.tvExp2 = tvExp2;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSign = tvSign;
    this.userShow = userShow;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.xunzhang = xunzhang;
  }

  /**
   * In the subclass this stores the value, marks the data bit dirty, notifies BR.data observers
   * and requests a rebind, so the views refresh on the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable UserCenter.User data);

  @Nullable
  public UserCenter.User getData() {
    return mData;
  }

  /**
   * Works like setData but uses the config dirty bit and notifies BR.config.
   */
  public abstract void setConfig(@Nullable UserCenter.Config config);

  @Nullable
  public UserCenter.Config getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component. When
    // attachToRoot is true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_me_v3_1 and returns the binding created for it, typed
    // here as FragMeV31Binding.
    return ViewDataBinding.<FragMeV31Binding>inflateInternal(inflater, R.layout.frag_me_v3_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMeV31Binding>inflateInternal(inflater, R.layout.frag_me_v3_1, null, false, component);
  }

  public static FragMeV31Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV31Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) wraps a view that is already inflated. The
    // cast assumes the view came from frag_me_v3_1, so the created binding is this type.
    return (FragMeV31Binding)bind(component, view, R.layout.frag_me_v3_1);
  }
}
