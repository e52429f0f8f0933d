/*
 * Holds direct references to the fragment_livesort views: two Material buttons, the toggle group
 * around them, and a nested binding for the included list layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required id and builds the object only when all of
 * them are found; otherwise it throws, naming the missing view's resource.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tellerel.core.R;

/**
 * View binding for R.layout.fragment_livesort.
 */
public final class FragmentLivesortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final LayoutSwipeRecycleBinding include;

  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  private FragmentLivesortBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn1,
      @NonNull MaterialButton btn2, @NonNull LayoutSwipeRecycleBinding include,
      @NonNull MaterialButtonToggleGroup mbtg) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.include = include;
    this.mbtg = mbtg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then attaches by
    // hand; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_livesort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivesortBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the absent view.
    missingId: {
      id = R.id.btn1;
      MaterialButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's own views are resolved by its binding class here, and a failure inside it
      // surfaces before the toggle group is looked up.
      LayoutSwipeRecycleBinding binding_include = LayoutSwipeRecycleBinding.bind(include);

      id = R.id.mbtg;
      MaterialButtonToggleGroup mbtg = rootView.findViewById(id);
      if (mbtg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentLivesortBinding((LinearLayout) rootView, btn1, btn2, binding_include,
          mbtg);
    }
    // If btn2 is absent, for example, id is still R.id.btn2 and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
