/*
 * Keeps a reservation list item in step with a YuYue bean and an int rank. Each setter raises its
 * own bit in mDirtyFlags (0x1 for data, 0x2 for rank), and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits and tests them with two masks, so a rank change rewrites only the
 * position text and a data change rewrites only the icon, name and label.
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
 * Binds item_game_yuyue: shows rank + 1 in the TextView at index 1; loads data.icon into the
 * ImageView at index 2; shows data.name in the TextView at index 3; shows the reservation state in
 * tvDetail.
 */
public class ItemGameYuyueBindingImpl extends ItemGameYuyueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bq is found by id and not written in executeBindings, so it takes slot 5 after the five
        // views handled here.
        sViewsWithIds.put(R.id.bq, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGameYuyueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameYuyueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, bq at slot 5 then tvDetail at slot 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so overwriting pending bits still
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.YuYue) variable);
        }
        else if (BR.rank == variableId) {
            // The value must be an Integer; unboxing a null throws NullPointerException, and
            // another type fails the cast.
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.YuYue Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // Bit 0x2 is the rank's own bit, kept apart from data so a rank change skips the image
            // load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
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
            // Snapshot and reset under the lock so a setter called after this point schedules a
            // fresh pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.YuYue data = mData;
        int rank = mRank;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;
        boolean dataIs_yuyue = false;

        // Mask 0x5 is data plus invalidate; after setRank alone the flags are 0x2 and 0x2 & 0x5 =
        // 0, so the icon is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    dataIcon = data.getIcon();
                    dataName = data.getName();
                    // With a null bean dataIs_yuyue stays false, so tvDetail gets the second of
                    // the two fixed labels below; true selects the first.
                    dataIs_yuyue = data.is_yuyue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView2, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataIs_yuyue ? "已预约" : "预约");
        }
        // Mask 0x6 is rank plus invalidate; after setData alone, 0x1 & 0x6 = 0 and the position
        // text is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            // The shown position is one-based: rank 0 prints "1" and rank 4 prints "5", while
            // Integer.MAX_VALUE wraps to "-2147483648".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(rank + 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
    flag mapping end*/
}
