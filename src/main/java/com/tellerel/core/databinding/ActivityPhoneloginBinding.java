/*
 * Gives typed, non-null access to the 22 child views of the activity_phonelogin layout and to its
 * root. Either inflate overload builds the view tree and hands its root to bind. bind finds every
 * view by ID and only then calls the private constructor, so no binding exists while a view is
 * missing. Callers show getRoot() and read the public fields, which never change after
 * construction.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityPhoneloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbloginphone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShare;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivShowpass;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AutoLinkTextView tvPact;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Stores each argument unchanged in the order bind passes them. Many parameters share a type,
   * such as tv1 to tv7, so a reordered call would still compile yet point fields at the wrong
   * views.
   */
  private ActivityPhoneloginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin,
      @NonNull CheckBox cbloginphone, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etShare, @NonNull Group group,
      @NonNull ImageView ivDel, @NonNull RoundedImageView ivLogo, @NonNull ImageView ivShowpass,
      @NonNull Spinner spPhoneCode, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvGetCode, @NonNull AutoLinkTextView tvPact,
      @NonNull TextView tvQQLogin, @NonNull TextView tvRegister, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbloginphone = cbloginphone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etShare = etShare;
    this.group = group;
    this.ivDel = ivDel;
    this.ivLogo = ivLogo;
    this.ivShowpass = ivShowpass;
    this.spPhoneCode = spPhoneCode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAccountLogin = tvAccountLogin;
    this.tvGetCode = tvGetCode;
    this.tvPact = tvPact;
    this.tvQQLogin = tvQQLogin;
    this.tvRegister = tvRegister;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so showing it shows exactly the views that the fields
    // refer to.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout parameters from a
    // parent. This suits a root later given to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // parent's type without adding the view. Attaching is done by hand below so that bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_phonelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then breaks on null, so the first absent view in this order is the one
    // reported. If etPhone and tvWxLogin were both missing, only etPhone would be named.
    missingId: {
      id = R.id.btLogin;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cbloginphone;
      CheckBox cbloginphone = rootView.findViewById(id);
      if (cbloginphone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etShare;
      EditText etShare = rootView.findViewById(id);
      if (etShare == null) {
        break missingId;
      }

      id = R.id.group;
      // Group is a ConstraintLayout helper rather than a visible widget. It is still required
      // here, and a missing group fails the bind like any other view.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView ivShowpass = rootView.findViewById(id);
      if (ivShowpass == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = rootView.findViewById(id);
      if (spPhoneCode == null) {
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

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvAccountLogin;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPact;
      AutoLinkTextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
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

      // Reached only after all 22 lookups succeed, so every field of the new binding is non-null.
      return new ActivityPhoneloginBinding((ConstraintLayout) rootView, btLogin, cbloginphone,
          etCode, etPassword, etPhone, etShare, group, ivDel, ivLogo, ivShowpass, spPhoneCode, tv1,
          tv2, tv3, tv6, tv7, tvAccountLogin, tvGetCode, tvPact, tvQQLogin, tvRegister, tvWxLogin);
    }
    // Turns the numeric ID into its resource name, for example "com.tellerel.core:id/tvPact", so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never gets a partial binding. Removing or renaming any of these IDs in the layout
    // fails here at bind time, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
