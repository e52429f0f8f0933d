/*
 * Gives typed access to the header_top_sort layout, a ConstraintLayout root holding a
 * BannerViewPager and a TextView tv1. bind finds the banner first, then the text, and builds the
 * binding only when both exist.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HeaderTopSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library's BannerViewPager, so the view with id banner must be that class or a
     * subclass. Otherwise the generic result of findViewById fails with ClassCastException at
     * assignment.
     */
    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final TextView tv1;

    private HeaderTopSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager banner, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.banner = banner;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached header; the caller must add getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_top_sort, parent, false);
        // Reached only when attachToParent is true, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTopSortBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.banner;
            BannerViewPager banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind receives a view of
            // another type.
            return new HeaderTopSortBinding((ConstraintLayout) rootView, banner, tv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
