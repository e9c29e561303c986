/*
 * Binds a voucher card. Each setter stores its value, sets one dirty bit and requests a rebind,
 * and executeBindings later copies only the values whose bits are set onto two text views and the
 * card's click listener. mDirtyFlags is the state that the setters and the bind pass share, and
 * every read or write of it is synchronized on this instance.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalveren.riderv2.R;

public class EpoxyViewVoucherBindingImpl extends EpoxyViewVoucherBinding  {

    /**
     * Maps the ids of untagged views to their slots in the bindings array; the lower slots are
     * filled from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Z0, 4);
        sViewsWithIds.put(R.id.W4, 5);
        sViewsWithIds.put(R.id.N2, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public EpoxyViewVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, one slot for each index from 0 to 6 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The three tagged text slots: 1 codeView gets the code (id 5), 2 amountView the value (id 83),
     * 3 expiryView gets nothing; the click listener (id 54) goes on the card, which the rider taps.
     */
    private EpoxyViewVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeView.setTag(null);
        this.amountView.setTag(null);
        this.expiryView.setTag(null);

        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x10, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field is non-zero from construction until the first executeBindings, so this
            // returns true before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setFlagged((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(java.lang.String Label) {
        // Label is stored in mCode and drives codeView.
        this.mCode = Label;
        synchronized(this) {
            // OR keeps bits already set by other setters, so several changes made before one
            // rebind are applied together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setFlagged(java.lang.Boolean Flagged) {
        this.mActive = Flagged;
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
            // Snapshot and clear under the lock: a setter that runs after this point sets a fresh
            // bit and requests another rebind, so its change is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        java.lang.String Label = mCode;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // subtitle
        java.lang.String Subtitle = mSubtitle;

        // 0x18 is label (0x8) plus invalidateAll (0x10). Example: after only setLabel, dirtyFlags
        // is 0x8, so 0x8 & 0x18 is non-zero and codeView is updated, while 0x8 & 0x12 and 0x8 &
        // 0x14 are zero and the other two views are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, Label);
        }
        // 0x12 is clickListener (0x2) plus invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // 0x14 is subtitle (0x4) plus invalidateAll; the subtitle is written to amountView.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, Subtitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): label
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
