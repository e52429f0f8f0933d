/*
 * Renders a Deal into the top-deal row. setData stores it and sets dirty bit 0. executeBindings
 * later reads icon, name and money, builds the price text and writes all three views found at
 * construction. The flags are always read and cleared under the instance lock, so updates from
 * another thread are either picked up or trigger another pass.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * data.icon, data.name and the price go to the views at indexes 1 to 3.
 */
public class ItemDeallistTopItemBindingImpl extends ItemDeallistTopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no views with ids, so every slot mapBindings fills belongs to a bound
        // view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDeallistTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, image, name text and price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeallistTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views start out empty until a Deal is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind. Assigning it also clears bit 0, which is harmless
                // because executeBindings tests both bits together.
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
        // Any id other than data returns false. A non-null value that is not a Deal throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.Deal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Deal Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 records a data change without dropping a pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the property change before the views are updated by the rebind
        // pass.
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
            // The copy-and-clear under the lock lets a concurrent setData start a fresh pass
            // rather than vanish.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Deal data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;
        java.lang.String dataMoney = null;
        java.lang.String dataMoneyText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, icon, name and money all stay null.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.name
                    dataName = data.getName();
                    // read data.money
                    dataMoney = data.getMoney();
                }
                // Prefixes money with the fixed one-character literal, so money "25" becomes that
                // character followed by "25". A null money, which includes the null-data case,
                // leaves the text null instead of showing the prefix alone.
                dataMoneyText = dataMoney == null ? null : ("\u00a5") + (dataMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written in the same pass, so the image, name and price always
            // come from the same Deal.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMoneyText);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
