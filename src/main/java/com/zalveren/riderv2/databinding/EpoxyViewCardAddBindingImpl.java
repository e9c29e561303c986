/*
 * Builds the add-card item's binding: the root layout and the card are found by tag at slots 0 and
 * 1, and the icon and label by view id at slots 2 and 3. Of the four variables, only the click
 * listener sets a dirty bit and reaches a view, placed on the card by executeBindings. Bit 0x10
 * from invalidateAll forces that write.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewCardAddBindingImpl extends EpoxyViewCardAddBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and label carry no binding tag, so mapBindings finds them by view id and puts
        // them at slots 2 and 3.
        sViewsWithIds.put(R.id.U1, 2);
        sViewsWithIds.put(R.id.A4, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EpoxyViewCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3; slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EpoxyViewCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the card and root after mapping so the tags are free again.
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 33, 38, 75 and 36 map to the selection flag, the listener, the secondary text and
        // the primary text. Other ids return false, and a value of the wrong type throws at the
        // cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (38 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (36 == variableId) {
            setPrimaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 38 and requests a rebind; a null listener removes the card's
     * listener on the next pass.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
    }
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
    }
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zalveren.riderv2.databinding.EpoxyViewCardAddBinding.clickListener
        android.view.View.OnClickListener ClickListener = clickListener;

        // 0x12 is the listener bit 0x2 plus the full-rebind bit 0x10; after only setClickListener
        // the flags are 0x2 and this block runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardView.setOnClickListener(ClickListener);
        }
    }
    // pending changes; 0x10 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
