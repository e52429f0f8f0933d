/*
 * Wires the settings hub as a parent of eight nested row bindings, with no variables of its own.
 * mapBindings builds the rows from the includes table at slots 1 to 8 under the root at slot 0.
 * The constructor hands them to the base in its alphabetical parameter order, then registers each
 * as a contained binding. Every later operation, from invalidation and pending checks to lifecycle
 * owner and the binding pass, walks the rows in screen order: standard, notice, register,
 * download, pact, update, about, logoff. The parent's flags hold one bit per row plus a
 * full-refresh bit.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * The eight rows are includes of the root (indexes 1 to 8).
 */
public class ActivitySettingsv3BindingImpl extends ActivitySettingsv3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9, equal to the slot count given to mapBindings. The three arrays are parallel,
        // and slot k holds the k-th row on screen.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3,
                com.tellerel.core.R.layout.item_settings_v3});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsv3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsv3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot sets the row's place on screen, while the argument position picks the field.
        // For example, slot 7 comes first because vAbout sorts first, so vAbout is the seventh
        // row. Reordering these casts would swap rows without any compile error.
        super(bindingComponent, root, 8
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[7]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[4]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[8]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[2]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[5]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[3]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[1]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[6]
            );
        // The root LinearLayout at slot 0 is the parent of all eight includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered in screen order, slots 1 to 8, each row becomes a child whose rebinds go
        // through this binding.
        setContainedBinding(this.vStandard);
        setContainedBinding(this.vNotice);
        setContainedBinding(this.vRegister);
        setContainedBinding(this.vDownload);
        setContainedBinding(this.vPact);
        setContainedBinding(this.vUpdate);
        setContainedBinding(this.vAbout);
        setContainedBinding(this.vLogoff);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, just above the per-row bits 0x1 to 0x80, so a full refresh is
                // told apart from any single row change.
                mDirtyFlags = 0x100L;
        }
        // A full refresh reaches into every row, since the parent has no values of its own to
        // redraw.
        vStandard.invalidateAll();
        vNotice.invalidateAll();
        vRegister.invalidateAll();
        vDownload.invalidateAll();
        vPact.invalidateAll();
        vUpdate.invalidateAll();
        vAbout.invalidateAll();
        vLogoff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first row with pending work; the order affects only how many rows are
        // checked, not the result.
        if (vStandard.hasPendingBindings()) {
            return true;
        }
        if (vNotice.hasPendingBindings()) {
            return true;
        }
        if (vRegister.hasPendingBindings()) {
            return true;
        }
        if (vDownload.hasPendingBindings()) {
            return true;
        }
        if (vPact.hasPendingBindings()) {
            return true;
        }
        if (vUpdate.hasPendingBindings()) {
            return true;
        }
        if (vAbout.hasPendingBindings()) {
            return true;
        }
        if (vLogoff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so any id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every row gets the same owner, so lifecycle-aware bindings inside the rows follow this
        // screen.
        vStandard.setLifecycleOwner(lifecycleOwner);
        vNotice.setLifecycleOwner(lifecycleOwner);
        vRegister.setLifecycleOwner(lifecycleOwner);
        vDownload.setLifecycleOwner(lifecycleOwner);
        vPact.setLifecycleOwner(lifecycleOwner);
        vUpdate.setLifecycleOwner(lifecycleOwner);
        vAbout.setLifecycleOwner(lifecycleOwner);
        vLogoff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each nested binding marks its own bit when it changes as a whole.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            // Example: local field 5 firing BR._all sets 1L << 5 = 0x20. Field 8, or any
            // property-specific fieldId, is ignored and returns false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this clear, hasPendingBindings reports only the rows; each row then runs its
            // own pass in screen order.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vStandard);
        executeBindingsOn(vNotice);
        executeBindingsOn(vRegister);
        executeBindingsOn(vDownload);
        executeBindingsOn(vPact);
        executeBindingsOn(vUpdate);
        executeBindingsOn(vAbout);
        executeBindingsOn(vLogoff);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vStandard
        flag 1 (0x2L): vNotice
        flag 2 (0x4L): vRegister
        flag 3 (0x8L): vDownload
        flag 4 (0x10L): vPact
        flag 5 (0x20L): vUpdate
        flag 6 (0x40L): vAbout
        flag 7 (0x80L): vLogoff
        flag 8 (0x100L): null
    flag mapping end*/
}
