/*
 * Keeps the home row's big image, icon and name in step with a Game1 object. setData stores the
 * bean, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the bean's image, icon
 * and name and writes them to bigImg, the icon ImageView and the name TextView. The constructor
 * maps the tree into nine slots, takes the views it binds by fixed index and calls invalidateAll,
 * so a first pass runs without data. Access to the dirty flags is guarded by the object's lock.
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
 * Binds home_item_jingxuan: loads data.image into bigImg; loads data.icon into the ImageView at
 * index 2; shows data.name in the TextView at index 3.
 */
public class HomeItemJingxuanBindingImpl extends HomeItemJingxuanBinding  {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views take slots 4 to 8; slots 0 to 3 hold the marked views that get bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.bq, 7);
        sViewsWithIds.put(R.id.tvZhekou, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeItemJingxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeItemJingxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes six views by slot; the video container, player, tip, list and discount
        // views get no bound values here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once mapping is done, leaving them free for other use.
        this.bigImg.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; even if a data flag was pending, 0x2 & 0x3 is non-zero, so
                // a full rebind still follows.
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
        // Any variable id other than data is rejected with false and no state change.
        if (BR.data == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setData((com.elvonex.core.beans.Game1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Game1 Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the lock before the rebind is scheduled, so the scheduled pass
            // sees it.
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
            // Reading and clearing together under the lock keeps a setData made mid-bind from
            // being erased.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Game1 data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;

        // After only setData the flags are 0x1; 0x1 & 0x3 = 1, so the getters run; with flags 0
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, and the views are then bound with
                // nulls.
                if (data != null) {
                    dataImage = data.getImage();
                    dataIcon = data.getIcon();
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bigImg shows the bean's image field here, not its video image.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.bigImg, dataImage);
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
