/*
 * Gives typed access to the fragment_vipcentre layout, a ConstraintLayout root holding a nested
 * header view, the RecyclerView rvList and a SwipeRefreshLayout swipe. The header is found as a
 * plain View and passed to ItemVipcentreHeadBinding.bind, so its own children are reached through
 * heade rather than through this binding. Lookups run in the order heade, rvList, swipe, and the
 * first null stops binding.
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

public final class FragmentVipcentreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding object built from the view with id heade, not a View.
     */
    @NonNull
    public final ItemVipcentreHeadBinding heade;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private FragmentVipcentreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemVipcentreHeadBinding heade, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.heade = heade;
        this.rvList = rvList;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vipcentre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipcentreBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.heade;
            // Typed as View because the header is handed to ItemVipcentreHeadBinding.bind rather
            // than stored directly.
            View heade = rootView.findViewById(id);
            if (heade == null) {
                break missingId;
            }
            // Runs before rvList and swipe are checked, so the header is bound even when a later
            // lookup fails and this binding is never built.
            ItemVipcentreHeadBinding binding_heade = ItemVipcentreHeadBinding.bind(heade);

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentVipcentreBinding((ConstraintLayout) rootView, binding_heade, rvList,
                    swipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
