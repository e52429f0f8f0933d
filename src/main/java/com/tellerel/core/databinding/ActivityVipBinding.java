/*
 * Binds the views of the activity_vip layout to typed final fields for a tree rooted in a
 * LinearLayout. Either inflate overload creates the tree and passes its root to bind, which also
 * serves trees inflated elsewhere. bind looks up twenty-two IDs in declared order, stops at the
 * first absent one and throws a NullPointerException naming it. Only when all are found does the
 * private constructor store them, so no field of a returned instance is null. Layout helpers such
 * as Group and Guideline draw nothing, yet they are required lookups just like the visible views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTop;

  /**
   * A ConstraintLayout Group; setting its visibility applies it to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupTop1;

  @NonNull
  public final Group groupTop2;

  /**
   * A Guideline only positions other views, but it is still required, so deleting it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView imgHuangGuan;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView ivBg;

  /**
   * ZzHorizontalProgressBar and TitleView come from com.tellerel.core.uis; bind only checks that
   * views of those classes exist under their IDs.
   */
  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ImageView viewBgNoVip;

  /**
   * The view under R.id.viewBgVip must be an AppCompatImageView, whereas any ImageView satisfies
   * viewBgNoVip.
   */
  @NonNull
  public final AppCompatImageView viewBgVip;

  /**
   * Typed as plain View, so any view class is accepted under R.id.viewButton.
   */
  @NonNull
  public final View viewButton;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conTop,
      @NonNull Group groupTop1, @NonNull Group groupTop2, @NonNull Guideline guide1,
      @NonNull CircleImageView iconHead, @NonNull ImageView imgHuangGuan, @NonNull ImageView imgUp,
      @NonNull ImageView ivBg, @NonNull ZzHorizontalProgressBar progress,
      @NonNull RecyclerView rev, @NonNull TabLayout table, @NonNull TitleView titleView,
      @NonNull TextView tvButton, @NonNull TextView tvExp, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvUp, @NonNull ImageView viewBgNoVip, @NonNull AppCompatImageView viewBgVip,
      @NonNull View viewButton) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.groupTop1 = groupTop1;
    this.groupTop2 = groupTop2;
    this.guide1 = guide1;
    this.iconHead = iconHead;
    this.imgHuangGuan = imgHuangGuan;
    this.imgUp = imgUp;
    this.ivBg = ivBg;
    this.progress = progress;
    this.rev = rev;
    this.table = table;
    this.titleView = titleView;
    this.tvButton = tvButton;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.viewBgNoVip = viewBgNoVip;
    this.viewBgVip = viewBgVip;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; the manual addView below keeps root as the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      // findViewById searches every depth below rootView, so views nested inside conTop are found
      // the same way as direct children.
      id = R.id.conTop;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.groupTop1;
      Group groupTop1 = rootView.findViewById(id);
      if (groupTop1 == null) {
        break missingId;
      }

      id = R.id.groupTop2;
      Group groupTop2 = rootView.findViewById(id);
      if (groupTop2 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iconHead;
      CircleImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.imgHuangGuan;
      ImageView imgHuangGuan = rootView.findViewById(id);
      if (imgHuangGuan == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = rootView.findViewById(id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress;
      ZzHorizontalProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rev;
      RecyclerView rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.table;
      // bind only finds this TabLayout; it adds no tabs or listeners.
      TabLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.viewBgNoVip;
      ImageView viewBgNoVip = rootView.findViewById(id);
      if (viewBgNoVip == null) {
        break missingId;
      }

      id = R.id.viewBgVip;
      AppCompatImageView viewBgVip = rootView.findViewById(id);
      if (viewBgVip == null) {
        break missingId;
      }

      id = R.id.viewButton;
      View viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only with all twenty-two views found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, conTop, groupTop1, groupTop2, guide1,
          iconHead, imgHuangGuan, imgUp, ivBg, progress, rev, table, titleView, tvButton, tvExp,
          tvName, tvOpen, tvTime, tvTips, tvUp, viewBgNoVip, viewBgVip, viewButton);
    }
    // Example: if both groupTop1 and tvTips are absent, the break happens at groupTop1, the second
    // check, and the message names only groupTop1's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
