/*
 * Binds item_dynamic_top by writing a DynamicBean's content into an untagged TextView and its zan
 * count into tvDianzan. setData sets dirty bit 0x1 and invalidateAll sets 0x2, and both schedule a
 * rebind. executeBindings reads and clears the mask under the lock, then sets both texts when
 * either bit is set. ivHead, tvName and rvList2 are found by id and passed to the base class, but
 * no binding writes to them.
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
 * Binds item_dynamic_top: shows data.content in the TextView at index 1; shows data.zan in
 * tvDianzan.
 */
public class ItemDynamicTopBindingImpl extends ItemDynamicTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 3 to 5. Slot 0 is the root, slot 1 is the content text
        // and slot 2 is tvDianzan.
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rvList2, 5);
    }
    /**
     * The root LinearLayout. It is kept so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives data.content during each binding pass. It is private to this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDynamicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for the indexes 0 to 5 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order: ivHead 3, rvList2 5, tvDianzan 2, tvName 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.tellerel.core.uis.NenoTextview) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvDianzan has both an id and an expression, so its marker tag is cleared here like the
        // other tagged views.
        this.tvDianzan.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both texts are set even without a setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x2 marks everything for refresh.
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
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.DynamicBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners immediately, before the views are updated.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field-driven rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is reset inside the lock, so a later setData is not lost.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.DynamicBean data = mData;
        java.lang.String dataContent = null;
        int dataZan = 0;

        // When the bean is null, dataContent is null and dataZan is 0, so tvDianzan shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataContent = data.getContent();
                    dataZan = data.getZan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
            // For example, a zan of 7 is shown as "7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDianzan, java.lang.String.valueOf(dataZan));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
