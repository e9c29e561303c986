/*
 * Binds a title, a subtitle and three click listeners onto a saved-place row using per-variable
 * dirty bits. The setters for these five store the value, set a bit under the lock, report the
 * change by id and ask for a rebind; description, selected and extra text are only stored.
 * executeBindings() takes and clears the bits and updates only the views whose mask matches. The
 * bits are action-icon listener 0x1, title 0x2, icon listener 0x20, subtitle 0x40, button listener
 * 0x80 and full rebind 0x100.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyViewSavedPlaceBindingImpl extends EpoxyViewSavedPlaceBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings() finds every view by its tag.
        sViewsWithIds = null;
    }

    public EpoxyViewSavedPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, one per bound view; slot 0 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots: 0 container, 1 titleView, 2 subtitleView, 3 actionButton, 4 iconView, 5 actionIcon.
     * The casts below follow the order in which the superclass constructor declares its
     * parameters, not slot order.
     */
    private EpoxyViewSavedPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags on all six views once they have been mapped.
        this.actionIcon.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is the full-rebind bit included in every mask in executeBindings(), so the first pass
     * sets all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so pending single bits are dropped; 0x100
            // alone already covers them.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the first pass, because the flags start with every bit set until the
        // constructor narrows them to 0x100.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the eight listed ids and false for any other, leaving state unchanged.
     * Example: id 8 calls setSubtitle, which sets 0x40; 0x40 & 0x140 is nonzero, so the next pass
     * rewrites subtitleView.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (19 == variableId) {
                setActionIconClickListener((android.view.View.OnClickListener) variable);
            }
            else if (34 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (29 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (11 == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (60 == variableId) {
                setExtraText((java.lang.String) variable);
            }
            else if (6 == variableId) {
                setIconClickListener((android.view.View.OnClickListener) variable);
            }
            else if (8 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (69 == variableId) {
                setButtonClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIconClickListener(@Nullable android.view.View.OnClickListener IconClickListener) {
        this.mIconClickListener = IconClickListener;
        synchronized(this) {
            // The bit is marked under the same lock that executeBindings() uses to read and zero
            // the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setActionIconClickListener(@Nullable android.view.View.OnClickListener ActionIconClickListener) {
        this.mActionIconClickListener = ActionIconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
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
        // Read and zero in one locked step, so bits set after this point wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener actionIconClickListener = mActionIconClickListener;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener iconClickListener = mIconClickListener;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;
        if ((dirtyFlags & 0x101L) != 0) {
            // The action-icon listener goes on actionIcon, and the icon listener goes on iconView
            // below. The wiring matches the names.
            this.actionIcon.setOnClickListener(actionIconClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // A null listener clears the button's listener.
        if ((dirtyFlags & 0x180L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // iconView's listener changes only on bit 0x20 or a full rebind.
        if ((dirtyFlags & 0x120L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
        }
    }

    // Not bound to any view, so no rebind is requested.
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    /**
     * The selected value and the extra text are stored like description: no bit is set, no rebind
     * is requested, and executeBindings() does not read them.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
    }
    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtraText = ExtraText;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
