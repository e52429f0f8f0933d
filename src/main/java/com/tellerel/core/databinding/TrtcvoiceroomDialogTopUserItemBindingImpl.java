/*
 * Binds the top-user item layout, whose root FrameLayout holds the head image, to a GiftUserInfo.
 * setVariable routes the data variable id to setData, which stores the value, sets dirty bit 0x1
 * and schedules a rebind. executeBindings later takes and clears the flags under the lock and
 * passes the face string to DataBindingImageHelper.loadImage. invalidateAll sets bit 0x2, so the
 * image is reloaded even when data has not changed.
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
 * Binds trtcvoiceroom_dialog_top_user_item: loads data.face into ivHead.
 */
public class TrtcvoiceroomDialogTopUserItemBindingImpl extends TrtcvoiceroomDialogTopUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The two slots the constructor casts, root and ivHead, come
        // from mapBindings alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrtcvoiceroomDialogTopUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrtcvoiceroomDialogTopUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable. It still passes the 0x3 mask in executeBindings,
                // so a full invalidate reloads the image.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.GiftUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.GiftUserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. Bit 0x1 records that data changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is only scheduled here. executeBindings reads mData when it runs, so it binds
        // the latest value set.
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
            // Because the flags are zeroed under the lock, a setData that arrives during binding
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GiftUserInfo data = mData;
        java.lang.String dataFace = null;

        // Mask 0x3 covers both flags. Example: right after the constructor the flags are 0x2 and
        // data is null, so dataFace stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataFace = data.getFace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage is called even when dataFace is null, whether data is null or getFace
            // returned null.
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivHead, dataFace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
