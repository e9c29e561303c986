/*
 * Binds four variables to a card layout of five views: a visibility flag, a click listener, a
 * title and a subtitle. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, notifies observers of the property id and requests a rebind. executeBindings
 * later takes a snapshot of the mask, clears it, and updates only the views whose bits are set.
 * The bit 0x10, set by invalidateAll, is included in every mask that executeBindings tests, so it
 * forces all four views to refresh.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

public class EpoxyViewCardBindingImpl extends EpoxyViewCardBinding  {

    /**
     * Stays null because no view here is looked up by resource id; each of the five views comes
     * from its index in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public EpoxyViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout into an array of five views, indices 0 to 4, which the private
        // constructor casts by position, so the count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EpoxyViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to the base class as its card view; indices 0, 2, 3 and 4 are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The tag was how this view was found while mapping; clearing it once the view is held in
        // a field leaves it free for other uses.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the first pass of
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 already selects every view; e.g. a pending
                // 0x8 becomes 0x10, which still rewrites the title.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the mask untouched, so the caller can tell that this
        // layout has no such variable.
        if (33 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setOnCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value goes into the base class's selected field, and then bit 0x1 marks it for the next
     * pass; the visible row itself changes only in executeBindings.
     */
    public void setVisible(java.lang.Boolean Visible) {
        this.selected = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.primaryText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setOnCardClickListener(android.view.View.OnClickListener OnCardClickListener) {
        this.clickListener = OnCardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.secondaryText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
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
        synchronized(this) {
            // Taking the mask and zeroing it together under the lock means a setter that runs
            // after this point sets its bit again and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;
        int androidxDatabindingViewDataBindingSafeUnboxVisiblemVisibleGoneViews0 = 0;

        // 0x11 is the visible bit plus invalidate-all; e.g. after only setTitle the mask is 0x8,
        // this test fails, and the view at index 2 keeps its visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            boolean androidxDatabindingViewDataBindingSafeUnboxVisiblemVisible = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxVisiblemVisible) ? (0x40L) : (0x20L);
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxVisiblemVisibleGoneViews0 = ((androidxDatabindingViewDataBindingSafeUnboxVisiblemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 is the listener bit 0x2 plus 0x10; a null listener is passed through as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisiblemVisibleGoneViews0);
        }
        // 0x18 is the title bit 0x8 plus 0x10: setTitle alone gives 0x8 & 0x18 = 0x8, so only this
        // text view is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, primaryText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): onCardClickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
