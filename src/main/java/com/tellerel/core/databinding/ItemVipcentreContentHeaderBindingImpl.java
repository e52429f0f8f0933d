/*
 * Binds one VIP decoration entry: the gift's frame image, medal image and name. setData stores the
 * gift, sets 0x1 and schedules a rebind; invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it reads all three gift fields (null when there
 * is no gift) and writes them to their views together. The other four views are only located by
 * id.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * data.frame_img and data.medal_img load into the images at indexes 1 and 2, data.name into
 * tvTab (index 3).
 */
public class ItemVipcentreContentHeaderBindingImpl extends ItemVipcentreContentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-only views go to slots 4 to 7. Slots 0 to 3 (root, frame image, medal image
        // and tvTab) get values from data and are not listed.
        sViewsWithIds.put(com.tellerel.core.R.id.content, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTips, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.tvAction, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemVipcentreContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVipcentreContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in the parent's parameter order: 1 frame image, 4 content, 7 tvAction, 5
        // tvName, 3 tvTab, 6 tvTips.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.tellerel.core.uis.NenoTextview) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The medal image has no id-based field in the parent, so this class keeps the only
        // reference to it.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        // Only the views that receive bound values have their lookup tags cleared here.
        this.adFullId.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next executeBindings pass the 0x3 mask, so all three views are
                // written even if setData was never called.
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
        if (BR.data == variableId) {
            // A value that is not a VipCentreGift makes this cast throw ClassCastException.
            setData((com.elvonex.core.beans.VipCentreGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.VipCentreGift Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2. mData is written before the flag, so the rebind sees the
            // new gift.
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
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.VipCentreGift data = mData;
        java.lang.String dataFrameImg = null;
        java.lang.String dataMedalImg = null;
        java.lang.String dataName = null;
        // Example: flags of 0x1, 0x2 or 0x3 all give a non-zero result against 0x3, so all three
        // fields are re-read. A null gift leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.frame_img
                    dataFrameImg = data.getFrame_img();
                    // read data.medal_img
                    dataMedalImg = data.getMedal_img();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The frame and medal URLs both go through DataBindingImageHelper.loadImage, one for
            // each image view.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.adFullId, dataFrameImg);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView2, dataMedalImg);
            // A null name clears the tab text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, dataName);
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
