/*
 * Collects the thirteen child views of the trtcvoiceroom_dialog_send_gift layout, under a
 * ConstraintLayout root, into one holder whose fields never change. These are five TextViews,
 * three LinearLayouts, a nested ConstraintLayout, two RecyclerViews, a TabLayout and a ViewPager2.
 * Callers get an instance only through inflate or bind; inflate builds the tree from the layout
 * resource and then calls bind. bind resolves the ids one at a time in field order and stops at
 * the first miss, so when several ids are absent only the earliest in that order is reported.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class TrtcvoiceroomDialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCheckAll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvZuanshi;

  @NonNull
  public final ViewPager2 viewPager;

  private TrtcvoiceroomDialogSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCheckAll, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvCount, @NonNull RecyclerView rvUsers,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCharge, @NonNull TextView tvCount,
      @NonNull TextView tvSend, @NonNull TextView tvZuanshi, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btCheckAll = btCheckAll;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.rvCount = rvCount;
    this.rvUsers = rvUsers;
    this.tabLayout = tabLayout;
    this.tvCharge = tvCharge;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.tvZuanshi = tvZuanshi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.trtcvoiceroom_dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btCheckAll;
      TextView btCheckAll = rootView.findViewById(id);
      if (btCheckAll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // findViewById searches the whole subtree of rootView, so llBottom may sit at any depth, not
      // only as a direct child.
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvCount;
      RecyclerView rvCount = rootView.findViewById(id);
      if (rvCount == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = rootView.findViewById(id);
      if (tvZuanshi == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new TrtcvoiceroomDialogSendGiftBinding((ConstraintLayout) rootView, btCheckAll, ll1,
          llBottom, llCenter, llTop, rvCount, rvUsers, tabLayout, tvCharge, tvCount, tvSend,
          tvZuanshi, viewPager);
    }
    // Example: if both tvSend and viewPager are missing, the block is left at tvSend, so only
    // tvSend is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
