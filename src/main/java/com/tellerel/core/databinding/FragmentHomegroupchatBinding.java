/*
 * Gives typed access to the fragment_homegroupchat layout, a LinearLayout root holding four
 * required children of different widget types. bind resolves them by id in a fixed order and stops
 * at the first one that is absent. The binding is therefore built only when every child exists,
 * and each field then refers to a view inside the one inflated tree.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class FragmentHomegroupchatBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which is typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout rto;

    @NonNull
    public final RecyclerView rvTuijian;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHomegroupchatBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout rto,
            @NonNull RecyclerView rvTuijian, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rto = rto;
        this.rvTuijian = rvTuijian;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomegroupchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomegroupchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater hands back the layout root, which bind must
        // receive; attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_homegroupchat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomegroupchatBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // Order matters only for error reporting: the checks run rto, rvTuijian, tabLayout,
            // then viewPager. For example, with rvTuijian and viewPager both absent, the message
            // names rvTuijian.
            id = R.id.rto;
            AppBarLayout rto = rootView.findViewById(id);
            if (rto == null) {
                break missingId;
            }

            id = R.id.rvTuijian;
            RecyclerView rvTuijian = rootView.findViewById(id);
            if (rvTuijian == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if bind was given any view other
            // than the layout root.
            return new FragmentHomegroupchatBinding((LinearLayout) rootView, rto, rvTuijian,
                    tabLayout, viewPager);
        }
        // Reached only through a break; id then holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
