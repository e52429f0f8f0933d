/*
 * Keeps three views of a row in step with a Game object. setData stores the bean, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later reads the bean's video image, icon and name and
 * pushes them into bigImg, the icon ImageView and the name TextView. The constructor maps the
 * inflated tree into a seven-slot array, takes the views it binds by fixed index and calls
 * invalidateAll, so a first pass runs even before any data is set. The dirty flags are the only
 * shared state and are always read and written under the object's lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Binds frag_sort_right_item_jingxuan: loads data.video_img into bigImg; loads data.icon into the
 * ImageView at index 2; shows data.name in the TextView at index 3.
 */
public class FragSortRightItemJingxuanBindingImpl extends FragSortRightItemJingxuanBinding  {

    /**
     * Null because this row has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 6 to views found by id; slots 0 to 3 hold the views the layout marks as
        // bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.bq, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragSortRightItemJingxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, indexes 0 to 6, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragSortRightItemJingxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.bigImg.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes all three views even while data is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask and every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id changes nothing and returns false.
        if (BR.data == variableId) {
            // A non-null value that is not a Game throws ClassCastException at this cast.
            setData((com.elvonex.core.beans.Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Game Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so a setData that arrives
            // during binding marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Game data = mData;
        java.lang.String dataVideoImg = null;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;

        // The 0x3 mask covers both data (0x1) and invalidateAll (0x2); after only setData the
        // flags are 0x1, 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three strings stay null, and the views are bound with nulls
                // rather than skipped.
                if (data != null) {
                    dataVideoImg = data.getVideo_img();
                    dataIcon = data.getIcon();
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.bigImg, dataVideoImg);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView2, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
