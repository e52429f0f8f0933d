/*
 * Gives typed access to the fragment_homerecom layout, a SwipeRefreshLayout root around the
 * RecyclerView rvRecom. Creation goes from inflate to bind; bind checks that the list exists and
 * reuses the root for srlRoot, so getRoot() and srlRoot return one instance.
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

public final class FragmentHomerecomBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvRecom;

    /**
     * Holds the same SwipeRefreshLayout as rootView, cast from the root rather than looked up.
     */
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    private FragmentHomerecomBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rvRecom, @NonNull SwipeRefreshLayout srlRoot) {
        this.rootView = rootView;
        this.rvRecom = rvRecom;
        this.srlRoot = srlRoot;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to build layout params for the root, so the root's
        // own XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_homerecom, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent makes addView
        // throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomerecomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.rvRecom;
            // Searches rootView's subtree; a null result jumps past the return to the exception.
            RecyclerView rvRecom = rootView.findViewById(id);
            if (rvRecom == null) {
                break missingId;
            }

            SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

            // The cast fails with ClassCastException unless rootView is the inflated
            // SwipeRefreshLayout.
            return new FragmentHomerecomBinding((SwipeRefreshLayout) rootView, rvRecom, srlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
