/*
 * Binds four values onto an empty-state item layout: the Integer count becomes the icon image, the
 * click listener goes on the root ConstraintLayout, and the title and subtitle strings fill their
 * text views. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies listeners and asks for a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose own bit, or the full-refresh bit 0x10, is set. setVariable routes
 * numeric variable ids to the same setters.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalveren.riderv2.R;


public class EpoxyViewNoItemBindingImpl extends com.zalveren.riderv2.databinding.EpoxyViewNoItemBinding {

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; here R.id.d5 fills slot 4 of the five slots mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d5, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyViewNoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy and returns five views, slots 0 to 3 found by tag
        // and slot 4 through sViewsWithIds; the private constructor casts them and hands them to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EpoxyViewNoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to locate the bound views, now that each is held in a
        // field.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-refresh bit 0x10, which every
                // mask in executeBindings includes, so all four views are rewritten.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(java.lang.Integer Count) {
        this.mIconResId = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 24, that setVariable accepts for this value, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mIconResId;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int countAndroidxDatabindingViewDataBindingSafeUnboxCount = 0;

        // 0x11 is the count bit 0x1 or the full-refresh bit 0x10; after only setTitle the flags
        // are 0x4, 0x4 & 0x11 is 0, and the icon is left alone. safeUnbox turns a null count into
        // 0 so the icon call gets a plain int.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                    countAndroidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.zalveren.riderv2.utils.ImageViewDataBindingAdapters.setImageResource(this.icon, countAndroidxDatabindingViewDataBindingSafeUnboxCount);
        }
        // 0x12 is the click-listener bit 0x2 or a full refresh; a null listener is passed straight
        // through, removing any listener set before.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // The subtitle is written on bit 0x8 and the title below on bit 0x4, each also on 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
