/*
 * Builds the Me page binding from a twenty-slot array. mapBindings puts the CoordinatorLayout root
 * at index 0, the row holding the counters at 1, the four nested counter bindings at 2 to 5 and
 * the views found by id at 6 to 19. The nested bindings are tied to this one as contained
 * bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to all four, so the page and its counters refresh together. Dirty bits 0 to 3 track the
 * counters by local field id and bit 4 asks for a full pass; the page itself has no variables.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;

/**
 * The four counters are includes of the row at index 1 (indexes 2 to 5); the other views are
 * found by id.
 */
public class FragMeV32BindingImpl extends FragMeV32Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 20 matches the bindings array; setIncludes(1, ...) says the view at index 1 holds
        // four includes of frag_me_v3_top_detail whose bindings go into indexes 2, 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {2, 3, 4, 5},
            new int[] {com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail});
        // Ids map to indexes 6 to 19, after the root, the counter row and the four includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.appbar, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.vTopLine, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.header, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.ivMessage, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.ivHasNotice, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.ivSetting, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.tvVip, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.rvMeFun, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.llQuanzi, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.rvMeQuanzi, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.toolbar, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.tabLayout, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.viewPager, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragMeV32BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root, counter row, four includes and fourteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragMeV32BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per nested binding: local id 0 is info1 through id 3 for info4,
        // matching flag bits 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[2]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[3]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[4]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding,
        // so it refreshes in this binding's pass.
        setContainedBinding(this.info1);
        setContainedBinding(this.info2);
        setContainedBinding(this.info3);
        setContainedBinding(this.info4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; each counter is also invalidated so all four
                // redraw, not only the page.
                mDirtyFlags = 0x10L;
        }
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any counter has work; the checks stop at the first true.
        if (info1.hasPendingBindings()) {
            return true;
        }
        if (info2.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
            return true;
        }
        if (info4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, so every id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Counters get the same owner, so any LiveData they watch follows the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each nested binding marks its own bit when it changes as a whole.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            // Example: info3 has local id 2, so a whole change sets 1L << 2 = 0x4; any other
            // fieldId, or an id outside 0 to 3, falls through and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page binds nothing of its own; the read flags go unused and each counter runs its
        // pending bindings, in order info1 to info4.
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info4);
    }
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info1
        flag 1 (0x2L): info2
        flag 2 (0x4L): info3
        flag 3 (0x8L): info4
        flag 4 (0x10L): null
    flag mapping end*/
}
