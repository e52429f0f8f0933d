/*
 * Ties the live chat screen's three action TextViews to the proxy and drives the included game
 * item binding along with its own views. setProxy stores the proxy, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then replaces the three click listeners, or removes them
 * when the proxy is null, and afterwards runs the include's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to itemGame as well, so the nested binding
 * follows the parent's state.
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
 * Binds fragment_livechat: calls proxy.senMsg() from the TextView at index 1; calls
 * proxy.sendGift() from the TextView at index 2; calls proxy.sendGongNeng() from the TextView at
 * index 3.
 */
public class FragmentLivechatBindingImpl extends FragmentLivechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include at slot 4 belongs to the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_dynamic_game"},
            new int[] {4},
            new int[] {R.layout.item_dynamic_game});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the chat list; slots 1 to 3 are the marked TextViews that get click listeners.
        sViewsWithIds.put(R.id.revChat, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLivechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLivechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the include's binding object rather than a view, hence the cast to its
        // binding type.
        super(bindingComponent, root, 1
            , (com.tellerel.core.databinding.ItemDynamicGameBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of itemGame, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.itemGame);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next executeBindingsOn(itemGame) rewrite the
        // include's views as well.
        itemGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here because it runs from this binding's
        // executeBindings.
        if (itemGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxy == variableId) {
            setProxy((com.tellerel.core.fragments.live.LiveChatFragment.Proxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable com.tellerel.core.fragments.live.LiveChatFragment.Proxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any lifecycle-aware observers inside it
        // follow this screen's lifecycle.
        itemGame.setLifecycleOwner(lifecycleOwner);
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
        com.tellerel.core.fragments.live.LiveChatFragment.Proxy proxy = mProxy;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each lambda captures the local proxy snapshot, so a later setProxy takes effect only
            // when the next rebind replaces the listeners; a null proxy removes them.
            this.mboundView1.setOnClickListener(proxy == null ? null : v -> proxy.senMsg());
            this.mboundView2.setOnClickListener(proxy == null ? null : v -> proxy.sendGift());
            this.mboundView3.setOnClickListener(proxy == null ? null : v -> proxy.sendGongNeng());
        }
        // Runs outside the dirty check, so the include is bound on every pass, even when only its
        // own state changed.
        executeBindingsOn(itemGame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxy
        flag 1 (0x2L): null
    flag mapping end*/
}
