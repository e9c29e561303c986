/*
 * Shows one payment option: the title goes to the TextView in slot 1, the subtitle to nameView and
 * the price to priceView. The click and long-click listeners both go on the card, which is also
 * the root view in slot 0. Setters record the value, set one bit of mDirtyFlags under the lock,
 * notify listeners with the matching id and request a rebind. executeBindings applies only the
 * views whose bit, or the full-refresh bit 0x20, is set.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalveren.riderv2.R;


public class EpoxyViewPaymentOptionBindingImpl extends EpoxyViewPaymentOptionBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // checkIcon (slot 4) and logo (slot 5) are found by id rather than by tag.
        sViewsWithIds.put(R.id.T1, 4);
        sViewsWithIds.put(R.id.i, 5);
    }
    private final android.widget.TextView mboundView1;

    public EpoxyViewPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EpoxyViewPaymentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, cast to CardView and stored as card.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.priceView.setTag(null);
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit present in every mask of executeBindings, so all bound views
                // refresh.
                mDirtyFlags = 0x20L;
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
        if (53 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (52 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(java.lang.String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
    public void setLongClickListener(android.view.View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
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
        // Bits are copied and zeroed in one locked step; later setter calls mark new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        java.lang.String price = this.price;
        java.lang.String subtitle = this.subtitle;
        // 0x28 is the price bit 0x8 or 0x20. If setPrice and setTitle both run before a pass, the
        // flags are 0xC: 0xC & 0x28 and 0xC & 0x24 are nonzero, so the price and title are
        // written. The click, long-click and subtitle bindings are untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The listener is passed through even when null, which removes any earlier one from
            // the card.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.card.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The subtitle, not the title, is what nameView shows.
            TextViewBindingAdapter.setText(this.nameView, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): price
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
