/*
 * Gives typed access to the fragment_giftitem layout, a ConstraintLayout root containing a
 * SwipeRefreshLayout with id root and a RecyclerView rvList. Here the refresh layout is not the
 * root: bind finds it by id as a descendant and checks it before the list.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentGiftitemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found by R.id.root. When construction succeeds it is never the same object as
     * rootView, because one view cannot be both a ConstraintLayout and a SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final RecyclerView rvList;

    private FragmentGiftitemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout root, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.root = root;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the inflater returns the layout root; the parent,
        // if one is given, only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_giftitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftitemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // Checked first, so if both children are absent the exception names root rather than
            // rvList.
            id = R.id.root;
            SwipeRefreshLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            return new FragmentGiftitemBinding((ConstraintLayout) rootView, root, rvList);
        }
        // getResourceName turns the id that failed back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
