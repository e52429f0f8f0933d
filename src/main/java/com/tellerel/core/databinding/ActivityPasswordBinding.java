/*
 * Wraps R.layout.activity_password, whose LinearLayout root must hold sixteen required child
 * views. The field names and ids match the login binding, but there is no ivShowpass or tvForget,
 * and ivLogo is a TextView here. The two bindings therefore cannot stand in for each other.
 * inflate creates the tree, and bind resolves the sixteen ids in order, then either builds the
 * binding or throws with the first missing resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the outer element of activity_password must be
   * a LinearLayout or a subclass of one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cblogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed TextView despite its prefix. R.id.ivLogo in this layout must resolve to a TextView or
   * subclass, unlike the login layout, where the same id is a rounded image.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayout linForget;

  @NonNull
  public final ConstraintLayout linLogin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The assignment in bind casts to AutoLinkTextView, so declaring this element as a plain
   * TextView in the layout throws ClassCastException in bind.
   */
  @NonNull
  public final AutoLinkTextView tvPact;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * The parameter order must match the new expression in bind. Several adjacent parameters are
   * TextViews, so a reordering would compile yet bind fields to the wrong views.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogin,
      @NonNull CheckBox cblogin, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull ImageView ivDel, @NonNull TextView ivLogo, @NonNull LinearLayout linForget,
      @NonNull ConstraintLayout linLogin, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AutoLinkTextView tvPact, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvQQLogin, @NonNull TextView tvRegister, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cblogin = cblogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivDel = ivDel;
    this.ivLogo = ivLogo;
    this.linForget = linForget;
    this.linLogin = linLogin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPact = tvPact;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvQQLogin = tvQQLogin;
    this.tvRegister = tvRegister;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets LayoutParams come from the container,
    // while the attach step stays under the flag below.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Beyond the null checks, each lookup also casts. If the layout declared ivLogo as an
    // ImageView, the lookup would find it, but the TextView assignment would throw
    // ClassCastException and leave bind before the missing-id path.
    missingId: {
      id = R.id.btLogin;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cblogin;
      CheckBox cblogin = rootView.findViewById(id);
      if (cblogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      TextView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linForget;
      LinearLayout linForget = rootView.findViewById(id);
      if (linForget == null) {
        break missingId;
      }

      id = R.id.linLogin;
      ConstraintLayout linLogin = rootView.findViewById(id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      AutoLinkTextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      TextView tvQQLogin = rootView.findViewById(id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ActivityPasswordBinding((LinearLayout) rootView, btLogin, cblogin, etAccount,
          etPassword, ivDel, ivLogo, linForget, linLogin, tv1, tv2, tv3, tvPact, tvPhoneLogin,
          tvQQLogin, tvRegister, tvWxLogin);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
