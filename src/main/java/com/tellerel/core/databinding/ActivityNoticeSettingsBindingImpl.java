/*
 * Wires the notice settings screen as a parent of three nested switch-row bindings, with no
 * variables of its own. The includes table tells mapBindings to build each row's binding at slots
 * 1 to 3 under the root at slot 0, and the constructor then registers each row as a contained
 * binding. Invalidation, pending checks, lifecycle owner and the binding pass are all fanned out
 * to the three rows in the same order. The parent's own dirty flags track only which row changed
 * and whether a full refresh was asked for.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * The three rows are includes of the root (indexes 1 to 3), bound by the mapper in turn.
 */
public class ActivityNoticeSettingsBindingImpl extends ActivityNoticeSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot count passed to mapBindings. The arrays below are parallel, so
        // entry k of names, slots and layout ids describes the same include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_settings_switch", "item_settings_switch", "item_settings_switch"},
            new int[] {1, 2, 3},
            new int[] {com.tellerel.core.R.layout.item_settings_switch,
                com.tellerel.core.R.layout.item_settings_switch,
                com.tellerel.core.R.layout.item_settings_switch});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed field per nested row, matching the bits 0x1
        // to 0x4 that onFieldChange sets.
        super(bindingComponent, root, 3
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[1]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[2]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the rows makes them children of this binding, so their rebinding is driven
        // from this binding's executeBindings.
        setContainedBinding(this.vGameNotice);
        setContainedBinding(this.vGiftNotice);
        setContainedBinding(this.vSignNotice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) sits above the three per-row bits, so a full refresh never looks
                // like a single row changing.
                mDirtyFlags = 0x8L;
        }
        // The rows are invalidated too, since a parent flag alone doesn't redraw a row's own
        // values.
        vGameNotice.invalidateAll();
        vGiftNotice.invalidateAll();
        vSignNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any row is, so callers see work held in a nested row.
        if (vGameNotice.hasPendingBindings()) {
            return true;
        }
        if (vGiftNotice.hasPendingBindings()) {
            return true;
        }
        if (vSignNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused and nothing changes.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so lifecycle-aware bindings inside the rows follow this
        // screen.
        vGameNotice.setLifecycleOwner(lifecycleOwner);
        vGiftNotice.setLifecycleOwner(lifecycleOwner);
        vSignNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each nested binding marks its own bit when it changes as a whole.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            // Example: local field 2 reporting BR._all sets 1L << 2 = 0x4. Any other fieldId, or
            // an id outside 0 to 2, returns false below without marking anything.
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
            // The flags are cleared here, and then each row runs its own binding pass in layout
            // order.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(vGameNotice);
        executeBindingsOn(vGiftNotice);
        executeBindingsOn(vSignNotice);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vGameNotice
        flag 1 (0x2L): vGiftNotice
        flag 2 (0x4L): vSignNotice
        flag 3 (0x8L): null
    flag mapping end*/
}
