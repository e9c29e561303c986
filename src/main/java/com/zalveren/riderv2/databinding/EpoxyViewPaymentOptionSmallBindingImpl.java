/*
 * Binds a small payment option row: an Integer icon becomes the ImageView's image, a click
 * listener goes on the root LinearLayout, and a label string goes into labelView. Setters store
 * the value, set a dirty bit under the lock and request a rebind. executeBindings applies each
 * view whose bit, or the full-refresh bit 0x8, is set.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyViewPaymentOptionSmallBindingImpl extends EpoxyViewPaymentOptionSmallBinding {

    /**
     * null means no view is looked up by id; all three views come from binding tags, slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    public EpoxyViewPaymentOptionSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EpoxyViewPaymentOptionSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only labelView (slot 2) goes to the base class; the root layout and the image stay in
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks, so this rewrites every view.
                mDirtyFlags = 0x8L;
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
        if (23 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(java.lang.Integer Icon) {
        // Stored in iconRes; a null here later reaches the image view as 0 through safeUnbox.
        this.iconRes = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
        // Copying and clearing in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = iconRes;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String label = this.label;
        int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;

        // 0x9 is the icon bit 0x1 or the full refresh 0x8; setLabel alone gives 0x4, and 0x4 & 0x9
        // is 0, so the icon is neither unboxed nor reapplied.
        if ((dirtyFlags & 0x9L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(icon)
                    androidxDatabindingViewDataBindingSafeUnboxIcon = androidx.databinding.ViewDataBinding.safeUnbox(icon);
        }
        // 0xa covers the click bit 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.zalveren.riderv2.utils.ImageViewDataBindingAdapters.setImageResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIcon);
        }
        // 0xc covers the label bit 0x4.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
