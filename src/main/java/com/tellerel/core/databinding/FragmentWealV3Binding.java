/*
 * Gives typed access to the fragment_weal_v3 layout, a ConstraintLayout root with four required
 * children, including a list, a refresh layout and a title. bind checks them by id in a fixed
 * order and throws on the first one that is missing, so a returned binding has no null field.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentWealV3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvWeal;

    /**
     * Unlike the bindings whose refresh layout is the root, this one is a descendant found by
     * R.id.srlRoot, not the object getRoot() returns.
     */
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so a widget of any class with id v1 satisfies the lookup.
     */
    @NonNull
    public final View v1;

    private FragmentWealV3Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWeal,
            @NonNull SwipeRefreshLayout srlRoot, @NonNull TextView tvTitle, @NonNull View v1) {
        this.rootView = rootView;
        this.rvWeal = rvWeal;
        this.srlRoot = srlRoot;
        this.tvTitle = tvTitle;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attach is false; the parent only sets its
        // layout params.
        View root = inflater.inflate(R.layout.fragment_weal_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWealV3Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // Checks run rvWeal, srlRoot, tvTitle, then v1. For example, if tvTitle and v1 are
            // both absent, the error names tvTitle.
            id = R.id.rvWeal;
            RecyclerView rvWeal = rootView.findViewById(id);
            if (rvWeal == null) {
                break missingId;
            }

            id = R.id.srlRoot;
            SwipeRefreshLayout srlRoot = rootView.findViewById(id);
            if (srlRoot == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given to bind is a ConstraintLayout.
            return new FragmentWealV3Binding((ConstraintLayout) rootView, rvWeal, srlRoot, tvTitle,
                    v1);
        }
        // id holds the id of the failed lookup, which getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
