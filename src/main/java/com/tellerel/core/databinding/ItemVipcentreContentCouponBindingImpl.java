/*
 * Shows a coupon's title in the item and records when that text must be refreshed. setData stores
 * the coupon, sets flag 0x1 and schedules a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads the
 * title (null when there is no coupon) and writes it to the text view in slot 1. imgBG and tvGet
 * are only located by id and get no values here.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * data.title goes to the text view at index 1.
 */
public class ItemVipcentreContentCouponBindingImpl extends ItemVipcentreContentCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgBG and tvGet go to slots 2 and 3. Slot 0 (root) and slot 1 (title text) are not in
        // this table.
        sViewsWithIds.put(com.tellerel.core.R.id.imgBG, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvGet, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVipcentreContentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title text, imgBG and tvGet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipcentreContentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the lookup tags of the two views that get bound values, now that direct
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With the 0x3 mask in executeBindings, 0x2 forces the title to be written even
                // when no coupon was set. On the first bind the text is therefore set to null.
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
            // A value of another type makes this cast throw ClassCastException; null passes.
            setData((com.elvonex.core.beans.VipCouponBean.Item) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.VipCouponBean.Item Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll. mData is written before the flag,
            // so the next executeBindings reads the new coupon.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that data changed. The views are not written here;
        // requestRebind schedules executeBindings to do it.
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
        com.elvonex.core.beans.VipCouponBean.Item data = mData;
        java.lang.String dataTitle = null;
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read.
        // With flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title, or a null coupon, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
