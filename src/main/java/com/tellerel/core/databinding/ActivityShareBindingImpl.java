/*
 * Puts a Share's link on screen as a QR code and leaves the other five id'd views to callers. The
 * constructor maps seven slots, in which the QR image at slot 1 is the only child view with a
 * bound value, and calls invalidateAll so the first pass runs. setData and invalidateAll set dirty
 * bits under the object lock, and executeBindings takes those bits and hands the link, or null, to
 * the QR helper.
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
 * Binds activity_share: shows the QR code of data.link in ivQrcode.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 6, while slot 0 is the ScrollView root and slot 1 the QR image,
        // giving 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShareRules, 2);
        sViewsWithIds.put(R.id.rvCode, 3);
        sViewsWithIds.put(R.id.tvCopy, 4);
        sViewsWithIds.put(R.id.btShare, 5);
        sViewsWithIds.put(R.id.btShareHistory, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence onFieldChange always returns false. Views are passed
        // in the base's alphabetical parameter order, which is why slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ivQrcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a pass runs even when
                // no Share is set.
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
            // Any non-Share object here fails the cast with ClassCastException; other ids return
            // false and change nothing.
            setData((com.elvonex.core.beans.Share) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Share Data) {
        this.mData = Data;
        synchronized(this) {
            // The field is set first, then bit 0x1, then the notify and the schedule, so the
            // scheduled pass sees the new Share.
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
            // The flags are read and cleared under the lock, so a setData racing with this pass
            // sets its bit anew and triggers another pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Share data = mData;
        java.lang.String dataLink = null;

        // Example: after setData(null) the flags are 0x1, 0x1 & 0x3 is nonzero and data is null,
        // so loadQrCode receives a null link.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataLink = data.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.helpers.QrCodeBindingHelper.loadQrCode(this.ivQrcode, dataLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
