/*
 * Gives typed access to the fragment_gameyuyue layout, whose root is a SwipeRefreshLayout wrapping
 * a RecyclerView. bind checks that one child by id and reuses the root view for the root field, so
 * getRoot() and root return the same object.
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

public final class FragmentGameyuyueBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not looked up by id: bind assigns the layout root here, so this is the same instance as
     * rootView.
     */
    @NonNull
    public final SwipeRefreshLayout root;

    private FragmentGameyuyueBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout root) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameyuyueBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned root is detached and no
        // container resolves its XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameyuyueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gameyuyue, parent, false);
        // Passing true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameyuyueBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast succeeds only when bind receives the layout root itself; a view of any
            // other type throws ClassCastException before the binding is built.
            SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;

            return new FragmentGameyuyueBinding((SwipeRefreshLayout) rootView, recyclerView, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
