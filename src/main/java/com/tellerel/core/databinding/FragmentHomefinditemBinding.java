/*
 * Gives typed access to the fragment_homefinditem layout, a SwipeRefreshLayout root holding the
 * RecyclerView rvNews. bind needs only that one child; srlRoot is the root itself, so getRoot()
 * and srlRoot return the same SwipeRefreshLayout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentHomefinditemBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvNews;

    /**
     * Same instance as rootView, set from the root in bind rather than by an id lookup.
     */
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    private FragmentHomefinditemBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rvNews, @NonNull SwipeRefreshLayout srlRoot) {
        this.rootView = rootView;
        this.rvNews = rvNews;
        this.srlRoot = srlRoot;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomefinditemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomefinditemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_homefinditem, parent, false);
        // Passing true for attachToParent requires a non-null parent; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomefinditemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.rvNews;
            // If the list is missing, id still equals R.id.rvNews, which the message below
            // reports.
            RecyclerView rvNews = rootView.findViewById(id);
            if (rvNews == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view handed to bind is a SwipeRefreshLayout,
            // that is, the inflated root.
            SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

            return new FragmentHomefinditemBinding((SwipeRefreshLayout) rootView, rvNews, srlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
