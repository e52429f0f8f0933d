/*
 * Gives typed access to the fragment_homeothers layout, whose root is a SmartRefreshLayout
 * wrapping the RecyclerView rvOthers. Only the list is looked up by id; srlRoot is the root view
 * itself, so getRoot() and srlRoot are the same object.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeothersBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvOthers;

    /**
     * Assigned from the root in bind rather than found by id, so no lookup can fail for it.
     */
    @NonNull
    public final SmartRefreshLayout srlRoot;

    private FragmentHomeothersBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvOthers, @NonNull SmartRefreshLayout srlRoot) {
        this.rootView = rootView;
        this.rvOthers = rvOthers;
        this.srlRoot = srlRoot;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeothersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeothersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached; the parent contributes only layout params, and attaching
        // is done by hand so that it can be conditional.
        View root = inflater.inflate(R.layout.fragment_homeothers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeothersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.rvOthers;
            RecyclerView rvOthers = rootView.findViewById(id);
            if (rvOthers == null) {
                break missingId;
            }

            // Throws ClassCastException when bind gets a view that is not a SmartRefreshLayout,
            // such as a nested child.
            SmartRefreshLayout srlRoot = (SmartRefreshLayout) rootView;

            return new FragmentHomeothersBinding((SmartRefreshLayout) rootView, rvOthers, srlRoot);
        }
        // With only one required child, any failure here reports R.id.rvOthers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
