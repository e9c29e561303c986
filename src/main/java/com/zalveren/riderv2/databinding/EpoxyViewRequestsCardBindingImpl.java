/*
 * Binds a name, a title, an image URL, a subtitle and a click listener onto a request card's
 * views. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock,
 * reports the change by id and asks for a rebind. executeBindings() later takes and clears all the
 * bits at once and updates only the views whose masks match. setVariable() routes a numeric id to
 * the matching setter. The bits are name 0x1, title 0x2, listener 0x4, image URL 0x8, subtitle
 * 0x10, and 0x20 for a full rebind.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewRequestsCardBindingImpl extends EpoxyViewRequestsCardBinding {

    /**
     * Lists the views that mapBindings() locates by resource id instead of by tag; only the card
     * view is listed, and it lands in slot 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.Button actionButton;

    public EpoxyViewRequestsCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 7 slots, 0 through 6, so the highest slot used (cardView at 6) must stay
        // below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Receives views by fixed slot: 0 root, 1 avatar, 2 timeView, 3 addressView, 4 nameView, 5
     * actionButton, 6 cardView. The slots must match the order of the superclass constructor's
     * parameters.
     */
    private EpoxyViewRequestsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views sit in the array, the tags on the bound views are cleared; cardView,
        // found by id, is not touched here.
        this.nameView.setTag(null);
        this.avatar.setTag(null);
        this.addressView.setTag(null);
        // The root layout and action button are kept in this class because the superclass
        // constructor has no parameters for them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.timeView.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Makes the first pass set every bound view, even if no setter has run yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-rebind bit 0x20, which every mask in executeBindings()
     * includes. Example: 0x20 & 0x21 != 0, so address is set even though setName never ran.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any pending single-variable bits are
            // dropped; nothing is lost, because 0x20 alone passes every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the five known ids; any other id returns false and changes nothing. A
     * value of the wrong type fails with ClassCastException at the cast. Example: id 60 calls
     * setImageUrl, which sets 0x8, so the next pass reloads the avatar.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (61 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (11 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (37 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (60 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else if (36 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        // Flag updates take the lock because executeBindings() reads and clears the flags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setName(@androidx.annotation.Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String name = mName;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subtitle = mSubtitle;
        if ((dirtyFlags & 0x21L) != 0) {
            // The name value fills slot 4 (nameView); the title value fills slot 3 (addressView).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        // Runs when the image URL bit 0x8 or the full-rebind bit is set; the URL is handed on
        // together with 0 and false.
        if ((dirtyFlags & 0x28L) != 0) {
            com.zalveren.riderv2.utils.ImageViewDataBindingAdapters.a(this.avatar, imageUrl, 0, false);
        }
        // The title value lands in addressView, and the subtitle below lands in timeView; each
        // mask pairs the variable's bit with 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener removes any listener already on the button.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, subtitle);
        }
    }
    /**
     * Also true before the first pass, since the flags start with every bit set until the
     * constructor's invalidateAll() narrows them to 0x20.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The variables, which the base class does not declare under these names.
    private java.lang.String mName;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mClickListener;
    private java.lang.String mImageUrl;
    private java.lang.String mSubtitle;

    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
