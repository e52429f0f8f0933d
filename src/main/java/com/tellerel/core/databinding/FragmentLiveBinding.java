/*
 * Gives typed access to the fragment_live layout, a SwipeRefreshLayout root holding the
 * RecyclerView rev. bind checks only rev by id and stores the root twice: as rootView behind
 * getRoot() and as the public swipe field.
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

public final class FragmentLiveBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rev;

    /**
     * The root view itself rather than a separate child; set from the cast in bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    private FragmentLiveBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rev,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.rev = rev;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds getRoot() to its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root detached; attaching below requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.rev;
            RecyclerView rev = rootView.findViewById(id);
            if (rev == null) {
                break missingId;
            }

            // Throws ClassCastException if bind receives anything other than a SwipeRefreshLayout.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

            return new FragmentLiveBinding((SwipeRefreshLayout) rootView, rev, swipe);
        }
        // Only rev can be missing, so this message always names the resource name of R.id.rev.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
