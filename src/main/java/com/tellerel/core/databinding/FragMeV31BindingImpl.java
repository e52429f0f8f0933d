/*
 * Concrete binding for frag_me_v3_1. It maps 33 views into an array, hands them to the base class,
 * and pushes image URLs from the User and Config variables into ImageViews through
 * DataBindingImageHelper.loadImage. Pending work is tracked in mDirtyFlags. The setters and the
 * change callbacks of the included bindings OR in a bit and request a rebind. executeBindings
 * takes and clears the flags under a lock, reads only the variables whose groups are dirty, loads
 * the images, then runs the four included bindings.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;

public class FragMeV31BindingImpl extends FragMeV31Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 33 binding slots. The view in slot 6 (lin1) contains four
        // includes of frag_me_v3_top_detail, and their bindings fill slots 8 to 11, which the
        // constructor casts to info1 to info4.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(6, 
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {8, 9, 10, 11},
            new int[] {com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail,
                com.tellerel.core.R.layout.frag_me_v3_top_detail});
        // Maps views that have an id but no expression to slots 12 to 32. Slots 0 to 7 are the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.linTitle, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.ivMessage, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.ivHasNotice, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.ivSetting, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.tvSign, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.userShow, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.tvOpen, 19);
        sViewsWithIds.put(com.tellerel.core.R.id.group1, 20);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp, 21);
        sViewsWithIds.put(com.tellerel.core.R.id.progress, 22);
        sViewsWithIds.put(com.tellerel.core.R.id.view1, 23);
        sViewsWithIds.put(com.tellerel.core.R.id.view2, 24);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp1, 25);
        sViewsWithIds.put(com.tellerel.core.R.id.tvExp2, 26);
        sViewsWithIds.put(com.tellerel.core.R.id.conQuanYi, 27);
        sViewsWithIds.put(com.tellerel.core.R.id.tv1, 28);
        sViewsWithIds.put(com.tellerel.core.R.id.revNav, 29);
        sViewsWithIds.put(com.tellerel.core.R.id.lingame, 30);
        sViewsWithIds.put(com.tellerel.core.R.id.view, 31);
        sViewsWithIds.put(com.tellerel.core.R.id.revGame, 32);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragMeV31BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 33-entry array from the include and
        // id tables. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragMeV31BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count; onFieldChange ids 0 to 3 stand for the four includes.
        // Argument order must match the base constructor, for example slot 27 goes to conQuanYi
        // and slot 2 to header.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[8]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[9]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[10]
            , (com.tellerel.core.databinding.FragMeV3TopDetailBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.elvonex.atools.ui.ArcButton) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (com.tellerel.core.uis.ZzHorizontalProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.tellerel.core.uis.NenoTextview) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[4]
            );
        // Once the array is built, the tags on bound views are cleared. setContainedBinding
        // registers each include as a child of this binding.
        this.header.setTag(null);
        setContainedBinding(this.info1);
        setContainedBinding(this.info2);
        setContainedBinding(this.info3);
        setContainedBinding(this.info4);
        this.ivBg.setTag(null);
        this.ivNoVip.setTag(null);
        this.lin1.setTag(null);
        // Slots 0 and 1 have no public field in the base class, so they are kept here. mboundView1
        // is the target of config.bgimg.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tips.setTag(null);
        this.xunzhang.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll runs last so the first
        // pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which both masks in executeBindings contain (0x50 and 0x60), so
                // the next pass refreshes the data images and the config images. Plain assignment
                // drops other pending bits, since this pass covers them.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, because executeBindings runs them after its own
        // images.
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters may update from other threads. Work is
        // pending if this binding's flags are nonzero or any include has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns false for ids other than BR.data and BR.config, so callers can tell the variable
        // was not used. A value of the wrong type causes a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elvonex.core.beans.UserCenter.User) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.elvonex.core.beans.UserCenter.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.UserCenter.User Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is flag 4. For example, setData with flags at 0 gives 0x10. Since 0x10 & 0x50
            // is nonzero and 0x10 & 0x60 is zero, only the four data images reload.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.elvonex.core.beans.UserCenter.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 is flag 5, which only the 0x60 mask tests, so only ivNoVip and mboundView1
            // reload.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so any lifecycle-aware observers there follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is info3, 1 is info4, 2 is info2 and 3 is
        // info1. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo3((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeInfo4((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeInfo2((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeInfo1((com.tellerel.core.databinding.FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo3(com.tellerel.core.databinding.FragMeV3TopDetailBinding info3, int fieldId) {
        // Only a whole-object change (BR._all) marks this include dirty; a single-field change
        // returns false. Bits 0x1 to 0x8 are not tested by either mask in executeBindings, so they
        // only keep hasPendingBindings true until the next pass, which always runs the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo4(com.tellerel.core.databinding.FragMeV3TopDetailBinding info4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2(com.tellerel.core.databinding.FragMeV3TopDetailBinding info2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo1(com.tellerel.core.databinding.FragMeV3TopDetailBinding info1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // a fresh bit for the next rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent pair of
        // values.
        com.elvonex.core.beans.UserCenter.User data = mData;
        com.elvonex.core.beans.UserCenter.Config config = mConfig;
        java.lang.String dataHead_frame = null;
        java.lang.String dataFace = null;
        java.lang.String dataMedal = null;
        java.lang.String configHuiyuan = null;
        java.lang.String dataHuiyuan_img = null;
        java.lang.String configBgimg = null;

        // 0x50 is the data bit 0x10 plus the invalidate-all bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



                // If data is null, the four URLs stay null, and the block at 582 still calls
                // loadImage with null on those views.
                if (data != null) {
                    // read data.head_frame
                    dataHead_frame = data.getHead_frame();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.medal
                    dataMedal = data.getMedal();
                    // read data.huiyuan_img
                    dataHuiyuan_img = data.getHuiyuan_img();
                }
        }
        // 0x60 is the config bit 0x20 plus 0x40. A null config leaves both URLs null in the same
        // way.
        if ((dirtyFlags & 0x60L) != 0) {



                if (config != null) {
                    // read config.huiyuan
                    configHuiyuan = config.getHuiyuan();
                    // read config.bgimg
                    configBgimg = config.getBgimg();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.header, dataFace);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivBg, dataHead_frame);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.tips, dataHuiyuan_img);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.xunzhang, dataMedal);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.ivNoVip, configHuiyuan);
            com.tellerel.core.helpers.DataBindingImageHelper.loadImage(this.mboundView1, configBgimg);
        }
        // The includes run on every pass, whatever the flags, and only after this binding's own
        // images.
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info4);
    }
    /**
     * Until invalidateAll in the constructor replaces it with 0x40, every bit reads as set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info3
        flag 1 (0x2L): info4
        flag 2 (0x4L): info2
        flag 3 (0x8L): info1
        flag 4 (0x10L): data
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
