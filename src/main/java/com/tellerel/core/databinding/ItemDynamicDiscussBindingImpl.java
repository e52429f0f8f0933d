/*
 * Binds item_dynamic_discuss, where the only expression loads the Pinglun's face into an ImageView
 * that has no public field. setData sets dirty bit 0x1, invalidateAll sets 0x2, and each requests
 * a rebind. executeBindings then swaps the mask to zero under the lock and refreshes the image
 * when either bit is set. The nine views found by id get no values from the binding; they are only
 * passed up to the base class.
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
 * Binds item_dynamic_discuss: loads data.face into the ImageView at index 1.
 */
public class ItemDynamicDiscussBindingImpl extends ItemDynamicDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold the nine views found by id. Slot 0 is the root and slot 1 is the
        // image with the expression, found through layout tags instead.
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rbStar, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.cilckView, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.rvPingLun, 7);
        sViewsWithIds.put(R.id.tvPingLunAll, 8);
        sViewsWithIds.put(R.id.tvPinglun, 9);
        sViewsWithIds.put(R.id.tvDianzan, 10);
    }
    /**
     * The root LinearLayout. It is kept so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image that receives data.face. It is private, so outside code reaches it only through
     * the root view's hierarchy.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemDynamicDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root, one tagged image and nine views found by id. The count
        // must cover the highest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order. For example, slot 5
        // becomes cilckView, which is the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tellerel.core.utils.TextViewExpandableAnimation) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.tellerel.core.uis.NenoTextview) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tags so the views' tags are free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the image is loaded even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which makes the next pass refresh
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the data id and casts the value to Pinglun, so a value of the wrong type
        // throws ClassCastException. Any other id returns false.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.Pinglun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Pinglun Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the bindable data property about the change. The view update itself
        // waits for the scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the mask and resetting it in one locked step means updates that arrive during
            // this pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Pinglun data = mData;
        java.lang.String dataFace = null;

        // A null bean leaves dataFace null, and loadImage is still called with null for
        // mboundView1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataFace = data.getFace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView1, dataFace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
