/*
 * Renders a DynamicBean into the item_dynamic_discuss2 row. setData stores the bean and sets dirty
 * bit 0. executeBindings then copies and clears the flags under the instance lock, loads face into
 * the image, writes zan as text into tvZan and writes content into the remaining text. tvZan is
 * the one view that is both exposed through the base class and written here.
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
 * Binds item_dynamic_discuss2: loads data.face into the ImageView at index 1; shows data.zan in
 * tvZan; shows data.content in the TextView at index 3.
 */
public class ItemDynamicDiscuss2BindingImpl extends ItemDynamicDiscuss2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views have ids, in slots 4 to 7. tvZan has none, so it sits at slot 2 among
        // the bound views.
        sViewsWithIds.put(R.id.conTitle, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvShow, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDynamicDiscuss2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, image, tvZan, content text and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDiscuss2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. tvZan is the last one and comes from
        // bound slot 2, not from an id slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.tellerel.core.uis.NenoTextview) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvZan was assigned by the super constructor, so its tag is cleared through that field.
        this.tvZan.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which shows "0" in tvZan even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 and drops any pending bit 0, without effect because both trigger
                // the same full pass.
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
        // Any other variable id returns false. A non-null value that is not a DynamicBean throws
        // ClassCastException.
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
            // Keeps a pending bit 1 while adding bit 0.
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
            // Copying and clearing under the lock lets a setData that arrives mid-pass schedule
            // its own pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.DynamicBean data = mData;
        java.lang.String dataFace = null;
        // The like count defaults to 0, so with null data tvZan shows "0" rather than going blank.
        int dataZan = 0;
        java.lang.String dataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataFace = data.getFace();
                    dataZan = data.getZan();
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView1, dataFace);
            // The int is converted before it is set. For example, zan 12 becomes "12", and a null
            // bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, java.lang.String.valueOf(dataZan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
